/*
 * Binding for the item_sencond_menu layout that exposes its GridView and builds instances either
 * from a LayoutInflater or from a view that is already inflated. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin, and that twin does the work
 * through ViewDataBinding.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.item_sencond_menu.
 */
public abstract class ItemSencondMenuBinding extends ViewDataBinding {
  /**
   * Holds the view that the subclass maps from the gridview id and passes to the constructor.
   */
  @NonNull
  public final GridView gridview;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, because the layout
   * tracks no observable fields.
   */
  protected ItemSencondMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridview = gridview;
  }

  @NonNull
  public static ItemSencondMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSencondMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSencondMenuBinding>inflateInternal(inflater, R.layout.item_sencond_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSencondMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSencondMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not added to any
    // ViewGroup.
    return ViewDataBinding.<ItemSencondMenuBinding>inflateInternal(inflater, R.layout.item_sencond_menu, null, false, component);
  }

  public static ItemSencondMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSencondMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout's binding to build for view, and the result
    // is cast to this type.
    return (ItemSencondMenuBinding)bind(component, view, R.layout.item_sencond_menu);
  }
}
