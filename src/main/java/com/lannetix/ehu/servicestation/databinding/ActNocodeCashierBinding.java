/*
 * Declares the views of the act_nocode_cashier layout as typed fields, along with the static
 * factories that produce them. The fields are two EditText inputs, foodCode and foodTitle, a
 * search TextView, a ListView and the title bar. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.act_nocode_cashier, and the bind overloads attach
 * to a view that is already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass looks up the views and hands them to the
 * protected constructor.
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
 * View holder for R.layout.act_nocode_cashier.
 */
public abstract class ActNocodeCashierBinding extends ViewDataBinding {
  @NonNull
  public final EditText foodCode;

  @NonNull
  public final EditText foodTitle;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView search;

  @NonNull
  public final View titleBar;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the views are stored by parameter
   * position, so a subclass must pass the two EditText arguments in exactly this order or they
   * swap silently.
   */
  protected ActNocodeCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText foodCode, EditText foodTitle, ListView listview, TextView search, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodCode = foodCode;
    this.foodTitle = foodTitle;
    this.listview = listview;
    this.search = search;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActNocodeCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNocodeCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActNocodeCashierBinding>inflateInternal(inflater, R.layout.act_nocode_cashier, root, attachToRoot, component);
  }

  @NonNull
  public static ActNocodeCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNocodeCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root detached from any parent.
    return ViewDataBinding.<ActNocodeCashierBinding>inflateInternal(inflater, R.layout.act_nocode_cashier, null, false, component);
  }

  public static ActNocodeCashierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNocodeCashierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_nocode_cashier.
    return (ActNocodeCashierBinding)bind(component, view, R.layout.act_nocode_cashier);
  }
}
