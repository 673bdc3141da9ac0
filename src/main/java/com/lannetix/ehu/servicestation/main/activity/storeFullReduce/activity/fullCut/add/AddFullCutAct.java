/*
 * Screen for creating or editing a "满X件减Y元" goods promotion (type "8"). It reads an optional
 * PromotionInfo and a location flag from the intent and fills the title, time fields and goods
 * list from them. On submit it sends a create request when location is 0, which includes the
 * goods, or an update request for any other location, which leaves the goods out. Goods rows live
 * in AddFullCutApt. The add-goods screen and the adapter's edit screen both return here through
 * request code 100, and the result code decides whether rows are appended, one row is replaced, or
 * the list is reloaded. Reloads page by the agid of the last loaded row, kept in pageId.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.add;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.store.StoreFullCutAct;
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

public class AddFullCutAct extends BaseActivity {

    private ActAddFullCutBinding mBinding;
    /**
     * Picker behind the start-time field; yyyyMMDDPickerEndTime below does the same for the
     * end-time field.
     */
    private PickerDialog yyyyMMDDPicker;

    private AddFullCutApt adapter;
    /**
     * Promotion passed in the data extra; null for a new promotion, in which case updateUI and
     * sendRequest return early and adapter.activityId stays null.
     */
    private PromotionInfo preData;
    /**
     * Intent flag: 0 selects the create path on submit and local-only row deletion in the adapter,
     * 1 also adds the stop-activity button, and any non-zero value submits as an update, which
     * reads preData and so needs the data extra.
     */
    private int location;

    private PickerDialog yyyyMMDDPickerEndTime;
    /**
     * Paging cursor: agid of the last goods row loaded so far; null asks the server for the first
     * page.
     */
    private String pageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Intent extras are read first because initView builds the adapter from location and
        // preData.
        preData = (PromotionInfo) getIntent().getSerializableExtra("data");
        if (preData != null && preData.storePromotionGoodsResponses != null && preData.storePromotionGoodsResponses.size() > 0) {
            // Seeds the cursor with the last preloaded row's agid, so the first load-more
            // continues after the rows updateUI shows instead of fetching them again.
            pageId = preData.storePromotionGoodsResponses.get(preData.storePromotionGoodsResponses.size() - 1).agid;
        }
        location = getIntent().getIntExtra("location", 0);
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_add_full_cut);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    private void initToolbar() {
        ImageView img = new ImageView(this);
        img.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams pa = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16));
        img.setLayoutParams(pa);
        ToolbarHelper helper = ToolbarHelper.build(this, mBinding.titleBar).setTitle("新建满X件减Y元活动").setLeftCustomeView(img, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves with result -3, the same code a successful submit returns.
                setResult(-3);
                finish();
            }
        });
        if (location == 1) {
            helper.setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "停止活动", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppDialog.createAppDialog(mySelf)
                            .addMessage("确定停止活动吗?")
                            .addButton(AlertDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(AlertDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {

                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    // The stop action reuses the update submit: status is 0 only
                                    // while sendRequestForAdd runs, which reads it synchronously
                                    // to set request.status = "0", and is then restored so a later
                                    // plain save does not also stop the activity. If validation
                                    // fails nothing is sent and the status is still restored. The
                                    // current form values for title and times are sent along with
                                    // it.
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
            public void OnPickerDialogSelected(boolean isOk, String year, String month, String day, String hour, String minute) {
                if (isOk) {
                    // This text is what sendRequestForAdd later parses with DHMDateTimeFormat2 to
                    // compare start and end, so the two must stay in step.
                    mBinding.startTime.setText(year + "." + StringUtil.getAddZeroString(month) + "." + StringUtil.getAddZeroString(day) + " " + StringUtil.getAddZeroString(hour) + ":" + StringUtil.getAddZeroString(minute));
                }
            }
        });

        yyyyMMDDPickerEndTime = PickerViewUtil.getInstance().initYYYYMMDDPicker(mBinding.yyyymmdd2);
        yyyyMMDDPickerEndTime.setListener(new PickerDialog.OnPickerDialogListener() {

            @Override
            public void OnPickerDialogSelected(boolean isOk, String year, String month, String day, String hour, String minute) {
                if (isOk) {
                    mBinding.endTime.setText(year + "." + StringUtil.getAddZeroString(month) + "." + StringUtil.getAddZeroString(day) + " " + StringUtil.getAddZeroString(hour) + ":" + StringUtil.getAddZeroString(minute));
                }

            }
        });

        // activityId is only known for an existing promotion; the adapter passes it to the edit
        // screen and to the goods status request.
        adapter = new AddFullCutApt(this);
        adapter.location = location;
        if (preData != null) {
            adapter.activityId = preData.activityId;
        }
        mBinding.list.setAdapter(adapter);

        // refresh() only wires the swipe listeners; no load runs on open, and the initial rows
        // come from preData through updateUI.
        refresh();
        updateUI();

    }

    private void updateUI() {
        if (preData == null)
            return;
        mBinding.title.setText(preData.activityName);
        mBinding.startTime.setText(preData.startTime);
        mBinding.endTime.setText(preData.endTime);
        // Appends to a freshly created, empty adapter, so this acts as the initial fill.
        if (preData.storePromotionGoodsResponses != null && !preData.storePromotionGoodsResponses.isEmpty())
            adapter.addList(preData.storePromotionGoodsResponses);
    }

    @Override
    protected void initAction() {
        mBinding.startTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                yyyyMMDDPicker.show();
            }
        });

        mBinding.endTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                yyyyMMDDPickerEndTime.show();
            }
        });

        mBinding.addGood.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses request code 100, the same code the adapter's edit button uses;
                // onActivityResult tells the two apart by result code. The current rows go in the
                // data extra cast to Serializable, so the list returned by getList must be
                // serializable at runtime.
                Intent intent = new Intent(mySelf, StoreFullCutAct.class);
                intent.putExtra("location", location);

                intent.putExtra("type", 0);
                intent.putExtra("data", (Serializable) adapter.getList());
                if (preData != null) {
                    intent.putExtra("id", preData.activityId);
                }
                startActivityForResult(intent, 100);
            }
        });

        mBinding.button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequestForAdd();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // RESULT_OK: goods chosen in StoreFullCutAct are appended to the list.
                List<CheckStock> result = (List<CheckStock>) data.getSerializableExtra("data");
                adapter.addList(result);
            } else if (resultCode == -3) {
                // -3: the child changed data on the server, so reload from the first page and
                // replace the rows.
                sendRequest(false);

            } else if (resultCode == 1) {

                // 1: EditFullCutAct edited one row; the adapter copies the edited tiers into the
                // row it remembered in currentIndex.
                List<CheckStock> result = (List<CheckStock>) data.getSerializableExtra("data");
                adapter.updateLocal(result);
            }
        }
    }


    /**
     * Loads the promotion's goods. With isOnload false it clears pageId, fetches the first page
     * and replaces the list; with true it asks for the page after pageId and appends. The adapter
     * calls sendRequest(false) after deleting a row on the server.
     */
    public void sendRequest(final boolean isOnload) {
        // A new promotion has nothing on the server yet, so only the spinner is stopped.
        if (preData == null) {
            mBinding.refreshLayout.swipeOver();
            return;
        }
        if (!isOnload) {
            pageId = null;
        }
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionInfoDetailsRequest("8", preData.activityId, pageId, new Response.Listener<GetPromotionInfoDetailsResult>() {

            @Override
            public void onResponse(GetPromotionInfoDetailsResult r) {
                // The spinner is stopped on success and on error alike, otherwise the refresh
                // indicator would keep showing.
                mBinding.refreshLayout.swipeOver();
                List<CheckStock> result = r.data.storePromotionGoodsResponses;
                // An empty page keeps the old cursor, so another load-more sends the same request
                // again.
                if (result != null && !result.isEmpty()) {
                    pageId = result.get(result.size() - 1).agid;
                }
                if (isOnload) {
                    adapter.addList(r.data.storePromotionGoodsResponses);
                } else {
                    adapter.setList(r.data.storePromotionGoodsResponses);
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

    /**
     * Checks run in the order title, start time, end time, then time ordering; the first failure
     * shows a toast and returns before any request is built.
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
        // Both times are parsed with the same format and must be strictly ordered: equal start and
        // end times are rejected, as is a start after the end.
        if (DateUtil.string2long(startTime, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat()) >= DateUtil.string2long(endTime, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat())) {
            AToast.Show("活动开始时间不能小于结束时间");
            return;
        }

        // Create sends the adapter rows with the activity. Update sends only the name, times and
        // status, while row changes on an existing promotion go through the adapter's status
        // request and the edit screen.
        if (location == 0) {
            GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity request = new GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity();
            request.activityName = title;
            request.startTime = startTime;
            request.endTime = endTime;
            request.type = "8";
            request.storePromotionGoodsRequests = adapter.getList();
            requestAddActivity(request);
        } else {
            UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity request = new UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity();
            request.activityId = preData.activityId;
            request.activityName = title;
            request.endTime = endTime;
            request.startTime = startTime;
            request.type = "8";
            // status is only set when preData.status is 0, which is the case during the stop
            // action; otherwise the request leaves it unset.
            if (preData.status == 0) {
                request.status = "0";
            }
            requestUpdateActivity(request);
        }
    }


    /**
     * Posts the create request behind a progress dialog. Result code 80030 shows a dialog whose
     * confirm button opens OverLapAct with opr "1" and the response data and then closes this
     * screen, while cancel keeps the form open. Any other successful response ends the screen with
     * result -3.
     */
    private void requestAddActivity(GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity request) {
        showProgress(null);
        asyncHttp.addRequest(ProtocolUtil.createGeneratePromotionActivityRequest(request, new Response.Listener<GeneratePromotionActivityResult>() {

                    @Override
                    public void onResponse(final GeneratePromotionActivityResult response) {
                        dismissProgress();
                        if (response.resultCode == 80030) {
                            AppDialog.createAppDialog(mySelf)
                                    .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                                    .addButton(AlertDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                                    .addButton(AlertDialog.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {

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
                            setResult(-3);
                            finish();
                        }
                    }

                }, new CodeErrorListener(this)

                {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The progress dialog is dismissed before CodeErrorListener handles the
                        // error, so it does not stay up after a failed request.
                        dismissProgress();
                        super.onErrorResponse(error);

                    }
                }

        ));
    }

    /**
     * Same flow as requestAddActivity for the update request; the only difference is opr "3"
     * passed to OverLapAct.
     */
    private void requestUpdateActivity(UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity request) {
        showProgress(null);
        asyncHttp.addRequest(ProtocolUtil.createUpdatePromotionActivityRequest(request, new Response.Listener<GeneratePromotionActivityResult>() {

                    @Override
                    public void onResponse(final GeneratePromotionActivityResult response) {
                        dismissProgress();
                        if (response.resultCode == 80030) {
                            AppDialog.createAppDialog(mySelf)
                                    .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                                    .addButton(AlertDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                                    .addButton(AlertDialog.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {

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
                            setResult(-3);
                            finish();
                        }
                    }

                }, new CodeErrorListener(this)

                {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dismissProgress();
                        super.onErrorResponse(error);

                    }
                }

        ));
    }

    /**
     * Pull-down reloads from the first page, and load-more appends the page after pageId.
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
