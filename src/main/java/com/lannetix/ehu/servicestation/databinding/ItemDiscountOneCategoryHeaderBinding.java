/*
 * Binds the item_discount_one_category_header layout, whose one exposed view is a TextView held in
 * a final field. Each factory method ends up in one of two base-class calls with the same layout
 * id: inflateInternal for a fresh tree and bind for a tree that already exists. The convenience
 * overloads add only the default component.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * Abstract, so callers never construct it directly and get it from the static factories instead.
 */
public abstract class ItemDiscountOneCategoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addUpdateCategory;

  protected ItemDiscountOneCategoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addUpdateCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUpdateCategory = addUpdateCategory;
  }

  @NonNull
  public static ItemDiscountOneCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then attachToRoot has no parent to attach to and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountOneCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountOneCategoryHeaderBinding>inflateInternal(inflater, R.layout.item_discount_one_category_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountOneCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountOneCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountOneCategoryHeaderBinding>inflateInternal(inflater, R.layout.item_discount_one_category_header, null, false, component);
  }

  public static ItemDiscountOneCategoryHeaderBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, so nothing is inflated; the default component is
    // supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountOneCategoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDiscountOneCategoryHeaderBinding)bind(component, view, R.layout.item_discount_one_category_header);
  }
}
