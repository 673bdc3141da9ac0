/*
 * Exposes the one TextView of item_of_item_sencond_menu as a final field. The overloads come in
 * pairs, one with and one without an explicit binding component. The short ones call the long ones
 * with DataBindingUtil.getDefaultComponent(), and the long ones call
 * ViewDataBinding.inflateInternal or bind with this layout id.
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

public abstract class ItemOfItemSencondMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView item;

  /**
   * Apart from the single view, every argument is forwarded to the base class unchanged.
   */
  protected ItemOfItemSencondMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  @NonNull
  public static ItemOfItemSencondMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfItemSencondMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfItemSencondMenuBinding>inflateInternal(inflater, R.layout.item_of_item_sencond_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfItemSencondMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view has no parent afterwards, so it must be added to a container before it
    // appears.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfItemSencondMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOfItemSencondMenuBinding>inflateInternal(inflater, R.layout.item_of_item_sencond_menu, null, false, component);
  }

  public static ItemOfItemSencondMenuBinding bind(@NonNull View view) {
    // Nothing is inflated here; the given view is wrapped as it is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfItemSencondMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result to this type.
    return (ItemOfItemSencondMenuBinding)bind(component, view, R.layout.item_of_item_sencond_menu);
  }
}
