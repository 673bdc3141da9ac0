/*
 * Builds an ItemListHeadBinding from an inflated view tree. It maps 52 view ids to slots 1 to 52
 * of a 53-element array, with slot 0 holding the root, and hands each slot to the superclass
 * constructor cast to its declared type. The layout has no variables or observed fields, so after
 * construction the only state is a dirty-flag word, read and written under the binding's own lock.
 * invalidateAll sets the word and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public class ItemListHeadBindingImpl extends ItemListHeadBinding {

    /**
     * Null because no included layouts need resolving while the views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the order of this table, not the order of the fields, so the
        // constructor must read each field from its id's slot. For example, R.id.app maps to 51,
        // and bindings[51] is the second argument because app is the second field alphabetically.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left1, 1);
        sViewsWithIds.put(R.id.center1, 2);
        sViewsWithIds.put(R.id.right1, 3);
        sViewsWithIds.put(R.id.left2, 4);
        sViewsWithIds.put(R.id.center2, 5);
        sViewsWithIds.put(R.id.right2, 6);
        sViewsWithIds.put(R.id.left3, 7);
        sViewsWithIds.put(R.id.center3, 8);
        sViewsWithIds.put(R.id.right3, 9);
        sViewsWithIds.put(R.id.left4, 10);
        sViewsWithIds.put(R.id.center4, 11);
        sViewsWithIds.put(R.id.right4, 12);
        sViewsWithIds.put(R.id.left5, 13);
        sViewsWithIds.put(R.id.center5, 14);
        sViewsWithIds.put(R.id.right5, 15);
        sViewsWithIds.put(R.id.act_statistical_graphical, 16);
        sViewsWithIds.put(R.id.textView7, 17);
        sViewsWithIds.put(R.id.today_profit, 18);
        sViewsWithIds.put(R.id.graphic_lay, 19);
        sViewsWithIds.put(R.id.income_lay, 20);
        sViewsWithIds.put(R.id.tv_in2, 21);
        sViewsWithIds.put(R.id.tv_in1, 22);
        sViewsWithIds.put(R.id.tv_in, 23);
        sViewsWithIds.put(R.id.expenses_lay, 24);
        sViewsWithIds.put(R.id.tv_out2, 25);
        sViewsWithIds.put(R.id.tv_out1, 26);
        sViewsWithIds.put(R.id.tv_out, 27);
        sViewsWithIds.put(R.id.view, 28);
        sViewsWithIds.put(R.id.textView8, 29);
        sViewsWithIds.put(R.id.lost_lay, 30);
        sViewsWithIds.put(R.id.lost, 31);
        sViewsWithIds.put(R.id.icon_arg0, 32);
        sViewsWithIds.put(R.id.look_all, 33);
        sViewsWithIds.put(R.id.icon_arg1, 34);
        sViewsWithIds.put(R.id.ll1, 35);
        sViewsWithIds.put(R.id.pic1, 36);
        sViewsWithIds.put(R.id.name1, 37);
        sViewsWithIds.put(R.id.count1, 38);
        sViewsWithIds.put(R.id.price1, 39);
        sViewsWithIds.put(R.id.ll2, 40);
        sViewsWithIds.put(R.id.pic2, 41);
        sViewsWithIds.put(R.id.name2, 42);
        sViewsWithIds.put(R.id.count2, 43);
        sViewsWithIds.put(R.id.price2, 44);
        sViewsWithIds.put(R.id.ll3, 45);
        sViewsWithIds.put(R.id.pic3, 46);
        sViewsWithIds.put(R.id.name3, 47);
        sViewsWithIds.put(R.id.count3, 48);
        sViewsWithIds.put(R.id.price3, 49);
        sViewsWithIds.put(R.id.head_label, 50);
        sViewsWithIds.put(R.id.app, 51);
        sViewsWithIds.put(R.id.store, 52);
    }

    /**
     * All bits set at first, so the binding counts as pending until executeBindings first clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ItemListHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the 52 mapped slots plus the root in slot 0; the count must stay larger than the
        // highest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private ItemListHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot of that field's id, given in the superclass parameter order.
        // For example, the thirteenth argument, head, is bindings[0], the root itself, which is
        // why head is the view whose tag is cleared below.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[48]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[31]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[47]
                , (com.lannetix.ehu.library.views.AutoAdjustHeightImageView) bindings[36]
                , (com.lannetix.ehu.library.views.AutoAdjustHeightImageView) bindings[41]
                , (com.lannetix.ehu.library.views.AutoAdjustHeightImageView) bindings[46]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.view.View) bindings[28]
        );
        // Clears the root view's tag, then setRootTag stores this binding on the root so a later
        // lookup from the view finds it.
        this.head.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock covers writes here and the read-and-reset in executeBindings, so both can be
        // called from different threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll until the next pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables, so any id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so a field change never marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags atomically; with no bound expressions, clearing them is the
        // whole pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
