/*
 * Holds the block-goods dialog's cancel and confirm text views, icon and RecyclerView as final
 * fields, plus a bindable CheckStock kept in mStock. Callers get an instance from the static
 * inflate or bind factories, which pass the layout id to ViewDataBinding. They then supply the
 * stock through the abstract setStock, whose implementation stores it and reflects it in the
 * layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

/**
 * View holder for R.layout.dialog_block_goods.
 */
public abstract class DialogBlockGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView rvBlockGoods;

  /**
   * Written by the subclass's setStock; null until then.
   */
  @Bindable
  protected CheckStock mStock;

  protected DialogBlockGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, ImageView icon, RecyclerView rvBlockGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.icon = icon;
    this.rvBlockGoods = rvBlockGoods;
  }

  /**
   * The implementation in this package stores the stock, marks it dirty and schedules a rebind so
   * the layout shows the new value.
   */
  public abstract void setStock(@Nullable CheckStock stock);

  @Nullable
  public CheckStock getStock() {
    // Returns whatever setStock last stored, which may be null.
    return mStock;
  }

  @NonNull
  public static DialogBlockGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlockGoodsBinding>inflateInternal(inflater, R.layout.dialog_block_goods, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlockGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root belongs to no view group.
    return ViewDataBinding.<DialogBlockGoodsBinding>inflateInternal(inflater, R.layout.dialog_block_goods, null, false, component);
  }

  public static DialogBlockGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this view under this layout id and casts it to this type.
    return (DialogBlockGoodsBinding)bind(component, view, R.layout.dialog_block_goods);
  }
}
