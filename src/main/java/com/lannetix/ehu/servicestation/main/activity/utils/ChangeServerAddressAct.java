/*
 * Screen for switching the server addresses the app uses. Each preset button copies one numbered
 * set of four addresses (main, pay, supply and base) from SDomain into SPUtils storage under fixed
 * keys. The custom button stores whatever text the four fields hold. After every click, getCurrent
 * refills the fields from SDomain's current getters, so they show what SDomain reports, not
 * necessarily what was just written.
 */
package com.lannetix.ehu.servicestation.main.activity.utils;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.request.SDomain;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.databinding.ActivityChangeServerAddressBinding;
import com.github.carecluse.superutil.SPUtils;

public class ChangeServerAddressAct extends BaseActivity implements View.OnClickListener {

    private ActivityChangeServerAddressBinding binding;


    @Override
    protected void init(Bundle savedInstanceState) {
        // useBinding is set before the layout is bound. binding must be assigned here because
        // initView dereferences it.
        useBinding = true;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_server_address);
    }

    @Override
    protected void initView() {
        // All buttons share the single onClick handler, which dispatches on the view id.
        binding.execute.setOnClickListener(this);
        binding.renXinHeng.setOnClickListener(this);
        binding.changeOfficial.setOnClickListener(this);
        binding.changeSun.setOnClickListener(this);
        binding.changeTest.setOnClickListener(this);
        binding.changeWang.setOnClickListener(this);
        binding.shengcaiTest.setOnClickListener(this);
        binding.shengcaiTest2.setOnClickListener(this);
        binding.setUrl.setOnClickListener(this);
        // The fields are filled on open, so set_url can store the current addresses unchanged if
        // the user edits nothing.
        getCurrent();
    }

    /**
     * Shows the four active addresses read from SDomain. It runs at start and after every click.
     */
    private void getCurrent() {
        binding.currentMain.setText(SDomain.INSTANCE.getEndPoint());
        binding.currentPay.setText(SDomain.INSTANCE.getPayPoint());
        binding.currentSupply.setText(SDomain.INSTANCE.getSupplyPoint());
        binding.currentBase.setText(SDomain.INSTANCE.getBaseUrl());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.execute:
                // Closing writes no preference.
                finish();
                break;
            case R.id.change_official:
                // Every preset case writes the same four keys in the same order. The buttons map
                // to SDomain sets as follows: official 1, test 2, sun 3, ren_xin_heng 4, wang 5,
                // shengcai_test 6, shengcai_test2 7.
                SPUtils.put("end_point", SDomain.INSTANCE.getENDPOINT1());
                SPUtils.put("pay_point", SDomain.INSTANCE.getPAYDPOINT1());
                SPUtils.put("supply_point", SDomain.INSTANCE.getSUPPLY1());
                SPUtils.put("base_url", SDomain.INSTANCE.getBASE_URL_1());
                break;
            case R.id.change_test:
                SPUtils.put("end_point", SDomain.INSTANCE.getENDPOINT2());
                SPUtils.put("pay_point", SDomain.INSTANCE.getPAYDPOINT2());
                SPUtils.put("supply_point", SDomain.INSTANCE.getSUPPLY2());
                SPUtils.put("base_url", SDomain.INSTANCE.getBASE_URL_2());
                break;
            case R.id.change_sun:
                SPUtils.put("end_point", SDomain.INSTANCE.getENDPOINT3());
                SPUtils.put("pay_point", SDomain.INSTANCE.getPAYDPOINT3());
                SPUtils.put("supply_point", SDomain.INSTANCE.getSUPPLY3());
                SPUtils.put("base_url", SDomain.INSTANCE.getBASE_URL_3());
                break;
            case R.id.ren_xin_heng:
                SPUtils.put("end_point", SDomain.INSTANCE.getENDPOINT4());
                SPUtils.put("pay_point", SDomain.INSTANCE.getPAYDPOINT4());
                SPUtils.put("supply_point", SDomain.INSTANCE.getSUPPLY4());
                SPUtils.put("base_url", SDomain.INSTANCE.getBASE_URL_4());
                break;
            case R.id.change_wang:
                SPUtils.put("end_point", SDomain.INSTANCE.getENDPOINT5());
                SPUtils.put("pay_point", SDomain.INSTANCE.getPAYDPOINT5());
                SPUtils.put("supply_point", SDomain.INSTANCE.getSUPPLY5());
                SPUtils.put("base_url", SDomain.INSTANCE.getBASE_URL_5());
                break;
            case R.id.shengcai_test:
                SPUtils.put("end_point", SDomain.INSTANCE.getENDPOINT6());
                SPUtils.put("pay_point", SDomain.INSTANCE.getPAYDPOINT6());
                SPUtils.put("supply_point", SDomain.INSTANCE.getSUPPLY6());
                SPUtils.put("base_url", SDomain.INSTANCE.getBASE_URL_6());
                break;
            case R.id.shengcai_test2:
                SPUtils.put("end_point", SDomain.INSTANCE.getENDPOINT7());
                SPUtils.put("pay_point", SDomain.INSTANCE.getPAYDPOINT7());
                SPUtils.put("supply_point", SDomain.INSTANCE.getSUPPLY7());
                SPUtils.put("base_url", SDomain.INSTANCE.getBASE_URL_7());
                break;

            case R.id.set_url:
                // The field text is stored exactly as typed, with no format check, so an empty
                // field is saved as an empty address.
                SPUtils.put("end_point", binding.currentMain.getText().toString());
                SPUtils.put("pay_point", binding.currentPay.getText().toString());
                SPUtils.put("supply_point", binding.currentSupply.getText().toString());
                SPUtils.put("base_url", binding.currentBase.getText().toString());
                break;
        }
        // Runs for every clicked id, including execute and any id the switch does not handle.
        getCurrent();
    }
}
