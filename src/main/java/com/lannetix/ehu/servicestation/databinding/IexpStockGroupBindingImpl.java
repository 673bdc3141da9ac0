/*
 * Renders a CheckStockReportGroup and a canUnfold flag into a layout with a LinearLayout root. Two
 * TextViews show the group's name in its color and its count hint, and tvOneKeyClearUnstockGoods
 * is shown or hidden. setGroup and setCanUnfold each store their value, set their own dirty bit,
 * notify listeners and request a rebind. executeBindings later takes the bits under the lock and
 * writes all four view properties. setVariable routes BR ids to those setters, and only bottom
 * comes from the id table.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.BR;
import com.lannetix.ehu.servicestation.R;

public class IexpStockGroupBindingImpl extends IexpStockGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom takes slot 4, after the root and the three views in slots 1 to 3, so the array
        // has five slots.
        sViewsWithIds.put(R.id.bottom, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IexpStockGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IexpStockGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is bottom (slot 4) first, then tvOneKeyClearUnstockGoods (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOneKeyClearUnstockGoods.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no variable behind it. Any set bit passes the 0x7 test in
                // executeBindings, so this forces a full rebind.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Unknown ids fall through to false, telling the caller the variable was not taken. For a
        // known id, a value of the wrong type throws ClassCastException on the cast.
        if (BR.group == variableId) {
            setGroup((com.lannetix.ehu.servicestation.entry.stock.CheckStockReportGroup) variable);
        }
        else if (BR.canUnfold == variableId) {
            setCanUnfold((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.lannetix.ehu.servicestation.entry.stock.CheckStockReportGroup Group) {
        this.mGroup = Group;
        synchronized(this) {
            // Bit 0x1 records a new group. The field write happens before the lock, and only the
            // bit update is guarded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    @Override
    public void setCanUnfold(@Nullable java.lang.Boolean CanUnfold) {
        this.mCanUnfold = CanUnfold;
        synchronized(this) {
            // Bit 0x2 records a new canUnfold.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.canUnfold);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetix.ehu.servicestation.entry.stock.CheckStockReportGroup group = mGroup;
        java.lang.Boolean canUnfold = mCanUnfold;
        java.lang.String groupName = null;
        int groupNameColor = 0;
        java.lang.CharSequence groupTotalCountHintDif = null;
        int groupCheckStatus0VISIBLEGONE = 0;

        // Every bit (0x1 group, 0x2 canUnfold, 0x4 full refresh) triggers the same full recompute.
        // For example, after only setCanUnfold, dirtyFlags is 0x2, 0x2 & 0x7 is 2, and the name,
        // color and hint are rewritten too.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null group the defaults stay: a null name and hint, color 0 (fully
                // transparent ARGB) and GONE. group.name is a string resource id resolved through
                // mboundView1's resources, and an id missing from them throws
                // Resources.NotFoundException.
                if (group != null) {
                    // read @{group.name}
                    groupName = mboundView1.getResources().getString(group.name);
                    // read group.nameColor
                    groupNameColor = group.nameColor;
                    // read group.getTotalCountHintDif()
                    groupTotalCountHintDif = group.getTotalCountHintDif();
                }
                // read group.checkStatus == 0 && canUnfold ? View.VISIBLE : View.GONE
                groupCheckStatus0VISIBLEGONE = (group != null && group.checkStatus == 0 && java.lang.Boolean.TRUE.equals(canUnfold)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // This uses the same mask as the test above, so the views are written whenever any bit was
        // set.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupName);
            // setTextColor treats the int as an ARGB color, not as a color resource id.
            this.mboundView1.setTextColor(groupNameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, groupTotalCountHintDif);
            // The view is VISIBLE only when group is non-null, its checkStatus is 0 and canUnfold
            // is Boolean.TRUE. For example, checkStatus 0 with canUnfold null gives GONE.
            this.tvOneKeyClearUnstockGoods.setVisibility(groupCheckStatus0VISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): canUnfold
        flag 2 (0x4L): null
    flag mapping end*/
}
