/*
 * Holds typed references to the goods-edit dialog's views, two nested date bindings and the
 * bindable goods model. Its static factories inflate or bind layout idlg_good_edit. The overloads
 * that take no component pass DataBindingUtil's default component. A subclass supplies setModle
 * and the code that writes the model into the views.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;

/**
 * View fields are public and final, so callers use the views directly and they never change after
 * construction.
 */
public abstract class IdlgGoodEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView baozhiqi;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final EditText etChengben;

  @NonNull
  public final EditText etStandard;

  @NonNull
  public final TextView fenlei;

  @NonNull
  public final RelativeLayout foot;

  @NonNull
  public final ImageView ivClearExpiration;

  @NonNull
  public final ImageView ivClearProduce;

  @NonNull
  public final EditText kucunliang;

  /**
   * Nested date binding for the first included date view. Its changes reach this binding through
   * setContainedBinding in the constructor.
   */
  @NonNull
  public final ViewYyyyMmDdBinding mm;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView shengcairiqi;

  @NonNull
  public final EditText subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewYyyyMmDdBinding yyyymmdd;

  @Bindable
  protected MerchantGoodsInfoModel mModle;

  /**
   * The parameter order must match the order in which the subclass casts slots of its bindings
   * array.
   */
  protected IdlgGoodEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baozhiqi, TextView cancel, TextView confirm, ScrollView container,
      EditText etChengben, EditText etStandard, TextView fenlei, RelativeLayout foot,
      ImageView ivClearExpiration, ImageView ivClearProduce, EditText kucunliang,
      ViewYyyyMmDdBinding mm, ImageView pic, EditText price, TextView shengcairiqi,
      EditText subTitle, TextView title, ViewYyyyMmDdBinding yyyymmdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baozhiqi = baozhiqi;
    this.cancel = cancel;
    this.confirm = confirm;
    this.container = container;
    this.etChengben = etChengben;
    this.etStandard = etStandard;
    this.fenlei = fenlei;
    this.foot = foot;
    this.ivClearExpiration = ivClearExpiration;
    this.ivClearProduce = ivClearProduce;
    this.kucunliang = kucunliang;
    this.mm = mm;
    // Registers mm as a contained binding so its rebind requests go through this binding. The same
    // is done for yyyymmdd below.
    setContainedBinding(this.mm);
    this.pic = pic;
    this.price = price;
    this.shengcairiqi = shengcairiqi;
    this.subTitle = subTitle;
    this.title = title;
    this.yyyymmdd = yyyymmdd;
    setContainedBinding(this.yyyymmdd);
  }

  /**
   * The subclass stores the model and schedules a rebind. The views change only on the next pass.
   */
  public abstract void setModle(@Nullable MerchantGoodsInfoModel modle);

  @Nullable
  public MerchantGoodsInfoModel getModle() {
    return mModle;
  }

  @NonNull
  public static IdlgGoodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdlgGoodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates idlg_good_edit into root, attaching it only when attachToRoot is true, and returns
    // the binding for the new view tree.
    return ViewDataBinding.<IdlgGoodEditBinding>inflateInternal(inflater, R.layout.idlg_good_edit, root, attachToRoot, component);
  }

  @NonNull
  public static IdlgGoodEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdlgGoodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without a parent and is not
    // attached.
    return ViewDataBinding.<IdlgGoodEditBinding>inflateInternal(inflater, R.layout.idlg_good_edit, null, false, component);
  }

  public static IdlgGoodEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdlgGoodEditBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from idlg_good_edit, this returns the binding for that view
    // tree, cast to this type.
    return (IdlgGoodEditBinding)bind(component, view, R.layout.idlg_good_edit);
  }
}
