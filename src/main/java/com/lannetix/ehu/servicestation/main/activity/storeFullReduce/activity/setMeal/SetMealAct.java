/*
 * Shows the set-meal screen by inflating its layout through data binding and handing the rest of
 * creation to the base activity; initView is empty, so nothing beyond the bound layout is set up.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.setMeal;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.databinding.ActSetMealBinding;

public class SetMealAct extends BaseActivity {
    ActSetMealBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.useBinding = true;
        mBinding = DataBindingUtil.setContentView(this,R.layout.act_set_meal);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

    }
}
