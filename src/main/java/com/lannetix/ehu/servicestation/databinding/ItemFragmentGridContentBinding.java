/*
 * Exposes an ImageView and a TextView of item_fragment_grid_content as final, non-null fields. Its
 * factories mirror one another: inflate creates the views from the layout resource through
 * inflateInternal, and bind attaches to views that already exist. In both, the layout id is fixed,
 * and the binding component defaults to DataBindingUtil's when the caller omits it.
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

public abstract class ItemFragmentGridContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView sgiName;

  /**
   * The views are assigned once here and can be read at any time after a factory returns.
   */
  protected ItemFragmentGridContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView sgiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.sgiName = sgiName;
  }

  @NonNull
  public static ItemFragmentGridContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentGridContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentGridContentBinding>inflateInternal(inflater, R.layout.item_fragment_grid_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentGridContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the layout_ attributes on the layout's root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentGridContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentGridContentBinding>inflateInternal(inflater, R.layout.item_fragment_grid_content, null, false, component);
  }

  public static ItemFragmentGridContentBinding bind(@NonNull View view) {
    // Only the view is needed, because the layout id is already fixed inside this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentGridContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ItemFragmentGridContentBinding)bind(component, view, R.layout.item_fragment_grid_content);
  }
}
