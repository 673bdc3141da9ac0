/*
 * Holds typed references to the views of the item_full_dicount_edit layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, and the subclass that DataBindingUtil picks fills the public fields through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once during construction, so
 * callers read them afterwards but never replace them.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public abstract class ItemFullDicountEditBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerRl;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final EditText full;
    @NonNull
    public final TextView line2Arg1;
    @NonNull
    public final TextView line2Arg10;
    @NonNull
    public final TextView line2Arg3;
    @NonNull
    public final TextView line2Arg30;
    @NonNull
    public final TextView listLabel;
    @NonNull
    public final ImageView pic;
    @NonNull
    public final TextView postion;
    @NonNull
    public final EditText reduce;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final LinearLayout rl2;
    @NonNull
    public final LinearLayout rl3;
    @NonNull
    public final LinearLayout rl4;
    @NonNull
    public final LinearLayout rl5;
    @NonNull
    public final TextView shangpingfenlei;
    @NonNull
    public final TextView smgPrice;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView wenhao;
    @NonNull
    public final TextView wenhaoTip;

    /**
     * Receives each view already looked up and cast by the subclass, in a fixed parameter order
     * that the subclass must follow. _localFieldCount is passed on to ViewDataBinding, which uses
     * it to size its tracking of observable fields.
     */
    protected ItemFullDicountEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout containerRl, ImageView delete, EditText full, TextView line2Arg1,
        TextView line2Arg10, TextView line2Arg3, TextView line2Arg30, TextView listLabel,
        ImageView pic, TextView postion, EditText reduce, RelativeLayout rl1, LinearLayout rl2,
        LinearLayout rl3, LinearLayout rl4, LinearLayout rl5, TextView shangpingfenlei,
        TextView smgPrice, TextView title, ImageView wenhao, TextView wenhaoTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerRl = containerRl;
        this.delete = delete;
        this.full = full;
        this.line2Arg1 = line2Arg1;
        this.line2Arg10 = line2Arg10;
        this.line2Arg3 = line2Arg3;
        this.line2Arg30 = line2Arg30;
        this.listLabel = listLabel;
        this.pic = pic;
        this.postion = postion;
        this.reduce = reduce;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rl4 = rl4;
        this.rl5 = rl5;
        this.shangpingfenlei = shangpingfenlei;
        this.smgPrice = smgPrice;
        this.title = title;
        this.wenhao = wenhao;
        this.wenhaoTip = wenhaoTip;
    }

    @NonNull
    public static ItemFullDicountEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null, the layout params of root are applied to the inflated view.
        // Passing attachToRoot as true also adds the inflated view to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFullDicountEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here must match the one used by bind below, or a view inflated here would
        // not be recognised by bind.
        return ViewDataBinding.<ItemFullDicountEditBinding>inflateInternal(inflater, R.layout.item_full_dicount_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFullDicountEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container until it is
        // added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFullDicountEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing root as null with attachToRoot false inflates a detached view tree.
        return ViewDataBinding.<ItemFullDicountEditBinding>inflateInternal(inflater, R.layout.item_full_dicount_edit, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one. The view has to be the root
     * of item_full_dicount_edit, because the lookup is keyed by that layout id.
     */
    public static ItemFullDicountEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFullDicountEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFullDicountEditBinding)bind(component, view, R.layout.item_full_dicount_edit);
    }
}
