/*
 * Binding for the toolbar_add layout that exposes no views or variables, only the static
 * factories. The inflate overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). The others call ViewDataBinding.inflateInternal with this
 * layout's id, either under the given parent or with no parent and unattached. bind wraps a view
 * that is already inflated.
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
 * View holder for R.layout.toolbar_add.
 */
public abstract class ToolbarAddBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass gives 0.
   */
  protected ToolbarAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolbarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no parent to add the view to.
    return ViewDataBinding.<ToolbarAddBinding>inflateInternal(inflater, R.layout.toolbar_add, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarAddBinding>inflateInternal(inflater, R.layout.toolbar_add, null, false, component);
  }

  public static ToolbarAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from toolbar_add.
    return (ToolbarAddBinding)bind(component, view, R.layout.toolbar_add);
  }
}
