/*
 * Shows the finished amount from the "money" extra with two decimals and, when left by the back
 * key or the over button, returns RESULT_OK so the caller's handler for request code 10 closes the
 * payment screens behind it.
 */
package com.lannetix.ehu.servicestation.main.collection;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;

import java.util.Locale;

/**
 * 收银台-收费完成
 */
public class CollectionCompletedActivity extends BaseActivity {
    @Override
    protected void initView() {
        initTitleUI(R.string.pay_over);
        // The over button goes through onBackPressed so it sets the same result as the back key.
        initExecute(R.string.over,new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initAction() {
        TextView tvNeedCollect = (TextView) findViewById(R.id.tv_need_collection);
        tvNeedCollect.setText(String.format(Locale.getDefault(),"%.2f",getIntent().getDoubleExtra("money",0)));
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_collection_completed;
    }
}
