/*
 * Holds a ListView and a title bar view taken from the act_full_discount_edit layout. Screens
 * create it with inflate, either under a given parent or with no parent at all, or they attach it
 * to existing views with bind. All of these paths pass through ViewDataBinding with the same
 * layout id. The overloads without a component argument use DataBindingUtil's default component,
 * so the component-taking variants are reached from both sides.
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

public abstract class ActFullDiscountEditBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  @NonNull
  public final View titleBar;

  /**
   * Assigns the two final view fields once. After construction, list and titleBar always refer to
   * the same views.
   */
  protected ActFullDiscountEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView list, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActFullDiscountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFullDiscountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path of this class yields
    // act_full_discount_edit.
    return ViewDataBinding.<ActFullDiscountEditBinding>inflateInternal(inflater, R.layout.act_full_discount_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActFullDiscountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFullDiscountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller decides where the returned root view goes.
    return ViewDataBinding.<ActFullDiscountEditBinding>inflateInternal(inflater, R.layout.act_full_discount_edit, null, false, component);
  }

  public static ActFullDiscountEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFullDiscountEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding result to this type for the act_full_discount_edit layout id.
    return (ActFullDiscountEditBinding)bind(component, view, R.layout.act_full_discount_edit);
  }
}
