/*
 * Declares the typed view holder for the daily-total screen: a list, a pull-to-refresh container,
 * a title bar and four TextViews. The static inflate and bind methods hand the layout resource to
 * ViewDataBinding, which builds the concrete subclass and returns it under this type. Callers read
 * the views through the public final fields, which a subclass constructor fills once.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.activity_grid3_danriheji.
 */
public abstract class ActivityGrid3DanrihejiBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and marked non-null, so callers can use it without
   * checks.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Held as a plain View, so callers need a cast to reach any subtype methods.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvGoodsIncome;

  @NonNull
  public final TextView tvGoodsOrder;

  @NonNull
  public final TextView tvServiceIncome;

  @NonNull
  public final TextView tvServiceOrder;

  /**
   * The local field count tells the base class how many observable fields it must watch; the
   * subclass passes 0.
   */
  protected ActivityGrid3DanrihejiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listview, SwipeRefreshLayout refreshLayout, View titleBar, TextView tvGoodsIncome,
      TextView tvGoodsOrder, TextView tvServiceIncome, TextView tvServiceOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvGoodsIncome = tvGoodsIncome;
    this.tvGoodsOrder = tvGoodsOrder;
    this.tvServiceIncome = tvServiceIncome;
    this.tvServiceOrder = tvServiceOrder;
  }

  /**
   * Uses the app-wide default binding component, which may be null when none was configured.
   */
  @NonNull
  public static ActivityGrid3DanrihejiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrid3DanrihejiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ActivityGrid3DanrihejiBinding>inflateInternal(inflater, R.layout.activity_grid3_danriheji, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrid3DanrihejiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrid3DanrihejiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGrid3DanrihejiBinding>inflateInternal(inflater, R.layout.activity_grid3_danriheji, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, for example by setContentView.
   */
  public static ActivityGrid3DanrihejiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrid3DanrihejiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from activity_grid3_danriheji; the base call
    // resolves the binding class by that layout id.
    return (ActivityGrid3DanrihejiBinding)bind(component, view, R.layout.activity_grid3_danriheji);
  }
}
