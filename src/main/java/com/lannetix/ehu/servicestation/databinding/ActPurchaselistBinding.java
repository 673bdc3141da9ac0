/*
 * Maps the act_purchaselist layout to final fields: the ImageViews jhqd and wyjh and a title bar
 * view. It has the same fields as ActKeypurchaseBinding but a different layout. A caller either
 * inflates the layout through an inflate overload, each ending in ViewDataBinding.inflateInternal
 * with R.layout.act_purchaselist, or wraps an existing view tree with bind. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and call the overload that
 * accepts one.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ActPurchaselistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView jhqd;

  @NonNull
  public final View titleBar;

  @NonNull
  public final ImageView wyjh;

  /**
   * Each field is final and set here exactly once, after the superclass receives the component,
   * root and local field count.
   */
  protected ActPurchaselistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView jhqd, View titleBar, ImageView wyjh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jhqd = jhqd;
    this.titleBar = titleBar;
    this.wyjh = wyjh;
  }

  @NonNull
  public static ActPurchaselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPurchaselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPurchaselistBinding>inflateInternal(inflater, R.layout.act_purchaselist, root, attachToRoot, component);
  }

  @NonNull
  public static ActPurchaselistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPurchaselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActPurchaselistBinding>inflateInternal(inflater, R.layout.act_purchaselist, null, false, component);
  }

  public static ActPurchaselistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPurchaselistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast gives callers the typed fields instead of the base ViewDataBinding.
    return (ActPurchaselistBinding)bind(component, view, R.layout.act_purchaselist);
  }
}
