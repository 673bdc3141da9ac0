/*
 * Declares the abstract binding for the iexp_stock_group layout. It exposes two views and two
 * bindable values, a CheckStockReportGroup and a Boolean, whose setters a subclass implements; the
 * getters return the protected fields those setters fill. The static inflate and bind overloads
 * route to ViewDataBinding with this layout id. They use DataBindingUtil's default component when
 * none is passed.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.stock.CheckStockReportGroup;

/**
 * View holder for R.layout.iexp_stock_group.
 */
public abstract class IexpStockGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView tvOneKeyClearUnstockGoods;

  @Bindable
  protected CheckStockReportGroup mGroup;

  /**
   * This is a boxed Boolean, so it can be null. IexpStockGroupBindingImpl shows
   * tvOneKeyClearUnstockGoods only for Boolean.TRUE, so null counts as false.
   */
  @Bindable
  protected Boolean mCanUnfold;

  protected IexpStockGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, TextView tvOneKeyClearUnstockGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.tvOneKeyClearUnstockGoods = tvOneKeyClearUnstockGoods;
  }

  /**
   * In IexpStockGroupBindingImpl this stores the group, sets dirty bit 0x1, notifies BR.group and
   * requests a rebind.
   */
  public abstract void setGroup(@Nullable CheckStockReportGroup group);

  @Nullable
  public CheckStockReportGroup getGroup() {
    return mGroup;
  }

  /**
   * In IexpStockGroupBindingImpl the matching setter uses dirty bit 0x2 and BR.canUnfold.
   */
  public abstract void setCanUnfold(@Nullable Boolean canUnfold);

  @Nullable
  public Boolean getCanUnfold() {
    return mCanUnfold;
  }

  @NonNull
  public static IexpStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IexpStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<IexpStockGroupBinding>inflateInternal(inflater, R.layout.iexp_stock_group, root, attachToRoot, component);
  }

  @NonNull
  public static IexpStockGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IexpStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IexpStockGroupBinding>inflateInternal(inflater, R.layout.iexp_stock_group, null, false, component);
  }

  public static IexpStockGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IexpStockGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from iexp_stock_group.
    return (IexpStockGroupBinding)bind(component, view, R.layout.iexp_stock_group);
  }
}
