/*
 * Links the act_add_full_cut layout to its binding fields. A static table gives the root, the
 * title bar, two date includes and fifteen id-bearing views a slot each in a 19-slot array.
 * mapBindings fills that array from the view tree, and the private constructor casts each slot and
 * passes it to the parent. No expressions are bound, so a rebind only clears dirty bits and runs
 * both nested date bindings. Invalidation, pending checks and the lifecycle owner are each
 * forwarded to the two includes.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.BR;
import com.lannetix.ehu.servicestation.R;

public class ActAddFullCutBindingImpl extends ActAddFullCutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 slots break down as the root at 0, the title bar at 1, the two includes at 2 and
        // 3, and fifteen id-mapped views at 4 through 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Both includes hang under root slot 0 and reuse the same date layout, so they differ only
        // by slot number.
        sIncludes.setIncludes(0, 
            new String[] {"view_yyyy_mm_dd", "view_yyyy_mm_dd"},
            new int[] {2, 3},
            new int[] {R.layout.view_yyyy_mm_dd,
                R.layout.view_yyyy_mm_dd});
        // Each id is paired with its slot. For example, refreshLayout gets slot 14 and list gets
        // slot 15, and the constructor reads them back from those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.item0, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.spe1, 6);
        sViewsWithIds.put(R.id.item1, 7);
        sViewsWithIds.put(R.id.start_time, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.end_time, 10);
        sViewsWithIds.put(R.id.item2, 11);
        sViewsWithIds.put(R.id.add_good, 12);
        sViewsWithIds.put(R.id.line4, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.list, 15);
        sViewsWithIds.put(R.id.line_bottom, 16);
        sViewsWithIds.put(R.id.bottom, 17);
        sViewsWithIds.put(R.id.button, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActAddFullCutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 must match the size of the includes table and cover the highest slot in the
        // id map, which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActAddFullCutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two cases in onFieldChange.
        // Slots follow the parent's parameter order: bindings[12] becomes addGood, bindings[17]
        // becomes bottom and bindings[18] becomes button.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.ListView) bindings[15]
            , (com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[1]
            , (com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding) bindings[2]
            , (com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag marks the root view as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so the first frame performs one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for this binding itself. Assigning it overwrites the all-ones
                // start value.
                mDirtyFlags = 0x4L;
        }
        yyyymmdd.invalidateAll();
        yyyymmdd2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with work still queued also counts as pending for the parent.
        if (yyyymmdd.hasPendingBindings()) {
            return true;
        }
        if (yyyymmdd2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is stored for this binding and handed on to both date includes.
        super.setLifecycleOwner(lifecycleOwner);
        yyyymmdd.setLifecycleOwner(lifecycleOwner);
        yyyymmdd2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is yyyymmdd and 1 is yyyymmdd2. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeYyyymmdd((com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding) object, fieldId);
            case 1 :
                return onChangeYyyymmdd2((com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYyyymmdd(com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding Yyyymmdd, int fieldId) {
        // Only a whole-object change (BR._all) raises bit 0x1. A single-property change is not
        // recorded.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYyyymmdd2(com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding Yyyymmdd2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The second include raises bit 0x2 under the same rule.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so flags set during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass consists only of running the two includes' bindings, yyyymmdd first.
        executeBindingsOn(yyyymmdd);
        executeBindingsOn(yyyymmdd2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yyyymmdd
        flag 1 (0x2L): yyyymmdd2
        flag 2 (0x4L): null
    flag mapping end*/
}
