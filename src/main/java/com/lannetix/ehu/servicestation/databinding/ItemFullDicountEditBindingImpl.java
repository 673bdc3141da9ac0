/*
 * Builds the concrete binding for item_full_dicount_edit. One pass over the view tree collects the
 * root and the 21 views with ids into an array, and the private constructor casts each slot into
 * the matching field of the parent class. The layout has no binding variables and no observable
 * fields, so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only
 * sets and clears a bit and never writes to a view. All reads and writes of the flags happen under
 * the instance lock.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public class ItemFullDicountEditBindingImpl extends ItemFullDicountEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each layout id maps to a slot in the bindings array. Slot 0 is reserved for the root, so
        // numbering starts at 1. A slot number here must match the index cast in the private
        // constructor: container_rl goes to slot 12, and slot 12 becomes containerRl.
        sViewsWithIds.put(R.id.rl_1, 1);
        sViewsWithIds.put(R.id.postion, 2);
        sViewsWithIds.put(R.id.pic, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.rl_2, 5);
        sViewsWithIds.put(R.id.shangpingfenlei, 6);
        sViewsWithIds.put(R.id.rl_3, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.rl_4, 9);
        sViewsWithIds.put(R.id.smgPrice, 10);
        sViewsWithIds.put(R.id.rl_5, 11);
        sViewsWithIds.put(R.id.container_rl, 12);
        sViewsWithIds.put(R.id.list_label, 13);
        sViewsWithIds.put(R.id.line2_arg1, 14);
        sViewsWithIds.put(R.id.full, 15);
        sViewsWithIds.put(R.id.line2_arg3, 16);
        sViewsWithIds.put(R.id.line2_arg10, 17);
        sViewsWithIds.put(R.id.reduce, 18);
        sViewsWithIds.put(R.id.line2_arg30, 19);
        sViewsWithIds.put(R.id.wenhao, 20);
        sViewsWithIds.put(R.id.wenhao_tip, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemFullDicountEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 22 covers slot 0 for the root plus the 21 ids listed above. sIncludes is
        // null because nothing is registered as an included bound layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemFullDicountEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which agrees with onFieldChange always
        // returning false. The arguments follow the parameter order of the parent constructor, not
        // the slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done. setRootTag then records this binding
        // on the root, so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x1 and schedules one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are declared for this layout, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. A concurrent invalidateAll either lands
            // before this and is consumed, or lands after and leaves a pending bit for the next
            // pass. With no bound expressions, nothing further happens.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
