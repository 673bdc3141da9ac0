/*
 * Binds a StockCaution to a list row with an icon and three texts. The constructor locates the
 * root, the three TextViews and the icon by slot index. setCaution stores the value, sets bit 0 of
 * mDirtyFlags and requests a rebind. executeBindings then writes the caution's name, inventory
 * text and latest-month sale amount. invalidateAll sets bit 1, so a first pass runs even with no
 * caution set. All access to mDirtyFlags happens under the instance lock.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.BR;
import com.lannetix.ehu.servicestation.R;

public class IlistStockCautionBindingImpl extends IlistStockCautionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is looked up by id, and it goes to slot 4. The three TextViews in slots 1
        // to 3 are filled by mapBindings without an entry here, which is why they are kept as
        // private mboundView fields rather than passed to the superclass.
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public IlistStockCautionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, the TextViews at 1 to 3, and the icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IlistStockCautionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass clears or fills all three texts.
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
        // Only BR.caution is accepted. Any other id returns false, and a value that is not a
        // StockCaution throws at the cast.
        if (BR.caution == variableId) {
            setCaution((com.lannetix.ehu.servicestation.entry.stock.StockCaution) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaution(@Nullable com.lannetix.ehu.servicestation.entry.stock.StockCaution Caution) {
        this.mCaution = Caution;
        synchronized(this) {
            // OR keeps an earlier invalidateAll bit pending alongside bit 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.caution);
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
            // Snapshot and reset under one lock, so a setCaution call during binding sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.lannetix.ehu.servicestation.entry.stock.StockCaution caution = mCaution;
        java.lang.String cautionSgiName = null;
        java.lang.String cautionGetInventory = null;
        java.lang.String cautionGetLatestMonthSaleAmt = null;

        // Mask 0x3 covers both setCaution (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With no caution, all three locals stay null and the TextViews get null text.
                // With a caution, the texts come straight from sgiName and the two getters,
                // without further formatting here.
                if (caution != null) {
                    // read caution.sgiName
                    cautionSgiName = caution.sgiName;
                    // read caution.getInventory()
                    cautionGetInventory = caution.getInventory();
                    // read caution.getLatestMonthSaleAmt()
                    cautionGetLatestMonthSaleAmt = caution.getLatestMonthSaleAmt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot 1 shows the name, slot 2 the inventory text and slot 3 the latest-month sale
            // amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cautionSgiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cautionGetInventory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cautionGetLatestMonthSaleAmt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caution
        flag 1 (0x2L): null
    flag mapping end*/
}
