/*
 * Exposes the tipList ListView and tvSort TextView of the fragment_list_tips layout as final
 * fields. The fields are filled once by the constructor. Callers obtain an instance from inflate,
 * which creates the views from the layout, or from bind, which wraps views already on screen. Both
 * routes end in ViewDataBinding with the fragment_list_tips resource id.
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

public abstract class FragmentListTipsBinding extends ViewDataBinding {
  @NonNull
  public final ListView tipList;

  @NonNull
  public final TextView tvSort;

  /**
   * Only the two views are stored here. The component, root and field count belong to
   * ViewDataBinding.
   */
  protected FragmentListTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView tipList, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipList = tipList;
    this.tvSort = tvSort;
  }

  @NonNull
  public static FragmentListTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListTipsBinding>inflateInternal(inflater, R.layout.fragment_list_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListTipsBinding>inflateInternal(inflater, R.layout.fragment_list_tips, null, false, component);
  }

  public static FragmentListTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating. The downcast assumes the view's tree came from
    // fragment_list_tips, since ViewDataBinding.bind resolves the binding class from the layout
    // the view was inflated from.
    return (FragmentListTipsBinding)bind(component, view, R.layout.fragment_list_tips);
  }
}
