/*
 * Declares ten final view handles for the act_stock layout, among them a back ImageView, an
 * execute TextView, a RadioGroup with two RadioButtons, and a ViewPager. It also offers static
 * factories that inflate or bind the layout. Each factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.act_stock, producing the concrete subclass
 * that maps the views into the constructor. No bindable values are declared, so callers work with
 * the fields directly.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannetix.ehu.servicestation.R;

public abstract class ActStockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView execute;

  /**
   * rbItem00 and rbItem01 are separate fields from rgTitle, so a caller can reach either button
   * directly or through the group.
   */
  @NonNull
  public final RadioButton rbItem00;

  @NonNull
  public final RadioButton rbItem01;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout titleContent;

  @NonNull
  public final View titleDivide;

  @NonNull
  public final LinearLayout titleLin;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow alphabetical field order; several share a type, so a subclass passing views
   * in the wrong order would still compile.
   */
  protected ActStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView execute, RadioButton rbItem00, RadioButton rbItem01,
      RadioGroup rgTitle, View statusBar, RelativeLayout titleContent, View titleDivide,
      LinearLayout titleLin, ViewPager viewpager) {
    // The parent keeps the root and the component, and each final field below is assigned once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.execute = execute;
    this.rbItem00 = rbItem00;
    this.rbItem01 = rbItem01;
    this.rgTitle = rgTitle;
    this.statusBar = statusBar;
    this.titleContent = titleContent;
    this.titleDivide = titleDivide;
    this.titleLin = titleLin;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; root and attachToRoot are passed through to inflation unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActStockBinding>inflateInternal(inflater, R.layout.act_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned binding's root view.
    return ViewDataBinding.<ActStockBinding>inflateInternal(inflater, R.layout.act_stock, null, false, component);
  }

  public static ActStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from act_stock.
    return (ActStockBinding)bind(component, view, R.layout.act_stock);
  }
}
