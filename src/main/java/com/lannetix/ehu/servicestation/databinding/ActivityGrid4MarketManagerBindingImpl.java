/*
 * Concrete binding for activity_grid4_market_manager. It maps nine views with ids to slots 1 to 9,
 * fills a 10-element array through mapBindings with the root RelativeLayout at slot 0, and passes
 * the views to the parent constructor by slot. With no variables or observable fields, a rebind
 * pass only clears mDirtyFlags, and hasPendingBindings reports true until such a pass has run.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGrid4MarketManagerBindingImpl extends ActivityGrid4MarketManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order, from title_bar at 1 to container at 9; a new view needs a
        // slot here, a count larger than the highest slot, and a matching constructor argument.
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.title_bar, 1);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.tip, 2);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.left_rl, 3);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.text1, 4);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.center_rl, 5);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.text2, 6);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.right_rl, 7);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.text3, 8);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.container, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGrid4MarketManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot, 9, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGrid4MarketManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: centerRl is passed first with slot 5, and
        // titleBar last with slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The root in slot 0 is kept privately and its tag cleared before setRootTag stores this
        // binding on it; invalidateAll runs last, once every field is set.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough, since nothing is bound; requestRebind then leads
                // to executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so it returns true for any id without changing a view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock, which ends the pending state that
        // hasPendingBindings reports.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
