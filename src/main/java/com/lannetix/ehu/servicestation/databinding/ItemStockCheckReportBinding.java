/*
 * Binding for the item_stock_check_report layout. It exposes the icon and realStock views and
 * carries two bindable variables, a CheckStock and a canAmend flag, whose setters the subclass
 * implements; the getters return the stored fields as they are. The static inflate and bind
 * factories route the overloads without a component through DataBindingUtil.getDefaultComponent()
 * to ViewDataBinding.inflateInternal or bind, passing this layout's id.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

/**
 * View holder for R.layout.item_stock_check_report.
 */
public abstract class ItemStockCheckReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView realStock;

  /**
   * May be null; the subclass then shows no name and "?" as the stock.
   */
  @Bindable
  protected CheckStock mStock;

  /**
   * Boxed, so it stays null until a value is set.
   */
  @Bindable
  protected Boolean mCanAmend;

  protected ItemStockCheckReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView realStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.realStock = realStock;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setStock(@Nullable CheckStock stock);

  @Nullable
  public CheckStock getStock() {
    return mStock;
  }

  public abstract void setCanAmend(@Nullable Boolean canAmend);

  @Nullable
  public Boolean getCanAmend() {
    return mCanAmend;
  }

  @NonNull
  public static ItemStockCheckReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockCheckReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockCheckReportBinding>inflateInternal(inflater, R.layout.item_stock_check_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockCheckReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockCheckReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, for callers that add the view themselves.
    return ViewDataBinding.<ItemStockCheckReportBinding>inflateInternal(inflater, R.layout.item_stock_check_report, null, false, component);
  }

  public static ItemStockCheckReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockCheckReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStockCheckReportBinding)bind(component, view, R.layout.item_stock_check_report);
  }
}
