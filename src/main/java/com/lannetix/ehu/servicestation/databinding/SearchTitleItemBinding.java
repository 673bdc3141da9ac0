/*
 * Gives typed access to the EditText and LinearLayout of search_title_item, held in final fields.
 * Instances come only from the static factories: inflate creates a new tree from the layout
 * through inflateInternal, and bind wraps an existing one. Each overload without a component
 * argument supplies DataBindingUtil's default before delegating.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class SearchTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchLl;

  /**
   * searchEdit and searchLl are set once from the subclass's arguments and never reassigned.
   */
  protected SearchTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, LinearLayout searchLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.searchLl = searchLl;
  }

  @NonNull
  public static SearchTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot true only if root should receive the view now; adding it again later
    // fails, because the view already has a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchTitleItemBinding>inflateInternal(inflater, R.layout.search_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the view is returned detached and its root layout_ attributes are
    // ignored.
    return ViewDataBinding.<SearchTitleItemBinding>inflateInternal(inflater, R.layout.search_title_item, null, false, component);
  }

  public static SearchTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchTitleItemBinding)bind(component, view, R.layout.search_title_item);
  }
}
