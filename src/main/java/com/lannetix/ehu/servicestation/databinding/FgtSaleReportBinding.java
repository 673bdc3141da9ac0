/*
 * Binds layout fgt_sale_report and exposes its ListView and SwipeRefreshLayout as final fields.
 * The inflate overloads create the tree and bind attaches to an existing root. Each reaches
 * ViewDataBinding with R.layout.fgt_sale_report and a binding component, which is the default from
 * DataBindingUtil unless a deprecated overload passes its own, possibly null.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;

public abstract class FgtSaleReportBinding extends ViewDataBinding {
  @NonNull
  public final ListView listview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected FgtSaleReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listview, SwipeRefreshLayout refreshLayout) {
    // Must run before the fields are set. The two views are then stored in the order given,
    // listview before refreshLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FgtSaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtSaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgtSaleReportBinding>inflateInternal(inflater, R.layout.fgt_sale_report, root, attachToRoot, component);
  }

  @NonNull
  public static FgtSaleReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached root and must add it to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtSaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgtSaleReportBinding>inflateInternal(inflater, R.layout.fgt_sale_report, null, false, component);
  }

  public static FgtSaleReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtSaleReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Runtime cast of the library's result. A binding of another class for this layout id would
    // throw ClassCastException rather than pass through.
    return (FgtSaleReportBinding)bind(component, view, R.layout.fgt_sale_report);
  }
}
