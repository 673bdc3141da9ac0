/*
 * Binds the act_half_price layout and makes three of its views available: a ListView, a
 * SwipeRefreshLayout from the project's own swipe package, and a title bar view. Callers reach it
 * through the inflate overloads, which turn the layout id into a view tree, or through bind, which
 * wraps views that are already inflated. Each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and then calls its counterpart. All paths end in
 * ViewDataBinding with the act_half_price id.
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

public abstract class ActHalfPriceBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View titleBar;

  /**
   * Keeps the three views as final fields. The component, root and local field count are handed to
   * ViewDataBinding first, as Java requires the super call before field assignment.
   */
  protected ActHalfPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list, SwipeRefreshLayout refreshLayout, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActHalfPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHalfPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the new layout under root. False uses root only to size
    // the layout params.
    return ViewDataBinding.<ActHalfPriceBinding>inflateInternal(inflater, R.layout.act_half_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActHalfPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHalfPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called by the one-argument inflate: no parent and no attaching, so the root view is returned
    // detached.
    return ViewDataBinding.<ActHalfPriceBinding>inflateInternal(inflater, R.layout.act_half_price, null, false, component);
  }

  public static ActHalfPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActHalfPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding to ActHalfPriceBinding for the act_half_price layout id.
    return (ActHalfPriceBinding)bind(component, view, R.layout.act_half_price);
  }
}
