/*
 * Shows a paged, pull-to-refresh list of "满x件y折" promotions and opens the screen for creating or
 * editing them. The list reloads its first page each time the activity starts, on pull-to-refresh,
 * and when creation returns result code -3. Load-more appends the next page. pageId is shared
 * between requests as a paging cursor: refreshes clear it, and each non-empty response moves it
 * forward. Request callbacks stop the swipe indicator and then either replace or append the
 * adapter's rows.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActFullCutBinding;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.add.AddFullCutDiscountAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.GetPromotionInfoListResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class FullCutDiscountAct extends BaseActivity {

    ActFullCutBinding mBinding;
    FullCutDiscountApt adapter;
    /**
     * Paging cursor: null requests the first page; after a non-empty response it holds the
     * activityId of the last row received, and the next load-more sends it.
     */
    private String pageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mBinding is assigned before super.onCreate, so any override reached from the superclass
        // call, such as initView, can already use it.
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_full_cut);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so returning from the edit screen (opened
        // without a result) still shows fresh data.
        sendRequest(false);
    }

    @Override
    protected void initView() {
        // The adapter must exist before any response arrives, because both callbacks write into
        // it.
        adapter = new FullCutDiscountApt(mySelf);
        mBinding.list.setAdapter(adapter);
        refresh();
    }


    /**
     * 初始化标题
     */
    private void initToolbar() {
        ImageView ivBack = new ImageView(this);
        ivBack.setBackgroundResource(R.drawable.market_back);
        ivBack.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16)));
        ToolbarHelper.build(this, mBinding.titleBar)
                .setTitle("满x件y折")
                .setLeftCustomeView(ivBack, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "新建活动", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(mySelf, AddFullCutDiscountAct.class);
                        // location 0 is used for creating; the row click paths pass 1 together
                        // with the promotion in "data".
                        i.putExtra("location", 0);
                        // Request code 100 is the one onActivityResult checks.
                        startActivityForResult(i, 100);
                    }
                });
    }

    //获取数据
    private void sendRequest(final boolean isOnload){
        // A refresh clears the cursor, so the server returns the first page and the adapter's rows
        // are replaced rather than extended.
        if(!isOnload){
            pageId = null;
        }
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionInfoListRequest("9", pageId,  new Response.Listener<GetPromotionInfoListResult>() {
            @Override
            public void onResponse(GetPromotionInfoListResult response) {
                // The indicator is stopped before the null check, so it also ends when data is
                // null.
                mBinding.refreshLayout.swipeOver();
                if(response.data != null){

                   // An empty page leaves the cursor as it was. For example, after rows with
                   // activityIds A, B, C the cursor is C, and an empty next page keeps it at C.
                   if (!response.data.isEmpty()) {
                       pageId = response.data.get(response.data.size()-1).activityId;
                   }
                   // Load-more appends to the rows already shown; a refresh replaces the whole
                   // list.
                   if (isOnload) {
                       adapter.addList(response.data);
                   } else {
                       adapter.setList(response.data);
                   }
                }
            }
        }, new CodeErrorListener(FullCutDiscountAct.this){
            @Override
            public void onErrorResponse(VolleyError e) {
                // Ends the refresh or load animation before handing the error to
                // CodeErrorListener's own handling.
                mBinding.refreshLayout.swipeOver();
                super.onErrorResponse(e);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a return from the create screen with result -3 reloads the list; any other request
        // or result code is ignored.
        if(requestCode == 100 && resultCode == -3){
            sendRequest(false);
        }
    }

    /**
     * 刷新控件
     */
    private void refresh(){
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);
        // Pull-down restarts from page one; pull-up loads the page after the current cursor.
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sendRequest(false);
            }
        });
        mBinding.refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                sendRequest(true);
            }
        });
    }
}
