/*
 * Binds four views of the ilist_store_notice layout: TextViews content, name and time, plus an
 * ImageView named state. Because bind can wrap an already-inflated view, code can reuse one tree
 * and binding per row instead of inflating again. inflate creates a new tree when none exists.
 * Every overload ends in ViewDataBinding with R.layout.ilist_store_notice.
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

public abstract class IlistStoreNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView time;

  /**
   * Of the four views, content, name and time are TextViews. Their order must match the fields,
   * since a swap compiles without error.
   */
  protected IlistStoreNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView name, ImageView state, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.name = name;
    this.state = state;
    this.time = time;
  }

  @NonNull
  public static IlistStoreNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IlistStoreNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root-taking variant lets a parent such as a list supply layout parameters without
    // attaching the row when attachToRoot is false.
    return ViewDataBinding.<IlistStoreNoticeBinding>inflateInternal(inflater, R.layout.ilist_store_notice, root, attachToRoot, component);
  }

  @NonNull
  public static IlistStoreNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IlistStoreNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IlistStoreNoticeBinding>inflateInternal(inflater, R.layout.ilist_store_notice, null, false, component);
  }

  public static IlistStoreNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IlistStoreNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of an ilist_store_notice tree.
    return (IlistStoreNoticeBinding)bind(component, view, R.layout.ilist_store_notice);
  }
}
