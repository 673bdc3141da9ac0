/*
 * Concrete binding for the item_market layout. Sixteen view ids are mapped to slots in a static
 * table, and the public constructor fills a seventeen-slot array from the view tree. The private
 * constructor casts each slot to its widget type and passes it to the parent in the parent's
 * parameter order. It then tags the root and schedules a rebind. All flag handling goes through
 * mDirtyFlags under the instance lock, and executeBindings only clears it because there are no
 * variables to apply.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public class ItemMarketBindingImpl extends ItemMarketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sixteen ids get slots 1 to 16 in the order listed; slot 0 is kept for the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.xingxiang_icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.sub_title, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.sell, 7);
        sViewsWithIds.put(R.id.inventory_ll, 8);
        sViewsWithIds.put(R.id.inventory, 9);
        sViewsWithIds.put(R.id.buhuo_tip, 10);
        sViewsWithIds.put(R.id.text1, 11);
        sViewsWithIds.put(R.id.text2, 12);
        sViewsWithIds.put(R.id.text3, 13);
        sViewsWithIds.put(R.id.text4, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.bottom, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, so slots appear out of order. For
        // example, bottom is listed first yet reads slot 16, and item, though slot 1, goes sixth.
        // The line view in slot 15 is cast only to View, so any widget type is accepted there.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Slot 0 is the root; the cast throws ClassCastException if the layout's top element is
        // not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Reading and clearing together under the lock means a concurrent invalidateAll either
            // lands before and is consumed, or lands after and leaves the binding pending again.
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
