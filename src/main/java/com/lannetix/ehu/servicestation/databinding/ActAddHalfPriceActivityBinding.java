/*
 * Typed holder for the act_add_half_price_activity layout. It exposes the title input, start and
 * end time texts, an add-goods text, a list, a button, the title bar and two nested date bindings.
 * The constructor stores every view and registers both date bindings as children of this one. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_add_half_price_activity. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.act_add_half_price_activity.
 */
public abstract class ActAddHalfPriceActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addGood;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView startTime;

  /**
   * An EditText, unlike the other text fields, so the user can type into it.
   */
  @NonNull
  public final EditText title;

  @NonNull
  public final View titleBar;

  /**
   * Binding of an included date layout. yyyymmdd2 is a second, separate instance of the same
   * layout.
   */
  @NonNull
  public final ViewYyyyMmDdBinding yyyymmdd;

  @NonNull
  public final ViewYyyyMmDdBinding yyyymmdd2;

  /**
   * A subclass passes views and child bindings it has already found. All fields are final and set
   * only here.
   */
  protected ActAddHalfPriceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addGood, TextView button, TextView endTime, ListView list, TextView startTime,
      EditText title, View titleBar, ViewYyyyMmDdBinding yyyymmdd, ViewYyyyMmDdBinding yyyymmdd2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGood = addGood;
    this.button = button;
    this.endTime = endTime;
    this.list = list;
    this.startTime = startTime;
    this.title = title;
    this.titleBar = titleBar;
    this.yyyymmdd = yyyymmdd;
    // Registers the child with this binding so that the child's rebind requests go through this
    // one and run in its pass.
    setContainedBinding(this.yyyymmdd);
    this.yyyymmdd2 = yyyymmdd2;
    setContainedBinding(this.yyyymmdd2);
  }

  @NonNull
  public static ActAddHalfPriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddHalfPriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding tied to its root view. attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ActAddHalfPriceActivityBinding>inflateInternal(inflater, R.layout.act_add_half_price_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddHalfPriceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddHalfPriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is not attached to any parent, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<ActAddHalfPriceActivityBinding>inflateInternal(inflater, R.layout.act_add_half_price_activity, null, false, component);
  }

  public static ActAddHalfPriceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddHalfPriceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view inflated from act_add_half_price_activity.
    return (ActAddHalfPriceActivityBinding)bind(component, view, R.layout.act_add_half_price_activity);
  }
}
