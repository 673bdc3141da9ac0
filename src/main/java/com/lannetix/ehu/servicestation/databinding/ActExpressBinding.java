/*
 * Declares the typed holder for the act_express layout, exposing a grid view and the title bar as
 * final fields that a concrete subclass fills once. The plain inflate and bind factories add
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * inflate R.layout.act_express, or look up the binding of a view that already exists, through
 * ViewDataBinding.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.act_express.
 */
public abstract class ActExpressBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridview;

  @NonNull
  public final View titleBar;

  protected ActExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridview, View titleBar) {
    // The base class keeps the root view and the local field count; the subclass passes 0 because
    // it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridview = gridview;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so ordinary callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActExpressBinding>inflateInternal(inflater, R.layout.act_express, root, attachToRoot, component);
  }

  @NonNull
  public static ActExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ActExpressBinding>inflateInternal(inflater, R.layout.act_express, null, false, component);
  }

  public static ActExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is only of this class if the view was inflated from act_express, because the
    // layout id chooses the binding class.
    return (ActExpressBinding)bind(component, view, R.layout.act_express);
  }
}
