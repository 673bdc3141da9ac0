/*
 * Shows a goods model's fields in the edit dialog and keeps two nested date bindings in step.
 * Setting the model, invalidating, or a change reported by a nested binding sets bits in
 * mDirtyFlags under this object's lock and schedules a rebind. executeBindings takes and clears
 * the bits, and rewrites the model's views only when the model bit or refresh bit is set. It then
 * runs both nested bindings in every pass. Invalidation and the lifecycle owner are passed on to
 * both nested bindings so their state follows this binding's.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.BR;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;

/**
 * Binds one MerchantGoodsInfoModel (variable BR.modle) and drives two nested date bindings. Bits:
 * 0x1 mm changed, 0x2 yyyymmdd changed, 0x4 model set, 0x8 full refresh.
 */
public class IdlgGoodEditBindingImpl extends IdlgGoodEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 20 matches the bindings array. Two view_yyyy_mm_dd layouts are included
        // under the root (index 0) and fill slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"view_yyyy_mm_dd", "view_yyyy_mm_dd"},
            new int[] {8, 9},
            new int[] {R.layout.view_yyyy_mm_dd,
                R.layout.view_yyyy_mm_dd});
        // Plain id views go in slots 10 to 19. Slots 0 to 9 are the root, the bound views and the
        // two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.pic, 11);
        sViewsWithIds.put(R.id.kucunliang, 12);
        sViewsWithIds.put(R.id.shengcairiqi, 13);
        sViewsWithIds.put(R.id.iv_clear_produce, 14);
        sViewsWithIds.put(R.id.baozhiqi, 15);
        sViewsWithIds.put(R.id.iv_clear_expiration, 16);
        sViewsWithIds.put(R.id.foot, 17);
        sViewsWithIds.put(R.id.cancel, 18);
        sViewsWithIds.put(R.id.confirm, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    public IdlgGoodEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 must cover the highest slot used, which is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IdlgGoodEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: field 0 is mm (slot 9) and field 1 is yyyymmdd (slot 8),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding) bindings[8]
            );
        // Clears the binding tags on the views with expressions now that the lookup is done.
        this.etChengben.setTag(null);
        this.etStandard.setTag(null);
        this.fenlei.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.price.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, nested bindings included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the refresh bit, which replaces any pending bits because a refresh
                // rewrites every model view.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated as well, so a full refresh also rewrites the date
        // views.
        yyyymmdd.invalidateAll();
        mm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either nested binding has dirty bits. Each check returns as
        // soon as it finds work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (yyyymmdd.hasPendingBindings()) {
            return true;
        }
        if (mm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.modle == variableId) {
            // The cast throws ClassCastException if the object passed in is not a
            // MerchantGoodsInfoModel.
            setModle((MerchantGoodsInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModle(@Nullable MerchantGoodsInfoModel Modle) {
        // Only the bit update is synchronized. The model reference is stored before it.
        this.mModle = Modle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.modle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the nested bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        yyyymmdd.setLifecycleOwner(lifecycleOwner);
        mm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field index to its nested binding. Any other index returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMm((com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding) object, fieldId);
            case 1 :
                return onChangeYyyymmdd((com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMm(com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding Mm, int fieldId) {
        // Only BR._all marks mm dirty; any other id returns false and asks for no rebind. 0x1
        // lies outside the 0xc mask, so the model views are not rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeMm for yyyymmdd with bit 0x2, which also lies outside the 0xc mask.
     */
    private boolean onChangeYyyymmdd(com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding Yyyymmdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so changes made during this pass get a
        // pass of their own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modleSmgPrice = null;
        java.lang.String modleGetCostPrice = null;
        java.lang.String modleSgiName = null;
        java.lang.String modleSgmfNameModleSgmsName = null;
        boolean etStandardEnabled = false;
        java.lang.String modleSgmfName = null;
        java.lang.String modleSgmfNameChar = null;
        com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel modle = mModle;
        java.lang.String modleStandard = null;
        java.lang.Double modleInventory = null;
        java.lang.String modleInventoryString = null;
        java.lang.String modleSmgDescribe = null;
        java.lang.String modleBarCode = null;
        java.lang.String modleSgmsName = null;
        double modleInventoryDouble = 0.0;
        boolean modleBarCodeIsNull = false;
        boolean modleBarCodeTrimLengthEq0 = false;

        // The mask 0xc is set when the model bit (0x4) or the refresh bit (0x8) is present. A bare
        // nested change, 0x1 or 0x2, skips straight to the nested passes.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model every field stays null. Inventory then shows "0.0", and fenlei
                // shows "null/null" because string concatenation turns a null part into the text
                // null.
                if (modle != null) {
                    // read modle.getSmgPrice()
                    modleSmgPrice = modle.getSmgPrice();
                    // read modle.getStandard()
                    modleStandard = modle.getStandard();
                    // read modle.getCostPrice()
                    modleGetCostPrice = modle.getCostPrice();
                    // read modle.smgDescribe
                    modleSmgDescribe = modle.smgDescribe;
                    // read modle.sgiName
                    modleSgiName = modle.sgiName;
                    // read modle.inventory
                    modleInventory = modle.inventory;
                    // read modle.sgmsName
                    modleSgmsName = modle.sgmsName;
                    // read modle.barCode
                    modleBarCode = modle.barCode;
                    // read modle.sgmfName
                    modleSgmfName = modle.sgmfName;
                }


                // a missing inventory counts as 0
                modleInventoryDouble = ViewDataBinding.safeUnbox(modleInventory);


                // read modle.barCode == null
                modleBarCodeIsNull = (modleBarCode) == (null);


                // read (modle.sgmfName) + ("/")
                modleSgmfNameChar = (modleSgmfName) + ("/");
            // 0x20 marks a null bar code and 0x10 a non-null one. Only 0x10 is tested, to decide
            // whether to trim.
            if((dirtyFlags & 0xcL) != 0) {
                if(modleBarCodeIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Double.toString(modle.inventory)
                modleInventoryString = Double.toString(modleInventoryDouble);


                // read (modle.sgmfName) + ("/") + (modle.sgmsName)
                modleSgmfNameModleSgmsName = (modleSgmfNameChar) + (modleSgmsName);
        }

        // Trims only a non-null bar code. For example, "  " trims to length 0 and leaves the
        // standard editable, while "123" disables it.
        if ((dirtyFlags & 0x10L) != 0) {

                java.lang.String modleBarCodeTrim = null;
                if (modleBarCode != null) {
                    // read modle.barCode.trim()
                    modleBarCodeTrim = modleBarCode.trim();
                }


                // read modle.barCode.trim().length() == 0
                modleBarCodeTrimLengthEq0 = ((modleBarCodeTrim != null ? modleBarCodeTrim.length() : 0) == (0));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // the standard is editable only while the bar code is missing or blank
                etStandardEnabled = (modleBarCodeIsNull) || (modleBarCodeTrimLengthEq0);
        }
        // The model's views are written only when the model was set or a refresh was requested.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChengben, modleGetCostPrice);
            this.etStandard.setEnabled(etStandardEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStandard, modleStandard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fenlei, modleSgmfNameModleSgmsName);
            // Shows Double.toString of the inventory, so 5 appears as "5.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modleInventoryString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, modleSmgPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, modleSmgDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modleSgiName);
        }
        // The nested bindings run on every pass. Each one's own dirty bits decide whether it
        // updates its views.
        executeBindingsOn(yyyymmdd);
        executeBindingsOn(mm);
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
