/*
 * Binds four views of the fragment_post_baby_main layout: a plain View named divider and three
 * FrameLayouts, flContentContainer, flListContainer and topContainer. FrameLayouts like these can
 * host other views or fragments added at run time. The static factories are the only way to get an
 * instance. inflate creates the tree from the layout; bind attaches to a tree already inflated
 * from it. Component-free overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class FragmentPostBabyMainBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flContentContainer;

  @NonNull
  public final FrameLayout flListContainer;

  @NonNull
  public final FrameLayout topContainer;

  /**
   * Three of the four view parameters are FrameLayout, so a mix-up in argument order compiles
   * silently. The assignments rely on the order shown.
   */
  protected FragmentPostBabyMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FrameLayout flContentContainer, FrameLayout flListContainer,
      FrameLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.flContentContainer = flContentContainer;
    this.flListContainer = flListContainer;
    this.topContainer = topContainer;
  }

  @NonNull
  public static FragmentPostBabyMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostBabyMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload does the inflation for both root-taking variants. The other one only
    // adds the default component.
    return ViewDataBinding.<FragmentPostBabyMainBinding>inflateInternal(inflater, R.layout.fragment_post_baby_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostBabyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostBabyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so root-level layout attributes are not resolved here. The
    // returned binding's getRoot() is detached.
    return ViewDataBinding.<FragmentPostBabyMainBinding>inflateInternal(inflater, R.layout.fragment_post_baby_main, null, false, component);
  }

  public static FragmentPostBabyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostBabyMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostBabyMainBinding)bind(component, view, R.layout.fragment_post_baby_main);
  }
}
