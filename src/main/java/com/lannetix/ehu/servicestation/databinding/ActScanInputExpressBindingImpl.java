/*
 * Fills ActScanInputExpressBinding from an inflated scan-input layout whose root is a
 * RelativeLayout. mapBindings collects eight slots using sViewsWithIds. The private constructor
 * passes seven of them to the base class in field order, then tags the root and schedules a first
 * rebind. Pending state lives in one synchronized long, and executeBindings only clears it.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public class ActScanInputExpressBindingImpl extends ActScanInputExpressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered in the order the ids are registered here, from back at 1 to scan at
        // 7. The private constructor's indices depend on that numbering.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.up_down, 2);
        sViewsWithIds.put(R.id.up_down_text, 3);
        sViewsWithIds.put(R.id.add_special, 4);
        sViewsWithIds.put(R.id.listview, 5);
        sViewsWithIds.put(R.id.confirm, 6);
        sViewsWithIds.put(R.id.scan, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActScanInputExpressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActScanInputExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order: add_special is slot 4 but is passed first, and back
        // from slot 1 is passed second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ListView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is cast to RelativeLayout, so the layout's root must be that class or
        // construction throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true from construction until the scheduled rebind clears the flag, because
        // invalidateAll leaves 0x1 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
