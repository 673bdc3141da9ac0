/*
 * Gives typed access to the five views of the item_grid3_month_list layout. Static factories
 * either inflate that layout or bind an existing root. Every overload routes through
 * ViewDataBinding with the same layout id, and the default component is used when none is passed.
 * The subclass resolves the views and passes them to the protected constructor once.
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

public abstract class ItemGrid3MonthListBinding extends ViewDataBinding {
    @NonNull
    public final TextView center;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView left;
    @NonNull
    public final TextView right;
    @NonNull
    public final TextView sgiName;

    /**
     * Stores each view in its final field. Three parameters share the TextView type, so the
     * subclass must keep this exact order.
     */
    protected ItemGrid3MonthListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView center, ImageView icon, TextView left, TextView right, TextView sgiName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.center = center;
        this.icon = icon;
        this.left = left;
        this.right = right;
        this.sgiName = sgiName;
    }

    @NonNull
    public static ItemGrid3MonthListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lends its layout params, and attachToRoot true also adds the view to
        // root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGrid3MonthListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGrid3MonthListBinding>inflateInternal(inflater, R.layout.item_grid3_month_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGrid3MonthListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view has no layout params until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGrid3MonthListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGrid3MonthListBinding>inflateInternal(inflater, R.layout.item_grid3_month_list, null, false, component);
    }

    /**
     * The view must be the root of item_grid3_month_list, because the binding is chosen by that
     * layout id.
     */
    public static ItemGrid3MonthListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGrid3MonthListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGrid3MonthListBinding)bind(component, view, R.layout.item_grid3_month_list);
    }
}
