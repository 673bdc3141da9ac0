/*
 * Binding type for the item_grid5_confirm_list layout that exposes no view fields, only factories.
 * The inflate overloads pass this layout id to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to ViewDataBinding.bind. Each overload uses DataBindingUtil's default
 * component unless a component is given.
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
 * View holder for R.layout.item_grid5_confirm_list.
 */
public abstract class ItemGrid5ConfirmListBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so a subclass only forwards the component, root and observed field
   * count to ViewDataBinding.
   */
  protected ItemGrid5ConfirmListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGrid5ConfirmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrid5ConfirmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGrid5ConfirmListBinding>inflateInternal(inflater, R.layout.item_grid5_confirm_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so no layout params from a
   * container are applied.
   */
  @NonNull
  public static ItemGrid5ConfirmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrid5ConfirmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGrid5ConfirmListBinding>inflateInternal(inflater, R.layout.item_grid5_confirm_list, null, false, component);
  }

  /**
   * view must already be the root of an inflated item_grid5_confirm_list layout.
   */
  public static ItemGrid5ConfirmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrid5ConfirmListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGrid5ConfirmListBinding)bind(component, view, R.layout.item_grid5_confirm_list);
  }
}
