/*
 * Declares the views of the act_promotion layout as typed fields, together with the static
 * factories that produce them. Most fields pair a LinearLayout with a TextView sharing its stem,
 * such as halfPrice with halfPriceInfo or saleGive with saleGiveLabel. fullCut has two labels, and
 * fullDiscount has a second container. Alongside them sit a RecyclerView, rvPromotionRecommend,
 * and the title bar. The inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.act_promotion, the bind overloads cast the binding for an existing view, and a subclass
 * supplies the views to the protected constructor.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.act_promotion.
 */
public abstract class ActPromotionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout discount;

  @NonNull
  public final TextView discountInfo;

  @NonNull
  public final LinearLayout fullCut;

  @NonNull
  public final TextView fullCutLabel;

  @NonNull
  public final TextView fullCutLabel2;

  @NonNull
  public final LinearLayout fullDiscount;

  @NonNull
  public final LinearLayout fullDiscount2;

  @NonNull
  public final TextView fullDiscountLabel;

  @NonNull
  public final LinearLayout halfPrice;

  @NonNull
  public final TextView halfPriceInfo;

  @NonNull
  public final LinearLayout manjian;

  @NonNull
  public final TextView manjianInfo;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; a caller must supply both
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView rvPromotionRecommend;

  @NonNull
  public final LinearLayout saleGive;

  @NonNull
  public final TextView saleGiveLabel;

  @NonNull
  public final LinearLayout tejia;

  @NonNull
  public final TextView tejiaInfo;

  @NonNull
  public final View titleBar;

  /**
   * Parameters run in alphabetical field order, with titleBar last. A subclass must pass each view
   * in exactly this position, since same-typed neighbours such as fullCutLabel and fullCutLabel2
   * would swap silently if reversed.
   */
  protected ActPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout discount, TextView discountInfo, LinearLayout fullCut, TextView fullCutLabel,
      TextView fullCutLabel2, LinearLayout fullDiscount, LinearLayout fullDiscount2,
      TextView fullDiscountLabel, LinearLayout halfPrice, TextView halfPriceInfo,
      LinearLayout manjian, TextView manjianInfo, RecyclerView rvPromotionRecommend,
      LinearLayout saleGive, TextView saleGiveLabel, LinearLayout tejia, TextView tejiaInfo,
      View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discount = discount;
    this.discountInfo = discountInfo;
    this.fullCut = fullCut;
    this.fullCutLabel = fullCutLabel;
    this.fullCutLabel2 = fullCutLabel2;
    this.fullDiscount = fullDiscount;
    this.fullDiscount2 = fullDiscount2;
    this.fullDiscountLabel = fullDiscountLabel;
    this.halfPrice = halfPrice;
    this.halfPriceInfo = halfPriceInfo;
    this.manjian = manjian;
    this.manjianInfo = manjianInfo;
    this.rvPromotionRecommend = rvPromotionRecommend;
    this.saleGive = saleGive;
    this.saleGiveLabel = saleGiveLabel;
    this.tejia = tejia;
    this.tejiaInfo = tejiaInfo;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null when no default component has been set,
    // and that null is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPromotionBinding>inflateInternal(inflater, R.layout.act_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached.
    return ViewDataBinding.<ActPromotionBinding>inflateInternal(inflater, R.layout.act_promotion, null, false, component);
  }

  public static ActPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_promotion.
    return (ActPromotionBinding)bind(component, view, R.layout.act_promotion);
  }
}
