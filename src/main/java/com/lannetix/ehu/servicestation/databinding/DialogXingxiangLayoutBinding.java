/*
 * Exposes a TextView and a ListView from layout dialog_xingxiang_layout as final fields of a
 * ViewDataBinding. Instances come only from the static methods: inflate builds a new tree from
 * R.layout.dialog_xingxiang_layout, and bind attaches to an existing one. Overloads without a
 * component forward with DataBindingUtil.getDefaultComponent(), so each public path reaches the
 * same two library calls.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class DialogXingxiangLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final ListView list;

  protected DialogXingxiangLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView add, ListView list) {
    // The base class needs the root and field count before any view field is set; the two views
    // are then stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.list = list;
  }

  @NonNull
  public static DialogXingxiangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogXingxiangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. root may be null, in which case attachToRoot has no
    // parent to attach to.
    return ViewDataBinding.<DialogXingxiangLayoutBinding>inflateInternal(inflater, R.layout.dialog_xingxiang_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogXingxiangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogXingxiangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogXingxiangLayoutBinding>inflateInternal(inflater, R.layout.dialog_xingxiang_layout, null, false, component);
  }

  public static DialogXingxiangLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogXingxiangLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this class; a binding of any other class for this layout id
    // would throw ClassCastException here.
    return (DialogXingxiangLayoutBinding)bind(component, view, R.layout.dialog_xingxiang_layout);
  }
}
