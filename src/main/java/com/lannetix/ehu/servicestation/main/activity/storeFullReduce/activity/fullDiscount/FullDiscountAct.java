/*
 * Shows a paged, pull-to-refresh list of promotions fetched with the fixed argument "7", and
 * offers a toolbar button that opens AddFullDiscountAct to create one. Every load goes through
 * sendRequest: false clears the pageId cursor and replaces the adapter's list, while true resends
 * the current cursor and appends the result. The first page is reloaded in onStart, on pull-down,
 * and when the create screen returns result -3 for request 100. The pageId field is the only state
 * shared between calls, and each response updates it.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount;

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
import com.lannetix.ehu.servicestation.databinding.ActFullDiscountBinding;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.add.AddFullDiscountAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.GetPromotionInfoListResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class FullDiscountAct extends BaseActivity {

    ActFullDiscountBinding mBinding;
    FullDiscountApt adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag and the binding are both set before super.onCreate runs, so they already exist
        // while the base class's onCreate executes.
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_full_discount);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This reloads the first page each time the screen becomes visible again, including after
        // a row's edit screen closes, because rows open it with startActivity and no result.
        sendRequest(false);
    }

    @Override
    protected void initView() {
        adapter = new FullDiscountApt(mySelf);
        mBinding.list.setAdapter(adapter);
        refresh();
    }

    private void initToolbar() {
        ImageView left = new ImageView(this);
        left.setBackgroundResource(R.drawable.market_back);
        left.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(FullDiscountAct.this, 16), ViewUtils.dipToPx(FullDiscountAct.this, 16)));
        ToolbarHelper.build(this, mBinding.titleBar).setTitle("第x件y折")
                .setLeftCustomeView(left, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FullDiscountAct.this.finish();
                    }
                }).setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "新建活动", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mySelf, AddFullDiscountAct.class);
                        intent.putExtra("location", 0);
                        // Request code 100 is the one onActivityResult checks before reloading.
                        startActivityForResult(intent, 100);
                    }
                });
    }

    /**
     * This is the paging cursor: the activityId of the last item received, or null to ask for the
     * first page.
     */
    private String pageId;

    /**
     * With flag true the current cursor is sent and new rows are appended. For example, if the
     * first page ends with activityId "A9", a load-more sends "A9" and adds the rows that come
     * back. With flag false the cursor is cleared first, so the list is rebuilt from the start.
     */
    private void sendRequest(final boolean flag) {
        if (!flag) {
            pageId = null;
        }
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionInfoListRequest("7", pageId, new Response.Listener<GetPromotionInfoListResult>() {
                    @Override
                    public void onResponse(GetPromotionInfoListResult response) {
                        // The refresh or load indicator is stopped on both the success and the
                        // error path, so a failed request does not leave it spinning.
                        mBinding.refreshLayout.swipeOver();
                        if (response.data != null) {
                            // An empty page leaves the cursor unchanged, so the next load-more
                            // sends the same cursor again. A null data field changes neither the
                            // cursor nor the list.
                            if (!response.data.isEmpty()) {
                                pageId = response.data.get(response.data.size() - 1).activityId;
                            }
                            if (flag) {
                                adapter.addList(response.data);
                            } else {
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
                }
        ));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 100 with result -3 triggers a reload. Any other result leaves the list as
        // it is.
        if (requestCode == 100 && resultCode == -3) {
            sendRequest(false);
        }
    }

    private void refresh() {
        // This wires the swipe layout so that pull-down reloads page one and reaching the end
        // loads the next page from the cursor.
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
