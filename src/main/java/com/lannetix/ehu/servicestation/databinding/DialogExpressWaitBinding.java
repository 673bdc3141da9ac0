/*
 * Holds seven views of the express-wait dialog as final fields: cancel and pick text views, four
 * express text views and the EditText expressTakeNumber. Static factories either inflate the
 * dialog layout or attach to a view already inflated from it. Short overloads add
 * DataBindingUtil's default component and defer to the longer ones, which pass the layout id to
 * ViewDataBinding. No bindable variable is declared, so callers set and read these views directly.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.dialog_express_wait.
 */
public abstract class DialogExpressWaitBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView expressCompany;

  @NonNull
  public final TextView expressNumber;

  @NonNull
  public final TextView expressPeople;

  @NonNull
  public final TextView expressPhone;

  @NonNull
  public final EditText expressTakeNumber;

  @NonNull
  public final TextView pick;

  /**
   * Only stores the views; the order of parameters decides which view lands in which field.
   */
  protected DialogExpressWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView expressCompany, TextView expressNumber, TextView expressPeople,
      TextView expressPhone, EditText expressTakeNumber, TextView pick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.expressCompany = expressCompany;
    this.expressNumber = expressNumber;
    this.expressPeople = expressPeople;
    this.expressPhone = expressPhone;
    this.expressTakeNumber = expressTakeNumber;
    this.pick = pick;
  }

  @NonNull
  public static DialogExpressWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExpressWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExpressWaitBinding>inflateInternal(inflater, R.layout.dialog_express_wait, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExpressWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExpressWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root belongs to no view group.
    return ViewDataBinding.<DialogExpressWaitBinding>inflateInternal(inflater, R.layout.dialog_express_wait, null, false, component);
  }

  public static DialogExpressWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExpressWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this view under this layout id and casts it to this type.
    return (DialogExpressWaitBinding)bind(component, view, R.layout.dialog_express_wait);
  }
}
