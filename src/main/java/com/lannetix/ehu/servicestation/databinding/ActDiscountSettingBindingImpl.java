/*
 * Fills the act_discount_setting holder and keeps it in step with its two included date bindings.
 * The static tables describe a ten-slot array: the root in slot 0, seven id-mapped views in slots
 * 1 to 7, and two includes in slots 8 and 9. The private constructor hands these slots to the base
 * class. Invalidation, pending checks, lifecycle owner and executeBindings all reach both
 * children. A child's full-change notice sets its own bit in the parent's dirty flags.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.BR;
import com.lannetix.ehu.servicestation.R;

public class ActDiscountSettingBindingImpl extends ActDiscountSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 7 come from the id table below, and 8 and 9 are the two
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes of view_yyyy_mm_dd sit directly under slot 0, the root. The first entry
        // becomes slot 8 and the second slot 9, which the private constructor passes as yyyymmdd
        // and yyyymmdd2.
        sIncludes.setIncludes(0, 
            new String[] {"view_yyyy_mm_dd", "view_yyyy_mm_dd"},
            new int[] {8, 9},
            new int[] {R.layout.view_yyyy_mm_dd,
                R.layout.view_yyyy_mm_dd});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.start_time, 3);
        sViewsWithIds.put(R.id.end_time, 4);
        sViewsWithIds.put(R.id.limit_buy_count, 5);
        sViewsWithIds.put(R.id.list_category, 6);
        sViewsWithIds.put(R.id.button, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActDiscountSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once to fill the ten slots. It runs inside the this()
        // argument because it must finish before the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActDiscountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches onFieldChange: field 0 is the first date binding and
        // field 1 the second.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ListView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[1]
            , (com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding) bindings[8]
            , (com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own flag. The date children keep their own flags, so each
                // is invalidated separately before a rebind is requested.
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
        // Pending work in either child counts as pending for the parent, so a caller that waits on
        // this method also waits for both date views.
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
        // Both children get the same owner as the parent, so their rebinds follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        yyyymmdd.setLifecycleOwner(lifecycleOwner);
        yyyymmdd2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since this class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which included binding changed: 0 is yyyymmdd and 1 is yyyymmdd2. Any
        // other id is ignored and reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeYyyymmdd((com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding) object, fieldId);
            case 1 :
                return onChangeYyyymmdd2((com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYyyymmdd(com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding Yyyymmdd, int fieldId) {
        // Only a change reported as BR._all, meaning every property, sets bit 0 and counts as
        // handled. A change to a single property returns false and leaves the flags alone.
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
                    // Sets bit 1 (0x2). For example, flags of 0x4 after invalidateAll become 0x6
                    // if the second date binding reports a full change before the rebind runs.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock, so a flag set by onChangeYyyymmdd on another
        // thread is consumed either in this pass or in the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings after the parent's flags are cleared, so one
        // parent pass brings both date views up to date.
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
