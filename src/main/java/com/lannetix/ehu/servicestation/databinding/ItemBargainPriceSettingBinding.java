/*
 * Gives typed access to the eight views with IDs in the item_bargain_price_setting layout: one
 * image and seven text views. A subclass maps the inflated tree and hands those views to the
 * protected constructor, which only stores them. The inflate overloads build the layout,
 * optionally under a parent, and the bind overloads wrap a view that is already inflated. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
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
 * View holder for R.layout.item_bargain_price_setting.
 */
public abstract class ItemBargainPriceSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newPrice;

  /**
   * The only ImageView in this set, so the subclass must cast its slot to ImageView.
   */
  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quit;

  @NonNull
  public final TextView smgDescribe;

  @NonNull
  public final TextView update;

  /**
   * Seven of the eight view parameters are TextView, so a swapped argument still compiles; callers
   * must keep this order.
   */
  protected ItemBargainPriceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView name, TextView newPrice, ImageView pic, TextView price,
      TextView quit, TextView smgDescribe, TextView update) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.name = name;
    this.newPrice = newPrice;
    this.pic = pic;
    this.price = price;
    this.quit = quit;
    this.smgDescribe = smgDescribe;
    this.update = update;
  }

  @NonNull
  public static ItemBargainPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the returned root view is
    // left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBargainPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_bargain_price_setting and returns the binding created
    // for its root.
    return ViewDataBinding.<ItemBargainPriceSettingBinding>inflateInternal(inflater, R.layout.item_bargain_price_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBargainPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBargainPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemBargainPriceSettingBinding>inflateInternal(inflater, R.layout.item_bargain_price_setting, null, false, component);
  }

  public static ItemBargainPriceSettingBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBargainPriceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_bargain_price_setting, since the binding type is
    // chosen from the layout ID passed here.
    return (ItemBargainPriceSettingBinding)bind(component, view, R.layout.item_bargain_price_setting);
  }
}
