/*
 * Gives typed access to four views of item_discount_one_category: three TextViews and a
 * LinearLayout. The static factories differ only in how much the caller specifies. Each path ends
 * in either inflateInternal, which builds a fresh view tree, or the base bind, which wraps an
 * existing one, and both name the same layout id.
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

import com.lannetix.ehu.servicestation.R;

public abstract class ItemDiscountOneCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryDiscount;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final LinearLayout itemCategory;

  @NonNull
  public final TextView quitButton;

  /**
   * The argument order must match the subclass's call; swapping two TextView arguments would
   * compile yet point each field at the wrong view.
   */
  protected ItemDiscountOneCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryDiscount, TextView categoryName,
      LinearLayout itemCategory, TextView quitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDiscount = categoryDiscount;
    this.categoryName = categoryName;
    this.itemCategory = itemCategory;
    this.quitButton = quitButton;
  }

  @NonNull
  public static ItemDiscountOneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountOneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountOneCategoryBinding>inflateInternal(inflater, R.layout.item_discount_one_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountOneCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component, and returns a root
    // that is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountOneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountOneCategoryBinding>inflateInternal(inflater, R.layout.item_discount_one_category, null, false, component);
  }

  public static ItemDiscountOneCategoryBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one; the default component is filled
    // in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountOneCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDiscountOneCategoryBinding)bind(component, view, R.layout.item_discount_one_category);
  }
}
