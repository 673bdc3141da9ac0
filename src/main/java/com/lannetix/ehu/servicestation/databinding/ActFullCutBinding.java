/*
 * Declares the typed holder for the act_full_cut layout, exposing the list, the custom
 * pull-to-refresh container and the title bar as final fields. A concrete subclass fills these
 * fields once. The plain static factories add DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads inflate R.layout.act_full_cut, or bind an already
 * inflated view, through ViewDataBinding.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.act_full_cut.
 */
public abstract class ActFullCutBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  /**
   * This is the library's SwipeRefreshLayout, not the androidx class of the same name; the
   * subclass casts its slot to this type.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View titleBar;

  protected ActFullCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list, SwipeRefreshLayout refreshLayout, View titleBar) {
    // Passes the root and the observed-field count to the base class; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActFullCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so ordinary callers need only the inflater and
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFullCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_full_cut; the tree is added to root only when attachToRoot is true,
    // otherwise root just provides layout parameters.
    return ViewDataBinding.<ActFullCutBinding>inflateInternal(inflater, R.layout.act_full_cut, root, attachToRoot, component);
  }

  @NonNull
  public static ActFullCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFullCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActFullCutBinding>inflateInternal(inflater, R.layout.act_full_cut, null, false, component);
  }

  public static ActFullCutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFullCutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from act_full_cut, because the layout id picks the binding class behind
    // the cast.
    return (ActFullCutBinding)bind(component, view, R.layout.act_full_cut);
  }
}
