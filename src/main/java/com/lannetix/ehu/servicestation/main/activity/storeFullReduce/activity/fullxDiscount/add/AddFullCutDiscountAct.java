/*
 * Edits a "buy x items, get y discount" promotion, either creating a new one or updating one
 * passed in under the "data" extra, while showing its goods in a pull-to-refresh list. The
 * "location" extra picks the mode and is handed to the adapter, which then deletes goods either
 * locally or on the server. Goods come back from the picker and edit screens through
 * onActivityResult with request code 100, and the adapter launches its edit screen from this
 * activity, so its results also land there. Saving checks the title and both times, then sends
 * either a create or an update request. A time-overlap reply sends the user to the overlap screen;
 * any other reply closes this screen with result -3.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.add;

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
import com.lannetix.ehu.servicestation.databinding.ActAddFullCutBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerDialog;
import com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerViewUtil;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.store.StoreFullCutDiscountAct;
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

import java.io.Serializable;
import java.util.List;

public class AddFullCutDiscountAct extends BaseActivity {

    private ActAddFullCutBinding mBinding;

    /**
     * There are two independent pickers, each writing a formatted date-time into its own text
     * field (start or end).
     */
    private PickerDialog yyyyMMDDPicker;
    private PickerDialog yyyyMMDDPickerEndTime;

    private AddFullCutDiscountApt adapter;
    /**
     * 0：新增  1：更新
     */
    private int location;
    /**
     * This is null when creating. When set, it supplies the initial fields and goods, the activity
     * id for server calls, and it enables server reloads in sendRequest.
     */
    private PromotionInfo preData;
    /**
     * This is the load-more cursor: the agid of the last goods entry received. Clearing it makes
     * the next request start from the first page.
     */
    private String pageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        preData = (PromotionInfo) getIntent().getSerializableExtra("data");
        // The cursor is seeded from the passed-in goods, so the first load-more continues after
        // them instead of fetching them again.
        if (preData != null && preData.storePromotionGoodsResponses != null
                && preData.storePromotionGoodsResponses.size() > 0) {
            pageId = preData.storePromotionGoodsResponses.get(preData.storePromotionGoodsResponses.size() - 1).agid;
        }
        // A missing extra means 0, create mode. sendRequestForAdd updates for any other value, and
        // only 1 offers the stop button.
        location = getIntent().getIntExtra("location", 0);
        // useBinding and mBinding are set before super.onCreate runs, so both are ready for
        // whatever the base class does during its own onCreate.
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_add_full_cut);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    private void initToolbar() {
        ImageView imgLeft = new ImageView(this);
        imgLeft.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16),
                ViewUtils.dipToPx(this, 16));
        imgLeft.setLayoutParams(layoutParams);
        String title = preData == null ? "新建满x件y折活动" : "满x件y折活动设置";
        ToolbarHelper helper = ToolbarHelper.build(this, mBinding.titleBar).setTitle(title).setLeftCustomeView(imgLeft, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新列表
                setResult(-3);
                // -3 is also the result that both successful save requests return, so the caller
                // receives it whether the user saved or only went back.
                finish();
            }
        });
        if (location == 1) {//更新
            helper.setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "停止活动", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppDialog.createAppDialog(mySelf).addMessage("确定停止活动吗?")
                            .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    // Stopping reuses the normal save path. status is forced to 0
                                    // only while sendRequestForAdd builds the update request,
                                    // which reads it synchronously and adds status "0". It is then
                                    // restored, so a later ordinary save does not stop the
                                    // activity. If validation fails, nothing is sent and the
                                    // status is still restored.
                                    int previousStatus = preData.status;
                                    preData.status = 0;
                                    sendRequestForAdd();
                                    preData.status = previousStatus;
                                }
                            }).show();
                }
            });
        }
    }

    @Override
    protected void initView() {
        yyyyMMDDPicker = PickerViewUtil.getInstance().initYYYYMMDDPicker(mBinding.yyyymmdd);
        yyyyMMDDPicker.setListener(new PickerDialog.OnPickerDialogListener() {
            @Override
            public void OnPickerDialogSelected(boolean isOk, String year, String month, String day, String hour,
                                               String minute) {
                if (isOk) {
                    // Each part is padded by getAddZeroString, so month 3 and minute 5 are written
                    // as 03 and 05 in the form year.MM.dd HH:mm. sendRequestForAdd later parses
                    // this text back into a long.
                    mBinding.startTime.setText(year + "." + StringUtil.getAddZeroString(month) + "." + StringUtil.getAddZeroString(day)
                            + " " + StringUtil.getAddZeroString(hour) + ":" + StringUtil.getAddZeroString(minute));
                }
            }
        });
        yyyyMMDDPickerEndTime = PickerViewUtil.getInstance().initYYYYMMDDPicker(mBinding.yyyymmdd2);
        yyyyMMDDPickerEndTime.setListener(new PickerDialog.OnPickerDialogListener() {
            @Override
            public void OnPickerDialogSelected(boolean isOk, String year, String month, String day, String hour,
                                               String minute) {
                if (isOk) {
                    mBinding.endTime.setText(year + "." + StringUtil.getAddZeroString(month) + "." + StringUtil.getAddZeroString(day)
                            + " " + StringUtil.getAddZeroString(hour) + ":" + StringUtil.getAddZeroString(minute));
                }
            }
        });

        adapter = new AddFullCutDiscountApt(this);
        // The adapter needs the mode and the activity id because its delete and edit actions
        // behave differently in update mode and send the id to the server.
        adapter.location = location;
        if (preData != null) {
            adapter.activityId = preData.activityId;
        }
        mBinding.list.setAdapter(adapter);
        // The refresh listeners are wired first, then updateUI fills in the fields and the initial
        // goods from preData. In create mode updateUI does nothing.
        refresh();
        updateUI();
    }

    private void updateUI() {
        if (preData == null) {
            return;
        }
        mBinding.title.setText(preData.activityName);
        mBinding.startTime.setText(preData.startTime);
        mBinding.endTime.setText(preData.endTime);
        if (preData.storePromotionGoodsResponses != null && !preData.storePromotionGoodsResponses.isEmpty()) {
            adapter.addList(preData.storePromotionGoodsResponses);
        }
    }

    @Override
    protected void initAction() {
        mBinding.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yyyyMMDDPicker.show();
            }
        });
        mBinding.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yyyyMMDDPickerEndTime.show();
            }
        });

        mBinding.addGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mySelf, StoreFullCutDiscountAct.class);
                intent.putExtra("location", location);
                intent.putExtra("type", 0);
                // The current goods are passed along, presumably so the picker can see what is
                // already chosen. The cast relies on the adapter's list being Serializable.
                intent.putExtra("data", (Serializable) adapter.getList());
                if (preData != null) {
                    intent.putExtra("id", preData.activityId);
                }
                startActivityForResult(intent, 100);
            }
        });

        mBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequestForAdd();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            // RESULT_OK appends the returned goods to the list.
            if (resultCode == RESULT_OK) {//新增
                List<CheckStock> bean = (List<CheckStock>) data.getSerializableExtra("data");
                adapter.addList(bean);
            } else if (resultCode == -3) {//删除一个   编辑了一个
                // A result of -3 means the server-side goods changed, so the first page is
                // reloaded and replaces the list.
                sendRequest(false);
            } else if (resultCode == -4) {//更新
                // A result of -4 carries one edited item. updateLocal copies its settings onto the
                // row whose edit button was pressed last.
                List<CheckStock> bean = (List<CheckStock>) data.getSerializableExtra("data");
                adapter.updateLocal(bean);
            }
        }
    }


    /**
     * When isFromLoading is true, the next page after pageId is fetched and appended. When it is
     * false, the first page is fetched and the list is replaced. In create mode there is nothing
     * on the server, so the call only stops the refresh spinner.
     */
    public void sendRequest(final boolean isFromLoading) {
        if (preData == null) {
            mBinding.refreshLayout.swipeOver();
            return;
        }
        if (!isFromLoading) {
            pageId = null;
        }
        // The type code "9" is the same value that every request in this class and in the adapter
        // sends.
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionInfoDetailsRequest("9", preData.activityId,
                pageId,
                new Response.Listener<GetPromotionInfoDetailsResult>() {
                    @Override
                    public void onResponse(GetPromotionInfoDetailsResult result) {
                        mBinding.refreshLayout.swipeOver();
                        //记录当前最后的index值
                        List<CheckStock> list = result.data.storePromotionGoodsResponses;
                        if (list != null && !list.isEmpty()) {
                            // The cursor only advances on a non-empty page, so an empty page
                            // leaves it in place and a repeated load-more asks for the same
                            // position again.
                            pageId = list.get(list.size() - 1).agid;
                        }
                        if (isFromLoading) {
                            adapter.addList(result.data.storePromotionGoodsResponses);
                        } else {
                            adapter.setList(result.data.storePromotionGoodsResponses);
                        }
                    }
                }, new CodeErrorListener(this) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mBinding.refreshLayout.swipeOver();
                        super.onErrorResponse(error);
                    }
                })
        );
    }

    /**
     * Each check shows a toast and returns at the first failure, so no request is sent until the
     * title, start time and end time are all filled in and start is strictly before end.
     */
    private void sendRequestForAdd() {
        String title = mBinding.title.getText().toString().trim();
        String startTime = mBinding.startTime.getText().toString().trim();
        String endTime = mBinding.endTime.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            AToast.Show("请填写活动标题");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            AToast.Show("请填写活动开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            AToast.Show("请填写活动结束时间");
            return;
        }
        // Both times are parsed with the same format, so they can be compared as epoch values.
        // Equal times are rejected along with a start that comes after the end.
        long startDate = DateUtil.string2long(startTime, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat());
        long endDate = DateUtil.string2long(endTime, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat());
        if (startDate >= endDate) {
            AToast.Show("活动开始时间不能小于结束时间");
            return;
        }
        // Create mode (0) sends the adapter's goods with the new activity. Any other mode updates
        // only the activity fields, and in that mode goods are removed through the adapter's
        // server calls.
        if (location == 0) {//添加
            GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity request = new GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity();
            request.activityName = title;
            request.startTime = startTime;
            request.endTime = endTime;
            request.type = "9";
            request.storePromotionGoodsRequests = adapter.getList();
            requestAddActivity(request);
        } else {
            UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity request = new UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity();
            request.activityId = preData.activityId;
            request.activityName = title;
            request.endTime = endTime;
            request.startTime = startTime;
            request.type = "9";
            // The status field is set only when it is 0, which in practice means the stop dialog
            // requested it. Otherwise status is left unset on the update request.
            if (preData.status == 0) {
                request.status = "0";
            }
            requestUpdateActivity(request);
        }
    }

    /**
     * 请求添加新的满减活动
     */
    private void requestAddActivity(GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity request) {
        // The progress dialog is dismissed in both the success and the error listener, so it
        // cannot stay open after the request ends.
        showProgress(null);
        asyncHttp.addRequest(ProtocolUtil.createGeneratePromotionActivityRequest(request,  new Response.Listener<GeneratePromotionActivityResult>() {
                    @Override
                    public void onResponse(final GeneratePromotionActivityResult response) {
                        dismissProgress();
                        // 80030 means some goods overlap in time with the same goods in other
                        // activities. The user can cancel, or open the overlap screen with the
                        // reply data, which also closes this screen.
                        if (response.resultCode == 80030) {
                            AppDialog.createAppDialog(mySelf).addMessage("有部分商品与其他活动中同商品发生时间重叠！影响发布")
                                    .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                                    .addButton(AppDialog.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {
                                        @Override
                                        public void onDialogClick(AppDialog dialog) {
                                            Intent intent = new Intent(mySelf, OverLapAct.class);
                                            // opr "1" marks the overlap as coming from creation.
                                            // The update path sends "3" instead.
                                            intent.putExtra("opr", "1");
                                            intent.putExtra("data", response.getData());
                                            startActivity(intent);
                                            dialog.dismiss();
                                            finish();
                                        }
                                    }).show();
                        } else {
                            AToast.Show("满x件y折活动发布成功！");
                            setResult(-3);
                            finish();
                        }
                    }
                }, new CodeErrorListener(this) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dismissProgress();
                        super.onErrorResponse(error);
                    }
                }
        ));
    }

    /**
     * 更新某个满减活动
     */
    private void requestUpdateActivity(UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity request) {
        // This mirrors requestAddActivity but uses the update request and a different toast. On
        // overlap it opens the same screen with opr "3".
        showProgress(null);
        asyncHttp.addRequest(ProtocolUtil.createUpdatePromotionActivityRequest(request,
                new Response.Listener<GeneratePromotionActivityResult>() {
                    @Override
                    public void onResponse(final GeneratePromotionActivityResult response) {
                        dismissProgress();
                        if (response.resultCode == 80030) {
                            AppDialog.createAppDialog(mySelf).addMessage("有部分商品与其他活动中同商品发生时间重叠！影响发布")
                                    .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                                    .addButton(AppDialog.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {
                                        @Override
                                        public void onDialogClick(AppDialog dialog) {
                                            Intent intent = new Intent(mySelf, OverLapAct.class);
                                            intent.putExtra("opr", "3");
                                            intent.putExtra("data", response.getData());
                                            startActivity(intent);
                                            dialog.dismiss();
                                            finish();
                                        }
                                    }).show();
                        } else {
                            AToast.Show("活动设置更新成功！");
                            setResult(-3);
                            finish();
                        }
                    }
                }, new CodeErrorListener(this) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dismissProgress();
                        super.onErrorResponse(error);
                    }
                }
        ));
    }

    /**
     * Pull-down reloads from the first page and pull-up loads the next page. Both go through
     * sendRequest, which ignores them in create mode apart from stopping the spinner.
     */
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
}
