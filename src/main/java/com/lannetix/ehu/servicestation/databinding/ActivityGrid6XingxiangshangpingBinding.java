/*
 * Wraps the view tree of layout activity_grid6_xingxiangshangping and exposes three of its views
 * as final fields, so callers can reach them without findViewById. Instances come from the static
 * inflate and bind methods, not from the protected constructor. Every overload ends in one of two
 * ViewDataBinding entry points with this layout's id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so they all share whatever default component the app
 * has set.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ActivityGrid6XingxiangshangpingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final ListView listview;

  @NonNull
  public final View titleBar;

  protected ActivityGrid6XingxiangshangpingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout foot, ListView listview, View titleBar) {
    // The base constructor receives the root view and _localFieldCount, which sizes its table of
    // observed local fields, and it must run before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.foot = foot;
    this.listview = listview;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGrid6XingxiangshangpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload. With a non-null root and attachToRoot true, the
    // inflated tree is added to root; with attachToRoot false, root only supplies layout
    // parameters for the top element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrid6XingxiangshangpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrid6XingxiangshangpingBinding>inflateInternal(inflater, R.layout.activity_grid6_xingxiangshangping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrid6XingxiangshangpingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrid6XingxiangshangpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGrid6XingxiangshangpingBinding>inflateInternal(inflater, R.layout.activity_grid6_xingxiangshangping, null, false, component);
  }

  public static ActivityGrid6XingxiangshangpingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrid6XingxiangshangpingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGrid6XingxiangshangpingBinding)bind(component, view, R.layout.activity_grid6_xingxiangshangping);
  }
}
