/*
 * Gives typed access to the ten views with IDs in the item_bill_listchild layout: a LinearLayout
 * container, a plain View, and eight TextViews for time, name and amount text. A subclass maps the
 * inflated tree and passes these views to the protected constructor, which stores them without
 * checks. Static inflate overloads create the layout, optionally under a parent, and bind
 * overloads wrap a view inflated earlier. The forms without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.item_bill_listchild.
 */
public abstract class ItemBillListchildBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so the matching view in the layout must be a LinearLayout, or the
   * subclass's cast throws.
   */
  @NonNull
  public final LinearLayout clServiceFee;

  @NonNull
  public final TextView day;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView receivable;

  @NonNull
  public final TextView serviceDay;

  @NonNull
  public final TextView serviceHour;

  @NonNull
  public final TextView serviceStorePay;

  @NonNull
  public final TextView totalPrice;

  /**
   * Eight parameters share the TextView type, so a swapped argument still compiles; a subclass
   * must keep this exact order.
   */
  protected ItemBillListchildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clServiceFee, TextView day, View divider, TextView hour, TextView name,
      TextView receivable, TextView serviceDay, TextView serviceHour, TextView serviceStorePay,
      TextView totalPrice) {
    // _localFieldCount sizes the observable-field tracking in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clServiceFee = clServiceFee;
    this.day = day;
    this.divider = divider;
    this.hour = hour;
    this.name = name;
    this.receivable = receivable;
    this.serviceDay = serviceDay;
    this.serviceHour = serviceHour;
    this.serviceStorePay = serviceStorePay;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public static ItemBillListchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned root view is not added to root, which only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillListchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_bill_listchild and returns the binding built for its
    // root.
    return ViewDataBinding.<ItemBillListchildBinding>inflateInternal(inflater, R.layout.item_bill_listchild, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillListchildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillListchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout parameters are not applied against any container.
    return ViewDataBinding.<ItemBillListchildBinding>inflateInternal(inflater, R.layout.item_bill_listchild, null, false, component);
  }

  public static ItemBillListchildBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillListchildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_bill_listchild; the binding type comes from the
    // layout ID passed here.
    return (ItemBillListchildBinding)bind(component, view, R.layout.item_bill_listchild);
  }
}
