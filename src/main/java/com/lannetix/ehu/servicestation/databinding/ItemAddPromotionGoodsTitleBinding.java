/*
 * Gives typed access to the item_add_promotion_goods_title layout through Android data binding.
 * The layout has no views with IDs, so this type keeps nothing beyond the root held by
 * ViewDataBinding. Each short inflate or bind overload forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twins pass this layout's resource ID to
 * ViewDataBinding, which builds or finds the binding for that layout.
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
 * View holder for R.layout.item_add_promotion_goods_title.
 */
public abstract class ItemAddPromotionGoodsTitleBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected ItemAddPromotionGoodsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAddPromotionGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddPromotionGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and attach flag and returns the
    // binding created for its root.
    return ViewDataBinding.<ItemAddPromotionGoodsTitleBinding>inflateInternal(inflater, R.layout.item_add_promotion_goods_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddPromotionGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddPromotionGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddPromotionGoodsTitleBinding>inflateInternal(inflater, R.layout.item_add_promotion_goods_title, null, false, component);
  }

  public static ItemAddPromotionGoodsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddPromotionGoodsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up or creates the binding for this layout ID; the cast assumes
    // view is the root of this same layout.
    return (ItemAddPromotionGoodsTitleBinding)bind(component, view, R.layout.item_add_promotion_goods_title);
  }
}
