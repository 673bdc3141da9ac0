/*
 * Declares the binding type for the item_add_of_full_discount layout. It exposes seven views:
 * delete and update images, a picture, and TextViews for number, name, full-cut value and price.
 * Its static inflate and bind factories all create the binding from that one layout resource. No
 * bindable variable is declared, so callers fill the views directly.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.item_add_of_full_discount.
 */
public abstract class ItemAddOfFullDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView pic1;

  @NonNull
  public final TextView sgiName;

  @NonNull
  public final TextView tvFullCutValue;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameters are positional, so a subclass must pass views in this order: imgDel, imgUpdate,
   * number, pic1, sgiName, tvFullCutValue, tvPrice. Two ImageViews or TextViews swapped would
   * compile but bind the wrong views.
   */
  protected ItemAddOfFullDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDel, ImageView imgUpdate, TextView number, ImageView pic1, TextView sgiName,
      TextView tvFullCutValue, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDel = imgDel;
    this.imgUpdate = imgUpdate;
    this.number = number;
    this.pic1 = pic1;
    this.sgiName = sgiName;
    this.tvFullCutValue = tvFullCutValue;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemAddOfFullDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddOfFullDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_add_of_full_discount into root when attachToRoot is true, and returns the
    // binding for the new layout.
    return ViewDataBinding.<ItemAddOfFullDiscountBinding>inflateInternal(inflater, R.layout.item_add_of_full_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddOfFullDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddOfFullDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the view is returned unattached, with layout params not resolved
    // against a container.
    return ViewDataBinding.<ItemAddOfFullDiscountBinding>inflateInternal(inflater, R.layout.item_add_of_full_discount, null, false, component);
  }

  public static ItemAddOfFullDiscountBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddOfFullDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_add_of_full_discount, since the result is cast to this binding
    // type.
    return (ItemAddOfFullDiscountBinding)bind(component, view, R.layout.item_add_of_full_discount);
  }
}
