/*
 * Typed holder for the act_add_half_food layout that exposes only its title bar view. Each inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_add_half_food. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * View holder for R.layout.act_add_half_food.
 */
public abstract class ActAddHalfFoodBinding extends ViewDataBinding {
  @NonNull
  public final View titleBar;

  /**
   * A subclass passes the title bar it has already looked up, so the field is set once here and
   * never changes.
   */
  protected ActAddHalfFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActAddHalfFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddHalfFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding tied to its root view. attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ActAddHalfFoodBinding>inflateInternal(inflater, R.layout.act_add_half_food, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddHalfFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddHalfFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is not attached to any parent, so the caller must place getRoot() in a view tree.
    return ViewDataBinding.<ActAddHalfFoodBinding>inflateInternal(inflater, R.layout.act_add_half_food, null, false, component);
  }

  public static ActAddHalfFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddHalfFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view inflated from act_add_half_food.
    return (ActAddHalfFoodBinding)bind(component, view, R.layout.act_add_half_food);
  }
}
