/*
 * Holds typed references to the five views of the item_grid3_salereport layout (the TextViews
 * center, count, right and sgiName and the ImageView icon) and offers static ways to get an
 * instance. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads end in ViewDataBinding.bind. The concrete binding class that the library
 * maps to this layout is therefore what finds the views and fills these fields.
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

/**
 * View holder for R.layout.item_grid3_salereport.
 */
public abstract class ItemGrid3SalereportBinding extends ViewDataBinding {
  /**
   * Declared non-null and final, so each field is set exactly once by the constructor and callers
   * may use it without checks.
   */
  @NonNull
  public final TextView center;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView sgiName;

  /**
   * Stores the views exactly as passed; the parameter order is alphabetical by field name, so a
   * caller that swaps two TextViews still compiles but fills the wrong fields.
   */
  protected ItemGrid3SalereportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView center, TextView count, ImageView icon, TextView right, TextView sgiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.count = count;
    this.icon = icon;
    this.right = right;
    this.sgiName = sgiName;
  }

  @NonNull
  public static ItemGrid3SalereportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrid3SalereportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGrid3SalereportBinding>inflateInternal(inflater, R.layout.item_grid3_salereport, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ItemGrid3SalereportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrid3SalereportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGrid3SalereportBinding>inflateInternal(inflater, R.layout.item_grid3_salereport, null, false, component);
  }

  /**
   * view must already be the root of an inflated item_grid3_salereport layout; the default binding
   * component is supplied here.
   */
  public static ItemGrid3SalereportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrid3SalereportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGrid3SalereportBinding)bind(component, view, R.layout.item_grid3_salereport);
  }
}
