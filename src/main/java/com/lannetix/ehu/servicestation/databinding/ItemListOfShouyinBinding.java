/*
 * Holds seven typed view references for the R.layout.item_list_of_shouyin layout, with static
 * factories to inflate that layout or attach to a view already inflated from it. Each field is
 * assigned once in the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * with the layout id.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ItemListOfShouyinBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView left;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Declared as EditText, so the view with this id in the layout must be an EditText for the cast
   * that supplies it to succeed.
   */
  @NonNull
  public final EditText right;

  @NonNull
  public final TextView sgiName;

  @NonNull
  public final TextView smgDescribe;

  /**
   * Parameters follow the alphabetical order of the fields. Three ImageView and three TextView
   * parameters sit next to each other, so a swapped argument compiles and binds the wrong view.
   */
  protected ItemListOfShouyinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomIcon, ImageView icon, TextView left, ImageView leftIcon, EditText right,
      TextView sgiName, TextView smgDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomIcon = bottomIcon;
    this.icon = icon;
    this.left = left;
    this.leftIcon = leftIcon;
    this.right = right;
    this.sgiName = sgiName;
    this.smgDescribe = smgDescribe;
  }

  @NonNull
  public static ItemListOfShouyinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOfShouyinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ItemListOfShouyinBinding>inflateInternal(inflater, R.layout.item_list_of_shouyin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListOfShouyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOfShouyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is left unattached, and the caller adds it to a container.
    return ViewDataBinding.<ItemListOfShouyinBinding>inflateInternal(inflater, R.layout.item_list_of_shouyin, null, false, component);
  }

  public static ItemListOfShouyinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListOfShouyinBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from R.layout.item_list_of_shouyin; the
    // cast assumes that binding is this type.
    return (ItemListOfShouyinBinding)bind(component, view, R.layout.item_list_of_shouyin);
  }
}
