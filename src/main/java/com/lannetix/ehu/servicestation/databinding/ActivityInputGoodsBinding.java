/*
 * Gives typed access to the views of the activity_input_goods layout, with no data variables,
 * includes or observed fields. The id table sets each view's slot, mapBindings fills a ten-entry
 * array from the root, and the constructor casts the slots into fields. One long tracks dirty
 * state: invalidateAll sets it to 1 and requests a rebind, and executeBindings sets it back to 0
 * without writing any view. Every inflate path ends in DataBindingUtil or in bind, which checks
 * the root's tag first.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;

public class ActivityInputGoodsBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings creates no nested binding for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final EditText brand;
    public final FrameLayout fragmentLay;
    public final TextView goodsCode;
    public final ImageView icon;
    public final LinearLayout llCategorySelector;
    private final RelativeLayout mboundView0;
    public final EditText name;
    public final EditText size;
    public final View title;
    public final TextView tvGoodsCategory;
    private long mDirtyFlags;

    static {
        // The values are slots in the mapBindings array. Slot 0 is the root, and 1..9 are these
        // views. Each slot must match its cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.goods_code, 2);
        sViewsWithIds.put(R.id.ll_category_selector, 3);
        sViewsWithIds.put(R.id.tv_goods_category, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.brand, 6);
        sViewsWithIds.put(R.id.size, 7);
        sViewsWithIds.put(R.id.fragment_lay, 8);
        // The title field is filled from the view carrying the id title_lin, so that view is what
        // the title field receives.
        sViewsWithIds.put(R.id.title_lin, 9);
    }

    public ActivityInputGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, consistent with onFieldChange returning false for every id.
        super(bindingComponent, root, 0);
        // -1 marks the binding as pending from the start; invalidateAll at the end of the
        // constructor sets it to 1.
        this.mDirtyFlags = -1L;
        // 10 is one more than the highest slot (9).
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.brand = (EditText) bindings[6];
        this.fragmentLay = (FrameLayout) bindings[8];
        this.goodsCode = (TextView) bindings[2];
        this.icon = (ImageView) bindings[1];
        this.llCategorySelector = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Root and title tags are cleared; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.name = (EditText) bindings[5];
        this.size = (EditText) bindings[7];
        this.title = (View) bindings[9];
        this.title.setTag(null);
        this.tvGoodsCategory = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock shared with executeBindings, which reads and zeroes the same
            // field.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings next runs; no nested binding exists to
        // ask.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist here, so any id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityInputGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInputGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityInputGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_input_goods, root, attachToRoot, bindingComponent);
    }

    public static ActivityInputGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInputGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Goes through bind, so the freshly inflated view must still carry the layout's tag.
        return bind(inflater.inflate(R.layout.activity_input_goods, null, false), bindingComponent);
    }

    public static ActivityInputGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInputGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal turns a null tag into a failed check, which then throws
        // below.
        if ("layout/activity_input_goods_0".equals(view.getTag())) {
            return new ActivityInputGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
