/*
 * Binding type for item_gridview_tallyshelves that exposes one view, the ImageView img, plus
 * factories that create or attach an instance. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout id, and binding an existing view goes through
 * ViewDataBinding.bind. The overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.item_gridview_tallyshelves.
 */
public abstract class ItemGridviewTallyshelvesBinding extends ViewDataBinding {
  /**
   * Declared non-null; it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView img;

  /**
   * Stores the view it is given; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemGridviewTallyshelvesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  /**
   * root supplies layout params; pass attachToRoot false when the parent, such as a list adapter's
   * container, will add the view itself.
   */
  @NonNull
  public static ItemGridviewTallyshelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridviewTallyshelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridviewTallyshelvesBinding>inflateInternal(inflater, R.layout.item_gridview_tallyshelves, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridviewTallyshelvesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridviewTallyshelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGridviewTallyshelvesBinding>inflateInternal(inflater, R.layout.item_gridview_tallyshelves, null, false, component);
  }

  /**
   * view must be the root of an inflated item_gridview_tallyshelves layout.
   */
  public static ItemGridviewTallyshelvesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridviewTallyshelvesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGridviewTallyshelvesBinding)bind(component, view, R.layout.item_gridview_tallyshelves);
  }
}
