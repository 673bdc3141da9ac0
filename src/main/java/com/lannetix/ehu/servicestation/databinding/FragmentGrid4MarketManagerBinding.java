/*
 * Holds typed references to four views of the fragment_grid4_market_manager layout (a
 * RelativeLayout, an ImageView, a ListView and a SwipeRefreshLayout), so callers reach them
 * through fields instead of looking views up by id. The class is abstract, so instances come only
 * from its static factories. The inflate overloads build a fresh view tree from the layout, and
 * the bind overloads wrap a tree that already exists. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its longer twin, which does the work
 * through ViewDataBinding.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;

public abstract class FragmentGrid4MarketManagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Java requires the ViewDataBinding constructor to run first. It receives the component, root
   * view and local field count unchanged; each view is then stored once in its final field.
   */
  protected FragmentGrid4MarketManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyContainer, ImageView emptyImage, ListView listview,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyImage = emptyImage;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentGrid4MarketManagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrid4MarketManagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters for the tree's top view and the caller attaches it later.
    return ViewDataBinding.<FragmentGrid4MarketManagerBinding>inflateInternal(inflater, R.layout.fragment_grid4_market_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGrid4MarketManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrid4MarketManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGrid4MarketManagerBinding>inflateInternal(inflater, R.layout.fragment_grid4_market_manager, null, false, component);
  }

  public static FragmentGrid4MarketManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGrid4MarketManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGrid4MarketManagerBinding)bind(component, view, R.layout.fragment_grid4_market_manager);
  }
}
