/*
 * Adapter whose rows inflate the purchase list item layout once for each new view and then reuse
 * the cached binding from the view's tag; it binds no item data.
 */
package com.lannetix.ehu.servicestation.main.activity.keyPurchase.purchaselist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.databinding.ItemPurchaselistBinding;

public class PurchaseListApt extends CTBaseAdapter {
    /**
     * Holds the binding of whichever row getView handled last, so every row shares it.
     */
    private ItemPurchaselistBinding mBinding;

    public PurchaseListApt(SBaseActivity context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view stores its binding as its tag, so a recycled view gets it back without
        // inflating again.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_purchaselist, parent, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ItemPurchaselistBinding) convertView.getTag();
        }
        return convertView;
    }
}
