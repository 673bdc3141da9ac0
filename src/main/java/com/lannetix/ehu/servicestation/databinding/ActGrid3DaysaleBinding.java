/*
 * Exposes the act_grid3_daysale layout through two final fields: a FrameLayout called container
 * and a title bar view. Control flows from the public inflate or bind calls into ViewDataBinding's
 * inflateInternal or bind, each given this layout's id. The overloads that omit the component
 * insert DataBindingUtil.getDefaultComponent() before delegating. Unlike the list screens in this
 * package, this layout offers a plain FrameLayout, so any content must be added into container by
 * the caller.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ActGrid3DaysaleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View titleBar;

  /**
   * Sets the container and title bar once. Both are final and cannot be swapped after
   * construction.
   */
  protected ActGrid3DaysaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActGrid3DaysaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGrid3DaysaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGrid3DaysaleBinding>inflateInternal(inflater, R.layout.act_grid3_daysale, root, attachToRoot, component);
  }

  @NonNull
  public static ActGrid3DaysaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGrid3DaysaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no container layout params.
    return ViewDataBinding.<ActGrid3DaysaleBinding>inflateInternal(inflater, R.layout.act_grid3_daysale, null, false, component);
  }

  public static ActGrid3DaysaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGrid3DaysaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding returned by ViewDataBinding.bind to this class.
    return (ActGrid3DaysaleBinding)bind(component, view, R.layout.act_grid3_daysale);
  }
}
