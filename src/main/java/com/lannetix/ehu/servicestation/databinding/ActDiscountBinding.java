/*
 * Declares the typed holder for the act_discount layout, exposing the list, the pull-to-refresh
 * container and the title bar as final fields that a concrete subclass fills once. Callers get an
 * instance through the static inflate and bind factories. The plain overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call into ViewDataBinding to inflate R.layout.act_discount or to bind a view that already
 * exists.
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

/**
 * View holder for R.layout.act_discount.
 */
public abstract class ActDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View titleBar;

  /**
   * Receives views the subclass has already found in the tree; as the fields are final, a later
   * rebind can never swap them for other views.
   */
  protected ActDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list, SwipeRefreshLayout refreshLayout, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers do not have to choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_discount and returns the binding attached to it. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActDiscountBinding>inflateInternal(inflater, R.layout.act_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ActDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout parameters; the caller must add it to a window or container.
    return ViewDataBinding.<ActDiscountBinding>inflateInternal(inflater, R.layout.act_discount, null, false, component);
  }

  public static ActDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from act_discount, because the layout id passed
    // here selects which binding class is created.
    return (ActDiscountBinding)bind(component, view, R.layout.act_discount);
  }
}
