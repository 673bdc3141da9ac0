/*
 * Lists buy-and-gift promotions page by page and opens SaleGiveAddAct to create one (location 0)
 * or, from a row, to edit one. sendRequest fetches a page using a cursor: a full refresh clears
 * pageId, and each non-empty page stores its last activityId as the cursor for the next load. The
 * list reloads from the first page in onStart, on pull-down, and when the editor returns result
 * code -3 for request 100. Pull-up appends the next page, and the refresh layout's spinner is
 * stopped on both success and error.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive;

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
import com.lannetix.ehu.servicestation.databinding.ActSaleGiveBinding;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.add.SaleGiveAddAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.GetPromotionInfoListResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class SaleGiveAct extends BaseActivity {
    private ActSaleGiveBinding mBinding;

    private SaleGiveApt adapter;

    private String pageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag and the binding are set before super.onCreate, so both are in place while the
        // base class runs its own creation steps; the toolbar is built afterwards.
        useBinding=true;
        mBinding=DataBindingUtil.setContentView(this,R.layout.act_sale_give);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override
    protected void onStart() {
        // Runs each time the screen returns to the foreground, including after SaleGiveAddAct
        // closes, so the list restarts from the first page.
        super.onStart();
        sendRequest(false);
    }

    private void initToolbar(){
        ImageView imgLeft = new ImageView(SaleGiveAct.this);
        imgLeft.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(SaleGiveAct.this, 16)
                , ViewUtils.dipToPx(SaleGiveAct.this, 16));
        imgLeft.setLayoutParams(params);


        ToolbarHelper.build(this, mBinding.titleBar)
                .setTitle("买赠商品/组合")
                .setLeftCustomeView(imgLeft, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "新增活动", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Location 0 opens the editor with no data extra; rows open it with
                        // location 1 and the selected promotion.
                        Intent intent=new Intent(mySelf, SaleGiveAddAct.class);
                        intent.putExtra("location",0);
                        startActivityForResult(intent,100);
                    }
                })
        ;
    }

    @Override
    protected void initView() {
        adapter=new SaleGiveApt(this);
        mBinding.list.setAdapter(adapter);
        refresh();
    }

    /**
     * When isOnload is false this loads a fresh first page: pageId is cleared so the request
     * carries no cursor, and the response replaces the list. When it is true the cursor is kept
     * and the page is appended.
     */
    private void sendRequest(final boolean isOnload){
        if(!isOnload){
            pageId=null;
        }
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionInfoListRequest("4", pageId, new Response.Listener<GetPromotionInfoListResult>() {
            @Override
            public void onResponse(GetPromotionInfoListResult response) {
                mBinding.refreshLayout.swipeOver();

                // An empty or null page changes nothing, neither the list nor the cursor, so a
                // refresh that returns nothing keeps the old rows.
                if(response.data!=null&&!response.data.isEmpty()){
                    // The cursor is the last item's activityId: if a page ends with activityId
                    // "57", the next pull-up sends "57".
                    pageId=response.data.get(response.data.size()-1).activityId;
                    if(isOnload){
                        adapter.addList(response.data);
                    }else{
                        adapter.setList(response.data);
                    }
                }
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                mBinding.refreshLayout.swipeOver();
                super.onErrorResponse(error);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the editor's -3 result for request 100 triggers a reload here.
        if(requestCode==100&&resultCode==-3){
            sendRequest(false);
        }
    }

    /**
     * Wires the pull gestures: pull-down reloads the first page and pull-up loads the page after
     * pageId.
     */
    private void refresh() {
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        //设置向下拉多少出现刷新
        mBinding.refreshLayout.setOffsetPosition(0);
        //设置下拉刷新监听
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sendRequest(false);
            }
        });
        //设置上拉加载更多监听
        mBinding.refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                sendRequest(true);
            }
        });

    }
}
