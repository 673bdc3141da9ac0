/*
 * Binding type for item_item_full_cut_edit that exposes no view fields, only ways to get an
 * instance. The inflate overloads pass this layout id to ViewDataBinding.inflateInternal and the
 * bind overloads pass it to ViewDataBinding.bind. Each fills in DataBindingUtil's default
 * component when none is given.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.item_item_full_cut_edit.
 */
public abstract class ItemItemFullCutEditBinding extends ViewDataBinding {
  /**
   * Stores nothing beyond what ViewDataBinding keeps; it just forwards the component, root and
   * observed field count.
   */
  protected ItemItemFullCutEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemItemFullCutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemFullCutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemItemFullCutEditBinding>inflateInternal(inflater, R.layout.item_item_full_cut_edit, root, attachToRoot, component);
  }

  /**
   * Detached inflation: with no parent, layout params from a container are not applied until the
   * caller adds the view.
   */
  @NonNull
  public static ItemItemFullCutEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemFullCutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemItemFullCutEditBinding>inflateInternal(inflater, R.layout.item_item_full_cut_edit, null, false, component);
  }

  /**
   * view must be the root of an inflated item_item_full_cut_edit layout.
   */
  public static ItemItemFullCutEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemFullCutEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemItemFullCutEditBinding)bind(component, view, R.layout.item_item_full_cut_edit);
  }
}
