/*
 * Declares the typed holder for the fragment_homepager layout: a GridView, an icon ImageView, shop
 * name and times TextViews, and a MySwitchButton state switch. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches the base
 * bind. The overloads without a component use DataBindingUtil's default one. The constructor
 * stores whatever views the subclass passes.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.homepager.view.MySwitchButton;

/**
 * View holder for R.layout.fragment_homepager.
 */
public abstract class FragmentHomepagerBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final MySwitchButton stateSwitch;

  @NonNull
  public final TextView times;

  /**
   * Views arrive in field-name order: gridview, icon, shopName, stateSwitch, times.
   */
  protected FragmentHomepagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridview, ImageView icon, TextView shopName, MySwitchButton stateSwitch,
      TextView times) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridview = gridview;
    this.icon = icon;
    this.shopName = shopName;
    this.stateSwitch = stateSwitch;
    this.times = times;
  }

  @NonNull
  public static FragmentHomepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form takes an explicit component; root may be null, in which case nothing is attached.
    return ViewDataBinding.<FragmentHomepagerBinding>inflateInternal(inflater, R.layout.fragment_homepager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with no parent, for the caller to place.
    return ViewDataBinding.<FragmentHomepagerBinding>inflateInternal(inflater, R.layout.fragment_homepager, null, false, component);
  }

  public static FragmentHomepagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a FragmentHomepagerBinding.
    return (FragmentHomepagerBinding)bind(component, view, R.layout.fragment_homepager);
  }
}
