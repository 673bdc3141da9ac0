/*
 * Typed handle for the act_cashier layout. It exposes thirteen views, among them the root
 * container, a list, a sum label, a pay mode row with four text options and a scan frame. The
 * static factories inflate the layout or attach to an inflated root, all resolving through
 * ViewDataBinding. The implementation fills every field from numbered slots and puts the layout's
 * root into containerBackground.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

/**
 * View holder for R.layout.act_cashier.
 */
public abstract class ActCashierBinding extends ViewDataBinding {
  @NonNull
  public final TextView addSpecial;

  /**
   * An ImageView, unlike most of the exposed views, which are TextViews or containers.
   */
  @NonNull
  public final ImageView back;

  /**
   * The layout's root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout containerBackground;

  @NonNull
  public final ListView listview;

  /**
   * Holds the four pay option text views, which are exposed separately below.
   */
  @NonNull
  public final LinearLayout payMode;

  @NonNull
  public final FrameLayout scan;

  @NonNull
  public final TextView sum;

  @NonNull
  public final LinearLayout upDown;

  @NonNull
  public final TextView upDownText;

  @NonNull
  public final TextView weixin;

  @NonNull
  public final TextView xianjin;

  @NonNull
  public final TextView zaixian;

  @NonNull
  public final TextView zhifubao;

  /**
   * Parameters follow alphabetical field order, not layout order. The implementation supplies each
   * from its slot, and the local field count it passes is zero.
   */
  protected ActCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addSpecial, ImageView back, RelativeLayout containerBackground, ListView listview,
      LinearLayout payMode, FrameLayout scan, TextView sum, LinearLayout upDown,
      TextView upDownText, TextView weixin, TextView xianjin, TextView zaixian, TextView zhifubao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSpecial = addSpecial;
    this.back = back;
    this.containerBackground = containerBackground;
    this.listview = listview;
    this.payMode = payMode;
    this.scan = scan;
    this.sum = sum;
    this.upDown = upDown;
    this.upDownText = upDownText;
    this.weixin = weixin;
    this.xianjin = xianjin;
    this.zaixian = zaixian;
    this.zhifubao = zhifubao;
  }

  @NonNull
  public static ActCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true also adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCashierBinding>inflateInternal(inflater, R.layout.act_cashier, root, attachToRoot, component);
  }

  @NonNull
  public static ActCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters come later from the container it is added to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCashierBinding>inflateInternal(inflater, R.layout.act_cashier, null, false, component);
  }

  public static ActCashierBinding bind(@NonNull View view) {
    // Binds an act_cashier root that is already inflated; an existing binding on the view is
    // reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCashierBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the implementation before the cast to this type.
    return (ActCashierBinding)bind(component, view, R.layout.act_cashier);
  }
}
