/*
 * Holds typed references to five views of item_discount_setting: three TextViews, a LinearLayout
 * and an ImageView. Construction happens only in subclasses. Callers use the static inflate
 * overloads, which create the view tree with inflateInternal, or the bind overloads, which wrap an
 * existing tree. Each names the same layout id and falls back to the default binding component.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ItemDiscountSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView etDiscount;

  @NonNull
  public final LinearLayout itemCategory;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Five view arguments arrive in a fixed order, and three of them share the TextView type, so a
   * mix-up among those would not be caught at compile time.
   */
  protected ItemDiscountSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryName, TextView discountLabel, TextView etDiscount,
      LinearLayout itemCategory, ImageView selectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.discountLabel = discountLabel;
    this.etDiscount = etDiscount;
    this.itemCategory = itemCategory;
    this.selectIcon = selectIcon;
  }

  @NonNull
  public static ItemDiscountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the future parent as root with attachToRoot false lets the layout's root attributes
    // be resolved without adding the view.
    return ViewDataBinding.<ItemDiscountSettingBinding>inflateInternal(inflater, R.layout.item_discount_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is unattached, so callers add its root view to a container themselves.
    return ViewDataBinding.<ItemDiscountSettingBinding>inflateInternal(inflater, R.layout.item_discount_setting, null, false, component);
  }

  public static ItemDiscountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiscountSettingBinding)bind(component, view, R.layout.item_discount_setting);
  }
}
