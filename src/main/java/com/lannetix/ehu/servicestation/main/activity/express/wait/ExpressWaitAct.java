/*
 * Hosts the list of parcels waiting for pickup. It builds a toolbar with a back icon and places a
 * fresh ExpressWaitFgt into the container during initView. Each time the screen starts, it asks
 * that fragment to reload page one. The search button opens SearchAct under request code 100. A
 * result for code 100 with result code -3 triggers the same reload, and that also covers the
 * card-pickup screen the adapter launches through this activity.
 */
package com.lannetix.ehu.servicestation.main.activity.express.wait;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActExpressWaitBinding;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class ExpressWaitAct extends BaseActivity {
    private ActExpressWaitBinding mBinding ;
    private ExpressWaitFgt fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_express_wait);
        super.onCreate(savedInstanceState);
        initToolbar();

    }

    @Override
    protected void onStart() {
        // This runs on every start, including a return from another screen, so the list is
        // reloaded from page 1. fragment must already have been assigned by initFragment when this
        // runs.
        fragment.sendRequest(false);
        super.onStart();

    }

    private void initToolbar() {
        ImageView img = new ImageView(this);
        img.setBackgroundResource(R.drawable.market_back);
        // The 16dp square icon size is converted to pixels for the current screen density.
        img.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this,16)
                , ViewUtils.dipToPx(this,16)));
        ToolbarHelper.build(this,mBinding.titleBar)
                .setTitle("待领取快递")
                .setLeftCustomeView(img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ExpressWaitAct.this.finish();
                    }
                });
    }
    @Override
    protected void initView() {
        initFragment();
    }

    @Override
    protected void initAction() {
        super.initAction();
        mBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mySelf, SearchAct.class);
                intent.putExtra("SearchAct", SearchAct.Type_Express_Wait);
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this exact request and result pair reloads the list. Any other result, such as a
        // search that ends without result code -3, leaves the list as it is.
        if (requestCode == 100 && resultCode == -3) {
            fragment.sendRequest(false);
        }
    }

    private void initFragment() {
        fragment = new ExpressWaitFgt();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.commit();
    }
}
