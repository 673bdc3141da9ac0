/*
 * Shows the purchase list screen: it inflates the layout through data binding and leaves view
 * setup empty.
 */
package com.lannetix.ehu.servicestation.main.activity.keyPurchase.purchaselist;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.databinding.ActPurchaselistBinding;

public class PurchaseListAct extends BaseActivity {
    private ActPurchaselistBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag and the binding are set before super.onCreate, so the base class runs with both
        // already in place.
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_purchaselist);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
    }
}
