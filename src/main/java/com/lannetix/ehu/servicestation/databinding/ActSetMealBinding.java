/*
 * Offers typed access to the act_set_meal layout: a ListView, a SwipeRefreshLayout from the
 * project's swipe views, and a title bar view, all as final fields. Construction runs through the
 * public inflate overloads, which expand the layout by id through ViewDataBinding.inflateInternal,
 * or through bind, which works on a view tree inflated elsewhere. The overloads without a
 * component argument use DataBindingUtil's default component and forward to their full versions.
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

public abstract class ActSetMealBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View titleBar;

  /**
   * Passes the component, root and local field count up first, then fixes the three view fields
   * for the life of the binding.
   */
  protected ActSetMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list, SwipeRefreshLayout refreshLayout, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is added. With attachToRoot false, root still provides layout params but
    // the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSetMealBinding>inflateInternal(inflater, R.layout.act_set_meal, root, attachToRoot, component);
  }

  @NonNull
  public static ActSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view is free-standing.
    return ViewDataBinding.<ActSetMealBinding>inflateInternal(inflater, R.layout.act_set_meal, null, false, component);
  }

  public static ActSetMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSetMealBinding bind(@NonNull View view, @Nullable Object component) {
    // The base binding from bind is cast to ActSetMealBinding for the act_set_meal id.
    return (ActSetMealBinding)bind(component, view, R.layout.act_set_meal);
  }
}
