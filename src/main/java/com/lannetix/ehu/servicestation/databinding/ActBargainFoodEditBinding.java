/*
 * Typed handle for the act_bargain_food_edit layout, exposing its list and its title bar. The
 * static factories inflate the layout, with or without a parent, or attach to a root already
 * inflated from it. Each factory resolves the concrete class through ViewDataBinding, so both
 * fields arrive filled in.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.act_bargain_food_edit.
 */
public abstract class ActBargainFoodEditBinding extends ViewDataBinding {
  /**
   * The binding only locates this ListView; adapters and items are left to the caller.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final View titleBar;

  /**
   * Receives views the implementation has already located. For this layout the field count passed
   * is zero.
   */
  protected ActBargainFoodEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActBargainFoodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBargainFoodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBargainFoodEditBinding>inflateInternal(inflater, R.layout.act_bargain_food_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActBargainFoodEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters stay unset until the root is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBargainFoodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActBargainFoodEditBinding>inflateInternal(inflater, R.layout.act_bargain_food_edit, null, false, component);
  }

  public static ActBargainFoodEditBinding bind(@NonNull View view) {
    // Attaches to an existing root of this layout; if the view already carries a binding, that
    // binding is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBargainFoodEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the implementation for the view before the cast to this type.
    return (ActBargainFoodEditBinding)bind(component, view, R.layout.act_bargain_food_edit);
  }
}
