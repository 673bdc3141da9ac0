/*
 * Holds typed references to a LinearLayout and a TextView of the item_bill_listparent_no_copy
 * layout, so callers can reach them without findViewById. Every inflate overload ends in
 * inflateInternal and every bind overload ends in the base bind, all with that one layout id. The
 * shorter overloads only fill in the default binding component.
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

public abstract class ItemBillListparentNoCopyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout left;

  @NonNull
  public final TextView time;

  /**
   * Subclasses hand in the views already located; _localFieldCount sizes the base class's tracking
   * of observable fields.
   */
  protected ItemBillListparentNoCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout left, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.time = time;
  }

  @NonNull
  public static ItemBillListparentNoCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillListparentNoCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillListparentNoCopyBinding>inflateInternal(inflater, R.layout.item_bill_listparent_no_copy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillListparentNoCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillListparentNoCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false are passed, so the layout root's layout_ attributes have no parent to
    // resolve against.
    return ViewDataBinding.<ItemBillListparentNoCopyBinding>inflateInternal(inflater, R.layout.item_bill_listparent_no_copy, null, false, component);
  }

  public static ItemBillListparentNoCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillListparentNoCopyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBillListparentNoCopyBinding)bind(component, view, R.layout.item_bill_listparent_no_copy);
  }
}
