/*
 * Declares the binding type for R.layout.item_sale_give. It exposes four views, the activityName,
 * status and time TextViews and a ListView named list, and no variables. ItemSaleGiveBindingImpl
 * supplies the views to the protected constructor. The static inflate and bind methods forward to
 * ViewDataBinding with this layout id and, unless one is passed, the default DataBindingComponent.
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
 * View holder for R.layout.item_sale_give.
 */
public abstract class ItemSaleGiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityName;

  /**
   * Found by R.id.list in ItemSaleGiveBindingImpl.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * The parameters are in alphabetical order by field name, which differs from the slot order in
   * ItemSaleGiveBindingImpl.
   */
  protected ItemSaleGiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityName, ListView list, TextView status, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.list = list;
    this.status = status;
    this.time = time;
  }

  @NonNull
  public static ItemSaleGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root.
    return ViewDataBinding.<ItemSaleGiveBinding>inflateInternal(inflater, R.layout.item_sale_give, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSaleGiveBinding>inflateInternal(inflater, R.layout.item_sale_give, null, false, component);
  }

  public static ItemSaleGiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleGiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_sale_give.
    return (ItemSaleGiveBinding)bind(component, view, R.layout.item_sale_give);
  }
}
