/*
 * Holds the eight views of the date-select layout, including two PickerView widgets, as final
 * fields. Static factories inflate that layout or attach to a view already inflated from it. Short
 * overloads fill in DataBindingUtil's default binding component and call the longer ones, which
 * pass the layout id to ViewDataBinding to build the concrete subclass. The class declares no
 * bound variables, so callers drive the views directly through these fields.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerView;

/**
 * View holder for R.layout.date_select_view.
 */
public abstract class DateSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView first;

  @NonNull
  public final RelativeLayout reCommonCancel;

  @NonNull
  public final RelativeLayout reCommonSure;

  @NonNull
  public final TextView second;

  /**
   * Is the layout's root: the subclass fills it from slot 0 of its bindings array, which
   * mapBindings reserves for the root.
   */
  @NonNull
  public final RelativeLayout timePickerPannel;

  @NonNull
  public final TextView timePickerViewTitle;

  @NonNull
  public final PickerView timePv;

  @NonNull
  public final PickerView timePv2;

  /**
   * Only stores the views; the order of parameters, not the slot order, decides which view lands
   * in which field.
   */
  protected DateSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView first, RelativeLayout reCommonCancel, RelativeLayout reCommonSure, TextView second,
      RelativeLayout timePickerPannel, TextView timePickerViewTitle, PickerView timePv,
      PickerView timePv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.reCommonCancel = reCommonCancel;
    this.reCommonSure = reCommonSure;
    this.second = second;
    this.timePickerPannel = timePickerPannel;
    this.timePickerViewTitle = timePickerViewTitle;
    this.timePv = timePv;
    this.timePv2 = timePv2;
  }

  @NonNull
  public static DateSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateSelectViewBinding>inflateInternal(inflater, R.layout.date_select_view, root, attachToRoot, component);
  }

  @NonNull
  public static DateSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root belongs to no view group.
    return ViewDataBinding.<DateSelectViewBinding>inflateInternal(inflater, R.layout.date_select_view, null, false, component);
  }

  public static DateSelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateSelectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this view under this layout id and casts it to this type.
    return (DateSelectViewBinding)bind(component, view, R.layout.date_select_view);
  }
}
