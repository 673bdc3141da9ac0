/*
 * Gives typed access to the views of the item_bargain_price layout. Fifteen public final fields
 * cover an activity name, status and time text, plus three numbered sets of LinearLayout,
 * ImageView and old and new price TextViews. A subclass maps the inflated tree and passes those
 * views to the protected constructor, which stores them unchanged. The static overloads either
 * inflate R.layout.item_bargain_price, optionally under a parent, or attach to a view that is
 * already inflated. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.item_bargain_price.
 */
public abstract class ItemBargainPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityName;

  /**
   * Typed as LinearLayout, so the matching view in the layout must be a LinearLayout, or the
   * subclass's cast throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView newPrice1;

  @NonNull
  public final TextView newPrice2;

  @NonNull
  public final TextView newPrice3;

  @NonNull
  public final TextView oldPrice1;

  @NonNull
  public final TextView oldPrice2;

  @NonNull
  public final TextView oldPrice3;

  /**
   * The pic fields are the only ImageViews here; every other field apart from the ll containers is
   * a TextView.
   */
  @NonNull
  public final ImageView pic1;

  @NonNull
  public final ImageView pic2;

  @NonNull
  public final ImageView pic3;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Many parameters share the TextView type, so a swapped argument still compiles; a subclass must
   * pass views in exactly this order.
   */
  protected ItemBargainPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityName, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
      TextView newPrice1, TextView newPrice2, TextView newPrice3, TextView oldPrice1,
      TextView oldPrice2, TextView oldPrice3, ImageView pic1, ImageView pic2, ImageView pic3,
      TextView status, TextView time) {
    // _localFieldCount sizes the observable-field tracking kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.newPrice1 = newPrice1;
    this.newPrice2 = newPrice2;
    this.newPrice3 = newPrice3;
    this.oldPrice1 = oldPrice1;
    this.oldPrice2 = oldPrice2;
    this.oldPrice3 = oldPrice3;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.status = status;
    this.time = time;
  }

  @NonNull
  public static ItemBargainPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot false, the caller adds the returned root to
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBargainPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_bargain_price and returns the binding built for its
    // root view.
    return ViewDataBinding.<ItemBargainPriceBinding>inflateInternal(inflater, R.layout.item_bargain_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBargainPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBargainPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root's XML layout parameters are not
    // applied against any container.
    return ViewDataBinding.<ItemBargainPriceBinding>inflateInternal(inflater, R.layout.item_bargain_price, null, false, component);
  }

  public static ItemBargainPriceBinding bind(@NonNull View view) {
    // Wraps a view that was inflated earlier, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBargainPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_bargain_price; ViewDataBinding.bind picks the
    // binding class from the layout ID passed here.
    return (ItemBargainPriceBinding)bind(component, view, R.layout.item_bargain_price);
  }
}
