/*
 * Presents three payment choices and opens the matching checkout screen: cash goes to
 * CollectionActivity, while the two online options both open OnlinePayActivity and differ only in
 * the "mode" extra.
 */
package com.lannetix.ehu.servicestation.main.collection;

import android.content.Intent;
import android.view.View;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;

/**
 * 选择支付方式
 */
public class ChooseCollectionActivity extends BaseActivity {

    @Override
    protected void initView() {
        View cash = mFindViewById(R.id.cash);
        View weixin = mFindViewById(R.id.weixin);
        View alipay = mFindViewById(R.id.alipay);
        cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ChooseCollectionActivity.this, CollectionActivity.class));
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 1 makes OnlinePayActivity use the WECHATPAY pay type and the weixin title.
                Intent it = new Intent(ChooseCollectionActivity.this, OnlinePayActivity.class);
                it.putExtra("mode", 1);
                startActivity(it);
            }
        });
        alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(ChooseCollectionActivity.this, OnlinePayActivity.class);
                // Mode 2 is the alipay choice; OnlinePayActivity treats every mode other than 1 as
                // ALIPAY.
                it.putExtra("mode", 2);
                startActivity(it);
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_choose_collection;
    }

}
