/*
 * Shows the paged list of bargain-price promotions, with pull-to-refresh, load-more and a toolbar
 * button that opens the screen for creating a new one. onCreate binds the layout before the base
 * onCreate runs, and initView attaches the adapter and the swipe listeners. Every request goes
 * through sendRequest, which shares the pageId cursor with the other calls. A reload clears the
 * cursor and replaces the adapter contents, while a load-more keeps the cursor and appends.
 * onStart reloads the first page each time the screen becomes visible.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice;

import android.app.Activity;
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
import com.lannetix.ehu.servicestation.databinding.ActBargainPriceBinding;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.FullReduceUtil;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.AddBargainActivityAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.GetPromotionInfoListResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class BargainPriceAct extends BaseActivity {
    ActBargainPriceBinding mBinding;
    BargainPriceApt adapter;

    @Override
    protected void initView() {
        adapter = new BargainPriceApt(this);
        mBinding.list.setAdapter(adapter);
        refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // useBinding is set and the layout bound before super.onCreate runs; initToolbar comes
        // after because it reads mBinding.titleBar.
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_bargain_price);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, including on return from the create screen,
        // so the list starts again from the first page.
        sendRequest(false);
    }

    private void initToolbar() {
        ImageView img = new ImageView(this);
        img.setBackgroundResource(R.drawable.market_back);
        img.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16)));
        ToolbarHelper.build(this, mBinding.titleBar).setTitle("特价商品").setLeftCustomeView(img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "新建活动", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mySelf, AddBargainActivityAct.class));
            }
        });
    }

    /**
     * Paging cursor holding the activityId of the last item received, sent with the next load-more
     * request; a reload sends null instead.
     */
    public String pageId;

    private void sendRequest(final boolean isOnload) {
        if (!isOnload) {
            pageId = null;
        }
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionInfoListRequest(FullReduceUtil.BARGAIN_PRICE_TYPE, pageId, new Response.Listener<GetPromotionInfoListResult>() {
            @Override
            public void onResponse(GetPromotionInfoListResult result) {
                // Stops the refresh or load indicator whatever the data holds; the error listener
                // below does the same before its base handling.
                mBinding.refreshLayout.swipeOver();
                if (result.data != null) {
                    // The cursor moves only when the page has items, so an empty load-more keeps
                    // the old cursor and the next attempt asks for the same page again.
                    if (!result.data.isEmpty()) {
                        pageId = result.data.get(result.data.size() - 1).activityId;
                    }
                    // A load-more appends and a reload replaces; a null data field leaves the list
                    // as it was.
                    if (isOnload) {
                        adapter.addList(result.data);
                    } else {
                        adapter.setList(result.data);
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

    private void refresh() {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning RESULT_OK triggers a reload from the first page, whatever the
        // requestCode.
        if (resultCode == Activity.RESULT_OK) {
            sendRequest(false);
        }
    }
}
