/*
 * Declares the binding type for R.layout.item_discount. It holds five final view references: one
 * ListView and four TextViews. The constructor stores the views handed in by the subclass, and the
 * static inflate and bind factories produce instances. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to those that take one, and those call
 * inflateInternal or the superclass bind with this layout id.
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
 * View holder for R.layout.item_discount.
 */
public abstract class ItemDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ListView activityList;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView limitBuy;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * The parameters follow field-name order rather than slot order, so ItemDiscountBindingImpl
   * passes slots 5, 1, 4, 2, 3 for activityList, activityName, limitBuy, status, time.
   */
  protected ItemDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView activityList, TextView activityName, TextView limitBuy, TextView status,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityList = activityList;
    this.activityName = activityName;
    this.limitBuy = limitBuy;
    this.status = status;
    this.time = time;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountBinding>inflateInternal(inflater, R.layout.item_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view is not attached.
    return ViewDataBinding.<ItemDiscountBinding>inflateInternal(inflater, R.layout.item_discount, null, false, component);
  }

  public static ItemDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass bind for this layout id is cast to this type.
    return (ItemDiscountBinding)bind(component, view, R.layout.item_discount);
  }
}
