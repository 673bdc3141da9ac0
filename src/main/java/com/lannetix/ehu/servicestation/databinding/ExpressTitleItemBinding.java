/*
 * Binds layout express_title_item and exposes two TextViews and a LinearLayout as final fields.
 * Callers build the tree with one of the inflate overloads or wrap an existing root with bind. In
 * every case the layout id R.layout.express_title_item and a binding component reach
 * ViewDataBinding, and the overloads that take no component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ExpressTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sendError;

  @NonNull
  public final TextView threeDay;

  @NonNull
  public final LinearLayout viewpagerTitle;

  protected ExpressTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sendError, TextView threeDay, LinearLayout viewpagerTitle) {
    // Calls the base constructor first, as Java requires, then stores the three views in
    // constructor order: sendError, threeDay, viewpagerTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.sendError = sendError;
    this.threeDay = threeDay;
    this.viewpagerTitle = viewpagerTitle;
  }

  @NonNull
  public static ExpressTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload only to add the default component, so
    // behaviour for root and attachToRoot is the same in both.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpressTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpressTitleItemBinding>inflateInternal(inflater, R.layout.express_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExpressTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpressTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpressTitleItemBinding>inflateInternal(inflater, R.layout.express_title_item, null, false, component);
  }

  public static ExpressTitleItemBinding bind(@NonNull View view) {
    // The view must be the root of a tree from express_title_item, because the layout id used for
    // binding is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpressTitleItemBinding)bind(component, view, R.layout.express_title_item);
  }
}
