/*
 * Holds the name TextView and the RelativeLayout field sencond from the fragment_top layout. The
 * field name is kept exactly as it appears in code that uses it. inflate builds the layout and
 * returns this binding; bind wraps a tree already built from it. Both funnel into ViewDataBinding
 * with R.layout.fragment_top and either an explicit or the default component.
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

public abstract class FragmentTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout sencond;

  /**
   * Hands the first three arguments to ViewDataBinding, then keeps the two views in final fields.
   */
  protected FragmentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, RelativeLayout sencond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.sencond = sencond;
  }

  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both attach modes go through this method. attachToRoot true inserts the inflated tree into
    // root; false leaves it detached while using root for layout parameters.
    return ViewDataBinding.<FragmentTopBinding>inflateInternal(inflater, R.layout.fragment_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopBinding>inflateInternal(inflater, R.layout.fragment_top, null, false, component);
  }

  public static FragmentTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopBinding)bind(component, view, R.layout.fragment_top);
  }
}
