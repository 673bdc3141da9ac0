/*
 * Exposes ten views of one item layout: one RelativeLayout, three LinearLayouts, two ImageViews
 * and four TextViews. Instances are created by inflating that layout or by attaching to an
 * existing view. The three-argument and one-argument inflate, and the one-argument bind, fill in
 * DataBindingUtil's default component and forward to their deprecated counterparts, which use the
 * layout id. A subclass finds the views and passes them to the protected constructor, which stores
 * them.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.item_item_sale_give.
 */
public abstract class ItemItemSaleGiveBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clickItem;

  @NonNull
  public final TextView count1;

  @NonNull
  public final TextView count2;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView sgiName1;

  @NonNull
  public final TextView sgiName2;

  @NonNull
  public final LinearLayout tejiaLl;

  /**
   * All ten references are final and assigned only here. The base class receives whatever local
   * field count the subclass supplies.
   */
  protected ItemItemSaleGiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clickItem, TextView count1, TextView count2, ImageView icon1, ImageView icon2,
      LinearLayout ll1, LinearLayout ll2, TextView sgiName1, TextView sgiName2,
      LinearLayout tejiaLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickItem = clickItem;
    this.count1 = count1;
    this.count2 = count2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.sgiName1 = sgiName1;
    this.sgiName2 = sgiName2;
    this.tejiaLl = tejiaLl;
  }

  @NonNull
  public static ItemItemSaleGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemSaleGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for its root. With
    // attachToRoot true, the inflated view is also added as a child of root.
    return ViewDataBinding.<ItemItemSaleGiveBinding>inflateInternal(inflater, R.layout.item_item_sale_give, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemSaleGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemSaleGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the view comes back detached.
    return ViewDataBinding.<ItemItemSaleGiveBinding>inflateInternal(inflater, R.layout.item_item_sale_give, null, false, component);
  }

  public static ItemItemSaleGiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemSaleGiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given view as the layout's root instead of inflating a new one.
    return (ItemItemSaleGiveBinding)bind(component, view, R.layout.item_item_sale_give);
  }
}
