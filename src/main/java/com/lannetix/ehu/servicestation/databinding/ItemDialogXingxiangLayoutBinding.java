/*
 * Wraps the item_dialog_xingxiang_layout layout and exposes its ImageView and TextView as final
 * fields fixed at construction. Callers get an instance in one of two ways: inflate builds the
 * layout anew, and bind wraps a view that is already inflated. Each route passes the same layout
 * id to the ViewDataBinding base and differs only in parent, attach flag and component.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ItemDialogXingxiangLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView sgiName;

  /**
   * Both view arguments are stored once and never reassigned, so a binding always points at the
   * views of a single inflation.
   */
  protected ItemDialogXingxiangLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView sgiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.sgiName = sgiName;
  }

  @NonNull
  public static ItemDialogXingxiangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default has been set, and that null is passed on as
    // the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogXingxiangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogXingxiangLayoutBinding>inflateInternal(inflater, R.layout.item_dialog_xingxiang_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogXingxiangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogXingxiangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is not attached, so the caller must add the binding's root to a container
    // itself.
    return ViewDataBinding.<ItemDialogXingxiangLayoutBinding>inflateInternal(inflater, R.layout.item_dialog_xingxiang_layout, null, false, component);
  }

  public static ItemDialogXingxiangLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogXingxiangLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDialogXingxiangLayoutBinding)bind(component, view, R.layout.item_dialog_xingxiang_layout);
  }
}
