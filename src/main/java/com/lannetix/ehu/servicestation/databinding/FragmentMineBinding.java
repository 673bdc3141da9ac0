/*
 * Collects twelve views of the fragment_mine layout into final fields: six LinearLayouts, five
 * TextViews and one plain View. Code that fills in the screen can then set text and listeners
 * through these fields without id lookups. The static inflate overloads create the tree, and bind
 * wraps one that exists. The shorter overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which pass R.layout.fragment_mine to ViewDataBinding.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changePassword;

  @NonNull
  public final LinearLayout freshorder;

  @NonNull
  public final LinearLayout mineAvailableWithdraw;

  @NonNull
  public final TextView mineAvailableWithdrawValue;

  @NonNull
  public final LinearLayout mineSetting;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final LinearLayout subAccount;

  @NonNull
  public final LinearLayout telphone;

  /**
   * Declared only as View, so a caller needing methods of a more specific widget type must cast
   * it.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView userCode;

  @NonNull
  public final TextView userNum;

  /**
   * The twelve view arguments follow the three ViewDataBinding arguments in the alphabetical order
   * of the fields. Neighbours such as mineAvailableWithdraw and mineSetting share a type, so a
   * positional swap would still compile. Keep the order in step with the fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout changePassword, LinearLayout freshorder, LinearLayout mineAvailableWithdraw,
      TextView mineAvailableWithdrawValue, LinearLayout mineSetting, TextView orderNumber,
      TextView phoneNumber, LinearLayout subAccount, LinearLayout telphone, View titleBar,
      TextView userCode, TextView userNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.freshorder = freshorder;
    this.mineAvailableWithdraw = mineAvailableWithdraw;
    this.mineAvailableWithdrawValue = mineAvailableWithdrawValue;
    this.mineSetting = mineSetting;
    this.orderNumber = orderNumber;
    this.phoneNumber = phoneNumber;
    this.subAccount = subAccount;
    this.telphone = telphone;
    this.titleBar = titleBar;
    this.userCode = userCode;
    this.userNum = userNum;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a detached tree. The caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
