/*
 * Holds typed references to the views of the layout activity_grid3_total_financial and creates
 * them either by inflating that layout or by binding a root view already inflated from it. Every
 * public field is final and is set once by the protected constructor, which a subclass calls with
 * views it has already located. The constructor's parameters follow the fields in alphabetical
 * order of name, not their order in the layout. Callers get an instance only through the static
 * inflate and bind methods, and each of those ends in a ViewDataBinding helper given this same
 * layout id.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.library.views.AutoAdjustHeightImageView;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshDefaultLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.views.LineChartView;

public abstract class ActivityGrid3TotalFinancialBinding extends ViewDataBinding {
  /**
   * center1 to center5, like left1 to left5 and right1 to right5, are plain TextViews; the
   * subclass fills them in left, center, right order for each index.
   */
  @NonNull
  public final TextView center1;

  @NonNull
  public final TextView center2;

  @NonNull
  public final TextView center3;

  @NonNull
  public final TextView center4;

  @NonNull
  public final TextView center5;

  @NonNull
  public final TextView count1;

  @NonNull
  public final TextView count2;

  @NonNull
  public final TextView count3;

  @NonNull
  public final TextView deleteMoney;

  /**
   * guideline1 and guideline2 are ConstraintLayout guidelines, exposed so code can move them at
   * run time.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageView iconArg0;

  @NonNull
  public final ImageView iconArg1;

  @NonNull
  public final TextView left1;

  @NonNull
  public final TextView left2;

  @NonNull
  public final TextView left3;

  @NonNull
  public final TextView left4;

  @NonNull
  public final TextView left5;

  @NonNull
  public final LineChartView lineChart;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView lookAll;

  @NonNull
  public final TextView monthRiqi;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final AutoAdjustHeightImageView pic1;

  @NonNull
  public final AutoAdjustHeightImageView pic2;

  @NonNull
  public final AutoAdjustHeightImageView pic3;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final SwipeRefreshDefaultLayout refreshLayout;

  @NonNull
  public final TextView right1;

  @NonNull
  public final TextView right2;

  @NonNull
  public final TextView right3;

  @NonNull
  public final TextView right4;

  @NonNull
  public final TextView right5;

  @NonNull
  public final LinearLayout riqixuanzhe;

  /**
   * titleBar is typed only as View, so any widget-specific call on it needs a cast.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final LinearLayout topOrder;

  @NonNull
  public final TextView totalGet;

  @NonNull
  public final TextView tvGoodsIncome;

  @NonNull
  public final TextView tvGoodsLabel;

  @NonNull
  public final TextView tvGoodsOrder;

  @NonNull
  public final TextView tvServiceIncome;

  @NonNull
  public final TextView tvServiceLabel;

  @NonNull
  public final TextView tvServiceOrder;

  /**
   * Arguments are stored without any check, and many share the type TextView, so two swapped
   * arguments would still compile but would bind the wrong views; keep each argument lined up with
   * its field name. _localFieldCount tells the base class how many observable fields it must
   * track, and the subclass passes 0.
   */
  protected ActivityGrid3TotalFinancialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView center1, TextView center2, TextView center3, TextView center4,
      TextView center5, TextView count1, TextView count2, TextView count3, TextView deleteMoney,
      Guideline guideline1, Guideline guideline2, LinearLayout head, ImageView iconArg0,
      ImageView iconArg1, TextView left1, TextView left2, TextView left3, TextView left4,
      TextView left5, LineChartView lineChart, LinearLayout ll1, LinearLayout ll2,
      LinearLayout ll3, TextView lookAll, TextView monthRiqi, TextView name1, TextView name2,
      TextView name3, AutoAdjustHeightImageView pic1, AutoAdjustHeightImageView pic2,
      AutoAdjustHeightImageView pic3, TextView price1, TextView price2, TextView price3,
      SwipeRefreshDefaultLayout refreshLayout, TextView right1, TextView right2, TextView right3,
      TextView right4, TextView right5, LinearLayout riqixuanzhe, View titleBar,
      LinearLayout topOrder, TextView totalGet, TextView tvGoodsIncome, TextView tvGoodsLabel,
      TextView tvGoodsOrder, TextView tvServiceIncome, TextView tvServiceLabel,
      TextView tvServiceOrder) {
    // The base class records the component and root first, as Java requires; field assignments can
    // only follow it.
    super(_bindingComponent, _root, _localFieldCount);
    this.center1 = center1;
    this.center2 = center2;
    this.center3 = center3;
    this.center4 = center4;
    this.center5 = center5;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.deleteMoney = deleteMoney;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.head = head;
    this.iconArg0 = iconArg0;
    this.iconArg1 = iconArg1;
    this.left1 = left1;
    this.left2 = left2;
    this.left3 = left3;
    this.left4 = left4;
    this.left5 = left5;
    this.lineChart = lineChart;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.lookAll = lookAll;
    this.monthRiqi = monthRiqi;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.refreshLayout = refreshLayout;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.right4 = right4;
    this.right5 = right5;
    this.riqixuanzhe = riqixuanzhe;
    this.titleBar = titleBar;
    this.topOrder = topOrder;
    this.totalGet = totalGet;
    this.tvGoodsIncome = tvGoodsIncome;
    this.tvGoodsLabel = tvGoodsLabel;
    this.tvGoodsOrder = tvGoodsOrder;
    this.tvServiceIncome = tvServiceIncome;
    this.tvServiceLabel = tvServiceLabel;
    this.tvServiceOrder = tvServiceOrder;
  }

  /**
   * Uses the default component so callers need not supply one; when attachToRoot is true, the
   * inflated view is added to root.
   */
  @NonNull
  public static ActivityGrid3TotalFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here fixes which layout is inflated; the helper returns the binding
   * created for that layout, typed by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityGrid3TotalFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrid3TotalFinancialBinding>inflateInternal(inflater, R.layout.activity_grid3_total_financial, root, attachToRoot, component);
  }

  /**
   * With no parent to pass, the inflated view stays detached; this overload forwards to the
   * two-argument form with the default component.
   */
  @NonNull
  public static ActivityGrid3TotalFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrid3TotalFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ActivityGrid3TotalFinancialBinding>inflateInternal(inflater, R.layout.activity_grid3_total_financial, null, false, component);
  }

  /**
   * For a view that is already inflated, for example one set as content by other code; it uses the
   * default component.
   */
  public static ActivityGrid3TotalFinancialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrid3TotalFinancialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it; view must be the
    // root of activity_grid3_total_financial for the result to be this type.
    return (ActivityGrid3TotalFinancialBinding)bind(component, view, R.layout.activity_grid3_total_financial);
  }
}
