/*
 * Declares the typed handle for the act_add_new_discount layout, which exposes its title bar view.
 * The static factories either inflate that layout or attach to a view already inflated from it.
 * Each factory resolves through ViewDataBinding, so the binding it returns already has titleBar
 * filled in.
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
 * View holder for R.layout.act_add_new_discount.
 */
public abstract class ActAddNewDiscountBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers must cast it before using any widget-specific methods.
   */
  @NonNull
  public final View titleBar;

  /**
   * Only the implementation class calls this, passing the view it found for title_bar. For this
   * layout the local field count it passes is zero, meaning the base class tracks no observed
   * objects.
   */
  protected ActAddNewDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActAddNewDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one. With attachToRoot
    // true the new tree is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddNewDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAddNewDiscountBinding>inflateInternal(inflater, R.layout.act_add_new_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddNewDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters stay unset until the caller adds it
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddNewDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAddNewDiscountBinding>inflateInternal(inflater, R.layout.act_add_new_discount, null, false, component);
  }

  public static ActAddNewDiscountBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. If a binding is already attached to that view,
    // that existing binding is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddNewDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which implementation is built for the view, and the result is cast to
    // this abstract type.
    return (ActAddNewDiscountBinding)bind(component, view, R.layout.act_add_new_discount);
  }
}
