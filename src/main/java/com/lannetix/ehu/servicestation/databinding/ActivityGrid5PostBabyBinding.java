/*
 * Holds typed references to the views of the layout activity_grid5_post_baby, among them a back
 * ImageView, title widgets, a status bar view and a container RelativeLayout. The protected
 * constructor stores the eight views in final fields, taking them in alphabetical order of field
 * name. The static inflate and bind overloads supply a default component where none is given and
 * all hand the same layout id to a ViewDataBinding helper.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ActivityGrid5PostBabyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout container;

  /**
   * line, statusBar and titleDivide are typed only as View, so any widget-specific call on them
   * needs a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout titleContent;

  @NonNull
  public final View titleDivide;

  @NonNull
  public final LinearLayout titleLin;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are stored without checks; three share the type View, so swapping them compiles but
   * binds the wrong views.
   */
  protected ActivityGrid5PostBabyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RelativeLayout container, View line, View statusBar,
      RelativeLayout titleContent, View titleDivide, LinearLayout titleLin, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.line = line;
    this.statusBar = statusBar;
    this.titleContent = titleContent;
    this.titleDivide = titleDivide;
    this.titleLin = titleLin;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityGrid5PostBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true, the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrid5PostBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated, and the type argument types the returned binding.
    return ViewDataBinding.<ActivityGrid5PostBabyBinding>inflateInternal(inflater, R.layout.activity_grid5_post_baby, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrid5PostBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrid5PostBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view is not attached to any parent.
    return ViewDataBinding.<ActivityGrid5PostBabyBinding>inflateInternal(inflater, R.layout.activity_grid5_post_baby, null, false, component);
  }

  public static ActivityGrid5PostBabyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrid5PostBabyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base result by a cast; view must be the root of activity_grid5_post_baby.
    return (ActivityGrid5PostBabyBinding)bind(component, view, R.layout.activity_grid5_post_baby);
  }
}
