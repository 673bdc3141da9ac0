/*
 * Binds the block-goods dialog and shows the stock's sgiName in a TextView that has no id.
 * setStock stores the CheckStock, raises flag 0x1 and requests a rebind, while invalidateAll sets
 * flag 0x2 instead. executeBindings then takes and clears the flags under the instance lock. When
 * either bit is set, it copies stock.sgiName into that TextView, or null for a null stock.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.BR;
import com.lannetix.ehu.servicestation.R;

public class DialogBlockGoodsBindingImpl extends DialogBlockGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 has no id entry: it is the TextView fed from the stock, which mapBindings finds
        // by its tag; slot 0 is the root, also found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.rv_block_goods, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogBlockGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBlockGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, overwriting the field initializer's all-ones value, so the first
        // executeBindings writes the text even if setStock is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.stock is accepted; any other id returns false and changes nothing.
        if (BR.stock == variableId) {
            // The cast throws ClassCastException if the value passed for BR.stock is not a
            // CheckStock.
            setStock((com.lannetix.ehu.servicestation.entry.stock.CheckStock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStock(@Nullable com.lannetix.ehu.servicestation.entry.stock.CheckStock Stock) {
        this.mStock = Stock;
        synchronized(this) {
            // ORs the bit in, so flags from an earlier set or invalidateAll that has not yet been
            // executed are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stock);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a flag raised while the rest of this
        // method runs survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetix.ehu.servicestation.entry.stock.CheckStock stock = mStock;
        java.lang.String stockSgiName = null;

        // 0x3 covers both the stock bit and the full-rebind bit; after setStock alone the flags
        // are 0x1, 0x1 & 0x3 is non-zero, and the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null stock leaves stockSgiName null, and that null is what the TextView
                // receives.
                if (stock != null) {
                    // read stock.sgiName
                    stockSgiName = stock.sgiName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stockSgiName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stock
        flag 1 (0x2L): null
    flag mapping end*/
}
