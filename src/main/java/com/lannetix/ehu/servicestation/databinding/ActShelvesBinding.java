/*
 * Declares nine final view handles for the act_shelves layout, including a DecoratedBarcodeView, a
 * ListView and the PercentRelativeLayout root. It also offers static factories that inflate or
 * bind the layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_shelves, and these return the concrete subclass that fills the constructor. No
 * bindable values are declared, so the class only holds views.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class ActShelvesBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView captureContainer;

  /**
   * containerBackground is the layout's root view (slot 0 in the subclass), so changing its
   * visibility or background affects the whole layout.
   */
  @NonNull
  public final PercentRelativeLayout containerBackground;

  @NonNull
  public final View line1;

  @NonNull
  public final ListView listview;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView top;

  @NonNull
  public final View topLine;

  @NonNull
  public final RelativeLayout upDown;

  @NonNull
  public final TextView upDownText;

  protected ActShelvesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView captureContainer, PercentRelativeLayout containerBackground,
      View line1, ListView listview, View titleBar, TextView top, View topLine,
      RelativeLayout upDown, TextView upDownText) {
    // _localFieldCount is the number of observable fields the parent tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.captureContainer = captureContainer;
    this.containerBackground = containerBackground;
    this.line1 = line1;
    this.listview = listview;
    this.titleBar = titleBar;
    this.top = top;
    this.topLine = topLine;
    this.upDown = upDown;
    this.upDownText = upDownText;
  }

  @NonNull
  public static ActShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overload that uses the default component; when attachToRoot is true, the
    // inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActShelvesBinding>inflateInternal(inflater, R.layout.act_shelves, root, attachToRoot, component);
  }

  @NonNull
  public static ActShelvesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params are applied and the caller must
    // attach the root itself.
    return ViewDataBinding.<ActShelvesBinding>inflateInternal(inflater, R.layout.act_shelves, null, false, component);
  }

  public static ActShelvesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShelvesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from act_shelves, because the result is cast to this type.
    return (ActShelvesBinding)bind(component, view, R.layout.act_shelves);
  }
}
