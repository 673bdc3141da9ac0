/*
 * Holds seven typed view references for the R.layout.item_list_of_shelves layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which call ViewDataBinding with the layout id.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ItemListOfShelvesBinding extends ViewDataBinding {

  @NonNull
  public final TextView center;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView left;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView sgiName;

  @NonNull
  public final TextView smgDescribe;

  /**
   * Parameters follow the alphabetical order of the fields. Five of them are TextView, so the
   * subclass must keep this order, because a swap compiles and wires views to the wrong fields.
   */
  protected ItemListOfShelvesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView center, ImageView icon, TextView left, ImageView leftIcon, TextView right,
      TextView sgiName, TextView smgDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.icon = icon;
    this.left = left;
    this.leftIcon = leftIcon;
    this.right = right;
    this.sgiName = sgiName;
    this.smgDescribe = smgDescribe;
  }

  @NonNull
  public static ItemListOfShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOfShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemListOfShelvesBinding>inflateInternal(inflater, R.layout.item_list_of_shelves, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListOfShelvesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOfShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemListOfShelvesBinding>inflateInternal(inflater, R.layout.item_list_of_shelves, null, false, component);
  }

  public static ItemListOfShelvesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListOfShelvesBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view from R.layout.item_list_of_shelves; the cast assumes
    // it is this type.
    return (ItemListOfShelvesBinding)bind(component, view, R.layout.item_list_of_shelves);
  }
}
