/*
 * Fills a check-stock row. It finds the root and five child views, then on each rebind writes the
 * stock's name, description and after-stock figure into three text views. Its state is
 * mDirtyFlags, a bit set guarded by this object's lock. setStock and invalidateAll set bits and
 * request a rebind; executeBindings takes and clears them, then adds derived bits that record
 * which values were null. The icon and the real view are found but receive no values here, and
 * canAmend is stored without changing any view.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lannetix.ehu.servicestation.BR;
import com.lannetix.ehu.servicestation.R;

import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

public class IlistCheckStockBindingImpl extends IlistCheckStockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only icon and real get slots from this table, 4 and 5. mapBindings places title, subTitle and
   * realStock in slots 1 to 3 without an entry here, and slot 0 is the root, which makes 6 slots
   * in all.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.real, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public IlistCheckStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private IlistCheckStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent's fields: icon reads slot 4, real reads 5, realStock
    // reads 3, subTitle reads 2 and title reads 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The three views that receive text have their tags cleared, like the root's, before this
    // binding is recorded on the root.
    this.realStock.setTag(null);
    this.subTitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit. executeBindings tests the mask 0x6, so this bit alone
        // makes all three texts recompute.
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
      // canAmend is checked first, then stock. Any other id gives false, which tells the caller
      // the variable is not part of this layout.
      if (BR.canAmend == variableId) {
        setCanAmend((Boolean) variable);
      }
      else if (BR.stock == variableId) {
        setStock((CheckStock) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCanAmend(@Nullable Boolean CanAmend) {
    this.mCanAmend = CanAmend;
  }

  @Override
  public void setStock(@Nullable CheckStock Stock) {
    this.mStock = Stock;
    synchronized(this) {
        // Bit 0x2 marks the stock as changed. notifyPropertyChanged then informs listeners of
        // BR.stock, and requestRebind schedules executeBindings.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.stock);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        CheckStock stock = mStock;

        String realStockText = null;
        String stockSmgDescribe = null;
        String stockSgiName = null;
        String stockAfterStockStr = null;
        boolean stockAfterStockNull = false;
        boolean stockSmgDescribeNull = false;

        // 0x6 covers the stock bit and the invalidate-all bit. If neither is set, nothing is
        // derived and no view is written.
        if ((dirtyFlags & 0x6L) != 0) {
            Double stockAfterStock = null;
            if (stock != null) {
                stockAfterStock = stock.getAfterStock();
                stockSmgDescribe = stock.smgDescribe;
                stockSgiName = stock.sgiName;
            }
            stockAfterStockNull = stockAfterStock == null;
            stockSmgDescribeNull = stockSmgDescribe == null;
            // The null checks become bits on the local copy, 0x40 or 0x20 and 0x10 or 0x8, so
            // later steps can test them. A null stock counts as null for both checks.
            if (stockAfterStockNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if (stockSmgDescribeNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // the formatted stock is only read when an after stock is present
        if ((dirtyFlags & 0x20L) != 0 && stock != null) {
            // For example, when getAfterStock() returned null only 0x40 is set, so
            // getAfterStockStr is skipped and stockAfterStockStr stays null.
            stockAfterStockStr = stock.getAfterStockStr();
        }
    if ((dirtyFlags & 0x6L) != 0) {
        if (stockSmgDescribeNull) {
                stockSmgDescribe = "";
        }
        // Worked example: a stock with getAfterStock() null, smgDescribe null and sgiName "A"
        // gives realStock "?", subTitle "" and title "A". A null stock gives "?", "" and a null
        // title.
        realStockText = stockAfterStockNull ? "?" : stockAfterStockStr;

        // The text views are written only inside this 0x6 branch, so a pass started by other bits
        // leaves them as they were.
        TextViewBindingAdapter.setText(this.realStock, realStockText);
        TextViewBindingAdapter.setText(this.subTitle, stockSmgDescribe);
        TextViewBindingAdapter.setText(this.title, stockSgiName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the field count given to the base class is 0, so no tracked field
    // exists.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): canAmend
      flag 1 (0x2L): stock
      flag 2 (0x4L): null
      flag 3 (0x8L): stock.smgDescribe != null
      flag 4 (0x10L): stock.smgDescribe == null
      flag 5 (0x20L): stock.getAfterStock() != null
      flag 6 (0x40L): stock.getAfterStock() == null
    flag mapping end*/
}
