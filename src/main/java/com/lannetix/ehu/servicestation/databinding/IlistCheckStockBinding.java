/*
 * Gives typed access to the views of the ilist_check_stock layout and holds two layout variables,
 * a CheckStock and a Boolean. The image view and four text views are set once by the constructor.
 * The variables are written only through the abstract setters, which a subclass implements so that
 * a change can schedule a view update. The getters return the last value set, which is null before
 * any call. Instances come from inflate, which builds the layout, or from bind, which wraps an
 * existing view tree; both use the default binding component when none is passed.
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
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

public abstract class IlistCheckStockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView real;

  @NonNull
  public final TextView realStock;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Row data for the layout; it is protected so the subclass's setter and executeBindings can read
   * it directly.
   */
  @Bindable
  protected CheckStock mStock;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mCanAmend;

  /**
   * The views arrive in alphabetical field order, and a subclass must match that order.
   */
  protected IlistCheckStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView real, TextView realStock, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.real = real;
    this.realStock = realStock;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * The subclass implements this and also marks the stock-dependent views for a rebind.
   */
  public abstract void setStock(@Nullable CheckStock stock);

  @Nullable
  public CheckStock getStock() {
    return mStock;
  }

  public abstract void setCanAmend(@Nullable Boolean canAmend);

  @Nullable
  public Boolean getCanAmend() {
    return mCanAmend;
  }

  @NonNull
  public static IlistCheckStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IlistCheckStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IlistCheckStockBinding>inflateInternal(inflater, R.layout.ilist_check_stock, root, attachToRoot, component);
  }

  @NonNull
  public static IlistCheckStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IlistCheckStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root whose layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<IlistCheckStockBinding>inflateInternal(inflater, R.layout.ilist_check_stock, null, false, component);
  }

  public static IlistCheckStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static IlistCheckStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, and the result
    // is cast to this type.
    return (IlistCheckStockBinding)bind(component, view, R.layout.ilist_check_stock);
  }
}
