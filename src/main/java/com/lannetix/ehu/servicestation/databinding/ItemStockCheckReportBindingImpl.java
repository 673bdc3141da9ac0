/*
 * Concrete binding for item_stock_check_report that fills the row's two TextViews from a
 * CheckStock. mapBindings gathers four views: the root LinearLayout at 0, the name TextView at 1,
 * realStock at 2 and the icon at 3. Setting stock marks bit 0x1 dirty and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, and when bit 0x1 or the initial
 * bit 0x4 is set it writes both texts. setCanAmend only stores its value.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.BR;
import com.lannetix.ehu.servicestation.R;

public class ItemStockCheckReportBindingImpl extends ItemStockCheckReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemStockCheckReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStockCheckReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.realStock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-pass bit, and executeBindings tests 0x5, so a full invalidate
                // rewrites both TextViews even when stock was never set.
                mDirtyFlags = 0x4L;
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
        // Each known variable id goes to its typed setter, and the casts throw ClassCastException
        // on a value of the wrong type; an unknown id leaves variableSet false.
        if (BR.stock == variableId) {
            setStock((com.lannetix.ehu.servicestation.entry.stock.CheckStock) variable);
        }
        else if (BR.canAmend == variableId) {
            setCanAmend((java.lang.Boolean) variable);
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
            // The bit is set under the lock so that executeBindings, clearing the flags on another
            // thread, cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stock);
        super.requestRebind();
    }

    @Override
    public void setCanAmend(@Nullable java.lang.Boolean CanAmend) {
        this.mCanAmend = CanAmend;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets a bit the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetix.ehu.servicestation.entry.stock.CheckStock stock = mStock;
        java.lang.String stockSgiName = null;
        java.lang.String realStockText = null;

        // 0x5 covers the stock bit and the initial bit. For example, after invalidateAll the flags
        // are 0x4, and 0x4 & 0x5 = 0x4, so the views are written.
        if ((dirtyFlags & 0x5L) != 0) {
                if (stock != null) {
                    // read stock.sgiName
                    stockSgiName = stock.sgiName;
                }
                // read stock.getAfterStock() == null ? "?" : stock.getAfterStockStr()
                realStockText = (stock == null || stock.getAfterStock() == null) ? "?" : stock.getAfterStockStr();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stockSgiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realStock, realStockText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stock
        flag 1 (0x2L): canAmend
        flag 2 (0x4L): null
    flag mapping end*/
}
