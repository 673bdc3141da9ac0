/*
 * Holds the single TextView of the item_fragment_list_tips layout. Static inflate and bind methods
 * resolve the default component when none is given and then pass R.layout.item_fragment_list_tips
 * to ViewDataBinding.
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
 * View holder for R.layout.item_fragment_list_tips.
 */
public abstract class ItemFragmentListTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView listItem;

  /**
   * Only one view is passed besides the three values the ViewDataBinding constructor takes.
   */
  protected ItemFragmentListTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItem = listItem;
  }

  @NonNull
  public static ItemFragmentListTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentListTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFragmentListTipsBinding>inflateInternal(inflater, R.layout.item_fragment_list_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentListTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentListTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemFragmentListTipsBinding>inflateInternal(inflater, R.layout.item_fragment_list_tips, null, false, component);
  }

  public static ItemFragmentListTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentListTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_fragment_list_tips, because the layout id selects the binding class
    // the cast expects.
    return (ItemFragmentListTipsBinding)bind(component, view, R.layout.item_fragment_list_tips);
  }
}
