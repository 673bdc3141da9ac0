/*
 * Wraps item_home_gridview and exposes its two TextViews and one ImageView as final fields.
 * Instances are created only through static methods: inflate builds the view tree through the base
 * inflateInternal, and bind wraps a tree that already exists. Both pass the same layout id and use
 * the default binding component wherever the caller gives none.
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

public abstract class ItemHomeGridviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  /**
   * The argument order (data, image, label) fixes which view each field refers to; data and label
   * share a type, so swapping them still compiles.
   */
  protected ItemHomeGridviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView data, ImageView image, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.image = image;
    this.label = label;
  }

  @NonNull
  public static ItemHomeGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters, and the caller
    // attaches the view later.
    return ViewDataBinding.<ItemHomeGridviewBinding>inflateInternal(inflater, R.layout.item_home_gridview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGridviewBinding>inflateInternal(inflater, R.layout.item_home_gridview, null, false, component);
  }

  public static ItemHomeGridviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGridviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is typed as ViewDataBinding, to this type.
    return (ItemHomeGridviewBinding)bind(component, view, R.layout.item_home_gridview);
  }
}
