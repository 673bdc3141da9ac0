/*
 * Shows a paged list of half-price promotions with pull-to-refresh and load-more, and a toolbar
 * with back and create buttons. onStart and pull-to-refresh call sendRequest(false) to reload the
 * first page, while load-more calls sendRequest(true) to append the next page. The pageId cursor
 * is the state shared between these calls: it is cleared for a reload and advanced after each
 * response. Results go into a HalfPriceApt, which initView creates before any response can arrive.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice;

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
import com.lannetix.ehu.servicestation.databinding.ActHalfPriceBinding;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.add.HalfPriceAddActivityAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.GetPromotionInfoListResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class HalfPriceAct extends BaseActivity {

    private HalfPriceApt adapter;
    private ActHalfPriceBinding mBinding;
    /**
     * Paging cursor sent with each request: null means the first page, otherwise it holds the
     * activityId of the last item loaded so far.
     */
    private String pageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag and the binding are set before super.onCreate, so mBinding is already assigned
        // when the base class runs.
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_half_price);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the screen becomes visible, so coming back from the create screen
        // reloads the first page.
        sendRequest(false);
    }

    private void initToolbar() {
        ImageView iv = new ImageView(this);
        iv.setBackgroundResource(R.drawable.market_back);
        iv.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16)));
        ToolbarHelper.build(HalfPriceAct.this,mBinding.titleBar).setTitle("第二件半价活动").setLeftCustomeView(iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "新建半价活动", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mySelf, HalfPriceAddActivityAct.class));
            }
        });
    }

    private void sendRequest(final boolean isOnload) {
        // A reload drops the cursor so the server returns the first page again.
        if(!isOnload) {
            pageId = null;
        }
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionInfoListRequest("3",pageId,new Response.Listener<GetPromotionInfoListResult>() {
            @Override
            public void onResponse(GetPromotionInfoListResult result) {
                // Stops the refresh or load spinner on success as well as on error, so it never
                // keeps spinning.
                mBinding.refreshLayout.swipeOver();
                if(result.data != null){
                    if(!result.data.isEmpty()){
                        // With 10 items whose last activityId is "57", the next load-more sends
                        // "57"; an empty page keeps the previous cursor.
                        pageId = result.data.get(result.data.size() - 1).activityId;
                    }
                    // Appending extends the list on load-more, while a reload replaces it; null
                    // data leaves the list unchanged.
                    if(isOnload){
                        adapter.addList(result.data);
                    }else {
                        adapter.setList(result.data);
                    }
                }
            }
        },new CodeErrorListener(HalfPriceAct.this){
            @Override
            public void onErrorResponse(VolleyError ve) {
                mBinding.refreshLayout.swipeOver();
                super.onErrorResponse(ve);
            }
        }));
    }

    @Override
    protected void initView() {
        adapter = new HalfPriceApt(this);
        mBinding.list.setAdapter(adapter);
        refresh();
    }

    private void refresh(){
        // Pull-down starts a fresh first-page request, and load-more fetches the next page after
        // the current cursor.
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);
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
