/*
 * Shows a paged, pull-to-refresh list of promotions fetched from the server, and lets the user
 * create a new one or open an existing one in AddFullCutAct. sendRequest is the one path into the
 * list. A reset call clears the pageId cursor and replaces the adapter contents, while a load-more
 * call sends the stored cursor and appends to the list. The first page is fetched in onStart, on
 * pull-down, and when the create screen returns result code -3; later pages come from the swipe
 * layout's load listener.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut;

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
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.add.AddFullCutAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.GetPromotionInfoListResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class FullCutAct extends BaseActivity {

    ActFullCutBinding mBinding;
    FullCutApt adapter;
    private String pageId;

    @Override protected void onCreate(Bundle savedInstanceState) {
        useBinding = true;
        // initView reads mBinding, so the binding is created and flagged before super.onCreate
        // runs any base-class setup.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_full_cut);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override protected void onStart() {
        super.onStart();
        // This runs on every return to the foreground, so changes made in an AddFullCutAct opened
        // from a row with plain startActivity still appear after coming back.
        sendRequest(false);
    }

    @Override protected void initView() {
        adapter = new FullCutApt(mySelf);
        mBinding.list.setAdapter(adapter);
        refresh();
    }

    private void initToolbar() {
        ImageView ivBack = new ImageView(FullCutAct.this);
        ivBack.setBackgroundResource(R.drawable.market_back);
        ivBack.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(FullCutAct.this, 16), ViewUtils.dipToPx(FullCutAct.this, 16)));
        ToolbarHelper.build(FullCutAct.this, mBinding.titleBar)
                .setTitle("满x件减y元")
                .setLeftCustomeView(ivBack, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        finish();
                    }
                })
                .setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "新建活动", new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        Intent intent = new Intent(mySelf, AddFullCutAct.class);
                        intent.putExtra("location", 0);
                        // Location 0 marks a new promotion; list rows pass 1 for an existing one.
                        // Request code 100 is matched in onActivityResult.
                        startActivityForResult(intent, 100);
                    }
                });
    }

    private void sendRequest(final boolean isOnload) {
        if(!isOnload){
            // A reset request drops the cursor so the server returns the first page, and the
            // response then replaces the list.
            pageId=null;
        }
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionInfoListRequest("8", pageId, new Response.Listener<GetPromotionInfoListResult>() {
            @Override public void onResponse(GetPromotionInfoListResult response) {
                mBinding.refreshLayout.swipeOver();
                if(response.data!=null){
                    // The cursor is the activityId of the last item received: a page ending in id
                    // 42 makes the next load-more send 42. An empty page leaves the cursor as it
                    // was, and a null data field changes nothing at all.
                    if(!response.data.isEmpty())pageId=response.data.get(response.data.size()-1).activityId;
                    if(isOnload)adapter.addList(response.data);else adapter.setList(response.data);
                }
            }
        }, new CodeErrorListener(this){
            @Override public void onErrorResponse(VolleyError error) {
                // The spinner is stopped before the shared error handling, so a failed request
                // does not leave the layout stuck refreshing.
                mBinding.refreshLayout.swipeOver();
                super.onErrorResponse(error);
            }
        }));
    }


    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            // Only result code -3 from the create screen reloads the list; any other result leaves
            // it as it is.
            if (resultCode == -3) {
                sendRequest(false);
            }
        }
    }

    private void refresh() {
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // Pull-down starts over from the first page; the pull-up listener below continues
                // from the stored cursor.
                sendRequest(false);
            }
        });
        mBinding.refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override public void onLoad() {
                sendRequest(true);
            }
        });
    }
}
