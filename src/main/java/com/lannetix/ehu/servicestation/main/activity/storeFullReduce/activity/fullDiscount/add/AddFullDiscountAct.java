/*
 * Builds the screen for creating or editing a type "7" promotion, which has a title, a start and
 * end time and a list of goods. onCreate reads the PromotionInfo "data" extra and the "location"
 * extra; location 0 means a new activity and any other value means an existing one.
 * Pull-to-refresh and load-more page the goods from the server, using pageId (the agid of the last
 * loaded item) as the cursor. Goods pickers and row editors return through onActivityResult with
 * request code 100. Submitting validates the form and then sends a create or an update, finishing
 * with result -3 or sending the user to OverLapAct when the server reports overlapping goods.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.add;

import android.content.DialogInterface;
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
import com.lannetix.ehu.servicestation.databinding.ActAddFullDiscountBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerDialog;
import com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerViewUtil;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.store.StoreFullDiscountAct;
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

public class AddFullDiscountAct extends BaseActivity {
    private ActAddFullDiscountBinding mBinding;
    /**
     * Separate pickers for the start time and the end time; each one writes only into its own text
     * field.
     */
    private PickerDialog yyyyMMDDPicker, yyyyMMDDPickerEndTime;
    private AddFullDiscountApt adapter;
    /**
     * Activity passed in by the caller; it is null when creating, and then server paging is
     * skipped entirely.
     */
    private PromotionInfo preData;
    /**
     * Paging cursor holding the agid of the last goods item loaded; null asks the server for the
     * first page.
     */
    private String pageId;
    /**
     * 0 creates a new activity; 1 also shows the stop button; any non-zero value submits an update
     * rather than a create.
     */
    private int location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        preData = (PromotionInfo) getIntent().getSerializableExtra("data");
        // Seeds the cursor from the preloaded goods so the first load-more continues after them,
        // e.g. agids a, b, c give pageId c.
        if (preData != null && preData.storePromotionGoodsResponses != null && preData.storePromotionGoodsResponses.size() > 0) {
            pageId = preData.storePromotionGoodsResponses.get(preData.storePromotionGoodsResponses.size() - 1).agid;
        }
        location = getIntent().getIntExtra("location", 0);
        // The flag is set and the layout bound before super.onCreate; initView and initAction
        // dereference mBinding, so it must be non-null whenever they run.
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_add_full_discount);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    private void initToolbar() {
        ImageView imgBack = new ImageView(this);
        imgBack.setBackgroundResource(R.drawable.market_back);
        imgBack.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16.0F), ViewUtils.dipToPx(this, 16.0F)));

        ToolbarHelper build = ToolbarHelper.build(this, mBinding.titleBar).setTitle("新建第X件Y折")
                .setLeftCustomeView(imgBack, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses -3, the same result code that both successful submit paths return.
                        setResult(-3);
                        finish();
                    }
                });
        // Only location 1 gets the stop button.
        if (location == 1) {
            build.setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "停止活动", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppDialog.createAppDialog(mySelf)
                            .addMessage("确定停止活动吗?")
                            .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    // Forces status 0 only for the duration of this call, because
                                    // sendRequestForAdd reads preData.status while building the
                                    // update request. The value is restored afterwards, so a later
                                    // normal save does not send status "0". If validation fails,
                                    // nothing is sent and the status is still restored.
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
        //时间选择控件
        yyyyMMDDPicker = PickerViewUtil.getInstance().initYYYYMMDDPicker(mBinding.yyyymmdd);
        yyyyMMDDPicker.setListener(new PickerDialog.OnPickerDialogListener() {
            @Override
            public void OnPickerDialogSelected(boolean isSure, String year, String month, String day, String hour, String min) {
                if (isSure) {
                    // Zero-pads each part into "year.MM.dd HH:mm", e.g. month "3" becomes "03".
                    // sendRequestForAdd parses this text with DHMDateTimeFormat2, so the two
                    // formats must agree.
                    mBinding.startTime.setText(year + "." + StringUtil.getAddZeroString(month) + "." + StringUtil.getAddZeroString(day) + " " + StringUtil.getAddZeroString(hour) + ":" + StringUtil.getAddZeroString(min));
                }
            }
        });
        yyyyMMDDPickerEndTime = PickerViewUtil.getInstance().initYYYYMMDDPicker(mBinding.yyyymmdd2);
        yyyyMMDDPickerEndTime.setListener(new PickerDialog.OnPickerDialogListener() {
            @Override
            public void OnPickerDialogSelected(boolean isSure, String year, String month, String day, String hour, String min) {
                if (isSure) {
                    mBinding.endTime.setText(year + "." + StringUtil.getAddZeroString(month) + "." + StringUtil.getAddZeroString(day) + " " + StringUtil.getAddZeroString(hour) + ":" + StringUtil.getAddZeroString(min));
                }
            }
        });

        // The adapter needs location and activityId to decide whether a row delete is done locally
        // or on the server, and to pass the id to the row editor.
        adapter = new AddFullDiscountApt(this);
        adapter.location = location;
        if (preData != null) {
            adapter.activityId = preData.activityId;
        }
        mBinding.list.setAdapter(adapter);
        // refresh wires the swipe listeners; updateUI then fills the form and list from preData,
        // if there is one.
        refresh();
        updateUI();
    }

    private void updateUI() {
        if (preData == null) return;
        mBinding.title.setText(preData.activityName);
        mBinding.startTime.setText(preData.startTime);
        mBinding.endTime.setText(preData.endTime);
        if (preData.storePromotionGoodsResponses != null && !preData.storePromotionGoodsResponses.isEmpty()) {
            // Appends rather than replaces, so the preloaded goods become the first page shown.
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
                // Passes the current list so the picker knows what is already chosen; request code
                // 100 is shared with the row editor started by the adapter.
                Intent intent = new Intent(mySelf, StoreFullDiscountAct.class);
                intent.putExtra("location", location);
                intent.putExtra("type", 0);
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
        // RESULT_OK appends picked goods, -3 reloads the first page from the server, and -4
        // writes an edited item back into the row the adapter recorded in currentIndex.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // Unchecked cast; the picker must return a List of CheckStock under "data".
                List<CheckStock> results = (List<CheckStock>) data.getSerializableExtra("data");
                adapter.addList(results);
            } else if (resultCode == -3) {
                sendRequest(false);
            } else if (resultCode == -4) {
                List<CheckStock> results = (List<CheckStock>) data.getSerializableExtra("data");
                adapter.updateLocal(results);
            }
        }
    }

    /**
     * With isOnLoad true, fetches the page after pageId and appends it; with false, clears the
     * cursor and replaces the whole list with the first page.
     */
    public void sendRequest(boolean isOnLoad) {
        if (preData == null) {
            // With no existing activity there is nothing to fetch, so only the spinner is stopped.
            mBinding.refreshLayout.swipeOver();
            return;
        }
        if (!isOnLoad) {
            pageId = null;
        }
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionInfoDetailsRequest("7", preData.activityId, pageId, new Response.Listener<GetPromotionInfoDetailsResult>() {
            @Override
            public void onResponse(GetPromotionInfoDetailsResult result) {
                // The spinner is stopped on both success and error so the swipe layout never stays
                // stuck.
                mBinding.refreshLayout.swipeOver();
                List<CheckStock> lists = result.data.storePromotionGoodsResponses;
                // The cursor advances only on a non-empty page; an empty page leaves it unchanged,
                // so the next load repeats the same request.
                if (lists != null && !lists.isEmpty()) {
                    pageId = lists.get(lists.size() - 1).agid;
                }
                if (isOnLoad) {
                    adapter.addList(result.data.storePromotionGoodsResponses);
                } else {
                    adapter.setList(result.data.storePromotionGoodsResponses);
                }
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Stops the spinner before the shared error handling runs.
                AddFullDiscountAct.this.mBinding.refreshLayout.swipeOver();
                super.onErrorResponse(error);
            }
        }));
    }

    /**
     * Checks the title, then the start time, then the end time, then their order; the first
     * failure shows a toast and sends nothing.
     */
    private void sendRequestForAdd() {
        String name = mBinding.title.getText().toString().trim();
        String startTime = mBinding.startTime.getText().toString().trim();
        String endTime = mBinding.endTime.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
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
        // Both times are parsed with the format the pickers produce, so the comparison is on real
        // instants rather than on strings.
        long startLongTime = DateUtil.string2long(startTime, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat());
        long endLongTime = DateUtil.string2long(endTime, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat());

        // Start must be strictly earlier than end; equal times are rejected as well.
        if (startLongTime >= endLongTime) {
            AToast.Show("活动开始时间不能小于结束时间");
            return;
        }
        // A create sends the whole adapter list as its goods. An update sends only the header
        // fields, because goods in an existing activity are changed per row through the adapter.
        if (location == 0) {
            //请求
            GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity data = new GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity();
            data.activityName = name;
            data.startTime = startTime;
            data.endTime = endTime;
            data.type = "7";
            data.storePromotionGoodsRequests = adapter.getList();
            requestAddActivity(data);
        } else {
            //请求
            UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity data = new UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity();
            data.activityId = preData.activityId;
            data.activityName = name;
            data.endTime = endTime;
            data.startTime = startTime;
            data.type = "7";
            // status is set only on the stop-activity path, where preData.status was temporarily
            // set to 0; otherwise the field is left unset.
            if (preData.status == 0) {
                data.status = "0";
            }
            requestUpdateActivity(data);
        }
    }

    /**
     * 添加活动
     *
     * @param data 请求参数
     */
    private void requestAddActivity(GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity data) {
        // Shows progress; both the success path and the error path dismiss it.
        showProgress(null);
        asyncHttp.addRequest(ProtocolUtil.createGeneratePromotionActivityRequest(data, new Response.Listener<GeneratePromotionActivityResult>() {
            @Override
            public void onResponse(final GeneratePromotionActivityResult response) {
                dismissProgress();
                // 80030 is the code for goods overlapping another activity in time. The user can
                // open OverLapAct with opr "1" and the conflict data, and this screen then closes.
                if (response.resultCode == 80030) {
                    AppDialog.createAppDialog(mySelf)
                            .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                            .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(DialogInterface.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    Intent intent = new Intent(mySelf, OverLapAct.class);
                                    intent.putExtra("opr", "1");
                                    intent.putExtra("data", response.getData());
                                    startActivity(intent);
                                    dialog.dismiss();
                                    finish();
                                }
                            }).show();
                } else {
                    // Any other result code counts as success: the screen closes with -3.
                    setResult(-3);
                    finish();
                }
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                AddFullDiscountAct.this.dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }

    private void requestUpdateActivity(UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity data) {
        showProgress(null);
        asyncHttp.addRequest(ProtocolUtil.createUpdatePromotionActivityRequest(data, new Response.Listener<GeneratePromotionActivityResult>() {
            @Override
            public void onResponse(final GeneratePromotionActivityResult response) {
                dismissProgress();
                // Same overlap handling as the create path, except that OverLapAct receives opr
                // "3".
                if (response.resultCode == 80030) {
                    AppDialog.createAppDialog(mySelf)
                            .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                            .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(DialogInterface.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {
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
                    // Closes with -3, the same code as a successful create.
                    setResult(-3);
                    finish();
                }
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismisses progress before the shared error handling runs.
                AddFullDiscountAct.this.dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }

    /**
     * Pull-to-refresh reloads the first page; pulling past the end loads the next page from
     * pageId.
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
