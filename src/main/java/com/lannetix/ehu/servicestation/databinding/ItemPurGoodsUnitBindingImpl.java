/*
 * Fills the item_pur_goods_unit layout from a SupplyUnit and a ShowType. The left TextView shows
 * the unit, optionally with its price, and the ShowType flags show or hide the count and the add
 * and reduce buttons. setUnit and setShowType store their value, raise a bit in mDirtyFlags,
 * notify observers and request a rebind. executeBindings takes the bits under the lock, reads both
 * variables once, and writes all four views when a relevant bit is set.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.BR;
import com.lannetix.ehu.servicestation.R;

public class ItemPurGoodsUnitBindingImpl extends ItemPurGoodsUnitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids send left, reduce, buy_count and add to slots 1 to 4 of the bindings array.
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.reduce, 2);
        sViewsWithIds.put(R.id.buy_count, 3);
        sViewsWithIds.put(R.id.add, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemPurGoodsUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the base constructor's order (add, buyCount, left, reduce), not in slot
     * order, hence 4, 3, 1, 2.
     */
    private ItemPurGoodsUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag; executeBindings' mask 0xd includes it, so every
                // view is written on the next pass.
                mDirtyFlags = 0x8L;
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
        // Any id other than unit, goods and showType leaves variableSet false, and nothing is
        // stored.
        if (BR.unit == variableId) {
            setUnit((com.lannetix.ehu.servicestation.entry.purchase.goods.SupplyUnit) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.lannetix.ehu.servicestation.entry.purchase.goods.SupplyGoods) variable);
        }
        else if (BR.showType == variableId) {
            setShowType((com.lannetix.ehu.servicestation.entry.purchase.goods.ShowType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit(@Nullable com.lannetix.ehu.servicestation.entry.purchase.goods.SupplyUnit Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            // Bit 0x1 marks the unit as changed; OR keeps any bits already pending from other
            // setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }

    @Override
    public void setGoods(@Nullable com.lannetix.ehu.servicestation.entry.purchase.goods.SupplyGoods Goods) {
        // Only the field is updated: no dirty bit is set, no notification is sent and no rebind is
        // requested.
        this.mGoods = Goods;
    }

    @Override
    public void setShowType(@Nullable com.lannetix.ehu.servicestation.entry.purchase.goods.ShowType ShowType) {
        this.mShowType = ShowType;
        synchronized(this) {
            // Bit 0x4 marks the ShowType as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showType);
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
            // Because the flags are copied and zeroed inside the lock, a setter running during
            // this pass raises a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetix.ehu.servicestation.entry.purchase.goods.SupplyUnit unit = mUnit;
        com.lannetix.ehu.servicestation.entry.purchase.goods.ShowType showType = mShowType;
        boolean showTypeShowMoney = false;
        boolean showTypeShowNumber = false;
        boolean showTypeShowControl = false;
        java.lang.CharSequence unitText = null;
        int showTypeShowNumberVISIBLEGONE = 0;
        int showTypeShowControlVISIBLEGONE = 0;

        // 0xd is 0x1 | 0x4 | 0x8, that is unit, showType or full invalidation; the goods bit 0x2
        // on its own does not enter.
        if ((dirtyFlags & 0xdL) != 0) {
                // With a null showType all three booleans stay false, so the count, add and reduce
                // become GONE and the price is left out.
                if (showType != null) {
                    // read showType.getShowMoney()
                    showTypeShowMoney = showType.getShowMoney();
                    // read showType.getShowNumber()
                    showTypeShowNumber = showType.getShowNumber();
                    // read showType.getShowControl()
                    showTypeShowControl = showType.getShowControl();
                }
                // Example: with showMoney true, price "12.5" and unit "box", the text is
                // "12.5/box"; with showMoney false it is "box". A null unit leaves unitText null,
                // which clears left.
                if (unit != null) {
                    // read showType.showMoney ? unit.getMoneyUnitPrice() + "/" + unit.unit : unit.unit
                    unitText = showTypeShowMoney ? android.text.TextUtils.concat(unit.getMoneyUnitPrice(), "/", unit.unit) : unit.unit;
                }
                // read showType.showNumber ? View.VISIBLE : View.GONE
                showTypeShowNumberVISIBLEGONE = showTypeShowNumber ? android.view.View.VISIBLE : android.view.View.GONE;
                // read showType.showControl ? View.VISIBLE : View.GONE
                showTypeShowControlVISIBLEGONE = showTypeShowControl ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Uses the same mask as above, so views are written only when their values were recomputed
        // in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.left, unitText);
            this.buyCount.setVisibility(showTypeShowNumberVISIBLEGONE);
            // add and reduce always share one visibility value.
            this.add.setVisibility(showTypeShowControlVISIBLEGONE);
            this.reduce.setVisibility(showTypeShowControlVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): goods
        flag 2 (0x4L): showType
        flag 3 (0x8L): null
    flag mapping end*/
}
