/*
 * Exposes eight views of the item_food_bargain_edit layout: two EditText, two ImageView and four
 * TextView. The constructor stores each reference once. The inflate and bind factories substitute
 * the default component when none is given, then hand R.layout.item_food_bargain_edit to
 * ViewDataBinding, which returns the concrete binding.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.item_food_bargain_edit.
 */
public abstract class ItemFoodBargainEditBinding extends ViewDataBinding {
  /**
   * Typed as EditText, so callers can read or set its contents without a cast. The same applies to
   * tejia.
   */
  @NonNull
  public final EditText count;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView postion;

  @NonNull
  public final TextView shangpingfenlei;

  @NonNull
  public final EditText tejia;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow field-name order and mix three view types. A subclass that swaps two
   * arguments of the same type would compile but bind the wrong views.
   */
  protected ItemFoodBargainEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText count, ImageView delete, TextView oldPrice, ImageView pic, TextView postion,
      TextView shangpingfenlei, EditText tejia, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.delete = delete;
    this.oldPrice = oldPrice;
    this.pic = pic;
    this.postion = postion;
    this.shangpingfenlei = shangpingfenlei;
    this.tejia = tejia;
    this.title = title;
  }

  @NonNull
  public static ItemFoodBargainEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here so that callers of this overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodBargainEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFoodBargainEditBinding>inflateInternal(inflater, R.layout.item_food_bargain_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodBargainEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodBargainEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view without a parent, so it needs layout parameters before it is added to a
    // container.
    return ViewDataBinding.<ItemFoodBargainEditBinding>inflateInternal(inflater, R.layout.item_food_bargain_edit, null, false, component);
  }

  public static ItemFoodBargainEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoodBargainEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view built from item_food_bargain_edit, because that layout id selects
    // the binding class.
    return (ItemFoodBargainEditBinding)bind(component, view, R.layout.item_food_bargain_edit);
  }
}
