/*
 * Gives typed access to the image view and five text views of the ilist_scan_upgood layout, and
 * holds one layout variable, a MerchantGoodsInfoModel kept in mModle. The constructor sets the
 * view fields once. The variable changes only through setModle, which a subclass implements, and
 * getModle returns the last value set, null before any call. Instances come from inflate, which
 * builds a new view tree, or from bind, which wraps an existing one; each uses the default binding
 * component when none is given.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;

public abstract class IlistScanUpgoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView costPrice;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Protected so the subclass's setter and binding code can read and write it directly.
   */
  @Bindable
  protected MerchantGoodsInfoModel mModle;

  /**
   * The views arrive in alphabetical field order (costPrice, icon, salePrice, stock, subTitle,
   * title), and subclasses must keep that order.
   */
  protected IlistScanUpgoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView costPrice, ImageView icon, TextView salePrice, TextView stock, TextView subTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costPrice = costPrice;
    this.icon = icon;
    this.salePrice = salePrice;
    this.stock = stock;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Abstract because the subclass decides how a new model reaches the views.
   */
  public abstract void setModle(@Nullable MerchantGoodsInfoModel modle);

  @Nullable
  public MerchantGoodsInfoModel getModle() {
    return mModle;
  }

  @NonNull
  public static IlistScanUpgoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IlistScanUpgoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IlistScanUpgoodBinding>inflateInternal(inflater, R.layout.ilist_scan_upgood, root, attachToRoot, component);
  }

  @NonNull
  public static IlistScanUpgoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IlistScanUpgoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root whose layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<IlistScanUpgoodBinding>inflateInternal(inflater, R.layout.ilist_scan_upgood, null, false, component);
  }

  public static IlistScanUpgoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static IlistScanUpgoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, and the result
    // is cast to this type.
    return (IlistScanUpgoodBinding)bind(component, view, R.layout.ilist_scan_upgood);
  }
}
