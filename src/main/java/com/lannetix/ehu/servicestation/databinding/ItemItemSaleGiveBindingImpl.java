/*
 * Connects an inflated view tree to the ItemItemSaleGiveBinding fields. A fixed table maps nine
 * view ids to slots 1 to 9, and slot 0 holds the root; each slot is passed to the superclass
 * constructor with a cast. The binding declares no variables and observes no fields, so the rebind
 * cycle only touches a dirty-flag word. The constructor marks it dirty and requestRebind schedules
 * executeBindings, which resets the word to zero, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public class ItemItemSaleGiveBindingImpl extends ItemItemSaleGiveBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array, and slot 0 is kept for the
        // root, so mapBindings is given a size of 10 for slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.click_item, 1);
        sViewsWithIds.put(R.id.ll1, 2);
        sViewsWithIds.put(R.id.icon1, 3);
        sViewsWithIds.put(R.id.count1, 4);
        sViewsWithIds.put(R.id.sgiName1, 5);
        sViewsWithIds.put(R.id.ll2, 6);
        sViewsWithIds.put(R.id.icon2, 7);
        sViewsWithIds.put(R.id.count2, 8);
        sViewsWithIds.put(R.id.sgiName2, 9);
    }

    /**
     * Starts at -1L with every bit set, so hasPendingBindings returns true before the first
     * executeBindings; after that only invalidateAll sets the flag again, and it sets just bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemItemSaleGiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemItemSaleGiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
        );
        // tejiaLl is the root from slot 0: its tag is cleared, then setRootTag stores this binding
        // on the root view.
        this.tejiaLl.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and reported as set, and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock so a concurrent invalidateAll is not lost
        // halfway; with no bound expressions nothing else happens.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
