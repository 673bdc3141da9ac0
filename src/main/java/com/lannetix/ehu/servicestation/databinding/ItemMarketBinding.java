/*
 * Gives typed access to sixteen views of the item_market layout: ten TextViews, two ImageViews,
 * three LinearLayouts and one plain View. Instances are created by inflating that layout or by
 * attaching to a view already inflated from it. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated forms, which use the layout
 * id. Only a subclass supplies the views, through the protected constructor, so this abstract type
 * is never instantiated directly.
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

/**
 * View holder for R.layout.item_market.
 */
public abstract class ItemMarketBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView buhuoTip;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView inventory;

  @NonNull
  public final LinearLayout inventoryLl;

  @NonNull
  public final LinearLayout item;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sell;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView xingxiangIcon;

  /**
   * Parameters are in alphabetical field order, and the subclass maps layout slots onto this
   * order. Adding a view therefore changes this signature and the subclass's argument list.
   */
  protected ItemMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, TextView buhuoTip, ImageView image, TextView inventory,
      LinearLayout inventoryLl, LinearLayout item, View line, TextView price, TextView sell,
      TextView subTitle, TextView text1, TextView text2, TextView text3, TextView text4,
      TextView title, ImageView xingxiangIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.buhuoTip = buhuoTip;
    this.image = image;
    this.inventory = inventory;
    this.inventoryLl = inventoryLl;
    this.item = item;
    this.line = line;
    this.price = price;
    this.sell = sell;
    this.subTitle = subTitle;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.title = title;
    this.xingxiangIcon = xingxiangIcon;
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout id and creates the binding; parent and attachToRoot follow
    // LayoutInflater's rules.
    return ViewDataBinding.<ItemMarketBinding>inflateInternal(inflater, R.layout.item_market, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent form uses a null root and attachToRoot false, so the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<ItemMarketBinding>inflateInternal(inflater, R.layout.item_market, null, false, component);
  }

  public static ItemMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating one; the cast assumes the view came from this
    // layout.
    return (ItemMarketBinding)bind(component, view, R.layout.item_market);
  }
}
