/*
 * Declares fifteen final view handles for the act_stock_check_main layout, including four
 * FrameLayout containers, title-bar views and several TextViews. It also offers static factories
 * that inflate or bind the layout. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.act_stock_check_main, and these return the concrete subclass that maps the views
 * into the constructor. No bindable values are declared, so callers use the fields directly.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ActStockCheckMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bottomBtns;

  @NonNull
  public final TextView checkReport;

  /**
   * Typed as plain View, so only View methods are available on choseBtn without a cast.
   */
  @NonNull
  public final View choseBtn;

  @NonNull
  public final TextView choseText;

  /**
   * flContentContainer, flListContainer, topContainer and bottomBtns are FrameLayouts; anything
   * placed inside them at runtime is not a field of this binding.
   */
  @NonNull
  public final FrameLayout flContentContainer;

  @NonNull
  public final FrameLayout flListContainer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout titleContent;

  @NonNull
  public final View titleDivide;

  @NonNull
  public final LinearLayout titleLin;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final RelativeLayout tuoyan;

  /**
   * Parameters are in alphabetical field order. Many share a type (three Views, three TextViews,
   * four FrameLayouts), so a subclass that passes them out of order would still compile but wire
   * the wrong views.
   */
  protected ActStockCheckMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout bottomBtns, TextView checkReport, View choseBtn,
      TextView choseText, FrameLayout flContentContainer, FrameLayout flListContainer,
      View statusBar, TextView text, RelativeLayout titleContent, View titleDivide,
      LinearLayout titleLin, TextView titleText, FrameLayout topContainer,
      RelativeLayout tuoyan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomBtns = bottomBtns;
    this.checkReport = checkReport;
    this.choseBtn = choseBtn;
    this.choseText = choseText;
    this.flContentContainer = flContentContainer;
    this.flListContainer = flListContainer;
    this.statusBar = statusBar;
    this.text = text;
    this.titleContent = titleContent;
    this.titleDivide = titleDivide;
    this.titleLin = titleLin;
    this.titleText = titleText;
    this.topContainer = topContainer;
    this.tuoyan = tuoyan;
  }

  @NonNull
  public static ActStockCheckMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; when attachToRoot is true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStockCheckMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActStockCheckMainBinding>inflateInternal(inflater, R.layout.act_stock_check_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActStockCheckMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStockCheckMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must attach the returned root.
    return ViewDataBinding.<ActStockCheckMainBinding>inflateInternal(inflater, R.layout.act_stock_check_main, null, false, component);
  }

  public static ActStockCheckMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStockCheckMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on a view inflated from act_stock_check_main, because the result is cast to this
    // type.
    return (ActStockCheckMainBinding)bind(component, view, R.layout.act_stock_check_main);
  }
}
