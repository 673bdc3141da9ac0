/*
 * Wires the promotion screen's views into the ActPromotionBinding fields and tracks whether a
 * rebind is pending. The public constructor has mapBindings walk the inflated tree into a 19-slot
 * array using sViewsWithIds. The private constructor hands those slots to the base class, tags the
 * root and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock. There are no variables or observed fields, so setVariable
 * and onFieldChange do no work.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public class ActPromotionBindingImpl extends ActPromotionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so these ids fill slots 1 through 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tejia, 2);
        sViewsWithIds.put(R.id.tejia_info, 3);
        sViewsWithIds.put(R.id.discount, 4);
        sViewsWithIds.put(R.id.discount_info, 5);
        sViewsWithIds.put(R.id.half_price, 6);
        sViewsWithIds.put(R.id.half_price_info, 7);
        sViewsWithIds.put(R.id.manjian, 8);
        sViewsWithIds.put(R.id.manjian_info, 9);
        sViewsWithIds.put(R.id.full_cut, 10);
        sViewsWithIds.put(R.id.full_cut_label, 11);
        sViewsWithIds.put(R.id.full_discount, 12);
        sViewsWithIds.put(R.id.full_discount_label, 13);
        sViewsWithIds.put(R.id.full_discount2, 14);
        sViewsWithIds.put(R.id.full_cut_label2, 15);
        sViewsWithIds.put(R.id.sale_give, 16);
        sViewsWithIds.put(R.id.sale_give_label, 17);
        sViewsWithIds.put(R.id.rv_promotion_recommend, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 here is one root slot plus the 18 ids in sViewsWithIds. It has to cover that
        // count, because the private constructor reads up to bindings[18].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. The first view
        // passed is slot 4 (discount), and the title bar from slot 1 comes last. The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding from
        // that view returns this instance.
        setRootTag(root);
        // The mDirtyFlags field initializer runs as soon as super(...) returns and sets all bits.
        // This call then narrows the value to 0x1 and schedules the first rebind instead of
        // running it immediately.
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
            // Any nonzero value counts as pending. After construction only 0x1 is set, and it
            // stays set until executeBindings resets it to 0.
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
