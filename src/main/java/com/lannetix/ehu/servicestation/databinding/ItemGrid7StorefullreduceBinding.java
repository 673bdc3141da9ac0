/*
 * Binds item_grid7_storefullreduce and exposes two TextViews from it as final fields. All
 * overloads of inflate and bind converge on ViewDataBinding's inflateInternal or bind, each
 * passing the same layout id. Overloads without a component parameter use
 * DataBindingUtil.getDefaultComponent(), which is null unless a default has been set.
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

public abstract class ItemGrid7StorefullreduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView del;

  @NonNull
  public final TextView item;

  /**
   * del and item are stored as given and never changed, so they stay tied to this instance's root.
   */
  protected ItemGrid7StorefullreduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView del, TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.item = item;
  }

  @NonNull
  public static ItemGrid7StorefullreduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrid7StorefullreduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true but root is null, nothing is attached because there is no parent.
    return ViewDataBinding.<ItemGrid7StorefullreduceBinding>inflateInternal(inflater, R.layout.item_grid7_storefullreduce, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGrid7StorefullreduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the deprecated overload rather than repeating the inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrid7StorefullreduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGrid7StorefullreduceBinding>inflateInternal(inflater, R.layout.item_grid7_storefullreduce, null, false, component);
  }

  public static ItemGrid7StorefullreduceBinding bind(@NonNull View view) {
    // Reuses an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrid7StorefullreduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGrid7StorefullreduceBinding)bind(component, view, R.layout.item_grid7_storefullreduce);
  }
}
