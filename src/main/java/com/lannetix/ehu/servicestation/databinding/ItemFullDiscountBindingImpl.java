/*
 * Supplies the concrete binding for item_full_discount. mapBindings walks the view tree once and
 * fills an 18-slot array: slot 0 is the root and slots 1 to 17 hold the views listed in
 * sViewsWithIds. The private constructor casts each slot into the parent's fields. The layout has
 * no variables or observable fields, so invalidateAll, hasPendingBindings and executeBindings only
 * manage one dirty bit under the instance lock.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public class ItemFullDiscountBindingImpl extends ItemFullDiscountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers must agree with the indices cast in the private constructor. For
        // example, activityName is registered at 2, and bindings[2] is passed as activityName.
        sViewsWithIds.put(R.id.dot, 1);
        sViewsWithIds.put(R.id.activityName, 2);
        sViewsWithIds.put(R.id.status, 3);
        // This id is read from androidx.loader.R. The lookup only compares integers, so it works
        // only when that value equals the id carried by the time view in this layout.
        sViewsWithIds.put(androidx.loader.R.id.time, 4);
        sViewsWithIds.put(R.id.right_button, 5);
        sViewsWithIds.put(R.id.ll1, 6);
        sViewsWithIds.put(R.id.pic1, 7);
        sViewsWithIds.put(R.id.old_price1, 8);
        sViewsWithIds.put(R.id.new_price1, 9);
        sViewsWithIds.put(R.id.ll2, 10);
        sViewsWithIds.put(R.id.pic2, 11);
        sViewsWithIds.put(R.id.old_price2, 12);
        sViewsWithIds.put(R.id.new_price2, 13);
        sViewsWithIds.put(R.id.ll3, 14);
        sViewsWithIds.put(R.id.pic3, 15);
        sViewsWithIds.put(R.id.old_price3, 16);
        sViewsWithIds.put(R.id.new_price3, 17);
    }

    public ItemFullDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus the 17 registered ids. sIncludes is null because nothing is
        // registered as an included bound layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemFullDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as tejiaLl, so this class keeps no separate root field. The
        // leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // tejiaLl is the root, so this clears the root's plain tag after mapping. setRootTag then
        // records this binding on it for later bind lookups.
        this.tejiaLl.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and asks for one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id is accepted and ignored, because this layout binds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means hasPendingBindings returns
            // false afterwards, until invalidateAll sets 0x1 again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
