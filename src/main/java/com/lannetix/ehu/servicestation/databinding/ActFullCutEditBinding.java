/*
 * Gives typed access to the views of the act_full_cut_edit layout, a ListView and a title bar
 * view. Callers get an instance in one of two ways: inflate the layout through an inflate
 * overload, all of which end in ViewDataBinding.inflateInternal with that layout id, or wrap an
 * already inflated view with bind. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ActFullCutEditBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  @NonNull
  public final View titleBar;

  /**
   * Both view references are final, so they are set once here and stay fixed for the life of the
   * binding. The local field count goes unchanged to the superclass.
   */
  protected ActFullCutEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActFullCutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFullCutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFullCutEditBinding>inflateInternal(inflater, R.layout.act_full_cut_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActFullCutEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The inflated root is therefore left unattached and gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFullCutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActFullCutEditBinding>inflateInternal(inflater, R.layout.act_full_cut_edit, null, false, component);
  }

  public static ActFullCutEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFullCutEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the base binding type, so the cast narrows it to this class.
    return (ActFullCutEditBinding)bind(component, view, R.layout.act_full_cut_edit);
  }
}
