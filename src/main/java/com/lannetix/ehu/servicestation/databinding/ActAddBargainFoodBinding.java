/*
 * Typed holder for the act_add_bargain_food layout that exposes its container and title bar views.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_add_bargain_food. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so one default component is used unless a caller supplies
 * its own.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.act_add_bargain_food.
 */
public abstract class ActAddBargainFoodBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View titleBar;

  /**
   * Only a subclass can call this. It passes views it has already looked up, so both fields are
   * set once here and never change.
   */
  protected ActAddBargainFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActAddBargainFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddBargainFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding tied to its root view. attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ActAddBargainFoodBinding>inflateInternal(inflater, R.layout.act_add_bargain_food, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddBargainFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddBargainFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<ActAddBargainFoodBinding>inflateInternal(inflater, R.layout.act_add_bargain_food, null, false, component);
  }

  public static ActAddBargainFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddBargainFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view inflated from this layout. The result is cast to this type.
    return (ActAddBargainFoodBinding)bind(component, view, R.layout.act_add_bargain_food);
  }
}
