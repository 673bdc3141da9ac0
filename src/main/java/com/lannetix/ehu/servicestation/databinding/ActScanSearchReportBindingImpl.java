/*
 * Concrete binding for act_scan_search_report. The public constructor collects the root and three
 * id-tagged views into a four-slot array, passes slots 1 to 3 to the parent as the title, scanner
 * and list views, and keeps slot 0 as the root layout. Values arriving through setVariable or the
 * setters are stored on the parent fields, but no view is updated from them, and executeBindings
 * only clears the dirty flags. hasPendingBindings reports true from construction until the first
 * executeBindings runs.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.BR;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

public class ActScanSearchReportBindingImpl extends ActScanSearchReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills; slot 0 is
        // reserved for the root, so the three ids take 1, 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_lin, 1);
        sViewsWithIds.put(R.id.capture_container, 2);
        sViewsWithIds.put(R.id.list_view, 3);
    }
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;

    public ActScanSearchReportBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActScanSearchReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
            , (android.widget.ListView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then records this binding on the root so a
        // later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags, so it replaces the all-ones start value
        // with 0x4 before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough for hasPendingBindings to report true until
                // executeBindings zeroes the flags; requestRebind schedules that run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks the same monitor as the writers, so this read never interleaves with a set or a
        // clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (BR.canAmend == variableId) {
            // The cast throws ClassCastException if a non-Boolean is passed for this id, while
            // null passes through.
            setCanAmend((Boolean) variable);
        }
        else if (BR.stock == variableId) {
            setStock((com.lannetix.ehu.servicestation.entry.stock.CheckStock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanAmend(@Nullable Boolean CanAmend) {
        // Stores the value without marking a dirty flag or requesting a rebind, so no view changes
        // as a result.
        this.mCanAmend = CanAmend;
    }

    @Override
    public void setStock(@Nullable CheckStock Stock) {
        this.mStock = Stock;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so nothing is observed here and false signals
        // that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a flag set later by another thread stays
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
