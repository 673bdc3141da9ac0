/*
 * Declares the typed holder for the act_express_wait layout, exposing a bottom LinearLayout, two
 * TextViews (a search button and a send-message label) and the title bar as final fields. A
 * concrete subclass fills these fields once through the constructor. The plain static factories
 * add DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * overloads inflate R.layout.act_express_wait, or bind a view that already exists, through
 * ViewDataBinding.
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

/**
 * View holder for R.layout.act_express_wait.
 */
public abstract class ActExpressWaitBinding extends ViewDataBinding {
  /**
   * A container, not a single control; any children it holds are reached through the view itself,
   * not through this holder.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView sendMsg;

  @NonNull
  public final View titleBar;

  protected ActExpressWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, TextView searchButton, TextView sendMsg, View titleBar) {
    // The base class stores the root and the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.searchButton = searchButton;
    this.sendMsg = sendMsg;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActExpressWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActExpressWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_express_wait; root, when given, supplies layout
    // parameters, and the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActExpressWaitBinding>inflateInternal(inflater, R.layout.act_express_wait, root, attachToRoot, component);
  }

  @NonNull
  public static ActExpressWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActExpressWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller has to place
    // somewhere.
    return ViewDataBinding.<ActExpressWaitBinding>inflateInternal(inflater, R.layout.act_express_wait, null, false, component);
  }

  public static ActExpressWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActExpressWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view from act_express_wait; the cast depends on that
    // layout id.
    return (ActExpressWaitBinding)bind(component, view, R.layout.act_express_wait);
  }
}
