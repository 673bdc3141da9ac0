/*
 * Provides the concrete binding for item_grid3_meirimingxi. mapBindings makes one pass over the
 * tree into a 13-slot array: slot 0 is the root and slots 1 to 12 hold the registered ids. The
 * private constructor casts those slots into the parent's fields and keeps the root in
 * mboundView0. The layout has no variables or observable fields, so the dirty-flag methods only
 * set and clear one bit under the instance lock.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.loader.R;

public class ItemGrid3MeirimingxiBindingImpl extends ItemGrid3MeirimingxiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // This R is androidx.loader.R from the imports, while the other ids are fully qualified.
        // left and right come from com.zhihu.matisse.R. A match needs each integer to equal the id
        // set on the view in this layout.
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.order, 2);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.total, 3);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.icon_jt, 4);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.jt, 5);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.detail, 6);
        sViewsWithIds.put(com.zhihu.matisse.R.id.left, 7);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.order_arg0, 8);
        sViewsWithIds.put(com.zhihu.matisse.R.id.right, 9);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.left1, 10);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.order_arg1, 11);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.right1, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGrid3MeirimingxiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the 12 ids above. sIncludes is null because nothing is
        // registered as an included bound layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGrid3MeirimingxiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, not the slot order. For example, detail
        // is first but comes from slot 6, and total is last and comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then stores this binding on the
        // root so that later bind calls on the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules one rebind.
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
        // This layout declares no variables, so every id is answered with true and nothing is
        // kept.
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
            // Read-and-clear happens in one locked step, so a concurrent invalidateAll is either
            // consumed now or left pending for the next pass. There are no expressions to apply
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
