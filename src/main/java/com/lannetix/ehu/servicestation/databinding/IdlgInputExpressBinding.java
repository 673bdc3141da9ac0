/*
 * Holds typed references to the views of the express-input dialog and offers static factories that
 * inflate or bind layout idlg_input_express. It declares no variables, so it only gives access to
 * views and binds no data. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class IdlgInputExpressBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText company;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView index;

  @NonNull
  public final LinearLayout inputContent;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView selectCompany;

  /**
   * Only stores the view references passed in. The local field count goes to ViewDataBinding
   * unchanged.
   */
  protected IdlgInputExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, EditText code, EditText company, TextView confirm, TextView index,
      LinearLayout inputContent, EditText name, EditText phone, TextView selectCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.code = code;
    this.company = company;
    this.confirm = confirm;
    this.index = index;
    this.inputContent = inputContent;
    this.name = name;
    this.phone = phone;
    this.selectCompany = selectCompany;
  }

  @NonNull
  public static IdlgInputExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdlgInputExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates idlg_input_express into root, attaching it only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<IdlgInputExpressBinding>inflateInternal(inflater, R.layout.idlg_input_express, root, attachToRoot, component);
  }

  @NonNull
  public static IdlgInputExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdlgInputExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<IdlgInputExpressBinding>inflateInternal(inflater, R.layout.idlg_input_express, null, false, component);
  }

  public static IdlgInputExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdlgInputExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from idlg_input_express, this returns its binding cast to this
    // type.
    return (IdlgInputExpressBinding)bind(component, view, R.layout.idlg_input_express);
  }
}
