/*
 * Exposes thirteen TextView references from the server-address layout as final fields, and
 * provides static inflate and bind helpers for R.layout.activity_change_server_address. A subclass
 * supplies every view through the protected constructor, which stores each reference under its
 * matching field. The helpers without a component argument look up DataBindingUtil's default
 * component and pass it to the deprecated overloads, which hand off to ViewDataBinding.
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
 * View holder for R.layout.activity_change_server_address.
 */
public abstract class ActivityChangeServerAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeOfficial;

  @NonNull
  public final TextView changeSun;

  @NonNull
  public final TextView changeTest;

  @NonNull
  public final TextView changeWang;

  /**
   * All thirteen fields have the same TextView type, so each one can be given text or click
   * listeners through the same API.
   */
  @NonNull
  public final TextView currentBase;

  @NonNull
  public final TextView currentMain;

  @NonNull
  public final TextView currentPay;

  @NonNull
  public final TextView currentSupply;

  @NonNull
  public final TextView execute;

  @NonNull
  public final TextView renXinHeng;

  @NonNull
  public final TextView setUrl;

  @NonNull
  public final TextView shengcaiTest;

  @NonNull
  public final TextView shengcaiTest2;

  /**
   * Arguments must arrive in exactly this order. Every parameter has the same type, so a swap
   * still compiles but binds the wrong view to a field.
   */
  protected ActivityChangeServerAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeOfficial, TextView changeSun, TextView changeTest, TextView changeWang,
      TextView currentBase, TextView currentMain, TextView currentPay, TextView currentSupply,
      TextView execute, TextView renXinHeng, TextView setUrl, TextView shengcaiTest,
      TextView shengcaiTest2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeOfficial = changeOfficial;
    this.changeSun = changeSun;
    this.changeTest = changeTest;
    this.changeWang = changeWang;
    this.currentBase = currentBase;
    this.currentMain = currentMain;
    this.currentPay = currentPay;
    this.currentSupply = currentSupply;
    this.execute = execute;
    this.renXinHeng = renXinHeng;
    this.setUrl = setUrl;
    this.shengcaiTest = shengcaiTest;
    this.shengcaiTest2 = shengcaiTest2;
  }

  /**
   * Passing a parent with attachToRoot false lets the root pick up layout parameters from that
   * parent without being added to it.
   */
  @NonNull
  public static ActivityChangeServerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeServerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeServerAddressBinding>inflateInternal(inflater, R.layout.activity_change_server_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeServerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeServerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the parent-taking form with a null parent and no attachment.
    return ViewDataBinding.<ActivityChangeServerAddressBinding>inflateInternal(inflater, R.layout.activity_change_server_address, null, false, component);
  }

  /**
   * Binds an already-inflated view using the default component, which is null unless one has been
   * registered with DataBindingUtil.
   */
  public static ActivityChangeServerAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeServerAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeServerAddressBinding)bind(component, view, R.layout.activity_change_server_address);
  }
}
