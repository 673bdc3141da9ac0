/*
 * Declares the typed holder for the fragment_grid7_storefullreduce_two layout, exposing two
 * EditText fields, full and reduce, and a TextView commit button. Inflate overloads resolve to
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads resolve to the base
 * bind. The forms without a component pass DataBindingUtil's default component. Concrete
 * subclasses supply the views they find through the constructor.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.fragment_grid7_storefullreduce_two.
 */
public abstract class FragmentGrid7StorefullreduceTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText full;

  @NonNull
  public final EditText reduce;

  /**
   * Parameters come in field-name order (commitButton, full, reduce), and the subclass must cast
   * its slots to match.
   */
  protected FragmentGrid7StorefullreduceTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitButton, EditText full, EditText reduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.full = full;
    this.reduce = reduce;
  }

  @NonNull
  public static FragmentGrid7StorefullreduceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated tree becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrid7StorefullreduceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGrid7StorefullreduceTwoBinding>inflateInternal(inflater, R.layout.fragment_grid7_storefullreduce_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGrid7StorefullreduceTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrid7StorefullreduceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, which leaves placement to the caller.
    return ViewDataBinding.<FragmentGrid7StorefullreduceTwoBinding>inflateInternal(inflater, R.layout.fragment_grid7_storefullreduce_two, null, false, component);
  }

  public static FragmentGrid7StorefullreduceTwoBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGrid7StorefullreduceTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGrid7StorefullreduceTwoBinding)bind(component, view, R.layout.fragment_grid7_storefullreduce_two);
  }
}
