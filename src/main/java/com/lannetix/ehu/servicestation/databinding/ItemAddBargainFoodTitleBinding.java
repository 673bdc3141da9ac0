/*
 * Declares the binding type for the item_add_bargain_food_title layout. It exposes a single
 * titleText TextView, and its static inflate and bind factories all create the binding from that
 * one layout resource. No bindable variable is declared.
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
 * View holder for R.layout.item_add_bargain_food_title.
 */
public abstract class ItemAddBargainFoodTitleBinding extends ViewDataBinding {
  /**
   * The only view the layout exposes by id.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Stores the TextView located by the subclass before any binding pass runs.
   */
  protected ItemAddBargainFoodTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ItemAddBargainFoodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddBargainFoodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_add_bargain_food_title into root when attachToRoot is true, and returns the
    // binding for the new layout.
    return ViewDataBinding.<ItemAddBargainFoodTitleBinding>inflateInternal(inflater, R.layout.item_add_bargain_food_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddBargainFoodTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddBargainFoodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the view is returned unattached and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<ItemAddBargainFoodTitleBinding>inflateInternal(inflater, R.layout.item_add_bargain_food_title, null, false, component);
  }

  public static ItemAddBargainFoodTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddBargainFoodTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_add_bargain_food_title, since the result is cast to this
    // binding type.
    return (ItemAddBargainFoodTitleBinding)bind(component, view, R.layout.item_add_bargain_food_title);
  }
}
