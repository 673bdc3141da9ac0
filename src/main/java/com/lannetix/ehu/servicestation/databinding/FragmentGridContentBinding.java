/*
 * Gives typed access to the emptyContainer, emptyImage, gridview and refreshLayout views of the
 * fragment_grid_content layout, with a GridView where list layouts carry a ListView. The factories
 * either inflate that layout into a new tree or wrap an existing tree. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), the process-wide default set
 * through DataBindingUtil.setDefaultComponent. The deprecated overloads take the component
 * explicitly and call ViewDataBinding directly.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;

public abstract class FragmentGridContentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The three leading arguments belong to ViewDataBinding and go to super before any field is set.
   * The four views follow in field order.
   */
  protected FragmentGridContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyContainer, ImageView emptyImage, GridView gridview,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyImage = emptyImage;
    this.gridview = gridview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentGridContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGridContentBinding>inflateInternal(inflater, R.layout.fragment_grid_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGridContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is inflated detached. The layout's root
    // element has no parent to build layout parameters from, so its layout_* attributes take no
    // effect until the caller adds it somewhere.
    return ViewDataBinding.<FragmentGridContentBinding>inflateInternal(inflater, R.layout.fragment_grid_content, null, false, component);
  }

  public static FragmentGridContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGridContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGridContentBinding)bind(component, view, R.layout.fragment_grid_content);
  }
}
