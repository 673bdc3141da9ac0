/*
 * Declares the typed view handles for the act_scan_search_report layout and two bindable values: a
 * Boolean canAmend flag and a CheckStock. It also offers static factories that inflate or bind the
 * layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_scan_search_report, and these return the concrete subclass. That subclass maps the
 * views into the constructor and implements the two abstract setters. Each getter returns whatever
 * its setter last stored, which is null until that setter is called.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ActScanSearchReportBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView captureContainer;

  @NonNull
  public final ListView listView;

  @NonNull
  public final View titleLin;

  /**
   * Both values start as null and hold whatever setCanAmend or setStock last stored; reading them
   * does not trigger a rebind.
   */
  @Bindable
  protected Boolean mCanAmend;

  @Bindable
  protected CheckStock mStock;

  /**
   * Views arrive already cast by the subclass from its mapped array, and the final fields point at
   * those same views for the life of the binding.
   */
  protected ActScanSearchReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DecoratedBarcodeView captureContainer, ListView listView,
      View titleLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureContainer = captureContainer;
    this.listView = listView;
    this.titleLin = titleLin;
  }

  public abstract void setCanAmend(@Nullable Boolean canAmend);

  public abstract void setStock(@Nullable CheckStock stock);

  @Nullable
  public CheckStock getStock() {
    return mStock;
  }

  @Nullable
  public Boolean getCanAmend() {
    return mCanAmend;
  }

  @NonNull
  public static ActScanSearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overload that supplies the default component; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActScanSearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActScanSearchReportBinding>inflateInternal(inflater, R.layout.act_scan_search_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActScanSearchReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActScanSearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActScanSearchReportBinding>inflateInternal(inflater, R.layout.act_scan_search_report, null, false, component);
  }

  public static ActScanSearchReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActScanSearchReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding for this layout id, so the view must have been inflated from
    // act_scan_search_report.
    return (ActScanSearchReportBinding)bind(component, view, R.layout.act_scan_search_report);
  }
}
