/*
 * Binds the server-address screen's layout, a LinearLayout root holding thirteen TextViews that
 * the parent class exposes as fields. A static table gives each view id a slot; the public
 * constructor has mapBindings fill a 14-slot array from the view tree, and the private constructor
 * casts each slot into the parent's fields. No variables or observable fields exist, so the dirty
 * flag only records whether a binding pass is pending.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public class ActivityChangeServerAddressBindingImpl extends ActivityChangeServerAddressBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is reserved for the root, so the ids take slots 1 through 13 and the array needs 14
     * entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.execute, 1);
        sViewsWithIds.put(R.id.current_base, 2);
        sViewsWithIds.put(R.id.current_main, 3);
        sViewsWithIds.put(R.id.current_pay, 4);
        sViewsWithIds.put(R.id.current_supply, 5);
        sViewsWithIds.put(R.id.change_official, 6);
        sViewsWithIds.put(R.id.change_test, 7);
        sViewsWithIds.put(R.id.change_sun, 8);
        sViewsWithIds.put(R.id.change_wang, 9);
        sViewsWithIds.put(R.id.ren_xin_heng, 10);
        sViewsWithIds.put(R.id.shengcai_test, 11);
        sViewsWithIds.put(R.id.shengcai_test2, 12);
        sViewsWithIds.put(R.id.set_url, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 14 passed to mapBindings must equal the highest slot in sViewsWithIds plus one, or a
     * cast below would read past the array.
     */
    public ActivityChangeServerAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChangeServerAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count. The views follow the alphabetical order of their
        // ids, not slot order, so change_official (slot 6) comes first and execute (slot 1) ninth;
        // this order must match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root comes from slot 0; clearing its tag drops the marker used to find it during
        // mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, then marks it dirty so the first binding pass
        // is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so this overwrites the all-ones value from the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet true is returned for every id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock makes hasPendingBindings return false
        // afterwards; there are no expressions to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
