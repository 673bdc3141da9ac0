/*
 * Exposes the single TextView of item_discount_one_category_footer through a final field. The
 * public overloads form two chains: inflate builds a new view tree from the layout, and bind wraps
 * an existing root. Each chain ends in one ViewDataBinding call that carries the layout id and the
 * binding component, which defaults to DataBindingUtil's.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ItemDiscountOneCategoryFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView stopTheActivity;

  /**
   * Only one view reference is kept; _localFieldCount and the component go straight to the base
   * class.
   */
  protected ItemDiscountOneCategoryFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView stopTheActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stopTheActivity = stopTheActivity;
  }

  @NonNull
  public static ItemDiscountOneCategoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountOneCategoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once, so the caller must not add it
    // again.
    return ViewDataBinding.<ItemDiscountOneCategoryFooterBinding>inflateInternal(inflater, R.layout.item_discount_one_category_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountOneCategoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountOneCategoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated forms remain callable, and the non-deprecated overloads call them with the
    // default component.
    return ViewDataBinding.<ItemDiscountOneCategoryFooterBinding>inflateInternal(inflater, R.layout.item_discount_one_category_footer, null, false, component);
  }

  public static ItemDiscountOneCategoryFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountOneCategoryFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDiscountOneCategoryFooterBinding)bind(component, view, R.layout.item_discount_one_category_footer);
  }
}
