/*
 * Binds the views of layout activity_quick_report_lost: a ListView, a SwipeRefreshLayout from the
 * project's own swipe package, and two TextViews. The inflate overloads build the view tree and
 * return this binding, while bind wraps a tree that already exists. Each path funnels into
 * ViewDataBinding with R.layout.activity_quick_report_lost, and the component-less overloads
 * substitute the default component.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;

public abstract class ActivityQuickReportLostBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView scanGoods;

  @NonNull
  public final TextView searchGoods;

  protected ActivityQuickReportLostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView, SwipeRefreshLayout refreshLayout,
      TextView scanGoods, TextView searchGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.scanGoods = scanGoods;
    this.searchGoods = searchGoods;
  }

  @NonNull
  public static ActivityQuickReportLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickReportLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickReportLostBinding>inflateInternal(inflater, R.layout.activity_quick_report_lost, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickReportLostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickReportLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickReportLostBinding>inflateInternal(inflater, R.layout.activity_quick_report_lost, null, false, component);
  }

  public static ActivityQuickReportLostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickReportLostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is checked at run time. If the library returns a binding of another class for this
    // layout id, the call fails with ClassCastException instead of returning a wrong type.
    return (ActivityQuickReportLostBinding)bind(component, view, R.layout.activity_quick_report_lost);
  }
}
