/*
 * Gives typed access to layout fragment_grid3_today_financial: a PinnedSectionListView from the
 * project's todayfinancial package, a SwipeRefreshLayout from its swipe package, and a title bar
 * typed only as View. Instances come from the inflate overloads, which build the tree, or from
 * bind, which wraps an existing root. Every path reaches ViewDataBinding with
 * R.layout.fragment_grid3_today_financial and a binding component, which is the default one unless
 * a deprecated overload supplies it.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.tab.todayfinancial.PinnedSectionListView;

public abstract class FragmentGrid3TodayFinancialBinding extends ViewDataBinding {
  @NonNull
  public final PinnedSectionListView listview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View titleBar;

  protected FragmentGrid3TodayFinancialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PinnedSectionListView listview, SwipeRefreshLayout refreshLayout,
      View titleBar) {
    // The root and field count go to the base class before anything else. The three views are then
    // stored unchecked, so @NonNull holds only if the caller passes real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentGrid3TodayFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrid3TodayFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. A non-null root with attachToRoot true adds
    // the inflated tree to root, and a null root leaves it detached.
    return ViewDataBinding.<FragmentGrid3TodayFinancialBinding>inflateInternal(inflater, R.layout.fragment_grid3_today_financial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGrid3TodayFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrid3TodayFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGrid3TodayFinancialBinding>inflateInternal(inflater, R.layout.fragment_grid3_today_financial, null, false, component);
  }

  public static FragmentGrid3TodayFinancialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGrid3TodayFinancialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is checked at run time, and the view should be the root of a tree from
    // fragment_grid3_today_financial, since that layout id is fixed here.
    return (FragmentGrid3TodayFinancialBinding)bind(component, view, R.layout.fragment_grid3_today_financial);
  }
}
