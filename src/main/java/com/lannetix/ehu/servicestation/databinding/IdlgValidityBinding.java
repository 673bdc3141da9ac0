/*
 * Exposes two TextViews, check and confirm, from the idlg_validity layout. The static inflate
 * overloads create that layout, and bind wraps it once it exists. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(), then ViewDataBinding performs the
 * inflation or binding for the idlg_validity resource id.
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

public abstract class IdlgValidityBinding extends ViewDataBinding {
  @NonNull
  public final TextView check;

  @NonNull
  public final TextView confirm;

  /**
   * check and confirm share a type, so swapping these two arguments still compiles. It would leave
   * each field pointing at the other view.
   */
  protected IdlgValidityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView check, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.confirm = confirm;
  }

  @NonNull
  public static IdlgValidityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdlgValidityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root at once. false only borrows root's layout
    // parameters.
    return ViewDataBinding.<IdlgValidityBinding>inflateInternal(inflater, R.layout.idlg_validity, root, attachToRoot, component);
  }

  @NonNull
  public static IdlgValidityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdlgValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdlgValidityBinding>inflateInternal(inflater, R.layout.idlg_validity, null, false, component);
  }

  public static IdlgValidityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdlgValidityBinding bind(@NonNull View view, @Nullable Object component) {
    return (IdlgValidityBinding)bind(component, view, R.layout.idlg_validity);
  }
}
