/*
 * Wraps the act_full_discount layout and exposes its ListView, its pull-to-refresh
 * SwipeRefreshLayout from the project's own view library, and a title bar view as final fields.
 * Instances come either from the inflate overloads, which build the view tree from that layout id,
 * or from bind, which attaches to a view tree that already exists. Every overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and delegates to the matching
 * overload that takes one.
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

public abstract class ActFullDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View titleBar;

  /**
   * The constructor stores the three views handed over by the caller and passes the component, the
   * root and the local field count to ViewDataBinding.
   */
  protected ActFullDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list, SwipeRefreshLayout refreshLayout, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActFullDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFullDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFullDiscountBinding>inflateInternal(inflater, R.layout.act_full_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ActFullDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFullDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the returned root view sits outside any hierarchy until
    // a caller adds it.
    return ViewDataBinding.<ActFullDiscountBinding>inflateInternal(inflater, R.layout.act_full_discount, null, false, component);
  }

  public static ActFullDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFullDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of act_full_discount, since that is the layout
    // id given to bind.
    return (ActFullDiscountBinding)bind(component, view, R.layout.act_full_discount);
  }
}
