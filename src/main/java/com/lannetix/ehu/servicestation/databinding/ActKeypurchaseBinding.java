/*
 * Provides typed fields for the act_keypurchase layout: two ImageViews, jhqd and wyjh, plus a
 * title bar view. It has the same three fields as ActPurchaselistBinding but is tied to a
 * different layout id. Instances are made by the inflate overloads, which inflate that layout
 * through ViewDataBinding.inflateInternal, or by bind, which wraps an existing view. The overloads
 * that take no component insert DataBindingUtil's default component and delegate.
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

public abstract class ActKeypurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView jhqd;

  @NonNull
  public final View titleBar;

  @NonNull
  public final ImageView wyjh;

  /**
   * Stores the two image views and the title bar once. All three fields are final.
   */
  protected ActKeypurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView jhqd, View titleBar, ImageView wyjh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jhqd = jhqd;
    this.titleBar = titleBar;
    this.wyjh = wyjh;
  }

  @NonNull
  public static ActKeypurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. Parent handling follows attachToRoot: true attaches the
    // layout to root, false does not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActKeypurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActKeypurchaseBinding>inflateInternal(inflater, R.layout.act_keypurchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActKeypurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActKeypurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root view belongs to no hierarchy yet.
    return ViewDataBinding.<ActKeypurchaseBinding>inflateInternal(inflater, R.layout.act_keypurchase, null, false, component);
  }

  public static ActKeypurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActKeypurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding from ViewDataBinding.bind to this class for the act_keypurchase id.
    return (ActKeypurchaseBinding)bind(component, view, R.layout.act_keypurchase);
  }
}
