/*
 * Maps four views of the frg_check_stock_content layout into fields: emptyContainer, emptyImage, a
 * ListView named listView and refreshLayout. The SwipeRefreshLayout is the project library class,
 * not the AndroidX one. Factory methods either inflate the layout or bind an existing tree. The
 * non-deprecated overloads differ from their twins only in supplying
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FrgCheckStockContentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected FrgCheckStockContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout emptyContainer, ImageView emptyImage, ListView listView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyImage = emptyImage;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FrgCheckStockContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCheckStockContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCheckStockContentBinding>inflateInternal(inflater, R.layout.frg_check_stock_content, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCheckStockContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCheckStockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the parent is null and attachToRoot is false, so the caller receives a free-standing
    // tree to place itself.
    return ViewDataBinding.<FrgCheckStockContentBinding>inflateInternal(inflater, R.layout.frg_check_stock_content, null, false, component);
  }

  public static FrgCheckStockContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCheckStockContentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind does not inflate anything. It returns a binding over the given view, and the cast
    // expects that view to be the root of a frg_check_stock_content tree.
    return (FrgCheckStockContentBinding)bind(component, view, R.layout.frg_check_stock_content);
  }
}
