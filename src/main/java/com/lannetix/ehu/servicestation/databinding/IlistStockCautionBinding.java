/*
 * Declares the binding type for the ilist_stock_caution layout. It exposes the layout's icon
 * ImageView and holds the bindable StockCaution in mCaution. Its static inflate and bind factories
 * all create the binding from that one layout resource. Subclasses must implement setCaution so
 * that storing a caution also schedules a rebind.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.stock.StockCaution;

/**
 * View holder for R.layout.ilist_stock_caution.
 */
public abstract class IlistStockCautionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected StockCaution mCaution;

  protected IlistStockCautionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setCaution(@Nullable StockCaution caution);

  @Nullable
  public StockCaution getCaution() {
    return mCaution;
  }

  @NonNull
  public static IlistStockCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IlistStockCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ilist_stock_caution into root when attachToRoot is true. It returns
    // the binding for the inflated layout.
    return ViewDataBinding.<IlistStockCautionBinding>inflateInternal(inflater, R.layout.ilist_stock_caution, root, attachToRoot, component);
  }

  @NonNull
  public static IlistStockCautionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IlistStockCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns an unattached view whose layout params are not resolved
    // against any container.
    return ViewDataBinding.<IlistStockCautionBinding>inflateInternal(inflater, R.layout.ilist_stock_caution, null, false, component);
  }

  public static IlistStockCautionBinding bind(@NonNull View view) {
    // The view must have been inflated from ilist_stock_caution, since the result is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IlistStockCautionBinding bind(@NonNull View view, @Nullable Object component) {
    return (IlistStockCautionBinding)bind(component, view, R.layout.ilist_stock_caution);
  }
}
