/*
 * Finds each widget of view_scroll_linearlayout in an inflated tree and hands it to the abstract
 * parent's fields, then runs the binding life cycle with nothing to bind. The static table gives
 * each view id an index. The constructor has mapBindings fill a 26-slot array by those indices and
 * casts each slot into the parent constructor. The layout declares no variables or observed
 * fields, so setVariable, onFieldChange and executeBindings only keep the dirty-flag bookkeeping
 * that hasPendingBindings reads.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetix.ehu.servicestation.R;

public class ViewScrollLinearlayoutBindingImpl extends ViewScrollLinearlayoutBinding  {

    /**
     * Left null, so mapBindings receives no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 25, and that is why mapBindings is asked for 26 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.number, 1);
        sViewsWithIds.put(R.id.del_item, 2);
        sViewsWithIds.put(R.id.update, 3);
        sViewsWithIds.put(R.id.sale_body, 4);
        sViewsWithIds.put(R.id.add_sale_icon_rl, 5);
        sViewsWithIds.put(R.id.add_sale_icon, 6);
        sViewsWithIds.put(R.id.item1, 7);
        sViewsWithIds.put(R.id.sgi_icon1, 8);
        sViewsWithIds.put(R.id.text1, 9);
        sViewsWithIds.put(R.id.left_button1, 10);
        sViewsWithIds.put(R.id.count1, 11);
        sViewsWithIds.put(R.id.right_button1, 12);
        sViewsWithIds.put(R.id.left_icon1, 13);
        sViewsWithIds.put(R.id.right_icon1, 14);
        sViewsWithIds.put(R.id.give_body, 15);
        sViewsWithIds.put(R.id.add_give_icon_rl, 16);
        sViewsWithIds.put(R.id.add_give_icon, 17);
        sViewsWithIds.put(R.id.item2, 18);
        sViewsWithIds.put(R.id.sgi_icon2, 19);
        sViewsWithIds.put(R.id.text2, 20);
        sViewsWithIds.put(R.id.left_button2, 21);
        sViewsWithIds.put(R.id.count2, 22);
        sViewsWithIds.put(R.id.right_button2, 23);
        sViewsWithIds.put(R.id.left_icon2, 24);
        sViewsWithIds.put(R.id.right_icon2, 25);
    }
    /**
     * The root LinearLayout from slot 0; it has no entry in the id table and no public field in
     * the parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewScrollLinearlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ViewScrollLinearlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // add_give_icon sits at slot 17, so bindings[17] becomes the first widget argument,
        // addGiveIcon. A wrong index would bind the wrong view or fail its cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[25]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view that was used while mapping; setRootTag then stores this
        // binding on the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit this binding uses; any nonzero value is enough for
                // hasPendingBindings to report pending work.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use; a plain long is
            // not guaranteed to be read atomically without it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears the flags under the lock. There are no expressions to
            // apply, so clearing is the only effect, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
