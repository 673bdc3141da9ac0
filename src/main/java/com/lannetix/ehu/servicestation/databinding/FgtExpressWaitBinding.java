/*
 * Binds layout fgt_express_wait and exposes its ListView and its SwipeRefreshLayout, from the
 * project's own swipe package, as final fields. Instances come from inflate, which creates the
 * tree, or bind, which wraps an existing root. Every overload ends in ViewDataBinding with
 * R.layout.fgt_express_wait, using the default component unless a deprecated overload gives one.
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

import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;

public abstract class FgtExpressWaitBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected FgtExpressWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list, SwipeRefreshLayout refreshLayout) {
    // The base class receives the root and sizes its observed-field table from _localFieldCount;
    // the two views are stored afterwards without a null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FgtExpressWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtExpressWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the fixed layout id and the caller's root and flag unchanged. When
    // root is non-null and attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FgtExpressWaitBinding>inflateInternal(inflater, R.layout.fgt_express_wait, root, attachToRoot, component);
  }

  @NonNull
  public static FgtExpressWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtExpressWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgtExpressWaitBinding>inflateInternal(inflater, R.layout.fgt_express_wait, null, false, component);
  }

  public static FgtExpressWaitBinding bind(@NonNull View view) {
    // Pairs the view with the default component; the view should be the root of a tree inflated
    // from fgt_express_wait.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtExpressWaitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgtExpressWaitBinding)bind(component, view, R.layout.fgt_express_wait);
  }
}
