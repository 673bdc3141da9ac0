/*
 * Wraps the activity_grid5_confirm layout and exposes its ListView and title bar view as final
 * fields. Screens build it by calling an inflate overload, which inflates the layout through
 * ViewDataBinding.inflateInternal with this layout id, or by calling bind on a view that is
 * already inflated. Each overload missing a component argument supplies
 * DataBindingUtil.getDefaultComponent() and then calls the overload that takes one.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ActivityGrid5ConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  @NonNull
  public final View titleBar;

  /**
   * Sets list and titleBar once after the superclass receives the component, root and local field
   * count.
   */
  protected ActivityGrid5ConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView list, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGrid5ConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag unchanged. A true flag adds the layout under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrid5ConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrid5ConfirmBinding>inflateInternal(inflater, R.layout.activity_grid5_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrid5ConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrid5ConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ActivityGrid5ConfirmBinding>inflateInternal(inflater, R.layout.activity_grid5_confirm, null, false, component);
  }

  public static ActivityGrid5ConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrid5ConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding to ActivityGrid5ConfirmBinding, using the activity_grid5_confirm
    // id.
    return (ActivityGrid5ConfirmBinding)bind(component, view, R.layout.activity_grid5_confirm);
  }
}
