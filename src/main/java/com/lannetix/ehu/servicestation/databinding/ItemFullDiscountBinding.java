/*
 * Exposes the views of the item_full_discount layout as final public fields, including three
 * numbered sets that each hold a container, an image and two price texts. The static inflate
 * overloads inflate that layout, and the bind overloads wrap an existing root view. Both paths go
 * through ViewDataBinding with the same layout id, and the default component is substituted when
 * none is given. The concrete subclass supplies every view to the protected constructor once, and
 * callers then read the fields directly.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ItemFullDiscountBinding extends ViewDataBinding {
    @NonNull
    public final TextView activityName;
    @NonNull
    public final ImageView dot;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final TextView newPrice1;
    @NonNull
    public final TextView newPrice2;
    @NonNull
    public final TextView newPrice3;
    @NonNull
    public final TextView oldPrice1;
    @NonNull
    public final TextView oldPrice2;
    @NonNull
    public final TextView oldPrice3;
    @NonNull
    public final ImageView pic1;
    @NonNull
    public final ImageView pic2;
    @NonNull
    public final ImageView pic3;
    @NonNull
    public final ImageView rightButton;
    @NonNull
    public final TextView status;
    @NonNull
    public final LinearLayout tejiaLl;
    @NonNull
    public final TextView time;

    protected ItemFullDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView activityName, ImageView dot, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
        TextView newPrice1, TextView newPrice2, TextView newPrice3, TextView oldPrice1,
        TextView oldPrice2, TextView oldPrice3, ImageView pic1, ImageView pic2, ImageView pic3,
        ImageView rightButton, TextView status, LinearLayout tejiaLl, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityName = activityName;
        this.dot = dot;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.newPrice1 = newPrice1;
        this.newPrice2 = newPrice2;
        this.newPrice3 = newPrice3;
        this.oldPrice1 = oldPrice1;
        this.oldPrice2 = oldPrice2;
        this.oldPrice3 = oldPrice3;
        this.pic1 = pic1;
        this.pic2 = pic2;
        this.pic3 = pic3;
        this.rightButton = rightButton;
        this.status = status;
        this.tejiaLl = tejiaLl;
        this.time = time;
    }

    @NonNull
    public static ItemFullDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. When root is non-null,
        // its layout params are applied, and attachToRoot decides whether the new view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFullDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_full_discount and returns the binding built for it, cast
        // to this type.
        return ViewDataBinding.<ItemFullDiscountBinding>inflateInternal(inflater, R.layout.item_full_discount, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFullDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view has no layout params until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFullDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFullDiscountBinding>inflateInternal(inflater, R.layout.item_full_discount, null, false, component);
    }

    /**
     * Use this form when the view was inflated elsewhere. The view must be the root of
     * item_full_discount, because the lookup uses that layout id.
     */
    public static ItemFullDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFullDiscountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for that layout id is of this type.
        return (ItemFullDiscountBinding)bind(component, view, R.layout.item_full_discount);
    }
}
