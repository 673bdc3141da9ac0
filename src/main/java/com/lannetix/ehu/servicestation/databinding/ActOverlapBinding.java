/*
 * Declares the act_overlap layout's button TextView, ListView and title bar as typed fields,
 * together with the static factories. The inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.act_overlap, and the bind overloads wrap an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and a subclass supplies the found views to
 * the protected constructor.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.act_overlap.
 */
public abstract class ActOverlapBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ListView list;

  @NonNull
  public final View titleBar;

  /**
   * Views are stored by argument position, so a subclass must pass button, list and titleBar in
   * exactly this order.
   */
  protected ActOverlapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, ListView list, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.list = list;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActOverlapBinding>inflateInternal(inflater, R.layout.act_overlap, root, attachToRoot, component);
  }

  @NonNull
  public static ActOverlapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add to a
    // container.
    return ViewDataBinding.<ActOverlapBinding>inflateInternal(inflater, R.layout.act_overlap, null, false, component);
  }

  public static ActOverlapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOverlapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_overlap layout, since the result is cast to this type.
    return (ActOverlapBinding)bind(component, view, R.layout.act_overlap);
  }
}
