/*
 * Holds typed references to the views of the item_full_cut_discount_edit layout, so callers can
 * reach each view without looking up its id. The static inflate methods build the view tree and
 * the binding in one step through ViewDataBinding.inflateInternal. The bind methods wrap a view
 * tree that already exists. The shorter overloads pass DataBindingUtil's default component to the
 * longer ones. A concrete subclass finds the views and passes them to the protected constructor,
 * which only copies them into final fields, so each field keeps the same view for the life of the
 * binding.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ItemFullCutDiscountEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final RelativeLayout addButtonRl;

  @NonNull
  public final RelativeLayout container2;

  @NonNull
  public final RelativeLayout container3;

  @NonNull
  public final RelativeLayout containerRl;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView del2;

  @NonNull
  public final ImageView delete;

  /**
   * full, full2 and full3 sit beside reduce, reduce2 and reduce3, and a trailing digit matches an
   * id suffix: the subclass fills full2 from the slot mapped to R.id.full_2.
   */
  @NonNull
  public final EditText full;

  @NonNull
  public final EditText full2;

  @NonNull
  public final EditText full3;

  @NonNull
  public final TextView line2Arg1;

  @NonNull
  public final TextView line2Arg10;

  @NonNull
  public final TextView line2Arg102;

  @NonNull
  public final TextView line2Arg103;

  /**
   * Holds the view with id line2_arg1_2; the subclass passes slot 22 here. In the same way
   * line2Arg102 is line2_arg10_2 and line2Arg303 is line2_arg30_3.
   */
  @NonNull
  public final TextView line2Arg12;

  @NonNull
  public final TextView line2Arg13;

  @NonNull
  public final TextView line2Arg3;

  @NonNull
  public final TextView line2Arg30;

  @NonNull
  public final TextView line2Arg302;

  @NonNull
  public final TextView line2Arg303;

  @NonNull
  public final TextView line2Arg32;

  @NonNull
  public final TextView line2Arg33;

  @NonNull
  public final TextView listLabel;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView postion;

  @NonNull
  public final EditText reduce;

  @NonNull
  public final EditText reduce2;

  @NonNull
  public final EditText reduce3;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final LinearLayout rl2;

  @NonNull
  public final LinearLayout rl3;

  @NonNull
  public final LinearLayout rl4;

  /**
   * Typed as ConstraintLayout, so the view with id rl_5 in this layout must be that class, or the
   * cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rl5;

  @NonNull
  public final TextView shangpingfenlei;

  @NonNull
  public final TextView smgPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView wenhao;

  @NonNull
  public final TextView wenhaoTip;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass must pass views in
   * exactly this order. Neighbours of the same type, such as del and del2, would be swapped
   * without any error if the order slipped.
   */
  protected ItemFullCutDiscountEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addButton, RelativeLayout addButtonRl, RelativeLayout container2,
      RelativeLayout container3, RelativeLayout containerRl, TextView del, TextView del2,
      ImageView delete, EditText full, EditText full2, EditText full3, TextView line2Arg1,
      TextView line2Arg10, TextView line2Arg102, TextView line2Arg103, TextView line2Arg12,
      TextView line2Arg13, TextView line2Arg3, TextView line2Arg30, TextView line2Arg302,
      TextView line2Arg303, TextView line2Arg32, TextView line2Arg33, TextView listLabel,
      ImageView pic, TextView postion, EditText reduce, EditText reduce2, EditText reduce3,
      RelativeLayout rl1, LinearLayout rl2, LinearLayout rl3, LinearLayout rl4,
      ConstraintLayout rl5, TextView shangpingfenlei, TextView smgPrice, TextView title,
      ImageView wenhao, TextView wenhaoTip) {
    // The base class uses _localFieldCount to size its tracking of observed fields; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addButtonRl = addButtonRl;
    this.container2 = container2;
    this.container3 = container3;
    this.containerRl = containerRl;
    this.del = del;
    this.del2 = del2;
    this.delete = delete;
    this.full = full;
    this.full2 = full2;
    this.full3 = full3;
    this.line2Arg1 = line2Arg1;
    this.line2Arg10 = line2Arg10;
    this.line2Arg102 = line2Arg102;
    this.line2Arg103 = line2Arg103;
    this.line2Arg12 = line2Arg12;
    this.line2Arg13 = line2Arg13;
    this.line2Arg3 = line2Arg3;
    this.line2Arg30 = line2Arg30;
    this.line2Arg302 = line2Arg302;
    this.line2Arg303 = line2Arg303;
    this.line2Arg32 = line2Arg32;
    this.line2Arg33 = line2Arg33;
    this.listLabel = listLabel;
    this.pic = pic;
    this.postion = postion;
    this.reduce = reduce;
    this.reduce2 = reduce2;
    this.reduce3 = reduce3;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.shangpingfenlei = shangpingfenlei;
    this.smgPrice = smgPrice;
    this.title = title;
    this.wenhao = wenhao;
    this.wenhaoTip = wenhaoTip;
  }

  /**
   * Inflates a new copy of the layout. root supplies layout parameters, and the new tree is added
   * to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemFullCutDiscountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullCutDiscountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both picks the XML to inflate and decides which binding class inflateInternal
    // creates, which lets the result be typed as this class.
    return ViewDataBinding.<ItemFullCutDiscountEditBinding>inflateInternal(inflater, R.layout.item_full_cut_discount_edit, root, attachToRoot, component);
  }

  /**
   * With no parent, layout parameters declared on the XML root are not applied until the view is
   * added to a parent.
   */
  @NonNull
  public static ItemFullCutDiscountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullCutDiscountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFullCutDiscountEditBinding>inflateInternal(inflater, R.layout.item_full_cut_discount_edit, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; uses the default component.
   */
  public static ItemFullCutDiscountEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullCutDiscountEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class from the layout id, so the result can be cast to
    // this type.
    return (ItemFullCutDiscountEditBinding)bind(component, view, R.layout.item_full_cut_discount_edit);
  }
}
