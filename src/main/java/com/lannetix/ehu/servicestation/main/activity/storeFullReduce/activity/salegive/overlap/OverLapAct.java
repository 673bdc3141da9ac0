/*
 * Shows each goods item that falls into more than one promotion activity and lets the user keep
 * one activity per item, then sends the agIds of the unchosen activities in one request. initView
 * reads the "opr" string and a DataBean from the launching Intent and passes the DataBean's goods
 * list to OverLapApt. Each goods row feeds its own OverLapSubApt, and choices collect in static
 * fields on OverLapSubApt. The button checks isComplete, asks for confirmation, and removeRepeat
 * sends a RemoveRepeatPromotion built from getAgids(false).
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.overlap;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActOverlapBinding;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.DataBean;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.ResBean;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put.RemoveRepeatPromotion;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put.RemoveRepeatPromotionGoodsRequest;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;

public class OverLapAct extends BaseActivity {
    private ArrayList<ResBean> datas = new ArrayList();
    OverLapApt adapter;
    ActOverlapBinding mBinding;

    /**
     * Taken from the "data" extra and may be null. Then the list is empty, isComplete passes on an
     * empty map, and confirming only closes the screen.
     */
    private DataBean dataBean;
    /**
     * Passed unchanged as the request's oper field.
     */
    private String opr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate. initToolbar runs after it because it needs
        // mBinding.titleBar.
        useBinding = true;
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.act_overlap);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        this.opr = intent.getStringExtra("opr");
        this.dataBean = (DataBean) intent.getSerializableExtra("data");
        this.adapter = new OverLapApt(this);
        this.mBinding.list.setAdapter(this.adapter);

        // A null list is allowed because OverLapApt.getCount treats it as zero rows.
        this.adapter.setDatas(this.dataBean != null ? this.dataBean.getRes() : null);

        this.mBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isComplete covers every goods item whose nested list has been bound. It fails
                // while any of them has no tapped row.
                if (OverLapSubApt.isComplete()) {
                    AppDialog.createAppDialog(OverLapAct.this).addMessage("确定按重选结果更新商品所参与活动?").addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null).addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                        @Override
                        public void onDialogClick(AppDialog dialog) {
                            OverLapAct.this.removeRepeat();
                        }
                    }).show();
                } else {
                    AToast.Show("有商品未作出选择参加哪项活动");
                }
            }
        });
    }

    private void removeRepeat() {

        if (dataBean == null) {
            OverLapAct.this.finish();
            return;
        }
        RemoveRepeatPromotion removeRepeatPromotion = new RemoveRepeatPromotion();
        removeRepeatPromotion.activityId = dataBean.getActivityId();
        // getAgids(false) also clears the shared selection state, so it is read exactly once per
        // submit.
        removeRepeatPromotion.agids = OverLapSubApt.getAgids(false);
        removeRepeatPromotion.oper = opr;
        asyncHttp.addRequest(new RemoveRepeatPromotionGoodsRequest(removeRepeatPromotion, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                OverLapSubApt.getAgids(true);
                OverLapAct.this.finish();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {

                // The error is left to CodeErrorListener, and the screen stays open because finish
                // is not called on this path.
                super.onErrorResponse(error);
            }
        }));

    }

    private void initToolbar() {
        ImageView img = new ImageView(this);
        img.setBackgroundResource(R.drawable.market_back);
        // The back icon is 16dp square, converted to pixels for the screen density.
        img.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16.0f), ViewUtils.dipToPx(this, 16.0f)));
        ToolbarHelper.build(this, this.mBinding.titleBar).setTitle("活动商品重叠信息").setLeftCustomeView(img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverLapAct.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The selection state sits in static fields that outlive this activity. Clearing it here
        // keeps one visit's choices from carrying into the next.
        super.onDestroy();
        OverLapSubApt.getAgids(true);
    }
}
