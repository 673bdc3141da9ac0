/*
 * Shows a menu fragment built around a PostBabyFgt content grid, reloads the store goods menus
 * each time the activity starts, and closes itself when a search opened from the title returns OK.
 * fetchData passes the menus to the menu fragment's left side and then asks its right side for a
 * fresh first page. The title click and onActivityResult share request code 100.
 */
package com.lannetix.ehu.servicestation.main.activity.postbaby;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.CodeError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid5PostBabyBinding;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.MenuFgt;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.GetStoreGoodsMenusResult;

public class PostBabyAct extends BaseActivity {

    ActivityGrid5PostBabyBinding mBinding;
    MenuFgt menuFgt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_grid5_post_baby);
        initToolbar();
        super.onCreate(savedInstanceState);
    }

    private void initToolbar() {
        initTitleUI();
        title_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mySelf, SearchAct.class);
                intent.putExtra("SearchAct", SearchAct.Type_PostBaby);
                // Request code 100 is the one onActivityResult checks before it finishes this
                // screen.
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void initView() {
        // fetchData reaches the menu's left and right fragments through this field, so it must be
        // set before the first onStart.
        menuFgt = MenuFgt.newInstance(new PostBabyFgt());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, menuFgt);

        transaction.commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so each return to this screen reloads the menus and the first page
        // of goods.
        fetchData();
    }

    public void fetchData() {
        showProgress(null);
        asyncHttp.addRequest(ProtocolUtil.createGetStoreGoodsMenusRequest(new Response.Listener<GetStoreGoodsMenusResult>() {
            @Override
            public void onResponse(GetStoreGoodsMenusResult result) {
                dismissProgress();
                // The left list is updated first because the content fragment's sendRequest reads
                // the focused first-level id from it. Passing false makes that request clear the
                // grid and start again at page 1.
                menuFgt.leftFragment.updateUI(result.storeGoodsMenus);
                menuFgt.rightFragment.sendRequest(false);
            }
        }, new CodeErrorListener(this){
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                dismissProgress();
                super.onErrorResponse(volleyError);
            }

            @Override
            public boolean onCodeError(CodeError error) {
                return super.onCodeError(error);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the search started with code 100 closes this screen; any other
        // result leaves it open.
        if(resultCode == RESULT_OK && requestCode == 100){
            finish();
        }
    }
}
