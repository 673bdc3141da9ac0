/*
 * Typed handle for the act_bargain_price_setting layout, which exposes no views beyond the root.
 * The static factories inflate the layout or attach to an inflated root, and ViewDataBinding
 * supplies the implementation. getRoot on the result is the only way in to the view tree.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.act_bargain_price_setting.
 */
public abstract class ActBargainPriceSettingBinding extends ViewDataBinding {
  /**
   * No view parameters; the implementation passes a local field count of zero.
   */
  protected ActBargainPriceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActBargainPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBargainPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBargainPriceSettingBinding>inflateInternal(inflater, R.layout.act_bargain_price_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActBargainPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBargainPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActBargainPriceSettingBinding>inflateInternal(inflater, R.layout.act_bargain_price_setting, null, false, component);
  }

  public static ActBargainPriceSettingBinding bind(@NonNull View view) {
    // For a root already inflated from this layout; a binding already stored on the view is
    // returned as is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBargainPriceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which implementation is built for the view.
    return (ActBargainPriceSettingBinding)bind(component, view, R.layout.act_bargain_price_setting);
  }
}
