/*
 * Wraps layout edittext_text_dialog and exposes its single EditText as a final field, reached
 * through the static inflate overloads for a new tree or bind for an existing one. All of them
 * pass R.layout.edittext_text_dialog, and those without a component use the default one.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class EdittextTextDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText phone;

  protected EdittextTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phone) {
    // The root and field count go to the base class before the EditText is stored, and the field
    // is never reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.phone = phone;
  }

  @NonNull
  public static EdittextTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdittextTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdittextTextDialogBinding>inflateInternal(inflater, R.layout.edittext_text_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EdittextTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest overload: it inflates with no parent and no attach, so the returned root is
    // detached until the caller adds it, for example as dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdittextTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdittextTextDialogBinding>inflateInternal(inflater, R.layout.edittext_text_dialog, null, false, component);
  }

  public static EdittextTextDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdittextTextDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null; it is passed straight to the library along with the fixed layout id.
    return (EdittextTextDialogBinding)bind(component, view, R.layout.edittext_text_dialog);
  }
}
