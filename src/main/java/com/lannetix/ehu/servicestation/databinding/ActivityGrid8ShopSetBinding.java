/*
 * Gives typed access to the views of the activity_grid8_shop_set layout and owns two nested
 * bindings for the date_select_view layout it includes twice. The static tables place both
 * includes at slots 1 and 2 under the root and each id'd view at slots 3 to 29. The constructor
 * casts each slot into its field and registers the two nested bindings as contained. Dirty state
 * is a bit set: 4 comes from invalidateAll, 2 and 1 from a whole-object change in dateSelectView
 * and dateSelectView2. Pending checks and executeBindings cover this binding and then both nested
 * ones; no data variable is declared.
 */
package com.lannetix.ehu.servicestation.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.BR;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.customview.MyListView;

public class ActivityGrid8ShopSetBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView adress;
    public final CheckBox cbFirstDistributionFree;
    public final CheckBox cbFirstSendUpFree;
    public final RelativeLayout container;
    public final DateSelectViewBinding dateSelectView;
    public final DateSelectViewBinding dateSelectView2;
    public final LinearLayout first;
    public final LinearLayout four;
    public final FrameLayout fragmentLay;
    public final EditText gonggao;
    public final MyListView list;
    public final MyListView list2;
    public final TextView listLabel;
    public final TextView listLabel2;
    private final RelativeLayout mboundView0;
    public final TextView name;
    public final TextView phone;
    public final ImageView pic1;
    public final ImageView pic2;
    public final ImageView pic3;
    public final TextView reachTime;
    public final LinearLayout second;
    public final EditText smiDistribution;
    public final EditText smiSendUp;
    public final EditText smiWithFree;
    public final LinearLayout three;
    public final View titleBar;
    public final TextView update1;
    public final TextView update2;
    public final TextView update3;
    private long mDirtyFlags;

    static {
        // Sized to 30 so it lines up with the 30-slot array the constructor requests from
        // mapBindings.
        sIncludes = new IncludedLayouts(30);
        // Index 0 says both includes hang directly under the root view; each gets its own binding,
        // built from date_select_view, in slot 1 and slot 2 of the array.
        sIncludes.setIncludes(0, new String[]{"date_select_view", "date_select_view"}, new int[]{1, 2}, new int[]{R.layout.date_select_view, R.layout.date_select_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.second, 5);
        sViewsWithIds.put(R.id.adress, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.gonggao, 8);
        sViewsWithIds.put(R.id.reach_time, 9);
        sViewsWithIds.put(R.id.list_label, 10);
        // This id is read from another package's R class rather than this app's; whatever value it
        // holds decides which view lands in slot 11.
        sViewsWithIds.put(com.lannetix.ehu.smlibrary.R.id.list, 11);
        sViewsWithIds.put(R.id.three, 12);
        sViewsWithIds.put(R.id.pic1, 13);
        sViewsWithIds.put(R.id.update1, 14);
        sViewsWithIds.put(R.id.pic2, 15);
        sViewsWithIds.put(R.id.update2, 16);
        sViewsWithIds.put(R.id.pic3, 17);
        sViewsWithIds.put(R.id.update3, 18);
        sViewsWithIds.put(R.id.container, 19);
        sViewsWithIds.put(R.id.list_label2, 20);
        sViewsWithIds.put(R.id.list2, 21);
        sViewsWithIds.put(R.id.four, 22);
        sViewsWithIds.put(R.id.smiSendUp, 23);
        sViewsWithIds.put(R.id.cb_first_send_up_free, 24);
        sViewsWithIds.put(R.id.smiDistribution, 25);
        sViewsWithIds.put(R.id.cb_first_distribution_free, 26);
        sViewsWithIds.put(R.id.smiWithFree, 27);
        sViewsWithIds.put(R.id.fragment_lay, 28);
        sViewsWithIds.put(R.id.title_bar, 29);
    }

    public ActivityGrid8ShopSetBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields, ids 0 and 1, which onFieldChange routes to the two nested
        // bindings.
        super(bindingComponent, root, 2);
        // Every bit set at the start; invalidateAll at the end of the constructor replaces this
        // with 4.
        this.mDirtyFlags = -1L;
        // 30 slots cover index 0 through the highest slot, 29.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.adress = (TextView) bindings[6];
        this.cbFirstDistributionFree = (CheckBox) bindings[26];
        this.cbFirstSendUpFree = (CheckBox) bindings[24];
        this.container = (RelativeLayout) bindings[19];
        this.dateSelectView = (DateSelectViewBinding) bindings[1];
        // Makes this binding the container of the nested one, so a rebind the child requests is
        // forwarded here instead of running on its own.
        setContainedBinding(this.dateSelectView);
        this.dateSelectView2 = (DateSelectViewBinding) bindings[2];
        setContainedBinding(this.dateSelectView2);
        this.first = (LinearLayout) bindings[3];
        this.four = (LinearLayout) bindings[22];
        this.fragmentLay = (FrameLayout) bindings[28];
        this.gonggao = (EditText) bindings[8];
        this.list = (MyListView) bindings[11];
        this.list2 = (MyListView) bindings[21];
        this.listLabel = (TextView) bindings[10];
        this.listLabel2 = (TextView) bindings[20];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[4];
        this.phone = (TextView) bindings[7];
        this.pic1 = (ImageView) bindings[13];
        this.pic2 = (ImageView) bindings[15];
        this.pic3 = (ImageView) bindings[17];
        this.reachTime = (TextView) bindings[9];
        this.second = (LinearLayout) bindings[5];
        this.smiDistribution = (EditText) bindings[25];
        this.smiSendUp = (EditText) bindings[23];
        this.smiWithFree = (EditText) bindings[27];
        this.three = (LinearLayout) bindings[12];
        this.titleBar = (View) bindings[29];
        this.titleBar.setTag(null);
        this.update1 = (TextView) bindings[14];
        this.update2 = (TextView) bindings[16];
        this.update3 = (TextView) bindings[18];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 stands for a full invalidation and never overlaps bits 1 and 2, which record
            // changes in the nested bindings.
            this.mDirtyFlags = 4L;
        }
        // Both nested bindings are invalidated too, so the next pass rebinds every included view,
        // not just this level.
        this.dateSelectView.invalidateAll();
        this.dateSelectView2.invalidateAll();
        // The nested invalidateAll calls already forward their requests to this binding; this
        // request covers its own flags.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked first under the lock; only when this binding's own flags are clear are the
            // nested bindings asked.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested checks run outside the lock. Example: own flags 0, dateSelectView clean and
        // dateSelectView2 pending gives true; all three clean gives false.
        if (!this.dateSelectView.hasPendingBindings()) {
            if (!this.dateSelectView2.hasPendingBindings()) {
                return false;
            }
        }
        return true;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 belongs to dateSelectView2 and 1 to dateSelectView, the reverse of their
        // array slots 2 and 1; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeDateSelectView2((DateSelectViewBinding) object, fieldId);
            case 1:
                return onChangeDateSelectView((DateSelectViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDateSelectView2(DateSelectViewBinding DateSelectView2, int fieldId) {
        // Only BR._all marks this binding dirty. Any other id returns false, which means no
        // rebind.
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // Bit 1 records a change in dateSelectView2; for example, flags of 4 become 5.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDateSelectView(DateSelectViewBinding DateSelectView, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // Bit 2 records a change in dateSelectView; with bit 1 already set, flags go
                    // from 1 to 3.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Cleared before the nested passes, so a change that arrives during them sets a fresh
            // bit and stays pending.
            this.mDirtyFlags = 0;
        }
        // Runs any pending bindings of each nested layout as part of this pass, dateSelectView
        // first, then dateSelectView2.
        executeBindingsOn(this.dateSelectView);
        executeBindingsOn(this.dateSelectView2);
    }

    public static ActivityGrid8ShopSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGrid8ShopSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding for activity_grid8_shop_set,
        // which is this class.
        return (ActivityGrid8ShopSetBinding) DataBindingUtil.inflate(inflater, R.layout.activity_grid8_shop_set, root, attachToRoot, bindingComponent);
    }

    public static ActivityGrid8ShopSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGrid8ShopSetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.activity_grid8_shop_set, null, false), bindingComponent);
    }

    public static ActivityGrid8ShopSetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGrid8ShopSetBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag that is null or names another layout fails here and leads to the RuntimeException
        // below.
        if ("layout/activity_grid8_shop_set_0".equals(view.getTag())) {
            return new ActivityGrid8ShopSetBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
