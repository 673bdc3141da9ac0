/*
 * Gives typed access to six text views of the ilist_input_express layout; the constructor stores
 * them once and they stay fixed afterwards. Instances come from inflate, which builds a new view
 * tree from the layout, or from bind, which wraps a view tree already built from it. Calls without
 * a binding component use the library default. The class holds no layout variables, so it only
 * finds views.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * Abstract because a concrete subclass finds the views and passes them in; the factories return
 * that subclass.
 */
public abstract class IlistInputExpressBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * The views arrive in alphabetical field order (code, company, delete, index, name, phone), and
   * a subclass must keep that order.
   */
  protected IlistInputExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, TextView company, TextView delete, TextView index, TextView name,
      TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.company = company;
    this.delete = delete;
    this.index = index;
    this.name = name;
    this.phone = phone;
  }

  @NonNull
  public static IlistInputExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IlistInputExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IlistInputExpressBinding>inflateInternal(inflater, R.layout.ilist_input_express, root, attachToRoot, component);
  }

  @NonNull
  public static IlistInputExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IlistInputExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root whose layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<IlistInputExpressBinding>inflateInternal(inflater, R.layout.ilist_input_express, null, false, component);
  }

  public static IlistInputExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static IlistInputExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, and the result
    // is cast to this type.
    return (IlistInputExpressBinding)bind(component, view, R.layout.ilist_input_express);
  }
}
