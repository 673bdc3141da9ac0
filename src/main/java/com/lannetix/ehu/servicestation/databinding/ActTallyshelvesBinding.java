/*
 * Holds typed references to the shelf layout's grid, its saoma container and its title bar, and
 * offers the inflate and bind entry points for R.layout.act_tallyshelves. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.act_tallyshelves.
 */
public abstract class ActTallyshelvesBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridview;

  @NonNull
  public final LinearLayout saoma;

  @NonNull
  public final View titleBar;

  /**
   * The fields are final and set only here, so a subclass must pass every view it found in the
   * inflated layout.
   */
  protected ActTallyshelvesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridview, LinearLayout saoma, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridview = gridview;
    this.saoma = saoma;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActTallyshelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated tree to root only when attachToRoot is true. root may be null, in
    // which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTallyshelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTallyshelvesBinding>inflateInternal(inflater, R.layout.act_tallyshelves, root, attachToRoot, component);
  }

  @NonNull
  public static ActTallyshelvesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTallyshelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActTallyshelvesBinding>inflateInternal(inflater, R.layout.act_tallyshelves, null, false, component);
  }

  public static ActTallyshelvesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTallyshelvesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActTallyshelvesBinding)bind(component, view, R.layout.act_tallyshelves);
  }
}
