/*
 * Holds typed references to the views of the view_yyyy_mm_dd layout: title bar, cancel and commit
 * areas, PickerView fields left, center and right with their text labels, and left2 and right2
 * with theirs. Instances come only from the static inflate and bind methods. Their non-deprecated
 * overloads fetch DataBindingUtil's default component and pass it to a deprecated overload that
 * works against the layout's resource id. A concrete subclass locates the widgets and passes them
 * to the protected constructor, which stores each one in a public final field for callers to
 * configure.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerView;

/**
 * Abstract because only the subclass knows where each widget sits in the inflated tree.
 */
public abstract class ViewYyyyMmDdBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  /**
   * The PickerView fields use the app's own shopset component class, so callers get that type's
   * methods without casting.
   */
  @NonNull
  public final PickerView center;

  @NonNull
  public final RelativeLayout centerRe;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final PickerView left;

  @NonNull
  public final PickerView left2;

  @NonNull
  public final RelativeLayout leftRe;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView leftTv2;

  @NonNull
  public final RelativeLayout reCommonCancel;

  @NonNull
  public final RelativeLayout reCommonSure;

  @NonNull
  public final PickerView right;

  @NonNull
  public final PickerView right2;

  @NonNull
  public final RelativeLayout rightRe;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView rightTv2;

  /**
   * The subclass fills this field with the layout's root view, not with a child.
   */
  @NonNull
  public final RelativeLayout timePickerPannel;

  @NonNull
  public final RelativeLayout timePickerViewRl;

  @NonNull
  public final TextView timePickerViewTitle;

  @NonNull
  public final RelativeLayout timePickerViewTitleBar;

  /**
   * Each widget argument is stored once in a final field. _localFieldCount goes to ViewDataBinding
   * and sets how many observable fields it must track.
   */
  protected ViewYyyyMmDdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, PickerView center, RelativeLayout centerRe, TextView centerTv,
      TextView commitButton, LinearLayout content, LinearLayout content2, PickerView left,
      PickerView left2, RelativeLayout leftRe, TextView leftTv, TextView leftTv2,
      RelativeLayout reCommonCancel, RelativeLayout reCommonSure, PickerView right,
      PickerView right2, RelativeLayout rightRe, TextView rightTv, TextView rightTv2,
      RelativeLayout timePickerPannel, RelativeLayout timePickerViewRl,
      TextView timePickerViewTitle, RelativeLayout timePickerViewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.center = center;
    this.centerRe = centerRe;
    this.centerTv = centerTv;
    this.commitButton = commitButton;
    this.content = content;
    this.content2 = content2;
    this.left = left;
    this.left2 = left2;
    this.leftRe = leftRe;
    this.leftTv = leftTv;
    this.leftTv2 = leftTv2;
    this.reCommonCancel = reCommonCancel;
    this.reCommonSure = reCommonSure;
    this.right = right;
    this.right2 = right2;
    this.rightRe = rightRe;
    this.rightTv = rightTv;
    this.rightTv2 = rightTv2;
    this.timePickerPannel = timePickerPannel;
    this.timePickerViewRl = timePickerViewRl;
    this.timePickerViewTitle = timePickerViewTitle;
    this.timePickerViewTitleBar = timePickerViewTitleBar;
  }

  @NonNull
  public static ViewYyyyMmDdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the layout its parameters from root while
    // keeping it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewYyyyMmDdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewYyyyMmDdBinding>inflateInternal(inflater, R.layout.view_yyyy_mm_dd, root, attachToRoot, component);
  }

  @NonNull
  public static ViewYyyyMmDdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false for attachToRoot below, so the returned hierarchy is detached
    // from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewYyyyMmDdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewYyyyMmDdBinding>inflateInternal(inflater, R.layout.view_yyyy_mm_dd, null, false, component);
  }

  @NonNull
  public static ViewYyyyMmDdBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from view_yyyy_mm_dd, because the overload
    // below binds against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewYyyyMmDdBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ViewYyyyMmDdBinding)bind(component, view, R.layout.view_yyyy_mm_dd);
  }
}
