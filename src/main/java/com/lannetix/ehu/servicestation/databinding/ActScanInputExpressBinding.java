/*
 * Declares the typed view references for the express scan-input layout and the static entry points
 * that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.act_scan_input_express. Each bind overload ends in ViewDataBinding.bind with the same
 * layout id, and the forms without a component supply DataBindingUtil's default component. A
 * subclass fills the seven final fields once through the protected constructor.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.act_scan_input_express.
 */
public abstract class ActScanInputExpressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addSpecial;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ListView listview;

  @NonNull
  public final FrameLayout scan;

  @NonNull
  public final LinearLayout upDown;

  @NonNull
  public final TextView upDownText;

  /**
   * Parameters are assigned in declaration order. _localFieldCount goes to ViewDataBinding, which
   * uses it to size its tracking of observed fields.
   */
  protected ActScanInputExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addSpecial, ImageView back, TextView confirm, ListView listview, FrameLayout scan,
      LinearLayout upDown, TextView upDownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSpecial = addSpecial;
    this.back = back;
    this.confirm = confirm;
    this.listview = listview;
    this.scan = scan;
    this.upDown = upDown;
    this.upDownText = upDownText;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, and a null root provides neither.
   */
  @NonNull
  public static ActScanInputExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActScanInputExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActScanInputExpressBinding>inflateInternal(inflater, R.layout.act_scan_input_express, root, attachToRoot, component);
  }

  @NonNull
  public static ActScanInputExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActScanInputExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's own root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActScanInputExpressBinding>inflateInternal(inflater, R.layout.act_scan_input_express, null, false, component);
  }

  /**
   * Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if none
   * was set.
   */
  public static ActScanInputExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActScanInputExpressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActScanInputExpressBinding)bind(component, view, R.layout.act_scan_input_express);
  }
}
