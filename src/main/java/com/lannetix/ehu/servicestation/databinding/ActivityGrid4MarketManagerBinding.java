/*
 * Holds typed references to the nine views with ids in the layout activity_grid4_market_manager
 * and creates them by inflating that layout or binding a root from it. The protected constructor
 * stores each view in a final field, taking them in alphabetical order of field name. The static
 * inflate and bind overloads fill in a default component where none is given and all reach a
 * ViewDataBinding helper with the same layout id.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ActivityGrid4MarketManagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout centerRl;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout leftRl;

  @NonNull
  public final RelativeLayout rightRl;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final LinearLayout tip;

  @NonNull
  public final View titleBar;

  /**
   * Views are stored without checks; four share RelativeLayout and three share TextView, so a
   * swapped argument compiles but binds the wrong view.
   */
  protected ActivityGrid4MarketManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout centerRl, RelativeLayout container,
      RelativeLayout leftRl, RelativeLayout rightRl, TextView text1, TextView text2, TextView text3,
      LinearLayout tip, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerRl = centerRl;
    this.container = container;
    this.leftRl = leftRl;
    this.rightRl = rightRl;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tip = tip;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGrid4MarketManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true, the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrid4MarketManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides what is inflated, and the type argument types the returned
    // binding.
    return ViewDataBinding.<ActivityGrid4MarketManagerBinding>inflateInternal(inflater, R.layout.activity_grid4_market_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrid4MarketManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrid4MarketManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityGrid4MarketManagerBinding>inflateInternal(inflater, R.layout.activity_grid4_market_manager, null, false, component);
  }

  public static ActivityGrid4MarketManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrid4MarketManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base result by a cast; view must be the root of activity_grid4_market_manager.
    return (ActivityGrid4MarketManagerBinding)bind(component, view, R.layout.activity_grid4_market_manager);
  }
}
