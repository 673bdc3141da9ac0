/*
 * Provides typed access to four views of a layout that pairs three TextViews with a ListView.
 * Instances are created by inflating that layout or by attaching to an existing view of it. Each
 * public overload without a component argument fills in DataBindingUtil's default component and
 * delegates to the deprecated overload, which uses the layout id.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.item_of_full_cut.
 */
public abstract class ItemOfFullCutBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityName;

  /**
   * This binding sets no adapter on the ListView; a caller must supply one for any rows to appear.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * The four views are stored once as final fields, in alphabetical order of their names.
   */
  protected ItemOfFullCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityName, ListView list, TextView status, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.list = list;
    this.status = status;
    this.time = time;
  }

  @NonNull
  public static ItemOfFullCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfFullCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfFullCutBinding>inflateInternal(inflater, R.layout.item_of_full_cut, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfFullCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfFullCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOfFullCutBinding>inflateInternal(inflater, R.layout.item_of_full_cut, null, false, component);
  }

  public static ItemOfFullCutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfFullCutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating a new one.
    return (ItemOfFullCutBinding)bind(component, view, R.layout.item_of_full_cut);
  }
}
