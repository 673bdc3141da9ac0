/*
 * Concrete binding for ihead_month_list that finds the layout's views once and hands them to the
 * parent class. Construction runs mapBindings over the view tree, which fills a 19-slot array
 * using the id-to-slot table. The private constructor then casts each slot into the matching field
 * and marks the binding dirty. There are no variables or expressions, so the dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears one bit and never
 * writes to a view.
 */
package com.lannetix.ehu.servicestation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.R;

public class IheadMonthListBindingImpl extends IheadMonthListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root layout, which has
   * no entry here, so the slots run from 1 to 18.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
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
    sViewsWithIds.put(R.id.total_get, 16);
    sViewsWithIds.put(R.id.line_chart, 17);
    sViewsWithIds.put(R.id.delete_money, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public IheadMonthListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is one more than the highest slot in sViewsWithIds, so slot 18 fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private IheadMonthListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are taken in the parent's field order, not slot order. For example, center1 comes
    // first and reads bindings[2] because R.id.center1 maps to 2, while left1 reads bindings[1].
    // The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (com.lannetix.ehu.servicestation.main.views.LineChartView) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root LinearLayout's tag; setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding has, so assigning it instead of OR-ing loses nothing.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Handles no variable ids: it keeps nothing and returns true for any id passed.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step; with no expressions to evaluate, the copied
    // value is not used further.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the field count passed to the base class is 0, so there is no tracked
    // field to react to.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
