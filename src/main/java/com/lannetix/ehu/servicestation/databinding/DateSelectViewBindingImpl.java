/*
 * Binds the date-select layout: mapBindings collects the root and seven id views into an
 * eight-slot array, and the private constructor hands them to the parent in field order. No
 * variables exist, so the dirty-flag word only records whether a rebind is pending, and
 * executeBindings just clears it under the instance lock.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public class DateSelectViewBindingImpl extends DateSelectViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot; slot 0 is left for the root, which has no entry here because it
        // is found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.re_common_cancel, 1);
        sViewsWithIds.put(R.id.time_picker_view_title, 2);
        sViewsWithIds.put(R.id.re_common_sure, 3);
        sViewsWithIds.put(R.id.first, 4);
        sViewsWithIds.put(R.id.second, 5);
        sViewsWithIds.put(R.id.time_pv, 6);
        sViewsWithIds.put(R.id.time_pv2, 7);
    }

    public DateSelectViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DateSelectViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: slot 4 becomes first, slot 1
        // reCommonCancel, and slot 0, the root, becomes timePickerPannel.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerView) bindings[6]
            , (com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerView) bindings[7]
            );
        // The root is kept only as timePickerPannel, so its mapping tag is cleared through that
        // field.
        this.timePickerPannel.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit; this call narrows the word to 0x1 and requests a
        // rebind, so hasPendingBindings stays true until executeBindings resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag and marks a full rebind.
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
            // Reset to 0 under the lock, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
