/*
 * Creates a new buy-and-give promotion or edits an existing one. Which one depends on the
 * "location" extra (0 adds, 1 shows details) and on an optional PromotionInfo passed as "data".
 * The title and the two times are typed or picked here, and the goods rows live in SaleGiveAddApt;
 * AddGoodsAct sends added or edited rows back under request code 100. sendRequest checks the form
 * and then posts either a create or an update request, and a 80030 result code offers a jump to
 * OverLapAct. In detail mode the goods list is reloaded from the server page by page, with pageId
 * as the cursor.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.add;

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
import com.lannetix.ehu.servicestation.databinding.ActAddSaleGiveActivityBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerDialog;
import com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerViewUtil;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.addGoods.AddGoodsAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.overlap.OverLapAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.GetPromotionInfoDetailsResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.PromotionInfo;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put.UpdatePromotionActivityRequest;
import com.lannetix.ehu.servicestation.utils.DateUtil;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.List;

/**
 * 新增买赠界面
 */
public class SaleGiveAddAct extends BaseActivity{

    private ActAddSaleGiveActivityBinding mBinding;
    private SaleGiveAddApt adapter;
    private PickerDialog yyyyMMDDPicker;
    private PickerDialog yyyyMMDDPickerEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_add_sale_give_activity);
        // When goods come preloaded, the cursor starts at the last row's agid, so the first
        // load-more continues after those rows.
        preData = (PromotionInfo) getIntent().getSerializableExtra("data");
        if(preData != null &&  preData.storePromotionGoodsResponses != null && preData.storePromotionGoodsResponses.size() > 0){
            pageId = preData.storePromotionGoodsResponses.get(preData.storePromotionGoodsResponses.size()-1).agid;
        }
        // A missing extra gives 0, so the screen falls back to add mode.
        location = getIntent().getIntExtra("location", 0);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    /**
     * Paging cursor: the agid of the last row received. Null asks the server for the first page; a
     * refresh sets it to null.
     */
    private String pageId;
    private PromotionInfo preData;
    private int location;//0:增加  1：查看详情
    /**
     * The back button finishes with result code -3 and an empty intent. The stop button is added
     * only when an existing promotion was passed in.
     */
    private void initToolbar() {
        ImageView leftImgBtn = new ImageView(this);
        leftImgBtn.setBackgroundResource(R.drawable.market_back);
        leftImgBtn.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16f), ViewUtils.dipToPx(this, 16f)));
        ToolbarHelper helper = ToolbarHelper.build(this, mBinding.titleBar)
                .setTitle("新增买赠商品/组合")
                .setLeftCustomeView(leftImgBtn, v -> {
                    Intent intent = new Intent();
                    setResult(-3,intent);
                    finish();
                });
        if (preData != null) {
            helper.setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "停止活动", v -> {
                AppDialog.createAppDialog(mySelf)
                        .addMessage("确定停止活动吗?")
                        .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                        .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, dialog -> {
                            // preData.status is set to 0 for just one call, so sendRequest puts
                            // status "0" into the update request. The request object is built
                            // inside that call, so putting the old status back afterwards does not
                            // change what was sent. If validation fails, nothing is sent and the
                            // status is still restored.
                            int previousStatus = preData.status;
                            preData.status = 0;
                            sendRequest();
                            preData.status = previousStatus;
                        }).show();
            });
        }
    }

    @Override
    protected void initView() {
        // Each picker writes into its own time field. The text is year.month.date hour:minute,
        // with every part passed through getAddZeroString, and it must stay parseable by
        // DHMDateTimeFormat2, which sendRequest uses to compare the two times.
        yyyyMMDDPicker = PickerViewUtil.getInstance().initYYYYMMDDPicker(mBinding.yyyymmdd);
        yyyyMMDDPicker.setListener(new PickerDialog.OnPickerDialogListener() {
            @Override
            public void OnPickerDialogSelected(boolean isSelected, String year, String month, String date, String hour, String minute) {
                if(isSelected){
                    mBinding.startTime.setText(year + "." + StringUtil.getAddZeroString(month) + "." + StringUtil.getAddZeroString(date) + " " + StringUtil.getAddZeroString(hour) +":" + StringUtil.getAddZeroString(minute));
                }
            }
        });

        yyyyMMDDPickerEndTime = PickerViewUtil.getInstance().initYYYYMMDDPicker(mBinding.yyyymmdd2);
        yyyyMMDDPickerEndTime.setListener(new PickerDialog.OnPickerDialogListener() {
            @Override
            public void OnPickerDialogSelected(boolean isSelected, String year, String month, String date, String hour, String minute) {
                if(isSelected){
                    mBinding.endTime.setText(year + "." + StringUtil.getAddZeroString(month) + "." + StringUtil.getAddZeroString(date) + " " + StringUtil.getAddZeroString(hour) +":" + StringUtil.getAddZeroString(minute) );
                }
            }
        });

        // The adapter needs the mode and the activity id before any rows exist, because its edit
        // and delete actions branch on them.
        adapter = new SaleGiveAddApt(this);
        adapter.location = location;
        if(preData != null){
            adapter.activityId = preData.activityId;
        }
        mBinding.list.setAdapter(adapter);
        // In edit mode the form and list start from the passed-in data. The server reload only
        // happens on pull-to-refresh or load-more.
        if(preData != null){
            updateUI();
        }
        refresh();
    }

    private void updateUI() {
        mBinding.title.setText(preData.activityName);
        mBinding.startTime.setText(preData.startTime);
        mBinding.endTime.setText(preData.endTime);
        if(preData.storePromotionGoodsResponses != null && !preData.storePromotionGoodsResponses.isEmpty()){
            adapter.addList(preData.storePromotionGoodsResponses);
        }
    }

    @Override
    protected void initAction() {
        mBinding.startTime.setOnClickListener(v -> yyyyMMDDPicker.show());
        mBinding.endTime.setOnClickListener(v -> yyyyMMDDPickerEndTime.show());

        // Opens AddGoodsAct with type 0 (a new row). The activity id is sent only when editing an
        // existing promotion.
        mBinding.addGood.setOnClickListener(v -> {
            Intent intent = new Intent(mySelf, AddGoodsAct.class);
            intent.putExtra("location", location);
            intent.putExtra("type", 0);
            if(preData != null){
                intent.putExtra("id", preData.activityId);
            }
            SaleGiveAddAct.this.startActivityForResult(intent, 100);
        });
        mBinding.button.setOnClickListener(v -> sendRequest());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // In detail mode the goods were already saved on the server by AddGoodsAct, so the list is
        // reloaded from the first page. Otherwise type 0 appends the returned rows, and any other
        // type overwrites the row the adapter remembered in currentIndex with the first returned
        // element.
        if(requestCode == 100 && resultCode == RESULT_OK){
            List<CheckStock> list = (List<CheckStock>) data.getSerializableExtra("data");
            if(location == 1){//查看详情传递数据是实时更新,用不到本地数据
                sendRequestUpdateUI(false);
            } else {
                int type = data.getIntExtra("type", 0);
                if(type == 0){
                    adapter.addList(list);
                } else {
                    adapter.updateUI(list.get(0));
                }
            }
        }
    }

    /**
     * Checks run in order (title, start, end, time order), and the first failure shows a toast and
     * stops. The start must be strictly earlier than the end, so equal times are also rejected.
     */
    private void sendRequest() {
        String title = mBinding.title.getText().toString().trim();
        String startTime = mBinding.startTime.getText().toString().trim();
        String endTime = mBinding.endTime.getText().toString().trim();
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
        if(DateUtil.string2long(startTime, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat())
                >= DateUtil.string2long(endTime, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat())){
            AToast.Show("活动开始时间不能小于结束时间");
            return;
        }

        // Add mode sends the whole goods list with the create request. Detail mode sends only the
        // header fields, because row changes there go through their own requests.
        if(location == 0){
            GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity request = new GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity();
            request.activityName = title;
            request.startTime = startTime;
            request.endTime = endTime;
            request.type = "4";
            request.storePromotionGoodsRequests = adapter.getList();
            requestAddActivity(request);
        } else {//查看详情的时候是更新数据接口
            UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity request = new UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity();
            request.activityId = preData.activityId;
            request.activityName = title;
            request.endTime = endTime;
            request.startTime = startTime;
            request.type = "4";
            // Status is set only when it is 0, as after the stop action. Otherwise it is left
            // unset in the request.
            if(preData.status == 0){
                request.status = "0";
            }
            requestUpdateActivity(request);
        }

    }

    /**
     * The progress dialog is dismissed on both success and error. Result code 80030 shows an
     * overlap dialog: confirming opens OverLapAct with opr "1" and the response data, then
     * finishes with -3, while cancelling keeps this screen open. Any other result code finishes
     * with -3 at once.
     */
    private void requestAddActivity(GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity request) {
        showProgress(null);
        asyncHttp.addRequest(ProtocolUtil.createGeneratePromotionActivityRequest(request, new Response.Listener<GeneratePromotionActivityResult>() {
            @Override
            public void onResponse(GeneratePromotionActivityResult response) {
                dismissProgress();
                if(response.resultCode == 80030){
                    AppDialog.createAppDialog(mySelf)
                            .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                            .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(AppDialog.BUTTON_POSITIVE, R.string.go_deal, dialog -> {
                                Intent intent = new Intent(mySelf, OverLapAct.class);
                                intent.putExtra("opr", "1");
                                intent.putExtra("data", response.getData());
                                startActivity(intent);
                                dialog.dismiss();
                                setResult(-3);
                                finish();
                            }).show();
                } else {
                    setResult(-3);
                    finish();
                }
            }

        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                SaleGiveAddAct.this.dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }

    /**
     * Same flow as the create call, but the overlap path sends opr "3" and finishes without
     * setting a result.
     */
    private void requestUpdateActivity(UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity request) {
        showProgress(null);
        asyncHttp.addRequest(ProtocolUtil.createUpdatePromotionActivityRequest(request, new Response.Listener<GeneratePromotionActivityResult>() {
            @Override
            public void onResponse(GeneratePromotionActivityResult response) {
                dismissProgress();
                if(response.resultCode == 80030){
                    AppDialog.createAppDialog(mySelf)
                            .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                            .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(AppDialog.BUTTON_POSITIVE, R.string.go_deal, dialog -> {
                                Intent intent = new Intent(mySelf, OverLapAct.class);
                                intent.putExtra("opr", "3");
                                intent.putExtra("data", response.getData());
                                startActivity(intent);
                                dialog.dismiss();
                                finish();
                            }).show();
                } else {
                    setResult(-3);
                    finish();
                }
            }

        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                SaleGiveAddAct.this.dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }

    /**
     * With load false, the cursor resets and the adapter list is replaced. With load true, the
     * rows after the cursor are appended. Without preData there is nothing to fetch, so only the
     * refresh spinner is stopped.
     */
    public void sendRequestUpdateUI(boolean load) {
        if(preData == null){
            mBinding.refreshLayout.swipeOver();
            return;
        }
        if(!load){
            pageId = null;
        }
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionInfoDetailsRequest("4", preData.activityId, pageId, new Response.Listener<GetPromotionInfoDetailsResult>() {
            @Override
            public void onResponse(GetPromotionInfoDetailsResult response) {
                // The spinner stops before the data is read, whatever the page holds.
                mBinding.refreshLayout.swipeOver();
                List<CheckStock> list = response.data.storePromotionGoodsResponses;
                // An empty page keeps the old cursor, so a later load-more asks for the same
                // position again.
                if(list != null && !list.isEmpty()){
                    pageId = list.get(list.size() -1 ).agid;
                }
                if(load){
                    adapter.addList(response.data.storePromotionGoodsResponses);
                } else {
                    adapter.setList(response.data.storePromotionGoodsResponses);
                }
            }

        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                SaleGiveAddAct.this.mBinding.refreshLayout.swipeOver();
                super.onErrorResponse(error);
            }
        }));
    }

    /**
     * 设置刷新功能
     */
    private void refresh() {
        // Pull-down reloads the first page and load-more appends the next one. Both go through
        // sendRequestUpdateUI, which does nothing but stop the spinner in add mode.
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);
        mBinding.refreshLayout.setOnRefreshListener(() -> sendRequestUpdateUI(false));
        mBinding.refreshLayout.setOnLoadListener(() -> sendRequestUpdateUI(true));
    }

}
