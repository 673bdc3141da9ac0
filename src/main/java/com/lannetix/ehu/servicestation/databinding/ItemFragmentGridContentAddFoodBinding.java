/*
 * Exposes five views of the item_fragment_grid_content_add_food layout: three TextView and two
 * ImageView. The constructor assigns each field once. Inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which
 * pass this layout's id to ViewDataBinding.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.item_fragment_grid_content_add_food.
 */
public abstract class ItemFragmentGridContentAddFoodBinding extends ViewDataBinding {
  /**
   * The public final fields give callers direct access to each view without a findViewById lookup.
   */
  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sgiName;

  @NonNull
  public final ImageView xuanzhe;

  /**
   * The arguments follow field-name order, alternating types: hint, image, price, sgiName,
   * xuanzhe. A subclass must match this order exactly.
   */
  protected ItemFragmentGridContentAddFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hint, ImageView image, TextView price, TextView sgiName, ImageView xuanzhe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.image = image;
    this.price = price;
    this.sgiName = sgiName;
    this.xuanzhe = xuanzhe;
  }

  @NonNull
  public static ItemFragmentGridContentAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the default component with the other component-free overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentGridContentAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type. The layout id tells the library which
    // binding to create.
    return ViewDataBinding.<ItemFragmentGridContentAddFoodBinding>inflateInternal(inflater, R.layout.item_fragment_grid_content_add_food, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentGridContentAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentGridContentAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller adds the view and sets its layout
    // parameters.
    return ViewDataBinding.<ItemFragmentGridContentAddFoodBinding>inflateInternal(inflater, R.layout.item_fragment_grid_content_add_food, null, false, component);
  }

  public static ItemFragmentGridContentAddFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentGridContentAddFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from this layout. Binding a view from another layout would
    // not yield this type.
    return (ItemFragmentGridContentAddFoodBinding)bind(component, view, R.layout.item_fragment_grid_content_add_food);
  }
}
