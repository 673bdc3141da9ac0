/*
 * Declares the typed holder for the fragment_grid7_storefullreduce_one layout and exposes its
 * ListView. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and both bind overloads end in the base class's bind. The overloads without a component fill in
 * DataBindingUtil's default component.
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

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.fragment_grid7_storefullreduce_one.
 */
public abstract class FragmentGrid7StorefullreduceOneBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate, and the caller
   * must already have located the list view.
   */
  protected FragmentGrid7StorefullreduceOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentGrid7StorefullreduceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, and with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrid7StorefullreduceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGrid7StorefullreduceOneBinding>inflateInternal(inflater, R.layout.fragment_grid7_storefullreduce_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGrid7StorefullreduceOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrid7StorefullreduceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached and its layout attributes are not
    // resolved against a container.
    return ViewDataBinding.<FragmentGrid7StorefullreduceOneBinding>inflateInternal(inflater, R.layout.fragment_grid7_storefullreduce_one, null, false, component);
  }

  public static FragmentGrid7StorefullreduceOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGrid7StorefullreduceOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and attaches it to an already inflated view tree;
    // the cast relies on that id mapping to this class.
    return (FragmentGrid7StorefullreduceOneBinding)bind(component, view, R.layout.fragment_grid7_storefullreduce_one);
  }
}
