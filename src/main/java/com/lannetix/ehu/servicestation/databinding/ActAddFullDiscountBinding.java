/*
 * Declares the views of the act_add_full_discount layout as public final fields: an EditText,
 * start and end time TextViews with a separator, an add-good row, a list inside a refresh
 * container, and a bottom bar holding a button. Its static inflate and bind overloads either add
 * the default component from DataBindingUtil or pass the layout id straight to ViewDataBinding,
 * which builds the concrete binding. The constructor stores every view it receives and registers
 * the two date includes as child bindings. Field set and parameter order match the full-cut
 * binding, with only the layout id differing.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;

public abstract class ActAddFullDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView addGood;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout item0;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final RelativeLayout item2;

  @NonNull
  public final View line4;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final ListView list;

  /**
   * The refresh view comes from com.lannetix.ehu.library.views.swipe. Using another refresh class in
   * the layout would make the Impl's cast fail.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView separator;

  @NonNull
  public final View spe1;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final EditText title;

  @NonNull
  public final View titleBar;

  /**
   * Both date fields are bindings of the shared view_yyyy_mm_dd layout, so the controls inside
   * them are reached through these objects.
   */
  @NonNull
  public final ViewYyyyMmDdBinding yyyymmdd;

  @NonNull
  public final ViewYyyyMmDdBinding yyyymmdd2;

  /**
   * Parameters follow alphabetical field order, addGood first and yyyymmdd2 last, and the subclass
   * must supply them in exactly that order. _localFieldCount is passed to the base class to size
   * its observed-field slots.
   */
  protected ActAddFullDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addGood, RelativeLayout bottom, TextView button, TextView endTime, LinearLayout item0,
      LinearLayout item1, RelativeLayout item2, View line4, View lineBottom, ListView list,
      SwipeRefreshLayout refreshLayout, TextView separator, View spe1, TextView startTime,
      EditText title, View titleBar, ViewYyyyMmDdBinding yyyymmdd, ViewYyyyMmDdBinding yyyymmdd2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGood = addGood;
    this.bottom = bottom;
    this.button = button;
    this.endTime = endTime;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.line4 = line4;
    this.lineBottom = lineBottom;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.separator = separator;
    this.spe1 = spe1;
    this.startTime = startTime;
    this.title = title;
    this.titleBar = titleBar;
    this.yyyymmdd = yyyymmdd;
    // Registering each include as a contained binding makes it a child of this binding, so it is
    // rebound along with the parent.
    setContainedBinding(this.yyyymmdd);
    this.yyyymmdd2 = yyyymmdd2;
    setContainedBinding(this.yyyymmdd2);
  }

  @NonNull
  public static ActAddFullDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil currently holds, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddFullDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Naming act_add_full_discount here lets ViewDataBinding create the binding registered for
    // that layout. Passing a different layout id would yield a binding of another type at the
    // generic call.
    return ViewDataBinding.<ActAddFullDiscountBinding>inflateInternal(inflater, R.layout.act_add_full_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddFullDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddFullDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActAddFullDiscountBinding>inflateInternal(inflater, R.layout.act_add_full_discount, null, false, component);
  }

  public static ActAddFullDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddFullDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to act_add_full_discount.
    return (ActAddFullDiscountBinding)bind(component, view, R.layout.act_add_full_discount);
  }
}
