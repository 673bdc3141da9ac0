/*
 * Concrete binding for activity_grid3_total_financial that finds the layout's root and its 50
 * views with ids in one pass and hands them to the parent constructor. The static table
 * sViewsWithIds gives each view id a slot from 1 to 50. mapBindings fills a 51-element array from
 * that table, with slot 0 as the root RelativeLayout, and the private constructor casts each slot
 * to the type the parent expects. No variable or observable field is bound, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGrid3TotalFinancialBindingImpl extends ActivityGrid3TotalFinancialBinding {

    /**
     * No included layouts are resolved, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in layout order from 1 (title_bar) to 50 (price3); slot 0 is kept for the
        // root. Adding a view with an id needs a new slot here, a larger count in the mapBindings
        // call and a new argument passed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.title_bar, 1);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.top_order, 2);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.riqixuanzhe, 3);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.month_riqi, 4);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.tv_goods_label, 5);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.guideline1, 6);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.tv_goods_order, 7);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.tv_goods_income, 8);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.tv_service_label, 9);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.guideline2, 10);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.tv_service_order, 11);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.tv_service_income, 12);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.refresh_layout, 13);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.left1, 14);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.center1, 15);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.right1, 16);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.left2, 17);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.center2, 18);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.right2, 19);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.left3, 20);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.center3, 21);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.right3, 22);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.left4, 23);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.center4, 24);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.right4, 25);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.left5, 26);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.center5, 27);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.right5, 28);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.total_get, 29);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.line_chart, 30);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.delete_money, 31);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.head, 32);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.icon_arg0, 33);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.look_all, 34);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.icon_arg1, 35);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.ll1, 36);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.pic1, 37);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.name1, 38);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.count1, 39);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.price1, 40);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.ll2, 41);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.pic2, 42);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.name2, 43);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.count2, 44);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.price2, 45);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.ll3, 46);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.pic3, 47);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.name3, 48);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.count3, 49);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.price3, 50);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGrid3TotalFinancialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is one more than the highest slot, 50, because slot 0 holds the root; a count at or
        // below 50 would leave no room for price3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * bindings comes from mapBindings and is indexed by the slot numbers from sViewsWithIds.
     */
    private ActivityGrid3TotalFinancialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, so the slot numbers jump
        // around. center1 comes first with slot 15, and tvServiceOrder comes last with slot 11. A
        // cast fails with ClassCastException if a view's type in the layout differs from the one
        // named here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (com.lannetix.ehu.servicestation.main.views.LineChartView) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (com.lannetix.ehu.library.views.AutoAdjustHeightImageView) bindings[37]
            , (com.lannetix.ehu.library.views.AutoAdjustHeightImageView) bindings[42]
            , (com.lannetix.ehu.library.views.AutoAdjustHeightImageView) bindings[47]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (com.lannetix.ehu.library.views.swipe.SwipeRefreshDefaultLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root itself, kept privately because the parent exposes no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root before setRootTag stores this binding on that view.
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so the binding can later be found from the view.
        setRootTag(root);
        // Runs last, once every field is set, so the first rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    /**
     * Marks the single dirty bit and asks for a rebind, which leads to executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also reads and resets under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings call, and again after any
     * invalidateAll, because only executeBindings sets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing, so every call returns true and no view changes, whatever the id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, since the local field count is 0, so no field change
     * ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock; no view is written, so a pass
     * only ends the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
