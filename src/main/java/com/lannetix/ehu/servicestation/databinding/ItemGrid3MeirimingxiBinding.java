/*
 * Gives typed access to the views of the item_grid3_meirimingxi layout. Static factories either
 * inflate that layout or bind an already inflated root. All overloads reach ViewDataBinding with
 * the same layout id, and the ones without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass looks up the twelve views and passes them to
 * the protected constructor, which stores each in a final field for callers to read.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ItemGrid3MeirimingxiBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout detail;
    @NonNull
    public final RelativeLayout iconJt;
    @NonNull
    public final ImageView jt;
    @NonNull
    public final TextView left;
    @NonNull
    public final TextView left1;
    @NonNull
    public final TextView order;
    @NonNull
    public final TextView orderArg0;
    @NonNull
    public final TextView orderArg1;
    @NonNull
    public final TextView right;
    @NonNull
    public final TextView right1;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView total;

    /**
     * Stores each view as given. The parameter order is fixed, and the subclass must pass the
     * views in exactly this order, because several parameters share the TextView type and a swap
     * would still compile.
     */
    protected ItemGrid3MeirimingxiBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout detail, RelativeLayout iconJt, ImageView jt,
            TextView left, TextView left1, TextView order, TextView orderArg0, TextView orderArg1,
            TextView right, TextView right1, TextView time, TextView total) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detail = detail;
        this.iconJt = iconJt;
        this.jt = jt;
        this.left = left;
        this.left1 = left1;
        this.order = order;
        this.orderArg0 = orderArg0;
        this.orderArg1 = orderArg1;
        this.right = right;
        this.right1 = right1;
        this.time = time;
        this.total = total;
    }

    @NonNull
    public static ItemGrid3MeirimingxiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, its layout params are applied to the inflated view. attachToRoot
        // true also adds the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGrid3MeirimingxiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_grid3_meirimingxi and returns its binding cast to this
        // type.
        return ViewDataBinding.<ItemGrid3MeirimingxiBinding>inflateInternal(inflater, R.layout.item_grid3_meirimingxi, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGrid3MeirimingxiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no layout params until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGrid3MeirimingxiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGrid3MeirimingxiBinding>inflateInternal(inflater, R.layout.item_grid3_meirimingxi, null, false, component);
    }

    /**
     * Wraps an existing view, which must be the root of item_grid3_meirimingxi, since the binding
     * is chosen by that layout id.
     */
    public static ItemGrid3MeirimingxiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGrid3MeirimingxiBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGrid3MeirimingxiBinding)bind(component, view, R.layout.item_grid3_meirimingxi);
    }
}
