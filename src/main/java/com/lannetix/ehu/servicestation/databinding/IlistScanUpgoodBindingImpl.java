/*
 * Binds one MerchantGoodsInfoModel to a list row that shows five texts and an icon. The
 * constructor finds the row's views by slot index and calls invalidateAll. setModle, reached
 * directly or through setVariable, stores the model and sets bit 0 of mDirtyFlags. invalidateAll
 * sets bit 1 instead. Both paths call requestRebind, and the later executeBindings copies name,
 * description, sale price, inventory and cost price into the TextViews. mDirtyFlags is the only
 * state the setters share with executeBindings, and every read or write of it holds the instance
 * lock. The ImageView in slot 2 is located here but never written.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.BR;
import com.lannetix.ehu.servicestation.R;

public class IlistScanUpgoodBindingImpl extends IlistScanUpgoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
        // LinearLayout, so the six ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cost_price, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.sale_price, 3);
        sViewsWithIds.put(R.id.stock, 4);
        sViewsWithIds.put(R.id.sub_title, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IlistScanUpgoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the root plus the six mapped ids. A smaller size would leave no
        // slot for title at index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IlistScanUpgoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. The casts assume each mapped id sits on a view of the
        // stated widget type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, so the tag no longer marks it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if no model is ever set. In that case all five texts
        // are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, not OR-ing, replaces the initial all-ones value with bit 1 alone, so
                // executeBindings sees exactly the bits it tests.
                mDirtyFlags = 0x2L;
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
        // Only the modle variable id is accepted. Any other id returns false and leaves state
        // untouched. A value of another type fails at the cast with ClassCastException.
        if (BR.modle == variableId) {
            setModle((com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModle(@Nullable com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel Modle) {
        this.mModle = Modle;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, so both reasons for rebinding survive until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged alerts listeners for BR.modle; the requestRebind that follows
        // schedules executeBindings.
        notifyPropertyChanged(BR.modle);
        super.requestRebind();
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
            // Copying and clearing under one lock means a setter that runs during binding sets a
            // fresh bit and causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel modle = mModle;
        java.lang.String modleSgiName = null;
        java.lang.String modleSmgDescribe = null;
        java.lang.CharSequence modleSmgPriceDif = null;
        java.lang.String modleInventoryString = null;
        java.lang.CharSequence modleCostPriceDif = null;

        // Mask 0x3 matches either setModle (0x1) or invalidateAll (0x2). For example, after only
        // setModle, 0x1 & 0x3 is nonzero, so every field is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves every local null, so the texts are cleared. Otherwise
                // safeUnbox turns a null inventory into 0.0, and an inventory of 12 is shown as
                // "12.0".
                if (modle != null) {
                    // read modle.sgiName
                    modleSgiName = modle.sgiName;
                    // read modle.smgDescribe
                    modleSmgDescribe = modle.smgDescribe;
                    // read modle.getSmgPriceDif()
                    modleSmgPriceDif = modle.getSmgPriceDif();
                    // read Double.toString(modle.inventory)
                    modleInventoryString = java.lang.Double.toString(ViewDataBinding.safeUnbox(modle.inventory));
                    // read modle.getCostPriceDif()
                    modleCostPriceDif = modle.getCostPriceDif();
                }
        }
        // The same mask decides the writes, so the views change only on a pass where the values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modleSgiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, modleSmgDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salePrice, modleSmgPriceDif);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stock, modleInventoryString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costPrice, modleCostPriceDif);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modle
        flag 1 (0x2L): null
    flag mapping end*/
}
