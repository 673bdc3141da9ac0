/*
 * Fills the stock-change dialog's views from one stock record. Setting the record or invalidating
 * sets bits in mDirtyFlags under this object's lock and schedules a rebind. executeBindings later
 * takes and clears those bits, reads the record once, and derives texts, a colour and visibilities
 * from its check status before writing them into the views. The constructor maps the inflated view
 * tree into a 15-slot array, and the superclass constructor and the static id table share that
 * array's indices. The shared state is mStock and mDirtyFlags, and only the flags are guarded by
 * the lock.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.R;

import com.lannetix.ehu.servicestation.BR;

/**
 * Binds one CheckStock (variable BR.stock) to the stock-change dialog. Dirty bit 0x1 means the
 * stock was set and 0x2 means a full refresh; the 0x3 mask tests for either.
 */
public class IdlgChangeStockBindingImpl extends IdlgChangeStockBinding  {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps plain view ids to slots 9 to 14 of the bindings array. The views that carry
        // expressions (slots 0 to 8) are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.tv_change_stock_goods_count, 10);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.cancel, 11);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.confirm, 12);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.progress, 13);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.confirm_text, 14);
    }
    /**
     * Root layout, slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image in slot 2 whose visibility is the opposite of changeStock's.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * mapBindings walks the root and fills an array of 15 slots, one more than the highest index
     * (14) used in the id table.
     */
    public IdlgChangeStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass expects, so the order of these casts must match
     * the superclass constructor's parameter order. The 0 means no observable fields are watched,
     * which agrees with onFieldChange always returning false.
     */
    private IdlgChangeStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the binding tags once the views are found. setRootTag then marks the root so a
        // later bind on it can find this binding.
        this.bStock.setTag(null);
        this.changeStock.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.rStock.setTag(null);
        this.realStockStatus.setTag(null);
        this.sName.setTag(null);
        this.typeLay.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views are filled even if setStock is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending bits because the refresh bit
                // already makes every view be rewritten.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no nested bindings here, so the flags alone decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.stock returns false, which tells the caller this binding has no
        // such variable.
        if (BR.stock == variableId) {
            // The cast throws ClassCastException if the object passed in is not a CheckStock.
            setStock((com.lannetix.ehu.servicestation.entry.stock.CheckStock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStock(@Nullable com.lannetix.ehu.servicestation.entry.stock.CheckStock Stock) {
        // The record is stored outside the lock. Only the dirty bits are synchronized.
        this.mStock = Stock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that BR.stock changed, then queues the rebind.
        notifyPropertyChanged(BR.stock);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A setStock that runs during this pass
        // therefore sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stockAfter = null;
        java.lang.String sNameText = null;
        boolean stockAfterStockNull = false;
        // Reads mStock once so the whole pass works on one record even if setStock runs at the
        // same time.
        com.lannetix.ehu.servicestation.entry.stock.CheckStock stock = mStock;
        java.lang.String stockChange = null;
        java.lang.String stockBefore = null;
        java.lang.String stockSgiName = null;
        java.lang.Double stockAfterStock = null;
        int changeStockVisibility = 0;
        java.lang.String realStockStatusViewRealLack = null;
        java.lang.String stockSmgDescribe = null;
        int mboundView2Visibility = 0;
        boolean stockCheckStatusIs2 = false;
        java.lang.String stockAfterStockStr = null;
        int typeLayVisibility = 0;
        boolean stockCheckStatusIs0 = false;
        boolean stockCheckStatusIs1 = false;
        boolean stockSmgDescribeNull = false;
        int realStockStatusRed = 0;
        int stockCheckStatus = 0;

        // With a null stock every read is skipped, so checkStatus stays 0 and every string stays
        // null. Traced through: changeStock and realStockStatus stay visible, realStockStatus is
        // red with real_exceed, typeLay is hidden, and sName and the rStock hint become "".
        if ((dirtyFlags & 0x3L) != 0) {



                if (stock != null) {
                    // read stock.checkStatus
                    stockCheckStatus = stock.checkStatus;
                    // read stock.smgDescribe
                    stockSmgDescribe = stock.smgDescribe;
                    // read stock.sgiName
                    stockSgiName = stock.sgiName;
                    // read stock.getStockChange()
                    stockChange = stock.getStockChange();
                    // read stock.getBeforeStockStr()
                    stockBefore = stock.getBeforeStockStr();
                    // read stock.getAfterStock()
                    stockAfterStock = stock.getAfterStock();
                }


                // read stock.checkStatus == 1
                stockCheckStatusIs1 = (stockCheckStatus) == (1);
                // read stock.checkStatus == 2
                stockCheckStatusIs2 = (stockCheckStatus) == (2);
                // read stock.checkStatus == 0
                stockCheckStatusIs0 = (stockCheckStatus) == (0);
                // read stock.smgDescribe == null
                stockSmgDescribeNull = (stockSmgDescribe) == (null);
                // read stock.getAfterStock() == null
                stockAfterStockNull = (stockAfterStock) == (null);
            // Bits 0x4 and up record which branch each condition took. Of these, only 0x10 is
            // tested later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(stockCheckStatusIs1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stockCheckStatusIs2) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= stockCheckStatusIs0 ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= stockSmgDescribeNull ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x20 marks a missing after-stock value and 0x10 a present one. 0x10 gates the
                // call to getAfterStockStr below.
                if(stockAfterStockNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read stock.checkStatus == 1 ? View.GONE : View.VISIBLE
                changeStockVisibility = ((stockCheckStatusIs1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read stock.checkStatus == 1 ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((stockCheckStatusIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read stock.checkStatus == 2 ? @color/blue_0af : @color/red
                realStockStatusRed = ((stockCheckStatusIs2) ? (getColorFromResource(realStockStatus, com.lannetix.ehu.servicestation.R.color.blue_0af)) : (getColorFromResource(realStockStatus, com.lannetix.ehu.servicestation.R.color.red)));


                // read stock.checkStatus == 2 ? @string/real_lack : @string/real_exceed
                realStockStatusViewRealLack = realStockStatus.getResources().getString((stockCheckStatusIs2) ? (com.lannetix.ehu.servicestation.R.string.real_lack) : (com.lannetix.ehu.servicestation.R.string.real_exceed));


                // read stock.checkStatus == 0 ? View.GONE : View.VISIBLE
                typeLayVisibility = ((stockCheckStatusIs0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read stock.smgDescribe == null ? "" : stock.smgDescribe
                sNameText = ((stockSmgDescribeNull) ? ("") : (stockSmgDescribe));
        }
        // getAfterStockStr is called only when getAfterStock returned non-null. With a null
        // after-stock it is never called, and the hint falls back to "".
        if ((dirtyFlags & 0x10L) != 0) {

                if (stock != null) {
                    // read stock.getAfterStockStr()
                    stockAfterStockStr = stock.getAfterStockStr();
                }
        }
        // This is the same null test that chose 0x10, so stockAfterStockStr is always set before
        // it is used here.
        if ((dirtyFlags & 0x3L) != 0) {

                // read stock.getAfterStock() == null ? "" : stock.getAfterStockStr()
                stockAfter = ((stockAfterStockNull) ? ("") : (stockAfterStockStr));
        }
        // Views are written only when the record was set or a refresh was requested. The layout
        // has no two-way bindings to read back.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bStock, stockBefore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeStock, stockChange);
            // checkStatus 1 hides changeStock and realStockStatus, while mboundView2 is shown only
            // at status 1.
            this.changeStock.setVisibility(changeStockVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, stockSgiName);
            // Status 2 gives real_lack in blue_0af. Any other status, such as 0 or 3, gives
            // real_exceed in red. At status 1 the view is hidden anyway.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realStockStatus, realStockStatusViewRealLack);
            this.realStockStatus.setTextColor(realStockStatusRed);
            this.realStockStatus.setVisibility(changeStockVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sName, sNameText);
            // typeLay is hidden only at status 0, which includes the case of a null stock.
            this.typeLay.setVisibility(typeLayVisibility);
            // The after-stock string is set as a hint, not as text. It shows only while the field
            // is empty and does not replace what the user typed.
            this.rStock.setHint(stockAfter);
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
