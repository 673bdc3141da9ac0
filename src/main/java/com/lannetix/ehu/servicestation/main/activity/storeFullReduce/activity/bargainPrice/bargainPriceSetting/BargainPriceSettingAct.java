/*
 * Edits one special-price promotion: takes a PromotionInfo from the launching intent, shows its
 * name, start and end times and goods, and pages the goods list from the server using a cursor.
 * Pull-down and onStart reload from the first page, pull-up appends the next page, and the
 * adapter's edit and quit actions come back here through onActivityResult or sendRequest(false).
 * Saving checks the form fields and sends an update request, and the toolbar can instead stop the
 * promotion. A plain successful reply finishes the screen.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.bargainPriceSetting;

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
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.fragment.AddBargainFoodAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.overlap.OverLapAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.GetPromotionInfoDetailsResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.PromotionInfo;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put.UpdatePromotionActivityRequest;
import com.lannetix.ehu.servicestation.utils.DateUtil;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.List;

//特价活动设置
public class BargainPriceSettingAct extends BaseActivity {
    /**
     * Intent extra key under which the launcher passes the PromotionInfo read in onCreate.
     */
    public static final String Tag = BargainPriceSettingAct.class.getSimpleName();
    ActHalfPriceSettingBinding mBinding;
    BargainPriceSettingApt adapter;

    private String activityId;//本次活动id
    /**
     * Paging cursor: the agid of the last goods item loaded; null asks for the first page.
     */
    private String pageId;//下一页的关键词

    /**
     * Promotion passed in by the launcher; a null one finishes the screen in onCreate before the
     * binding is set up.
     */
    private PromotionInfo mData;

    private PickerDialog yyyyMMDDPicker;// 开始时间选择
    private PickerDialog yyyyMMDDPickerEndTime;//结束时间

    /**
     * Fills the form from mData and builds both pickers; the adapter created here must exist
     * before onStart, because sendRequest(false) clears it.
     */
    @Override
    protected void initView() {
        adapter = new BargainPriceSettingApt(this);
        mBinding.list.setAdapter(adapter);

        mBinding.title.setText(mData.activityName);
        mBinding.startTime.setText(mData.startTime);
        mBinding.endTime.setText(mData.endTime);

        // Shows the goods that came with the intent at once; the reload in onStart then replaces
        // them with the server's first page.
        if (mData.storePromotionGoodsResponses != null && !mData.storePromotionGoodsResponses.isEmpty())
            adapter.addList(mData.storePromotionGoodsResponses);

        yyyyMMDDPicker = PickerViewUtil.getInstance().initYYYYMMDDPicker(mBinding.yyyymmdd);
        yyyyMMDDPicker.setListener(new PickerDialog.OnPickerDialogListener() {
            @Override
            public void OnPickerDialogSelected(boolean isSelected, String year, String month, String day, String hour, String minute) {
                // Only a confirmed pick overwrites the field; each part goes through
                // StringUtil.getAddZeroString and is joined as year.month.day hour:minute, the
                // text that sendRequest() later parses with DHMDateTimeFormat2.
                if (isSelected) {
                    mBinding.startTime.setText(year + "." + StringUtil.getAddZeroString(month)
                            + "." + StringUtil.getAddZeroString(day) + " " + StringUtil.getAddZeroString(hour) +
                            ":" + StringUtil.getAddZeroString(minute));
                }
            }
        });

        yyyyMMDDPickerEndTime = PickerViewUtil.getInstance().initYYYYMMDDPicker(mBinding.yyyymmdd2);
        yyyyMMDDPickerEndTime.setListener(new PickerDialog.OnPickerDialogListener() {
            @Override
            public void OnPickerDialogSelected(boolean isSelected, String year, String month, String day, String hour, String minute) {
                // Same formatting as the start picker, written to the end time field.
                if (isSelected) {
                    mBinding.endTime.setText(year + "." + StringUtil.getAddZeroString(month)
                            + "." + StringUtil.getAddZeroString(day) + " " + StringUtil.getAddZeroString(hour) +
                            ":" + StringUtil.getAddZeroString(minute));
                }
            }
        });

        refresh();
    }

    /**
     * Wires the swipe layout: pull-down reloads from the first page, pull-up loads the page after
     * pageId.
     */
    private void refresh() {
        //设置进度条的颜色
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        //设置主页面竖轴偏移
        mBinding.refreshLayout.setOffsetPosition(0);
        //设置主页面向下滑动刷新事件
        mBinding.refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        sendRequest(false);
                    }
                });

        //设置主页面向上滑动加载事件
        mBinding.refreshLayout.setOnLoadListener(
                new SwipeRefreshLayout.OnLoadListener() {
                    @Override
                    public void onLoad() {
                        sendRequest(true);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Seeds the cursor from the last goods item handed over; the reload in onStart resets it
        // to null.
        mData = (PromotionInfo) getIntent().getSerializableExtra(Tag);
        if (mData != null && mData.storePromotionGoodsResponses != null && mData.storePromotionGoodsResponses.size() > 0)
            pageId = mData.storePromotionGoodsResponses.get(mData.storePromotionGoodsResponses.size() - 1).agid;

        // Without a promotion there is nothing to edit, so the screen closes before any binding or
        // toolbar is built.
        if (mData == null) {
            finish();
            return;
        }

        activityId = mData.activityId;

        // The binding is created before super.onCreate and the toolbar after it; initView,
        // initAction and initToolbar all dereference mBinding.
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_half_price_setting);
        super.onCreate(savedInstanceState);

        initToolbar();
    }

    @Override
    protected void initAction() {
        super.initAction();
        // Save button: checks the form and then updates the promotion.
        mBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest();
            }
        });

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

        //添加商品
        mBinding.addGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the goods picker with mode 3 and this activityId; it is started without a
                // request code, so the list reloads through onStart when this screen becomes
                // visible again.
                Intent intent = new Intent(mySelf, AddBargainFoodAct.class);
                intent.putExtra(AddBargainFoodAct.Tag, 3);
                intent.putExtra("activityid", activityId);
                startActivity(intent);
            }
        });
    }

    /**
     * Checks that name, start and end are filled and that start is strictly before end, showing a
     * toast and stopping at the first failure; a pass saves with the promotion's current status.
     */
    private void sendRequest() {
        String title = mBinding.title.getText().toString().trim();
        String startTime = mBinding.startTime.getText().toString().trim();
        String endTime = mBinding.endTime.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            AToast.Show("请填写半价活动标题");
            return;
        }

        if (TextUtils.isEmpty(startTime)) {
            AToast.Show("请填写半价活动开始时间");
            return;
        }

        if (TextUtils.isEmpty(endTime)) {
            AToast.Show("请填写半价活动结束时间");
            return;
        }

        long sTime = DateUtil.string2long(startTime, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat());
        long eTime = DateUtil.string2long(endTime, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat());
        // Equal start and end times are rejected too, since the check is >=.
        if (sTime >= eTime) {
            AToast.Show("活动开始时间不能小于结束时间");
            return;
        }

        // Passing the current status makes sendChangeActivity send the edited name and times,
        // unless that status is 0.
        sendChangeActivity(String.valueOf(mData.status));
    }

    /**
     * Runs on first show and on each return from another screen, each time clearing the list and
     * reloading page one.
     */
    @Override
    protected void onStart() {
        super.onStart();
        sendRequest(false);
    }

    /**
     * Back returns RESULT_OK to the caller; the right button asks for confirmation and then stops
     * the promotion by sending status "0".
     */
    private void initToolbar() {
        //左侧返回按钮
        ImageView left = new ImageView(this);
        left.setBackgroundResource(R.drawable.market_back);
        left.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16)
                , ViewUtils.dipToPx(this, 16)));
        ToolbarHelper.build(this, mBinding.titleBar).setTitle("特价活动设置")
                .setLeftCustomeView(left, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }).setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "停止活动", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppDialog.createAppDialog(mySelf)
                        .addMessage("确定停止活动吗?")
                        .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                        .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                            @Override
                            public void onDialogClick(AppDialog sender) {
                                sendChangeActivity("0");
                            }
                        })
                        .show();
            }
        });
    }

    //获取特价商品设置列表
    public void sendRequest(final boolean isOnload) {
        // A fresh load drops the cursor and empties the adapter before the request, so its reply
        // lands on an empty list.
        if (!isOnload) {
            pageId = null;
            adapter.setList(null);
        }
        // Asks for type "1" goods of this activity that come after pageId.
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionInfoDetailsRequest("1", activityId, pageId, new Response.Listener<GetPromotionInfoDetailsResult>() {
            @Override
            public void onResponse(final GetPromotionInfoDetailsResult result) {
                // Ends the refresh or load spinner whatever the reply holds.
                mBinding.refreshLayout.swipeOver();
                List<CheckStock> mList = result.data.storePromotionGoodsResponses;
                // An empty page leaves the cursor unchanged, so another pull-up repeats the same
                // request.
                if (mList != null && !mList.isEmpty())
                    pageId = mList.get(mList.size() - 1).agid;

                // The adapter sends this id with its edit and quit requests.
                adapter.activityid = mData.activityId;

                updateUI(isOnload, mList);
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Stops the spinner before handing the error to the shared handler.
                mBinding.refreshLayout.swipeOver();
                super.onErrorResponse(error);
            }
        }));
    }

    /**
     * Pull-up appends the page; a fresh load replaces the whole list.
     */
    private void updateUI(boolean isOnload, List<CheckStock> mList) {
        if (isOnload) {
            adapter.addList(mList);
        } else {
            adapter.setList(mList);
        }
    }

    //修改特价活动
    private void sendChangeActivity(final String status) {
        // Progress stays up until one of the reply handlers dismisses it.
        showProgress(null);

        final UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity repuestData = new UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity();
        // Two cases: saving with the current non-zero status sends the edited name and times;
        // status "0" sends only the status, which stops the promotion. If the current status is
        // itself 0, a save falls into the second branch.
        if (status.equals(String.valueOf(mData.status)) && !status.equals("0")) {
            repuestData.activityName = mBinding.title.getText().toString().trim();
            repuestData.startTime = mBinding.startTime.getText().toString().trim();
            repuestData.endTime = mBinding.endTime.getText().toString().trim();
        } else if (status.equals("0")) {
            repuestData.status = status;
        }

        // Both cases carry the activity id and type "1".
        repuestData.activityId = mData.activityId;
        repuestData.type = "1";

        asyncHttp.addRequest(ProtocolUtil.createUpdatePromotionActivityRequest(repuestData,
                new Response.Listener<GeneratePromotionActivityResult>() {
                    @Override
                    public void onResponse(final GeneratePromotionActivityResult response) {
                        dismissProgress();
                        // Result code 80030 means some goods overlap in time with the same goods
                        // in another activity; the dialog offers to open OverLapAct with opr "3"
                        // and the reply's data, and this screen finishes only if the user goes
                        // there.
                        if (response.resultCode == 80030) {
                            AppDialog.createAppDialog(mySelf)
                                    .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                                    .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                                    .addButton(AppDialog.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {
                                        @Override
                                        public void onDialogClick(AppDialog sender) {
                                            Intent intent = new Intent(mySelf, OverLapAct.class);
                                            intent.putExtra("opr", "3");
                                            intent.putExtra("data", response.getData());
                                            startActivity(intent);
                                            sender.dismiss();
                                            finish();
                                        }
                                    })
                                    .show();
                        } else {
                            // Any other reply ends the screen with result code -3.
                            setResult(-3);
                            finish();
                        }
                    }
                }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Progress is dismissed on error as well, and the screen stays open.
                dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }

    /**
     * Request code 200 comes from the adapter's edit button; a RESULT_OK return reloads the first
     * page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 200://编辑商品信息返回
                if (resultCode == RESULT_OK) {
                    sendRequest(false);
                }
                break;
        }
    }
}
