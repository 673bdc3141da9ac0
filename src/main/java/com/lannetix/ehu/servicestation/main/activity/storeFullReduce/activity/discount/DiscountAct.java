/*
 * Hosts the paged list of discount activities: DisCountApt renders the rows, and sendRequest loads
 * pages into it. A fresh first-page load runs on every onStart, on pull-to-refresh, and from the
 * adapter after a stop or quit succeeds. Pull-up loading sends the id of the last activity
 * received as the page cursor and appends the results. Before a response reaches the adapter,
 * restrictCount and each category discount are turned into non-empty formatted strings.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.discount;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.utils.MathUtil;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActDiscountBinding;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.discount.setting.DiscountSettingAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getDiscountActivities.DiscountActivityDetailResponse;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getDiscountActivities.DiscountActivityResponse;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getDiscountActivities.GetDiscountActivitiesRes;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class DiscountAct extends BaseActivity {

    private ActDiscountBinding mBinding;

    private DisCountApt adapter;
    /**
     * Paging cursor: null asks for the first page; otherwise it holds the activityid of the last
     * row in the previous response.
     */
    private  String pageid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useBinding = true;
        // mBinding is assigned before super.onCreate, so it is already set during any setup the
        // base class runs.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_discount);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads from the first page each time the screen becomes visible, so returning from
        // DiscountSettingAct shows its changes.
        sendRequest(false);
    }

    private void initToolbar() {
        ImageView backarrow = new ImageView(this);
        backarrow.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16), ViewUtils
                .dipToPx(this, 16));
        backarrow.setLayoutParams(params);
        ToolbarHelper.build(this, mBinding.titleBar).setTitle("品类折扣").
                setLeftCustomeView(backarrow, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "新增品类折扣", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mySelf, DiscountSettingAct.class);
                // Sends extra 0 and no activityid, whereas a row's header sends 1 with that
                // activity's id.
                intent.putExtra(DiscountSettingAct.Tag, 0);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initView() {

        adapter=new DisCountApt(this);

        mBinding.list.setAdapter(adapter);
        refresh();
    }

    private void refresh() {
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);
        // Pull-down refresh reloads the first page; the load listener below fetches the next page
        // using the current pageid.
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

    public void sendRequest(final boolean isOnload) {
        // A non-load request clears the cursor, so the first page is requested and setList
        // replaces the list.
        if(!isOnload)
            pageid=null;
        asyncHttp.addRequest(ProtocolUtil.createGetDiscountActivitiesReq(pageid,
                new Response.Listener<GetDiscountActivitiesRes>() {
                    @Override
                    public void onResponse(GetDiscountActivitiesRes getDiscountActivitiesRes) {
                        // Ends the refresh or load indicator; the error listener does the same, so
                        // it stops on either outcome.
                        mBinding.refreshLayout.swipeOver();
                        // A null list leaves both the adapter and pageid unchanged. An empty list
                        // keeps the old cursor and, on a refresh, empties the adapter.
                        if(getDiscountActivitiesRes.discountActivityResponses!=null){
                            // the last activity id is the paging cursor for the next load
                            if(!getDiscountActivitiesRes.discountActivityResponses.isEmpty())
                                pageid=getDiscountActivitiesRes.discountActivityResponses.get(getDiscountActivitiesRes.discountActivityResponses.size()-1).activityid;
                            for(DiscountActivityResponse res:getDiscountActivitiesRes.discountActivityResponses){
                                // An empty limit becomes "0" before being formatted with 0
                                // decimals, so the adapter's %s always receives text.
                                if(TextUtils.isEmpty(res.restrictCount))res.restrictCount="0";
                                res.restrictCount= MathUtil.stringToDoubleByDecimal(res.restrictCount, 0);
                                for(DiscountActivityDetailResponse detailResponse:res.discountActivityDetailResponse){
                                    // An empty discount becomes "0"; the value is then passed
                                    // through MathUtil.mul with "10" and formatted with 1 decimal,
                                    // which is the number DisCountApt shows before 折.
                                    if(TextUtils.isEmpty(detailResponse.discount))detailResponse.discount="0";
                                    detailResponse.discount = MathUtil.stringToDoubleByDecimal(MathUtil.mul(detailResponse.discount, "10"),1);
                                }
                            }
                            // A load appends to the existing rows; a refresh replaces them.
                            if(isOnload)
                                adapter.addList(getDiscountActivitiesRes.discountActivityResponses);
                            else
                                adapter.setList(getDiscountActivitiesRes.discountActivityResponses);
                        }

                    }
                }, new CodeErrorListener(this) {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        mBinding.refreshLayout.swipeOver();
                        super.onErrorResponse(volleyError);
                    }
                }));
    }
}
