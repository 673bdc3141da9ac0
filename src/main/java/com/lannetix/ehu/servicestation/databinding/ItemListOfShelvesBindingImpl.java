/*
 * Creates an ItemListOfShelvesBinding by mapping seven view ids into slots 1 to 7 of an eight-slot
 * array and passing those slots to the superclass. The root LinearLayout in slot 0 has no
 * superclass field, so it is kept here as mboundView0. With no variables or observed fields, the
 * rebind cycle only sets and clears a dirty-flag word under the binding's lock.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.loader.R;

public class ItemListOfShelvesBindingImpl extends ItemListOfShelvesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each key is resolved from the R class named on its line; mapBindings fills a slot only
        // when a view's id equals that key.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.left_icon, 2);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.sgiName, 3);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.smgDescribe, 4);
        sViewsWithIds.put(com.zhihu.matisse.R.id.left, 5);
        sViewsWithIds.put(com.lannetix.ehu.servicestation.R.id.center, 6);
        sViewsWithIds.put(com.zhihu.matisse.R.id.right, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Holds the root from slot 0, which no superclass field receives, so that its tag can be
     * cleared here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemListOfShelvesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemListOfShelvesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order; for example center
        // comes first and reads slot 6, where R.id.center is mapped.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root view's tag before setRootTag stores this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock; no expressions are evaluated afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
