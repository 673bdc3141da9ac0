/*
 * Maps the activity_grid6_choose_xingxiang layout to two final fields: a RelativeLayout named
 * container and a title bar view. An instance is obtained either through inflate, which expands
 * that layout id via ViewDataBinding.inflateInternal, or through bind, which wraps views inflated
 * elsewhere. The overloads without a component argument insert
 * DataBindingUtil.getDefaultComponent() before delegating. The container is exposed as a
 * RelativeLayout rather than a list, so callers place child views in it themselves.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ActivityGrid6ChooseXingxiangBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View titleBar;

  /**
   * The component, root and local field count go to ViewDataBinding first, then container and
   * titleBar are set once.
   */
  protected ActivityGrid6ChooseXingxiangBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGrid6ChooseXingxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. When attachToRoot is true the new layout is added to root, and
    // when false it only gets layout params from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrid6ChooseXingxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrid6ChooseXingxiangBinding>inflateInternal(inflater, R.layout.activity_grid6_choose_xingxiang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrid6ChooseXingxiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrid6ChooseXingxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root view has no container layout params.
    return ViewDataBinding.<ActivityGrid6ChooseXingxiangBinding>inflateInternal(inflater, R.layout.activity_grid6_choose_xingxiang, null, false, component);
  }

  public static ActivityGrid6ChooseXingxiangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrid6ChooseXingxiangBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this class for the
    // activity_grid6_choose_xingxiang id.
    return (ActivityGrid6ChooseXingxiangBinding)bind(component, view, R.layout.activity_grid6_choose_xingxiang);
  }
}
