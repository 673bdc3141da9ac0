/*
 * Base binding for a layout that exposes no child views, only its root, through static inflate and
 * bind factories. The non-deprecated overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones. Those call inflateInternal or the base bind with this layout's
 * id, and the subclass supplies the root handling.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.item_item_overlap.
 */
public abstract class ItemItemOverlapBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so callers reach the layout only through getRoot().
   */
  protected ItemItemOverlapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemItemOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, while false only
    // uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemItemOverlapBinding>inflateInternal(inflater, R.layout.item_item_overlap, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemOverlapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemItemOverlapBinding>inflateInternal(inflater, R.layout.item_item_overlap, null, false, component);
  }

  public static ItemItemOverlapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemOverlapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (ItemItemOverlapBinding)bind(component, view, R.layout.item_item_overlap);
  }
}
