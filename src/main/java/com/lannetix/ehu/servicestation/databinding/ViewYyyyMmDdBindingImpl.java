/*
 * Finds the widgets of view_yyyy_mm_dd in an inflated tree and passes them to the parent's fields,
 * then keeps the binding life cycle with nothing to bind. The static table gives 22 view ids the
 * indices 1 to 22. mapBindings fills a 23-slot array by those indices, with slot 0 holding the
 * root. The constructor casts each slot into the parent constructor's order. With no variables or
 * observed fields, setVariable, onFieldChange and executeBindings only tend the dirty flag that
 * hasPendingBindings reports.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetix.ehu.servicestation.R;

public class ViewYyyyMmDdBindingImpl extends ViewYyyyMmDdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is kept for the root, so the ids start at 1.
        sViewsWithIds.put(R.id.time_picker_view_rl, 1);
        sViewsWithIds.put(R.id.time_picker_view_title_bar, 2);
        sViewsWithIds.put(R.id.re_common_cancel, 3);
        sViewsWithIds.put(R.id.cancel_btn, 4);
        sViewsWithIds.put(R.id.time_picker_view_title, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.left_re, 7);
        // The left and right entries take their ids from the matisse library's R class rather than
        // the app's; mapBindings matches them against the inflated views the same way as the
        // others.
        sViewsWithIds.put(com.zhihu.matisse.R.id.left, 8);
        sViewsWithIds.put(R.id.left_tv, 9);
        sViewsWithIds.put(R.id.center_re, 10);
        sViewsWithIds.put(R.id.center, 11);
        sViewsWithIds.put(R.id.center_tv, 12);
        sViewsWithIds.put(R.id.right_re, 13);
        sViewsWithIds.put(com.zhihu.matisse.R.id.right, 14);
        sViewsWithIds.put(R.id.right_tv, 15);
        sViewsWithIds.put(R.id.content2, 16);
        sViewsWithIds.put(R.id.left2, 17);
        sViewsWithIds.put(R.id.left_tv2, 18);
        sViewsWithIds.put(R.id.right2, 19);
        sViewsWithIds.put(R.id.right_tv2, 20);
        sViewsWithIds.put(R.id.re_common_sure, 21);
        sViewsWithIds.put(R.id.commit_button, 22);
    }

    public ViewYyyyMmDdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0 plus the 22 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewYyyyMmDdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. For example, cancel_btn sits at slot 4,
        // so bindings[4] becomes cancelBtn. The root in bindings[0] is passed as timePickerPannel.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerView) bindings[8]
            , (com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerView) bindings[14]
            , (com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The root is reachable through a public field here, so its mapping tag is cleared through
        // that field before setRootTag stores this binding on the root.
        this.timePickerPannel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit used; any nonzero value marks the binding as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, since a plain long is not guaranteed to be
            // read atomically.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with a local field count of 0, so no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only effect because the layout has no expressions;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
