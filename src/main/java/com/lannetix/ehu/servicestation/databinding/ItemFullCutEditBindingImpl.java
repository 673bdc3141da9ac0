/*
 * Concrete binding for item_full_cut_edit. It walks the inflated tree once, places each view that
 * has an id into a slot of an array, and passes the slots, cast to their view classes, to the
 * abstract parent. The id-to-slot table differs from the discount item's table, so slot numbers
 * here cannot be copied from there. With no variables and no observed fields, the dirty flag only
 * marks whether a pass is pending, and executeBindings clears it without updating any view.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public class ItemFullCutEditBindingImpl extends ItemFullCutEditBinding  {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index, with slots 1 to 40 used. The root takes slot 0 through its tag, not
     * through this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_1, 1);
        sViewsWithIds.put(R.id.postion, 2);
        // The constructor reads slot 3 as the ImageView pic.
        sViewsWithIds.put(R.id.pic, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.rl_2, 5);
        sViewsWithIds.put(R.id.shangpingfenlei, 6);
        sViewsWithIds.put(R.id.rl_3, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.rl_4, 9);
        sViewsWithIds.put(R.id.smgPrice, 10);
        sViewsWithIds.put(R.id.rl_5, 11);
        // container_rl takes slot 12 and list_label takes 13, the reverse of the discount item's
        // table, so the casts at those slots differ between the two bindings.
        sViewsWithIds.put(R.id.container_rl, 12);
        sViewsWithIds.put(R.id.list_label, 13);
        sViewsWithIds.put(R.id.line2_arg1, 14);
        sViewsWithIds.put(R.id.full, 15);
        sViewsWithIds.put(R.id.line2_arg3, 16);
        sViewsWithIds.put(R.id.line2_arg10, 17);
        sViewsWithIds.put(R.id.reduce, 18);
        sViewsWithIds.put(R.id.line2_arg30, 19);
        // shangbufengding at slot 20 moves every later id up by one compared with the discount
        // item; for example, wenhao is 21 here instead of 20.
        sViewsWithIds.put(R.id.shangbufengding, 20);
        sViewsWithIds.put(R.id.wenhao, 21);
        // The second row runs from container_2 at 22 through full_2 at 24 and reduce_2 at 27,
        // ending with del at 29.
        sViewsWithIds.put(R.id.container_2, 22);
        sViewsWithIds.put(R.id.line2_arg1_2, 23);
        sViewsWithIds.put(R.id.full_2, 24);
        sViewsWithIds.put(R.id.line2_arg3_2, 25);
        sViewsWithIds.put(R.id.line2_arg10_2, 26);
        sViewsWithIds.put(R.id.reduce_2, 27);
        sViewsWithIds.put(R.id.line2_arg30_2, 28);
        sViewsWithIds.put(R.id.del, 29);
        // The third row follows eight slots later: container3 at 30, full_3 at 32, reduce_3 at 35,
        // and del2 at 37.
        sViewsWithIds.put(R.id.container3, 30);
        sViewsWithIds.put(R.id.line2_arg1_3, 31);
        sViewsWithIds.put(R.id.full_3, 32);
        sViewsWithIds.put(R.id.line2_arg3_3, 33);
        sViewsWithIds.put(R.id.line2_arg10_3, 34);
        sViewsWithIds.put(R.id.reduce_3, 35);
        sViewsWithIds.put(R.id.line2_arg30_3, 36);
        sViewsWithIds.put(R.id.del2, 37);
        sViewsWithIds.put(R.id.add_button_rl, 38);
        sViewsWithIds.put(R.id.add_button, 39);
        sViewsWithIds.put(R.id.wenhao_tip, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 41 slots: indexes 0 to 40, with 40 being wenhao_tip, the highest in the table. A new id
     * needs both a table entry and a larger count.
     */
    public ItemFullCutEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must agree with the layout's view classes. For example, slot 24 (R.id.full_2) becomes
     * the EditText field full2, and slot 11 (rl_5) is cast to LinearLayout.
     */
    private ItemFullCutEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is given no field ids to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[35]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[40]
            );
        // Slot 0 is the root; the parent class has no field for it, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup for that view returns this
        // instance.
        setRootTag(root);
        // Requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with executeBindings, which reads and resets the same field.
        synchronized(this) {
                // The all-ones starting value is narrowed to bit 0, the single flag, which stands
                // for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass has been requested and not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is kept; every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, and false tells the base class no
        // rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one locked step keeps an invalidation from another
        // caller from being wiped out; the pass then updates no views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
