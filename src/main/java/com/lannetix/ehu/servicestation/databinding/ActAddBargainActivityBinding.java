/*
 * Declares typed references to the views of the act_add_bargain_activity layout, plus the static
 * entry points that create a binding or attach one to an existing view. Each inflate or bind
 * overload either fetches the default component from DataBindingUtil and forwards to its
 * deprecated twin, or hands the layout id to ViewDataBinding, which builds the concrete subclass.
 * That subclass fills these final fields through the protected constructor. The two date-picker
 * includes are held as nested bindings rather than as raw views.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ActAddBargainActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout item0;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final View line0;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final EditText title;

  @NonNull
  public final View titleBar;

  /**
   * Both date fields are bindings of the same view_yyyy_mm_dd layout, so the inner views of each
   * date picker are reached through these objects and not as fields of this class.
   */
  @NonNull
  public final ViewYyyyMmDdBinding yyyymmdd;

  @NonNull
  public final ViewYyyyMmDdBinding yyyymmdd2;

  /**
   * Views arrive in alphabetical order of field name, not in layout order. _localFieldCount tells
   * the base class how many observed slots to reserve.
   */
  protected ActAddBargainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, TextView endTime, LinearLayout item0, LinearLayout item1, View line0,
      ListView list, TextView separator, TextView startTime, EditText title, View titleBar,
      ViewYyyyMmDdBinding yyyymmdd, ViewYyyyMmDdBinding yyyymmdd2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.endTime = endTime;
    this.item0 = item0;
    this.item1 = item1;
    this.line0 = line0;
    this.list = list;
    this.separator = separator;
    this.startTime = startTime;
    this.title = title;
    this.titleBar = titleBar;
    this.yyyymmdd = yyyymmdd;
    // Registering each include as a contained binding makes it a child of this binding.
    setContainedBinding(this.yyyymmdd);
    this.yyyymmdd2 = yyyymmdd2;
    setContainedBinding(this.yyyymmdd2);
  }

  @NonNull
  public static ActAddBargainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddBargainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAddBargainActivityBinding>inflateInternal(inflater, R.layout.act_add_bargain_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddBargainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddBargainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActAddBargainActivityBinding>inflateInternal(inflater, R.layout.act_add_bargain_activity, null, false, component);
  }

  public static ActAddBargainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddBargainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ActAddBargainActivityBinding)bind(component, view, R.layout.act_add_bargain_activity);
  }
}
