/*
 * Connects the act_add_bargain_activity layout to its binding fields. A static table gives each
 * id-bearing view and each of the two date includes a numbered slot, mapBindings fills a 13-slot
 * array from the view tree, and the private constructor passes those slots up to the parent's
 * fields. The layout binds no expressions of its own, so a rebind only clears dirty bits and runs
 * the two nested date bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * act on both includes, which keeps the parent and its children in step.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.BR;
import com.lannetix.ehu.servicestation.R;

public class ActAddBargainActivityBindingImpl extends ActAddBargainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the slot count passed to mapBindings. The includes sit under root
        // slot 0 and take slots 2 and 3, and both use the same date layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_yyyy_mm_dd", "view_yyyy_mm_dd"},
            new int[] {2, 3},
            new int[] {R.layout.view_yyyy_mm_dd,
                R.layout.view_yyyy_mm_dd});
        // Views looked up by id take slots 1 and 4 to 12. Slot 0 is the root and slots 2 and 3
        // belong to the includes, so no id may use those numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.item0, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.line0, 6);
        sViewsWithIds.put(R.id.item1, 7);
        sViewsWithIds.put(R.id.start_time, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.end_time, 10);
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.button, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActAddBargainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the 13-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActAddBargainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching case 0 and case 1 in
        // onFieldChange. Slots are passed in the parent's parameter order, so bindings[12] becomes
        // button, bindings[10] becomes endTime and bindings[2] becomes yyyymmdd.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ListView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[1]
            , (com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding) bindings[2]
            , (com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag marks the root view as owned
        // by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is this binding's own flag. Assigning it replaces the all-ones start
                // value instead of being ORed into it.
                mDirtyFlags = 0x4L;
        }
        yyyymmdd.invalidateAll();
        yyyymmdd2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or either include has changes that are not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // The same owner is passed to both includes as well as being stored for this binding.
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
        // localFieldId 0 maps to yyyymmdd and 1 maps to yyyymmdd2. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeYyyymmdd((com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding) object, fieldId);
            case 1 :
                return onChangeYyyymmdd2((com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYyyymmdd(com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding Yyyymmdd, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. A change to a single property returns
        // false and schedules nothing.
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
                    // The same rule applies to the second include, which uses bit 1 (0x2).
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
            // The flags are read and reset under the lock, so flags raised while this pass runs
            // survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this pass only runs the pending bindings of the two
        // includes, first yyyymmdd and then yyyymmdd2.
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
