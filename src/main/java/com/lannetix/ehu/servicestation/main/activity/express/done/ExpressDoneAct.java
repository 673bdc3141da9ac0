/*
 * Hosts the list of express parcels that have already been picked up. It has a toolbar titled as a
 * pickup record and a search bar that opens SearchAct in its picked-up mode. The list itself is an
 * ExpressDoneFgt placed in the container view. This activity asks the fragment to reload from page
 * one on every onStart, and again when the search screen returns result -3.
 */
package com.lannetix.ehu.servicestation.main.activity.express.done;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActExpressWaitBinding;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class ExpressDoneAct extends BaseActivity {

    private ActExpressWaitBinding mBinding;
    private ExpressDoneFgt fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding and the search hint, which asks for a phone number, are set before
        // super.onCreate; useBinding marks that the content view is already bound.
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_express_wait);
        mBinding.searchButton.setHint("输入手机号搜索已领快递");

        super.onCreate(savedInstanceState);

        initToolbar();

    }

    @Override
    protected void onStart() {
        // fragment is assigned only in initView, so initView must have run before the first
        // onStart or this call fails. Reloading here refreshes the list each time the screen
        // returns to the foreground.
        fragment.sendRequest(false);
        super.onStart();
    }

    private void initToolbar() {
        ImageView backView = new ImageView(this);
        backView.setBackgroundResource(R.drawable.market_back);
        backView.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16)));

        ToolbarHelper.build(this, mBinding.titleBar).setTitle("已领快递记录")
                .setLeftCustomeView(backView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    protected void initView() {
        initFragment();
    }

    private void initFragment() {
        // A new fragment replaces whatever is in the container, and this field keeps the reference
        // that onStart and onActivityResult use.
        fragment = new ExpressDoneFgt();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    protected void initAction() {
        super.initAction();

        mBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mySelf, SearchAct.class);
                intent.putExtra("SearchAct", SearchAct.Type_Express_Done);
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -3 is the result code CardExpressAct sets after it completes a pickup. Only request 100
        // returning that code triggers a reload from page one.
        if (requestCode == 100 && resultCode == -3) {
            fragment.sendRequest(false);
        }
    }
}
