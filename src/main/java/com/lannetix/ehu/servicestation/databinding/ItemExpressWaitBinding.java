/*
 * Holds eleven TextView references for the item_express_wait layout, each assigned once in the
 * constructor. Static factories either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument fetches DataBindingUtil.getDefaultComponent()
 * and delegates to the matching deprecated overload. That overload passes
 * R.layout.item_express_wait to ViewDataBinding, which builds the concrete binding.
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
 * View holder for R.layout.item_express_wait.
 */
public abstract class ItemExpressWaitBinding extends ViewDataBinding {
  /**
   * The fields are final and set only by the constructor, so each one refers to the same view for
   * the binding's whole life.
   */
  @NonNull
  public final TextView expressCompany;

  @NonNull
  public final TextView expressNumber;

  @NonNull
  public final TextView expressPhone;

  @NonNull
  public final TextView idPick;

  @NonNull
  public final TextView pickExpress;

  @NonNull
  public final TextView postion;

  @NonNull
  public final TextView reachTime;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView sendAgain;

  @NonNull
  public final TextView sendBad;

  @NonNull
  public final TextView timeOver;

  /**
   * The views arrive in the parameter order shown. A subclass must pass each cast view in exactly
   * this position, because every parameter is a TextView and a swap would still compile.
   */
  protected ItemExpressWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expressCompany, TextView expressNumber, TextView expressPhone, TextView idPick,
      TextView pickExpress, TextView postion, TextView reachTime, TextView receiverName,
      TextView sendAgain, TextView sendBad, TextView timeOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressCompany = expressCompany;
    this.expressNumber = expressNumber;
    this.expressPhone = expressPhone;
    this.idPick = idPick;
    this.pickExpress = pickExpress;
    this.postion = postion;
    this.reachTime = reachTime;
    this.receiverName = receiverName;
    this.sendAgain = sendAgain;
    this.sendBad = sendBad;
    this.timeOver = timeOver;
  }

  @NonNull
  public static ItemExpressWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpressWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ItemExpressWaitBinding>inflateInternal(inflater, R.layout.item_express_wait, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpressWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpressWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false creates the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemExpressWaitBinding>inflateInternal(inflater, R.layout.item_express_wait, null, false, component);
  }

  public static ItemExpressWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpressWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_express_wait. Passing that layout id lets the
    // library build the matching binding.
    return (ItemExpressWaitBinding)bind(component, view, R.layout.item_express_wait);
  }
}
