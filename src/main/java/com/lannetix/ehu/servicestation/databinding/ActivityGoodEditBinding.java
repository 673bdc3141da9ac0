/*
 * Gives typed access to the views of the activity_good_edit layout; it declares no data variables
 * and observes no fields. The static id table gives each view a slot, mapBindings fills an array
 * of that size from the root, and the constructor casts each slot into its field. Dirty state is a
 * single long: the constructor and invalidateAll make it nonzero and request a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings only clears it. Every
 * inflate overload ends either in DataBindingUtil.inflate or in bind, which accepts a view only
 * when its tag is the layout's marker string.
 */
package com.lannetix.ehu.servicestation.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;

public class ActivityGoodEditBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings that no included layout gets a nested binding of its own.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView baozhiqi;
    public final LinearLayout container;
    public final TextView fenlei;
    public final RelativeLayout foot;
    public final TextView guige;
    public final TextView kucunliang;
    private final RelativeLayout mboundView0;
    public final ImageView noXingxiangIcon;
    public final ImageView pic;
    public final TextView pingjunchengben;
    public final EditText price;
    public final TextView state1;
    public final TextView state2;
    public final TextView state3;
    public final EditText subTitle;
    public final TextView tiaoxingma;
    public final TextView title;
    public final View titleBar;
    public final TextView xiaoliang;
    public final ImageView xingxiangIcon;
    /**
     * Zero means nothing is pending. invalidateAll stores 1, so apart from the starting -1 no
     * other value is used.
     */
    private long mDirtyFlags;

    static {
        // Each value is the view's slot in the array filled by mapBindings. Slot 0 is the root, so
        // 1..19 are the id'd views. A slot changed here must also be changed in the matching cast
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.pic, 2);
        sViewsWithIds.put(R.id.tiaoxingma, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.sub_title, 5);
        sViewsWithIds.put(R.id.guige, 6);
        sViewsWithIds.put(R.id.fenlei, 7);
        sViewsWithIds.put(R.id.xiaoliang, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.pingjunchengben, 10);
        sViewsWithIds.put(R.id.kucunliang, 11);
        sViewsWithIds.put(R.id.baozhiqi, 12);
        sViewsWithIds.put(R.id.state1, 13);
        sViewsWithIds.put(R.id.state2, 14);
        sViewsWithIds.put(R.id.state3, 15);
        sViewsWithIds.put(R.id.xingxiang_icon, 16);
        sViewsWithIds.put(R.id.no_xingxiang_icon, 17);
        sViewsWithIds.put(R.id.foot, 18);
        sViewsWithIds.put(R.id.title_bar, 19);
    }

    public ActivityGoodEditBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observed local fields; zero matches onFieldChange,
        // which accepts no field.
        super(bindingComponent, root, 0);
        // Starts with every bit set so the binding counts as pending even before invalidateAll
        // runs.
        this.mDirtyFlags = -1L;
        // 20 must be one more than the highest slot used (19), or bindings[19] is out of range.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.baozhiqi = (TextView) bindings[12];
        this.container = (LinearLayout) bindings[1];
        this.fenlei = (TextView) bindings[7];
        this.foot = (RelativeLayout) bindings[18];
        this.guige = (TextView) bindings[6];
        this.kucunliang = (TextView) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag that bind checked on the root; setRootTag further down then
        // attaches this binding to the root view instead.
        this.mboundView0.setTag(null);
        this.noXingxiangIcon = (ImageView) bindings[17];
        this.pic = (ImageView) bindings[2];
        this.pingjunchengben = (TextView) bindings[10];
        this.price = (EditText) bindings[9];
        this.state1 = (TextView) bindings[13];
        this.state2 = (TextView) bindings[14];
        this.state3 = (TextView) bindings[15];
        this.subTitle = (EditText) bindings[5];
        this.tiaoxingma = (TextView) bindings[3];
        this.title = (TextView) bindings[4];
        this.titleBar = (View) bindings[19];
        // The title bar's tag is cleared the same way as the root's, leaving the view tag free for
        // other use.
        this.titleBar.setTag(null);
        this.xiaoliang = (TextView) bindings[8];
        this.xingxiangIcon = (ImageView) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Locked because executeBindings reads and clears the same field under the same lock.
            this.mDirtyFlags = 1L;
        }
        // Called outside the lock; the rebind is only scheduled here, and when it runs
        // executeBindings resets the flags to zero.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variable exists in this binding, so every id is rejected with false and the object is
     * ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock so hasPendingBindings turns false; no view is
     * written here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityGoodEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding it creates for
        // activity_good_edit, which is this class.
        return (ActivityGoodEditBinding) DataBindingUtil.inflate(inflater, R.layout.activity_good_edit, root, attachToRoot, bindingComponent);
    }

    public static ActivityGoodEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_good_edit, null, false), bindingComponent);
    }

    public static ActivityGoodEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a missing (null) tag fails the check instead of
        // throwing NullPointerException.
        if ("layout/activity_good_edit_0".equals(view.getTag())) {
            return new ActivityGoodEditBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
