/*
 * Declares typed view references for the R.layout.item_list_head layout, plus static methods that
 * create or attach a binding for it. Each public final field holds one view, assigned once in the
 * protected constructor by the subclass that looks the views up by id (ItemListHeadBindingImpl).
 * inflate parses the layout through ViewDataBinding.inflateInternal, and bind wraps a view already
 * inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so each style
 * of creation ends in a single call into ViewDataBinding.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.library.views.AutoAdjustHeightImageView;
import com.lannetix.ehu.servicestation.R;

/**
 * Abstract with a protected constructor, so callers get instances from inflate or bind rather than
 * by constructing this class.
 */
public abstract class ItemListHeadBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout actStatisticalGraphical;

  @NonNull
  public final TextView app;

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
  public final LinearLayout expensesLay;

  @NonNull
  public final RelativeLayout graphicLay;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final LinearLayout headLabel;

  @NonNull
  public final ImageView iconArg0;

  @NonNull
  public final ImageView iconArg1;

  @NonNull
  public final LinearLayout incomeLay;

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
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView lookAll;

  @NonNull
  public final TextView lost;

  @NonNull
  public final LinearLayout lostLay;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  /**
   * Declared as the library's AutoAdjustHeightImageView rather than ImageView, so the view in the
   * layout must be of that class or the cast in the subclass throws ClassCastException.
   */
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
  public final TextView store;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView todayProfit;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvIn1;

  @NonNull
  public final TextView tvIn2;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvOut1;

  @NonNull
  public final TextView tvOut2;

  /**
   * Declared as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View view;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. Most neighbouring parameters are TextView, so a swapped argument in the subclass still
   * compiles and quietly wires a view to the wrong field.
   */
  protected ItemListHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actStatisticalGraphical, TextView app, TextView center1, TextView center2,
      TextView center3, TextView center4, TextView center5, TextView count1, TextView count2,
      TextView count3, LinearLayout expensesLay, RelativeLayout graphicLay, LinearLayout head,
      LinearLayout headLabel, ImageView iconArg0, ImageView iconArg1, LinearLayout incomeLay,
      TextView left1, TextView left2, TextView left3, TextView left4, TextView left5,
      LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, TextView lookAll, TextView lost,
      LinearLayout lostLay, TextView name1, TextView name2, TextView name3,
      AutoAdjustHeightImageView pic1, AutoAdjustHeightImageView pic2,
      AutoAdjustHeightImageView pic3, TextView price1, TextView price2, TextView price3,
      TextView right1, TextView right2, TextView right3, TextView right4, TextView right5,
      TextView store, TextView textView7, TextView textView8, TextView todayProfit, TextView tvIn,
      TextView tvIn1, TextView tvIn2, TextView tvOut, TextView tvOut1, TextView tvOut2,
      View view) {
    // _localFieldCount sizes the superclass's table of observed fields; ItemListHeadBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actStatisticalGraphical = actStatisticalGraphical;
    this.app = app;
    this.center1 = center1;
    this.center2 = center2;
    this.center3 = center3;
    this.center4 = center4;
    this.center5 = center5;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.expensesLay = expensesLay;
    this.graphicLay = graphicLay;
    this.head = head;
    this.headLabel = headLabel;
    this.iconArg0 = iconArg0;
    this.iconArg1 = iconArg1;
    this.incomeLay = incomeLay;
    this.left1 = left1;
    this.left2 = left2;
    this.left3 = left3;
    this.left4 = left4;
    this.left5 = left5;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.lookAll = lookAll;
    this.lost = lost;
    this.lostLay = lostLay;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.right4 = right4;
    this.right5 = right5;
    this.store = store;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.todayProfit = todayProfit;
    this.tvIn = tvIn;
    this.tvIn1 = tvIn1;
    this.tvIn2 = tvIn2;
    this.tvOut = tvOut;
    this.tvOut1 = tvOut1;
    this.tvOut2 = tvOut2;
    this.view = view;
  }

  @NonNull
  public static ItemListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root supplies only
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<ItemListHeadBinding>inflateInternal(inflater, R.layout.item_list_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and the caller must
    // add it to a container itself.
    return ViewDataBinding.<ItemListHeadBinding>inflateInternal(inflater, R.layout.item_list_head, null, false, component);
  }

  public static ItemListHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from R.layout.item_list_head; the
    // cast assumes that binding is an ItemListHeadBinding.
    return (ItemListHeadBinding)bind(component, view, R.layout.item_list_head);
  }
}
