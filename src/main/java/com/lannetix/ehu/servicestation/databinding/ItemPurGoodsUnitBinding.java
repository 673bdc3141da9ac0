/*
 * Declares the binding type for R.layout.item_pur_goods_unit: four views taken from the layout and
 * three bindable variables, a SupplyUnit, a SupplyGoods and a ShowType. The getters return the
 * protected fields. The setters are abstract, so ItemPurGoodsUnitBindingImpl decides which of them
 * mark the binding dirty. Static inflate and bind methods forward to ViewDataBinding with the
 * default component and this layout id.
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
import com.lannetix.ehu.servicestation.entry.purchase.goods.ShowType;
import com.lannetix.ehu.servicestation.entry.purchase.goods.SupplyGoods;
import com.lannetix.ehu.servicestation.entry.purchase.goods.SupplyUnit;

/**
 * View holder for R.layout.item_pur_goods_unit.
 */
public abstract class ItemPurGoodsUnitBinding extends ViewDataBinding {
  /**
   * Shown or hidden together with reduce, according to ShowType.getShowControl() in
   * ItemPurGoodsUnitBindingImpl.
   */
  @NonNull
  public final ImageView add;

  /**
   * Visible only when ShowType.getShowNumber() is true during a binding pass.
   */
  @NonNull
  public final TextView buyCount;

  /**
   * Receives the unit text, with the price in front when ShowType.getShowMoney() is true.
   */
  @NonNull
  public final TextView left;

  @NonNull
  public final ImageView reduce;

  @Bindable
  protected SupplyUnit mUnit;

  /**
   * Set through setGoods; no view in ItemPurGoodsUnitBindingImpl reads it.
   */
  @Bindable
  protected SupplyGoods mGoods;

  @Bindable
  protected ShowType mShowType;

  /**
   * The views arrive already found by the subclass's mapBindings call, in this parameter order:
   * add, buyCount, left, reduce.
   */
  protected ItemPurGoodsUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, TextView buyCount, TextView left, ImageView reduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.buyCount = buyCount;
    this.left = left;
    this.reduce = reduce;
  }

  /**
   * The subclass implements this; it stores the value and may schedule a rebind.
   */
  public abstract void setUnit(@Nullable SupplyUnit unit);

  @Nullable
  public SupplyUnit getUnit() {
    return mUnit;
  }

  public abstract void setGoods(@Nullable SupplyGoods goods);

  @Nullable
  public SupplyGoods getGoods() {
    return mGoods;
  }

  public abstract void setShowType(@Nullable ShowType showType);

  @Nullable
  public ShowType getShowType() {
    return mShowType;
  }

  @NonNull
  public static ItemPurGoodsUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurGoodsUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the view only when attachToRoot is true.
    return ViewDataBinding.<ItemPurGoodsUnitBinding>inflateInternal(inflater, R.layout.item_pur_goods_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurGoodsUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurGoodsUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPurGoodsUnitBinding>inflateInternal(inflater, R.layout.item_pur_goods_unit, null, false, component);
  }

  public static ItemPurGoodsUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurGoodsUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPurGoodsUnitBinding)bind(component, view, R.layout.item_pur_goods_unit);
  }
}
