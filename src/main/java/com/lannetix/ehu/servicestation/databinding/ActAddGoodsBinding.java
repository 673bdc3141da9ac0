/*
 * Typed holder for the act_add_goods layout that exposes its list and title bar views. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_add_goods. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * View holder for R.layout.act_add_goods.
 */
public abstract class ActAddGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  @NonNull
  public final View titleBar;

  /**
   * A subclass passes views it has already found, so list and titleBar are set once here and never
   * change.
   */
  protected ActAddGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding tied to its root view. attachToRoot controls
    // whether the new view joins root.
    return ViewDataBinding.<ActAddGoodsBinding>inflateInternal(inflater, R.layout.act_add_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<ActAddGoodsBinding>inflateInternal(inflater, R.layout.act_add_goods, null, false, component);
  }

  public static ActAddGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view inflated from act_add_goods. The result is cast to this
    // type.
    return (ActAddGoodsBinding)bind(component, view, R.layout.act_add_goods);
  }
}
