/*
 * Ties the act_sale_give layout to three final fields: a ListView, a SwipeRefreshLayout from the
 * project's swipe view package, and a title bar view. Creation happens either through inflate,
 * which expands the layout via ViewDataBinding.inflateInternal, or through bind, which adopts an
 * already inflated view. The overloads that omit the component fill in
 * DataBindingUtil.getDefaultComponent(), so both forms meet at the same layout id.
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

public abstract class ActSaleGiveBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View titleBar;

  /**
   * After the super call, the list, refresh layout and title bar are assigned once and never
   * change.
   */
  protected ActSaleGiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list, SwipeRefreshLayout refreshLayout, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActSaleGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSaleGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The act_sale_give id is fixed here, so all inflate paths of this class produce the same
    // layout.
    return ViewDataBinding.<ActSaleGiveBinding>inflateInternal(inflater, R.layout.act_sale_give, root, attachToRoot, component);
  }

  @NonNull
  public static ActSaleGiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument inflate, which inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSaleGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSaleGiveBinding>inflateInternal(inflater, R.layout.act_sale_give, null, false, component);
  }

  public static ActSaleGiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSaleGiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows ViewDataBinding's result to this type, matching the act_sale_give id passed in.
    return (ActSaleGiveBinding)bind(component, view, R.layout.act_sale_give);
  }
}
