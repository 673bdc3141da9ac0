/*
 * Holds typed references to the views of the view_scroll_linearlayout layout and offers static
 * ways to obtain them, either by inflating that layout or by binding a view already inflated from
 * it. Each inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and hands off to its deprecated twin, which calls ViewDataBinding with the layout's
 * resource id. A concrete subclass locates the widgets and passes them through the protected
 * constructor. Callers then reach the rows, buttons, counters and icons through the public final
 * fields.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * Abstract so that only a subclass, which knows where each widget sits in the inflated tree, can
 * create instances; this class fixes only the field set and the factory methods.
 */
public abstract class ViewScrollLinearlayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addGiveIcon;

  @NonNull
  public final RelativeLayout addGiveIconRl;

  @NonNull
  public final ImageView addSaleIcon;

  @NonNull
  public final RelativeLayout addSaleIconRl;

  @NonNull
  public final TextView count1;

  @NonNull
  public final TextView count2;

  @NonNull
  public final TextView delItem;

  @NonNull
  public final RelativeLayout giveBody;

  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final RelativeLayout item2;

  @NonNull
  public final ImageView leftButton1;

  @NonNull
  public final ImageView leftButton2;

  @NonNull
  public final View leftIcon1;

  @NonNull
  public final View leftIcon2;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView rightButton1;

  @NonNull
  public final ImageView rightButton2;

  @NonNull
  public final View rightIcon1;

  @NonNull
  public final View rightIcon2;

  @NonNull
  public final RelativeLayout saleBody;

  @NonNull
  public final ImageView sgiIcon1;

  @NonNull
  public final ImageView sgiIcon2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView update;

  /**
   * Each widget argument is stored once in a final field, so a field cannot be repointed after
   * construction; _localFieldCount goes to ViewDataBinding and sets how many observable fields it
   * must track.
   */
  protected ViewScrollLinearlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addGiveIcon, RelativeLayout addGiveIconRl, ImageView addSaleIcon,
      RelativeLayout addSaleIconRl, TextView count1, TextView count2, TextView delItem,
      RelativeLayout giveBody, RelativeLayout item1, RelativeLayout item2, ImageView leftButton1,
      ImageView leftButton2, View leftIcon1, View leftIcon2, TextView number, ImageView rightButton1,
      ImageView rightButton2, View rightIcon1, View rightIcon2, RelativeLayout saleBody,
      ImageView sgiIcon1, ImageView sgiIcon2, TextView text1, TextView text2, TextView update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGiveIcon = addGiveIcon;
    this.addGiveIconRl = addGiveIconRl;
    this.addSaleIcon = addSaleIcon;
    this.addSaleIconRl = addSaleIconRl;
    this.count1 = count1;
    this.count2 = count2;
    this.delItem = delItem;
    this.giveBody = giveBody;
    this.item1 = item1;
    this.item2 = item2;
    this.leftButton1 = leftButton1;
    this.leftButton2 = leftButton2;
    this.leftIcon1 = leftIcon1;
    this.leftIcon2 = leftIcon2;
    this.number = number;
    this.rightButton1 = rightButton1;
    this.rightButton2 = rightButton2;
    this.rightIcon1 = rightIcon1;
    this.rightIcon2 = rightIcon2;
    this.saleBody = saleBody;
    this.sgiIcon1 = sgiIcon1;
    this.sgiIcon2 = sgiIcon2;
    this.text1 = text1;
    this.text2 = text2;
    this.update = update;
  }

  @NonNull
  public static ViewScrollLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the layout take its layout parameters from root
    // while staying unattached, as with LayoutInflater itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScrollLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewScrollLinearlayoutBinding>inflateInternal(inflater, R.layout.view_scroll_linearlayout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScrollLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Use when there is no parent: the overload below passes a null root and false for
    // attachToRoot, so the returned hierarchy is detached and its root layout parameters are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScrollLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewScrollLinearlayoutBinding>inflateInternal(inflater, R.layout.view_scroll_linearlayout, null, false, component);
  }

  @NonNull
  public static ViewScrollLinearlayoutBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from view_scroll_linearlayout, because the
    // deprecated overload binds it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScrollLinearlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type for
    // callers.
    return (ViewScrollLinearlayoutBinding)bind(component, view, R.layout.view_scroll_linearlayout);
  }
}
