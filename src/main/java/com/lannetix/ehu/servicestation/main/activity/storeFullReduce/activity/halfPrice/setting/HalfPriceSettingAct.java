/*
 * Edits one second-item-half-price promotion whose PromotionInfo arrives in the launching Intent
 * under Tag, and lists the goods enrolled in it. The detail request in sendRequest fills
 * HalfPriceSettingApt a page at a time: pull-to-refresh and onStart reload from the first page,
 * and load-more continues from the pageId cursor. The save button validates the title and the two
 * picked times, then sends an update request. The toolbar's stop action sends a separate update
 * with status "0". Both updates share one result handling: code 80030 opens a dialog that can jump
 * to OverLapAct, otherwise the screen closes. The add button opens AddHalfFoodAct for result, and
 * a returning result triggers a fresh reload.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActHalfPriceSettingBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerDialog;
import com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerViewUtil;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.addGoods.AddHalfFoodAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.overlap.OverLapAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.secondhalf.post.SecondHalfPostRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.GetPromotionInfoDetailsResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.PromotionInfo;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put.UpdatePromotionActivityRequest;
import com.lannetix.ehu.servicestation.utils.DateUtil;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class HalfPriceSettingAct extends BaseActivity {
    public static final String Tag = HalfPriceSettingAct.class.getSimpleName();
    private ActHalfPriceSettingBinding mBinding;
    /**
     * Promotion passed in by the caller; onCreate finishes the screen when it is absent, so every
     * later method can read it without a null check.
     */
    private PromotionInfo mData;
    /**
     * Also called back by the adapter's row removal, which reloads through sendRequest; the
     * adapter reads activityid, which sendRequest assigns on each response.
     */
    HalfPriceSettingApt adapter;
    private String activityId;
    /**
     * Paging cursor sent with the detail request; null asks for the first page, and each non-empty
     * page moves it to the dataId of its last item.
     */
    private String pageId;
    /**
     * Receives the start time, end time and name from each detail response.
     */
    SecondHalfPostRequest.ReqArgs reqArgs = new SecondHalfPostRequest.ReqArgs();
    /**
     * Replaced with the most recent non-empty page returned by sendRequest.
     */
    private List<CheckStock> goodCache = new ArrayList<>();
    private PickerDialog yyyyMMDDPicker;
    private PickerDialog yyyyMMDDPickerEndTime;
    @Override
    protected void initView() {
        adapter = new HalfPriceSettingApt(this);
        mBinding.title.setText(mData.activityName);
        mBinding.list.setAdapter(adapter);
        mBinding.startTime.setText(mData.startTime);
        mBinding.endTime.setText(mData.endTime);
        if (mData.storePromotionGoodsResponses != null && !mData.storePromotionGoodsResponses.isEmpty()) {
            // sendRequest(false) clears this preloaded list and replaces it with the server's
            // first page whenever it runs.
            adapter.addList(mData.storePromotionGoodsResponses);
        }
        // Two separate pickers, bound to two layout views, so the start and end fields keep
        // independent selections.
        yyyyMMDDPicker = PickerViewUtil.getInstance().initYYYYMMDDPicker(mBinding.yyyymmdd);
        yyyyMMDDPicker.setListener(new PickerDialog.OnPickerDialogListener() {

            @Override
            public void OnPickerDialogSelected(boolean isSuccess, String year, String month, String day, String hours, String min) {
                if (isSuccess) {
                    // Writes the start time as year.month.day hour:min, with month, day, hour and
                    // minute passed through getAddZeroString; sendRequestForAdd later parses this
                    // text with DHMDateTimeFormat2, so the two formats must agree.
                    mBinding.startTime.setText(year + "." + StringUtil.getAddZeroString(month) + "." + StringUtil.getAddZeroString(day) + " " + StringUtil.getAddZeroString(hours) + ":" + StringUtil.getAddZeroString(min));
                }
            }
        });
        yyyyMMDDPickerEndTime = PickerViewUtil.getInstance().initYYYYMMDDPicker(mBinding.yyyymmdd2);
        yyyyMMDDPickerEndTime.setListener(new PickerDialog.OnPickerDialogListener() {

            @Override
            public void OnPickerDialogSelected(boolean isSuccess, String year, String month, String day, String hours, String min) {
                if (isSuccess) {
                    // Same layout as the start time, because sendRequestForAdd parses both fields
                    // with the same format before comparing them.
                    mBinding.endTime.setText(year + "." + StringUtil.getAddZeroString(month) + "." + StringUtil.getAddZeroString(day) + " " + StringUtil.getAddZeroString(hours) + ":" + StringUtil.getAddZeroString(min));
                }
            }
        });
       refresh();
    }

    private void refresh() {
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);
        // A pull reloads from the first page, and a load appends the page after pageId.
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
    protected void onCreate(Bundle savedInstanceState) {
        mData = (PromotionInfo) getIntent().getSerializableExtra(Tag);
        // Seeds the cursor with the agid of the last passed-in item; a later sendRequest(false)
        // resets it to null before its first query.
        if (mData != null && mData.storePromotionGoodsResponses != null && mData.storePromotionGoodsResponses.size() > 0) {
            pageId = mData.storePromotionGoodsResponses.get(mData.storePromotionGoodsResponses.size() - 1).agid;
        }
        // Finishes and returns before the content view is set, so nothing below runs without data.
        if (mData == null) {
            finish();
            return;
        }
        activityId = mData.activityId;
        useBinding = true;
        // The binding is created before super.onCreate runs, and initToolbar, which reads
        // mBinding.titleBar, runs after it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_half_price_setting);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override
    protected void initAction() {
        mBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendRequestForAdd();
            }
        });
        mBinding.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yyyyMMDDPicker.show();
            }
        });
        mBinding.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yyyyMMDDPickerEndTime.show();
            }
        });
        mBinding.addGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 100 is the one onActivityResult checks when it decides to reload
                // after goods are added.
                Intent act=new Intent(mySelf, AddHalfFoodAct.class);

                act.putExtra(AddHalfFoodAct.Tag,1);
                act.putExtra("id",activityId);
                startActivityForResult(act,100);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the screen becomes visible, so it also reloads after coming back from
        // other screens.
        sendRequest(false);
    }

    private void initToolbar() {
        ImageView imageView = new ImageView(HalfPriceSettingAct.this);
        imageView.setBackgroundResource(R.drawable.market_back);
        // Back icon sized at 16dp square, converted to pixels for the current screen density.
        RelativeLayout.LayoutParams mParmas = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(HalfPriceSettingAct.this, 16), ViewUtils.dipToPx(HalfPriceSettingAct.this, 16));
        imageView.setLayoutParams(mParmas);
        ToolbarHelper.build(this, mBinding.titleBar).setTitle("第二件半价活动设置")
                .setLeftCustomeView(imageView ,(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Leaving through the toolbar always reports RESULT_OK to the caller.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                })).setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "停止活动", (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stopping needs confirmation; the cancel button has no listener, so it
                        // only closes the dialog.
                        AppDialog.createAppDialog(mySelf)
                                .addMessage("确定停止活动吗?")
                                .addButton(Dialog.BUTTON_NEGATIVE, R.string.common_cancel,null)
                                .addButton(Dialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                                    @Override
                                    public void onDialogClick(AppDialog dialog) {
                                        requestUpdateActivity();
                                    }
                                }).show();
                    }
                }));
    }
    /**
     * Loads one page of promotion details and goods; isloadMore false restarts from the first page
     * and replaces the list, true appends the page after pageId.
     */
    public void sendRequest(final boolean isloadMore){
         if(!isloadMore){
             pageId=null;
             // Clears the shown rows and the cursor before the request, so a reload never mixes
             // old rows with the new first page.
             adapter.setList(null);
         }
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionInfoDetailsRequest("3", activityId, pageId, new Response.Listener<GetPromotionInfoDetailsResult>() {
            @Override
            public void onResponse(GetPromotionInfoDetailsResult response) {
                // Ends the refresh or load spinner on success here and on error below, so the
                // gesture never stays stuck.
                mBinding.refreshLayout.swipeOver();
                List<CheckStock> stockList = response.data.storePromotionGoodsResponses;
                //记录查询入参
                reqArgs.startTime = response.data.startTime;
                reqArgs.endTime = response.data.endTime;
                reqArgs.activityName = response.data.activityName;
                if (stockList != null && !stockList.isEmpty()) {
                    goodCache = stockList;
                    // The cursor advances only on a non-empty page, so an empty page leaves it in
                    // place for the next load-more.
                    pageId = stockList.get(stockList.size() - 1).dataId;
                }
               // Hands the activity id to the adapter, which sends it with each row's removal
               // request.
               adapter.activityid=mData.activityId;
                updateUI(isloadMore, stockList);

            }
        }, new CodeErrorListener(this){
            @Override
            public void onErrorResponse(VolleyError error) {
                mBinding.refreshLayout.swipeOver();
                super.onErrorResponse(error);
            }
        }));
    }
    /**
     * Appends on load-more and replaces the whole list otherwise.
     */
    private void updateUI(boolean isLoadmore, List<CheckStock> goods){
        if(isLoadmore){
            adapter.addList(goods);
        }else{
            adapter.setList(goods);
        }
    }
    /**
     * 停止活动
     */
    private void requestUpdateActivity(){
        UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity request =new UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity();
        request.activityId=mData.activityId;
        // Status "0" together with type "3" is the request the stop action sends; name and times
        // are left unset.
        request.status="0";
        request.type="3";
        asyncHttp.addRequest(ProtocolUtil.createUpdatePromotionActivityRequest(request, new Response.Listener<GeneratePromotionActivityResult>() {
            @Override
            public void onResponse(final GeneratePromotionActivityResult response) {
                dismissProgress();
                // Code 80030 carries overlap data: the dialog can open OverLapAct with opr "3" and
                // that data, then closes this screen; cancel leaves the screen open.
                if (response.resultCode==80030){
                    AppDialog.createAppDialog(mySelf).addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                            .addButton(Dialog.BUTTON_NEGATIVE, com.lannetix.ehu.servicestation.R.string.common_cancel, null)
                            .addButton(Dialog.BUTTON_POSITIVE, com.lannetix.ehu.servicestation.R.string.go_deal, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    Intent intent=new Intent(mySelf, OverLapAct.class);
                                    intent.putExtra("opr","3");
                                    intent.putExtra("data",response.getData());
                                    startActivity(intent);
                                    dialog.dismiss();
                                    finish();

                                }
                            }).show();
                }else{
                    // Any other result counts as stopped: the screen closes without setting a
                    // result.
                    AToast.Show("停止活动成功");
                    finish();
                }
            }
        }, new CodeErrorListener(this){
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from the first page when the goods screen returns RESULT_OK or -3, the same
        // custom code this screen sets after a successful save.
        if(requestCode==100&&(resultCode==RESULT_OK||resultCode==-3)){
                sendRequest(false);
        }
    }

    /**
     * 保存活动
     */
    private void sendRequestForAdd(){
        String title=mBinding.title.getText().toString().trim();
        String startTime=mBinding.startTime.getText().toString().trim();
        String endTime=mBinding.endTime.getText().toString().trim();
        // Checks run in order: title, start time, end time, then time order, and the first failure
        // shows its toast and stops.
        if(TextUtils.isEmpty(title)){
            AToast.Show("请填写活动标题");
            return;
        }
        if(TextUtils.isEmpty(startTime)){
            AToast.Show("请填写活动开始时间");
            return;
        }
        if(TextUtils.isEmpty(endTime)){
            AToast.Show("请填写活动结束时间");
            return;
        }
        // Both times are parsed to milliseconds, and a start equal to or later than the end is
        // rejected.
        if(DateUtil.string2long(startTime,DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat())>= DateUtil.string2long(endTime,DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat())){
            AToast.Show("活动开始时间不能小于结束时间");
            return;
        }
      // The save request carries the edited name and times but no status, unlike the stop request.
      UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity request =new UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity();
        request.activityId=mData.activityId;
        request.activityName=title;
        request.endTime=endTime;
        request.startTime=startTime;
        request.type="3";
        requestUpdateActivity(request);
    }
    /**
     * Sends a prepared update request behind a progress dialog and handles its result the same way
     * as the stop request.
     */
    private void requestUpdateActivity(UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity request){
        showProgress(null);
        asyncHttp.addRequest(ProtocolUtil.createUpdatePromotionActivityRequest(request, new Response.Listener<GeneratePromotionActivityResult>() {
            @Override
            public void onResponse(final GeneratePromotionActivityResult response) {
                dismissProgress();
                // Same overlap handling as the stop request: 80030 offers OverLapAct with the
                // returned data and closes this screen.
                if (response.resultCode==80030){
                    AppDialog.createAppDialog(mySelf).addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                            .addButton(Dialog.BUTTON_NEGATIVE, com.lannetix.ehu.servicestation.R.string.common_cancel, null)
                            .addButton(Dialog.BUTTON_POSITIVE, com.lannetix.ehu.servicestation.R.string.go_deal, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    Intent intent=new Intent(mySelf, OverLapAct.class);
                                    intent.putExtra("opr","3");
                                    intent.putExtra("data",response.getData());
                                    startActivity(intent);
                                    dialog.dismiss();
                                    finish();
                                }
                            }).show();
                }else{

                    // Result -3 marks a successful save for the caller, the same code this
                    // screen's onActivityResult accepts.
                    setResult(-3);
                    finish();
                }
            }
        }, new CodeErrorListener(this){
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }
}
