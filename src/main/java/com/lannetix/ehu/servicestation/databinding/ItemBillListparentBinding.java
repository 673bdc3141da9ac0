/*
 * Holds an ImageView named icon and a TextView named time from the item_bill_listparent layout.
 * Instances are created only through the static methods. inflate builds the tree, optionally
 * inside a parent, and bind wraps an existing one. The short overloads add
 * DataBindingUtil.getDefaultComponent() before forwarding to the deprecated overloads that call
 * ViewDataBinding.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ItemBillListparentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView time;

  /**
   * Passes the binding state to ViewDataBinding first, then keeps the icon and time views.
   */
  protected ItemBillListparentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.time = time;
  }

  @NonNull
  public static ItemBillListparentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillListparentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes layout parameters, and the caller adds the
    // returned getRoot() to a parent itself.
    return ViewDataBinding.<ItemBillListparentBinding>inflateInternal(inflater, R.layout.item_bill_listparent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillListparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillListparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillListparentBinding>inflateInternal(inflater, R.layout.item_bill_listparent, null, false, component);
  }

  public static ItemBillListparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillListparentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_bill_listparent for the downcast to this class to hold.
    return (ItemBillListparentBinding)bind(component, view, R.layout.item_bill_listparent);
  }
}
