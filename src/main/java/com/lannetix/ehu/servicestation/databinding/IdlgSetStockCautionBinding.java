/*
 * Declares the abstract binding for the idlg_set_stock_caution layout. It holds five view
 * references, which a subclass passes in once, and no bindable variables. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout id. They fill
 * in DataBindingUtil's default component when the caller gives none.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.idlg_set_stock_caution.
 */
public abstract class IdlgSetStockCautionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout confirm;

  @NonNull
  public final TextView currentCaution;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EditText rStock;

  /**
   * Views are stored exactly as passed, so the subclass decides which mapped slot feeds each
   * parameter.
   */
  protected IdlgSetStockCautionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RelativeLayout confirm, TextView currentCaution, ProgressBar progress,
      EditText rStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.currentCaution = currentCaution;
    this.progress = progress;
    this.rStock = rStock;
  }

  @NonNull
  public static IdlgSetStockCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form reaches the deprecated overload below by supplying the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdlgSetStockCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed as Object, not DataBindingComponent, and is handed through to
    // inflateInternal unchanged.
    return ViewDataBinding.<IdlgSetStockCautionBinding>inflateInternal(inflater, R.layout.idlg_set_stock_caution, root, attachToRoot, component);
  }

  @NonNull
  public static IdlgSetStockCautionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdlgSetStockCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<IdlgSetStockCautionBinding>inflateInternal(inflater, R.layout.idlg_set_stock_caution, null, false, component);
  }

  public static IdlgSetStockCautionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdlgSetStockCautionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from idlg_set_stock_caution.
    return (IdlgSetStockCautionBinding)bind(component, view, R.layout.idlg_set_stock_caution);
  }
}
