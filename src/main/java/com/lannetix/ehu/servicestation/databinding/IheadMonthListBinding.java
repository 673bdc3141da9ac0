/*
 * Gives typed access to the views of the ihead_month_list layout: five rows of left, center and
 * right text views, a line chart, and two further text views. Callers get an instance from
 * inflate, which builds a new view tree from the layout, or from bind, which wraps a view tree
 * that already exists. Both paths go through the library with a binding component, and use the
 * default component when none is given. The constructor only stores the view references, so each
 * field stays the same for the life of the binding.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.views.LineChartView;

/**
 * Abstract because a concrete subclass finds the views and handles rebinding; the static factories
 * return that subclass typed as this class.
 */
public abstract class IheadMonthListBinding extends ViewDataBinding {
  @NonNull
  public final TextView center1;

  @NonNull
  public final TextView center2;

  @NonNull
  public final TextView center3;

  @NonNull
  public final TextView center4;

  @NonNull
  public final TextView center5;

  @NonNull
  public final TextView deleteMoney;

  @NonNull
  public final TextView left1;

  @NonNull
  public final TextView left2;

  @NonNull
  public final TextView left3;

  @NonNull
  public final TextView left4;

  @NonNull
  public final TextView left5;

  @NonNull
  public final LineChartView lineChart;

  @NonNull
  public final TextView right1;

  @NonNull
  public final TextView right2;

  @NonNull
  public final TextView right3;

  @NonNull
  public final TextView right4;

  @NonNull
  public final TextView right5;

  @NonNull
  public final TextView totalGet;

  /**
   * The views arrive in the same alphabetical order as the fields, so a subclass must pass them in
   * exactly this order.
   */
  protected IheadMonthListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView center1, TextView center2, TextView center3, TextView center4, TextView center5,
      TextView deleteMoney, TextView left1, TextView left2, TextView left3, TextView left4,
      TextView left5, LineChartView lineChart, TextView right1, TextView right2, TextView right3,
      TextView right4, TextView right5, TextView totalGet) {
    // _localFieldCount tells the base class how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.center1 = center1;
    this.center2 = center2;
    this.center3 = center3;
    this.center4 = center4;
    this.center5 = center5;
    this.deleteMoney = deleteMoney;
    this.left1 = left1;
    this.left2 = left2;
    this.left3 = left3;
    this.left4 = left4;
    this.left5 = left5;
    this.lineChart = lineChart;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.right4 = right4;
    this.right5 = right5;
    this.totalGet = totalGet;
  }

  /**
   * Inflates a fresh copy of the layout for the given parent. When attachToRoot is false, the
   * parent only supplies layout parameters and the caller adds the root view itself.
   */
  @NonNull
  public static IheadMonthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IheadMonthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IheadMonthListBinding>inflateInternal(inflater, R.layout.ihead_month_list, root, attachToRoot, component);
  }

  @NonNull
  public static IheadMonthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IheadMonthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root whose layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<IheadMonthListBinding>inflateInternal(inflater, R.layout.ihead_month_list, null, false, component);
  }

  /**
   * Wraps a view tree already built from ihead_month_list instead of inflating a new one.
   */
  public static IheadMonthListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static IheadMonthListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, and the result
    // is cast to this type.
    return (IheadMonthListBinding)bind(component, view, R.layout.ihead_month_list);
  }
}
