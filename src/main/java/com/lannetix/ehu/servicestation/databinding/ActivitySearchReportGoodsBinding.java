/*
 * Exposes the four views of the search-report-goods layout that have ids as final fields. Static
 * factories give an instance either by inflating that layout or by attaching to a view already
 * inflated from it. Each short overload fills in DataBindingUtil's default binding component and
 * calls a longer one. The longer ones pass the layout id to ViewDataBinding, which builds the
 * concrete subclass.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.activity_search_report_goods.
 */
public abstract class ActivitySearchReportGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView execute;

  @NonNull
  public final ListView listView;

  @NonNull
  public final EditText searchEdit;

  /**
   * Only stores the views a subclass passes in; the binding component, root and count of observed
   * fields go to the base constructor.
   */
  protected ActivitySearchReportGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView execute, ListView listView, EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.execute = execute;
    this.listView = listView;
    this.searchEdit = searchEdit;
  }

  /**
   * root may be null; when attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static ActivitySearchReportGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchReportGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchReportGoodsBinding>inflateInternal(inflater, R.layout.activity_search_report_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchReportGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchReportGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root belongs to no view group.
    return ViewDataBinding.<ActivitySearchReportGoodsBinding>inflateInternal(inflater, R.layout.activity_search_report_goods, null, false, component);
  }

  public static ActivitySearchReportGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchReportGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this view under this layout id and casts it to this type.
    return (ActivitySearchReportGoodsBinding)bind(component, view, R.layout.activity_search_report_goods);
  }
}
