/*
 * Holds typed references to the act_add_full_cut layout: an EditText, a pair of time TextViews
 * split by a separator, an add-good row, a list inside a refresh container, and a bottom bar with
 * a button. Each static inflate and bind overload resolves to a ViewDataBinding call that names
 * this layout id. The shorter forms fill in the default component from DataBindingUtil. The two
 * date includes are stored as nested bindings and attached as children in the constructor, so the
 * subclass only has to supply already-built objects in the right order.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;

public abstract class ActAddFullCutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addGood;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout item0;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final RelativeLayout item2;

  @NonNull
  public final View line4;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final ListView list;

  /**
   * This type comes from com.lannetix.ehu.library.views.swipe. If the layout uses any other refresh
   * class, the cast in the Impl constructor fails.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView separator;

  @NonNull
  public final View spe1;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final EditText title;

  @NonNull
  public final View titleBar;

  /**
   * Both date fields come from the shared view_yyyy_mm_dd layout, so the views inside them are
   * reached through these bindings.
   */
  @NonNull
  public final ViewYyyyMmDdBinding yyyymmdd;

  @NonNull
  public final ViewYyyyMmDdBinding yyyymmdd2;

  /**
   * Views arrive in alphabetical order of field name, from addGood to yyyymmdd2. The subclass
   * takes them from its mapped view array, and _localFieldCount is the number of observed slots it
   * needs.
   */
  protected ActAddFullCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addGood, RelativeLayout bottom, TextView button, TextView endTime, LinearLayout item0,
      LinearLayout item1, RelativeLayout item2, View line4, View lineBottom, ListView list,
      SwipeRefreshLayout refreshLayout, TextView separator, View spe1, TextView startTime,
      EditText title, View titleBar, ViewYyyyMmDdBinding yyyymmdd, ViewYyyyMmDdBinding yyyymmdd2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGood = addGood;
    this.bottom = bottom;
    this.button = button;
    this.endTime = endTime;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.line4 = line4;
    this.lineBottom = lineBottom;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.separator = separator;
    this.spe1 = spe1;
    this.startTime = startTime;
    this.title = title;
    this.titleBar = titleBar;
    this.yyyymmdd = yyyymmdd;
    // Attaching each include as a contained binding ties it to this binding as a child, so it is
    // rebound together with the parent.
    setContainedBinding(this.yyyymmdd);
    this.yyyymmdd2 = yyyymmdd2;
    setContainedBinding(this.yyyymmdd2);
  }

  @NonNull
  public static ActAddFullCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component that DataBindingUtil currently holds and forwards to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddFullCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflation path ends here or in the no-parent variant below. Both name act_add_full_cut
    // so that ViewDataBinding can build the binding registered for it.
    return ViewDataBinding.<ActAddFullCutBinding>inflateInternal(inflater, R.layout.act_add_full_cut, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddFullCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddFullCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned without layout
    // params from any parent.
    return ViewDataBinding.<ActAddFullCutBinding>inflateInternal(inflater, R.layout.act_add_full_cut, null, false, component);
  }

  public static ActAddFullCutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddFullCutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is the one for act_add_full_cut.
    return (ActAddFullCutBinding)bind(component, view, R.layout.act_add_full_cut);
  }
}
