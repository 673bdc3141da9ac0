/*
 * Gives typed access to the view tree of layout activity_grid7_storefullreduce through a
 * RelativeLayout field and a title bar typed only as View. Callers get an instance by inflating
 * the layout through any of the four inflate overloads, or by wrapping an already inflated root
 * with bind. Both paths resolve the layout by R.layout.activity_grid7_storefullreduce and a
 * binding component, which is the default one unless a deprecated overload supplies its own.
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

public abstract class ActivityGrid7StorefullreduceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View titleBar;

  protected ActivityGrid7StorefullreduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored as given, without a null check, so the @NonNull on each field holds only if
    // the caller passes real views.
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGrid7StorefullreduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrid7StorefullreduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrid7StorefullreduceBinding>inflateInternal(inflater, R.layout.activity_grid7_storefullreduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrid7StorefullreduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this overload ends up passing a null root and attachToRoot false. The top
    // element's layout attributes then have no parent to resolve against, and the caller must
    // attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrid7StorefullreduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGrid7StorefullreduceBinding>inflateInternal(inflater, R.layout.activity_grid7_storefullreduce, null, false, component);
  }

  public static ActivityGrid7StorefullreduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrid7StorefullreduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGrid7StorefullreduceBinding)bind(component, view, R.layout.activity_grid7_storefullreduce);
  }
}
