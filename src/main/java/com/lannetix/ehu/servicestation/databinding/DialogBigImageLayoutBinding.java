/*
 * Gives typed access to the ImageView and TextView of layout dialog_big_image_layout, so code that
 * fills them holds direct references instead of looking them up. The inflate overloads create the
 * tree from R.layout.dialog_big_image_layout and bind wraps one already inflated. The
 * non-deprecated overloads add only the default binding component before delegating.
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

public abstract class DialogBigImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView sgiName;

  protected DialogBigImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView sgiName) {
    // Passes the root view and field count to the base class first, then keeps the two views in
    // final fields so they cannot be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.sgiName = sgiName;
  }

  @NonNull
  public static DialogBigImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBigImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is @Nullable, so a null component is accepted and handed to inflateInternal
    // unchanged.
    return ViewDataBinding.<DialogBigImageLayoutBinding>inflateInternal(inflater, R.layout.dialog_big_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBigImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBigImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBigImageLayoutBinding>inflateInternal(inflater, R.layout.dialog_big_image_layout, null, false, component);
  }

  public static DialogBigImageLayoutBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so a tree bound here behaves like
    // one inflated through them.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBigImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBigImageLayoutBinding)bind(component, view, R.layout.dialog_big_image_layout);
  }
}
