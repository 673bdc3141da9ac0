/*
 * Base binding for a layout that exposes no child views. It offers static factories that inflate
 * the layout or attach to an already inflated view. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated forms, which call inflateInternal or the
 * base bind with the layout id. Callers reach the content only through the root view.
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
 * View holder for R.layout.item_of_full_discount.
 */
public abstract class ItemOfFullDiscountBinding extends ViewDataBinding {
  /**
   * No views are passed, so the root from getRoot() is the only view this binding reaches.
   */
  protected ItemOfFullDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOfFullDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfFullDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfFullDiscountBinding>inflateInternal(inflater, R.layout.item_of_full_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfFullDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfFullDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view is returned unattached.
    return ViewDataBinding.<ItemOfFullDiscountBinding>inflateInternal(inflater, R.layout.item_of_full_discount, null, false, component);
  }

  public static ItemOfFullDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfFullDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemOfFullDiscountBinding)bind(component, view, R.layout.item_of_full_discount);
  }
}
