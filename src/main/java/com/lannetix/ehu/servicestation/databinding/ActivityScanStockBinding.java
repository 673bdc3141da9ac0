/*
 * Declares the typed view holder for the scan-stock screen: two TextViews, a list and a title
 * view, plus a nullable Boolean variable canAmend. Static inflate and bind methods pass the layout
 * resource to ViewDataBinding, which builds the concrete subclass; that subclass fills the view
 * fields and implements the variable's setter. Callers read views from the public fields and set
 * canAmend through setCanAmend or setVariable.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.activity_scan_stock.
 */
public abstract class ActivityScanStockBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor and are non-null.
   */
  @NonNull
  public final TextView finishStock;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView stockByCategory;

  /**
   * Held as a plain View, so callers must cast to use subtype methods.
   */
  @NonNull
  public final View titleLin;

  /**
   * Backing field for canAmend; it starts null and is written only by the subclass's setter.
   */
  @Bindable
  protected Boolean mCanAmend;

  protected ActivityScanStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finishStock, ListView listView, TextView stockByCategory, View titleLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishStock = finishStock;
    this.listView = listView;
    this.stockByCategory = stockByCategory;
    this.titleLin = titleLin;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setCanAmend(@Nullable Boolean canAmend);

  @Nullable
  public Boolean getCanAmend() {
    return mCanAmend;
  }

  @NonNull
  public static ActivityScanStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.<ActivityScanStockBinding>inflateInternal(inflater, R.layout.activity_scan_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanStockBinding>inflateInternal(inflater, R.layout.activity_scan_stock, null, false, component);
  }

  public static ActivityScanStockBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_scan_stock.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_scan_stock.
    return (ActivityScanStockBinding)bind(component, view, R.layout.activity_scan_stock);
  }
}
