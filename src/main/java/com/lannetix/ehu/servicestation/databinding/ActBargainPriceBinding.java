/*
 * Typed handle for the act_bargain_price layout, exposing its list, the refresh container around
 * it and its title bar. The static factories inflate the layout or attach to an inflated root.
 * They all go through ViewDataBinding, which supplies the implementation that fills these three
 * fields.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.act_bargain_price.
 */
public abstract class ActBargainPriceBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  /**
   * This is the ehu library's SwipeRefreshLayout, not the androidx one, so its methods are those
   * of that class.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View titleBar;

  /**
   * Parameters arrive in field order: list, refreshLayout, titleBar. The local field count passed
   * for this layout is zero.
   */
  protected ActBargainPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list, SwipeRefreshLayout refreshLayout, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActBargainPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true also adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBargainPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBargainPriceBinding>inflateInternal(inflater, R.layout.act_bargain_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActBargainPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller supplies layout parameters when attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBargainPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActBargainPriceBinding>inflateInternal(inflater, R.layout.act_bargain_price, null, false, component);
  }

  public static ActBargainPriceBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, reusing any binding already stored on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBargainPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the implementation built, and the cast narrows it to this type.
    return (ActBargainPriceBinding)bind(component, view, R.layout.act_bargain_price);
  }
}
