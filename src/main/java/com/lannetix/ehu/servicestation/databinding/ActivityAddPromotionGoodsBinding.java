/*
 * Declares the binding type for the add-promotion-goods layout, which exposes only its title bar
 * view. It also provides static inflate and bind helpers tied to
 * R.layout.activity_add_promotion_goods. The non-deprecated helpers fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call into ViewDataBinding with
 * the layout id.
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
 * View holder for R.layout.activity_add_promotion_goods.
 */
public abstract class ActivityAddPromotionGoodsBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers must cast it to reach methods of a more specific widget.
   */
  @NonNull
  public final View titleBar;

  /**
   * The concrete subclass calls this after mapBindings, passing the title bar taken from its slot
   * 1.
   */
  protected ActivityAddPromotionGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAddPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPromotionGoodsBinding>inflateInternal(inflater, R.layout.activity_add_promotion_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPromotionGoodsBinding>inflateInternal(inflater, R.layout.activity_add_promotion_goods, null, false, component);
  }

  /**
   * The binding produced for this layout id is cast down to this abstract type before it is
   * returned.
   */
  public static ActivityAddPromotionGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPromotionGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddPromotionGoodsBinding)bind(component, view, R.layout.activity_add_promotion_goods);
  }
}
