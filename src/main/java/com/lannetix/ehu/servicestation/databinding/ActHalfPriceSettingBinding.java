/*
 * Declares the typed view fields of the act_half_price_setting layout and the static ways to
 * obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id,
 * and the shorter overloads supply DataBindingUtil.getDefaultComponent(). The bind overloads wrap
 * a view that is already inflated, and a subclass passes the looked-up views to the protected
 * constructor. Two fields, yyyymmdd and yyyymmdd2, hold bindings of included layouts rather than
 * views, and the constructor registers each of them as contained in this binding.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.act_half_price_setting.
 */
public abstract class ActHalfPriceSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addGood;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final EditText title;

  @NonNull
  public final View titleBar;

  @NonNull
  public final ViewYyyyMmDdBinding yyyymmdd;

  @NonNull
  public final ViewYyyyMmDdBinding yyyymmdd2;

  protected ActHalfPriceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addGood, TextView button, TextView endTime, ListView list,
      SwipeRefreshLayout refreshLayout, TextView startTime, EditText title, View titleBar,
      ViewYyyyMmDdBinding yyyymmdd, ViewYyyyMmDdBinding yyyymmdd2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGood = addGood;
    this.button = button;
    this.endTime = endTime;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.startTime = startTime;
    this.title = title;
    this.titleBar = titleBar;
    this.yyyymmdd = yyyymmdd;
    // Marks the included binding as a child of this one; the implementation class also passes
    // invalidation, pending checks and the lifecycle owner on to it.
    setContainedBinding(this.yyyymmdd);
    this.yyyymmdd2 = yyyymmdd2;
    setContainedBinding(this.yyyymmdd2);
  }

  @NonNull
  public static ActHalfPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHalfPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActHalfPriceSettingBinding>inflateInternal(inflater, R.layout.act_half_price_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActHalfPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHalfPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is left unattached, so the caller
    // must add it to a container.
    return ViewDataBinding.<ActHalfPriceSettingBinding>inflateInternal(inflater, R.layout.act_half_price_setting, null, false, component);
  }

  public static ActHalfPriceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActHalfPriceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_half_price_setting layout, because the result is cast to
    // this type.
    return (ActHalfPriceSettingBinding)bind(component, view, R.layout.act_half_price_setting);
  }
}
