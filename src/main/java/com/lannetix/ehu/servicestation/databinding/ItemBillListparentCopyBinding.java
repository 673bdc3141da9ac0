/*
 * Wraps the single TextView named time in the item_bill_listparent_copy layout, a layout distinct
 * from item_bill_listparent and bound by its own class. inflate either creates the tree inside an
 * optional parent or creates it detached. bind reuses a tree that already exists. Every path
 * reaches ViewDataBinding with R.layout.item_bill_listparent_copy and either an explicit or the
 * default component.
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

public abstract class ItemBillListparentCopyBinding extends ViewDataBinding {
  @NonNull
  public final TextView time;

  /**
   * The one view field is stored after super has received the component, root and field count.
   */
  protected ItemBillListparentCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
  }

  @NonNull
  public static ItemBillListparentCopyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillListparentCopyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the new tree or only provides layout parameters
    // for it.
    return ViewDataBinding.<ItemBillListparentCopyBinding>inflateInternal(inflater, R.layout.item_bill_listparent_copy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillListparentCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillListparentCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillListparentCopyBinding>inflateInternal(inflater, R.layout.item_bill_listparent_copy, null, false, component);
  }

  public static ItemBillListparentCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillListparentCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, which assumes the view was inflated from
    // item_bill_listparent_copy and not from item_bill_listparent.
    return (ItemBillListparentCopyBinding)bind(component, view, R.layout.item_bill_listparent_copy);
  }
}
