/*
 * Declares the binding type for R.layout.item_express_done. It holds seven final TextView
 * references, which the constructor fills from arguments supplied by a subclass. The static
 * inflate and bind factories create instances. Overloads without a component fetch
 * DataBindingUtil's default component and forward to those that take one, which call
 * inflateInternal or the superclass bind with this layout id and return the result as this type.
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
 * View holder for R.layout.item_express_done.
 */
public abstract class ItemExpressDoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView expressCompany;

  @NonNull
  public final TextView expressNumber;

  @NonNull
  public final TextView expressPhone;

  @NonNull
  public final TextView pickType;

  /**
   * The name postion is kept as it stands; callers refer to this view by that spelling.
   */
  @NonNull
  public final TextView postion;

  @NonNull
  public final TextView reachTime;

  @NonNull
  public final TextView takeTime;

  /**
   * The seven TextViews arrive in field-name order, so a subclass must pass its views in exactly
   * this sequence.
   */
  protected ItemExpressDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expressCompany, TextView expressNumber, TextView expressPhone, TextView pickType,
      TextView postion, TextView reachTime, TextView takeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressCompany = expressCompany;
    this.expressNumber = expressNumber;
    this.expressPhone = expressPhone;
    this.pickType = pickType;
    this.postion = postion;
    this.reachTime = reachTime;
    this.takeTime = takeTime;
  }

  @NonNull
  public static ItemExpressDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpressDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent may be null; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ItemExpressDoneBinding>inflateInternal(inflater, R.layout.item_express_done, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpressDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpressDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned view stands alone.
    return ViewDataBinding.<ItemExpressDoneBinding>inflateInternal(inflater, R.layout.item_express_done, null, false, component);
  }

  public static ItemExpressDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpressDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass bind for this layout id is cast to this type.
    return (ItemExpressDoneBinding)bind(component, view, R.layout.item_express_done);
  }
}
