/*
 * Binding type for item_half_price_setting that holds six views: the ImageView pic and the
 * TextViews halfPrice, name, price, quit and smgDescribe. Instances come from the inflate
 * overloads, which pass this layout id to ViewDataBinding.inflateInternal, or from the bind
 * overloads, which attach to an existing view through ViewDataBinding.bind. The constructor just
 * stores whatever views it is handed.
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
 * View holder for R.layout.item_half_price_setting.
 */
public abstract class ItemHalfPriceSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView halfPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quit;

  @NonNull
  public final TextView smgDescribe;

  /**
   * Five parameters share the TextView type, so a caller that swaps two of them still compiles;
   * the order follows the field names alphabetically.
   */
  protected ItemHalfPriceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView halfPrice, TextView name, ImageView pic, TextView price, TextView quit,
      TextView smgDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halfPrice = halfPrice;
    this.name = name;
    this.pic = pic;
    this.price = price;
    this.quit = quit;
    this.smgDescribe = smgDescribe;
  }

  /**
   * Pass the future parent as root so the layout's params resolve against it; with attachToRoot
   * true, the view is also added to it immediately.
   */
  @NonNull
  public static ItemHalfPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHalfPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHalfPriceSettingBinding>inflateInternal(inflater, R.layout.item_half_price_setting, root, attachToRoot, component);
  }

  /**
   * Detached inflation: null parent and attachToRoot false, using the default binding component.
   */
  @NonNull
  public static ItemHalfPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHalfPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHalfPriceSettingBinding>inflateInternal(inflater, R.layout.item_half_price_setting, null, false, component);
  }

  public static ItemHalfPriceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component and passes it with this layout id to
   * ViewDataBinding.bind, then narrows the result to this type.
   */
  @Deprecated
  public static ItemHalfPriceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHalfPriceSettingBinding)bind(component, view, R.layout.item_half_price_setting);
  }
}
