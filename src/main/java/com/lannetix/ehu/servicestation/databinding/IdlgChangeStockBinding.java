/*
 * Declares the abstract binding for the idlg_change_stock layout. It holds thirteen public final
 * view references, assigned once in the constructor, and one bindable CheckStock value whose
 * setter a subclass supplies. Callers get an instance through the static inflate or bind methods.
 * These all route to ViewDataBinding.inflateInternal or bind with this layout id, and use
 * DataBindingUtil's default component when none is given. getStock returns whatever is currently
 * in mStock.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

/**
 * View holder for R.layout.idlg_change_stock.
 */
public abstract class IdlgChangeStockBinding extends ViewDataBinding {
  @NonNull
  public final TextView bStock;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView changeStock;

  /**
   * confirm is a RelativeLayout, not a TextView; its text is held separately in confirmText.
   */
  @NonNull
  public final RelativeLayout confirm;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EditText rStock;

  @NonNull
  public final TextView realStockStatus;

  @NonNull
  public final TextView sName;

  @NonNull
  public final TextView tvChangeStockGoodsCount;

  @NonNull
  public final RelativeLayout typeLay;

  @Bindable
  protected CheckStock mStock;

  /**
   * _localFieldCount is passed to the parent unchanged. Each view argument is stored as given,
   * with no null check here.
   */
  protected IdlgChangeStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bStock, TextView cancel, TextView changeStock, RelativeLayout confirm,
      TextView confirmText, ImageView icon, TextView name, ProgressBar progress, EditText rStock,
      TextView realStockStatus, TextView sName, TextView tvChangeStockGoodsCount,
      RelativeLayout typeLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bStock = bStock;
    this.cancel = cancel;
    this.changeStock = changeStock;
    this.confirm = confirm;
    this.confirmText = confirmText;
    this.icon = icon;
    this.name = name;
    this.progress = progress;
    this.rStock = rStock;
    this.realStockStatus = realStockStatus;
    this.sName = sName;
    this.tvChangeStockGoodsCount = tvChangeStockGoodsCount;
    this.typeLay = typeLay;
  }

  public abstract void setStock(@Nullable CheckStock stock);

  @Nullable
  public CheckStock getStock() {
    return mStock;
  }

  @NonNull
  public static IdlgChangeStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component fills the deprecated component parameter of the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdlgChangeStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules. With attachToRoot true the new view is
    // added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<IdlgChangeStockBinding>inflateInternal(inflater, R.layout.idlg_change_stock, root, attachToRoot, component);
  }

  @NonNull
  public static IdlgChangeStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdlgChangeStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<IdlgChangeStockBinding>inflateInternal(inflater, R.layout.idlg_change_stock, null, false, component);
  }

  public static IdlgChangeStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdlgChangeStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from idlg_change_stock.
    return (IdlgChangeStockBinding)bind(component, view, R.layout.idlg_change_stock);
  }
}
