/*
 * Screen that collects a title, a start time, an end time and a goods list for a half-price
 * promotion, then submits it. Two PickerDialogs write formatted times into the startTime and
 * endTime fields. The goods list comes back from AddHalfFoodAct through onActivityResult, or
 * arrives through onNewIntent; it is held in goodCache and shown by HalfPriceAddActivityApt. On
 * submit, sendRequest checks the text fields, parses the times back to milliseconds, and picks the
 * create request when activityId is null or the update request otherwise. Both request paths hide
 * the progress that sendRequest showed, and on a normal response they close the screen with
 * RESULT_OK.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.add;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActAddHalfPriceActivityBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerDialog;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.addGoods.AddHalfFoodAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.overlap.OverLapAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.secondhalf.post.SecondHalfPostRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityResult;
import com.lannetix.ehu.servicestation.utils.DateUtil;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 增加半价活动
 */
public class HalfPriceAddActivityAct extends BaseActivity {

    /**
     * Simple class name, used as the extra key that onNewIntent reads the goods list from.
     */
    public static final String Tag = HalfPriceAddActivityAct.class.getSimpleName();
    ActAddHalfPriceActivityBinding mBinding;

    /**
     * Start-time picker; the end-time picker below is built the same way from its own copies of
     * the option lists.
     */
    private PickerDialog yyyyMMDDPicker;
    private PickerDialog yyyyMMDDPickerEndTime;
    private List<String> yyyys = new ArrayList<>();
    private List<String> dds = new ArrayList<>();
    private List<String> mms = new ArrayList<>();
    private List<String> hh = new ArrayList<>();
    private List<String> mm = new ArrayList<>();

    /**
     * Second set of option lists, built separately with the same values as the first set, backing
     * the end-time picker.
     */
    private List<String> yyyys2 = new ArrayList<>();
    private List<String> dds2 = new ArrayList<>();
    private List<String> mms2 = new ArrayList<>();
    private List<String> hh2 = new ArrayList<>();
    private List<String> mm2 = new ArrayList<>();
    HalfPriceAddActivityApt adapter;
    /**
     * Goods currently chosen for the activity; null until a list arrives from AddHalfFoodAct or
     * onNewIntent, and handed as it is to the adapter and to the goods screen.
     */
    private List<CheckStock> goodCache;
    /**
     * 活动Id
     */
    private String activityId;

    {
        // Runs once per instance, before onCreate, so the option lists are full by the time
        // initView builds the pickers. Day options use the length of the month current at
        // creation: in a 30-day month they are "1" to "30" whatever month is picked later.
        Calendar calendar = Calendar.getInstance();
        int now_year = calendar.get(Calendar.YEAR);
        int max_day = calendar.getActualMaximum(Calendar.DATE);

        // Three year options: the current year and the next two.
        for (int i = now_year; i <= now_year + 2; i++) {
            yyyys.add(String.valueOf(i));
        }

        for (int i = 1; i <= max_day; i++) {
            dds.add(String.valueOf(i));
        }

        for (int i = 1; i <= 12; i++) {
            mms.add(String.valueOf(i));
        }

        for (int i = 0; i <= 23; i++) {
            hh.add(String.valueOf(i));
        }

        // Minutes are offered only as 0 and 30, so every chosen time falls on the hour or the half
        // hour.
        mm.add("0");
        mm.add("30");

        // 第二份dataSource
        Calendar calendar2 = Calendar.getInstance();
        int now_year2 = calendar2.get(Calendar.YEAR);
        int max_day2 = calendar2.getActualMaximum(Calendar.DATE);

        for (int i = now_year2; i <= now_year2 + 2; i++) {
            yyyys2.add(String.valueOf(i));
        }

        for (int i = 1; i <= max_day2; i++) {
            dds2.add(String.valueOf(i));
        }

        for (int i = 1; i <= 12; i++) {
            mms2.add(String.valueOf(i));
        }

        for (int i = 0; i <= 23; i++) {
            hh2.add(String.valueOf(i));
        }

        mm2.add("0");
        mm2.add("30");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag and the binding are set before super.onCreate, so anything the base class does
        // during that call finds them already in place.
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_add_half_price_activity);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    /**
     * 初始化顶部标题栏
     */
    private void initToolbar() {
        // The back button is a 16dp image built in code and attached as the toolbar's left view;
        // tapping it finishes the screen without setting a result.
        ImageView mBack = new ImageView(HalfPriceAddActivityAct.this);
        mBack.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16));
        mBack.setLayoutParams(params);
        ToolbarHelper.build(this, mBinding.titleBar).setTitle("新建半价活动").setLeftCustomeView(mBack, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // Columns are year, month and day, then hour and minute. The chosen values go into
        // startTime as year.month.day hour:minute, with each part after the year passed through
        // StringUtil.getAddZeroString. sendRequest parses this exact text with DHMDateTimeFormat2,
        // so the two formats must stay in step.
        yyyyMMDDPicker = new PickerDialog.Builder(mBinding.yyyymmdd).setTitle("设置特价开始时间").setCommit("核对无误,确认选好").setLeft(yyyys).setCenter(mms).setRight(dds).setLeft2(hh).setRight2(mm).setLeftLabel("年").setCenterLabel("月").setRightLabel("日").setLeftLabel2("时").setRightLabel2("分").build();
        yyyyMMDDPicker.setListener(new PickerDialog.OnPickerDialogListener() {
            @Override
            public void OnPickerDialogSelected(boolean isSure, String year, String month, String day, String hour, String minute) {
                // A cancelled picker leaves the field as it was.
                if (isSure) {
                    mBinding.startTime.setText(year + "." + StringUtil.getAddZeroString(month) + "." + StringUtil.getAddZeroString(day) + " " + StringUtil.getAddZeroString(hour) + ":" + StringUtil.getAddZeroString(minute));
                }
            }
        });
        yyyyMMDDPicker.setYearMmDd(true);

        // Preselect the current moment. Calendar.MONTH counts from 0, so January (0) plus 1
        // matches option "1"; the minute starts at "0".
        Calendar calendar = Calendar.getInstance();
        int now_year = calendar.get(Calendar.YEAR);
        int now_month = calendar.get(Calendar.MONTH);
        int now_day = calendar.get(Calendar.DAY_OF_MONTH);
        int now_hour = calendar.get(Calendar.HOUR_OF_DAY);
        yyyyMMDDPicker.setLeftIndex(String.valueOf(now_year));
        yyyyMMDDPicker.setCenterIndex(String.valueOf(now_month + 1));
        yyyyMMDDPicker.setRightIndex(String.valueOf(now_day));
        yyyyMMDDPicker.setLeftIndex2(String.valueOf(now_hour));
        yyyyMMDDPicker.setRightIndex2(String.valueOf(0));

        // End-time picker, identical except that it writes into endTime.
        yyyyMMDDPickerEndTime = new PickerDialog.Builder(mBinding.yyyymmdd2).setTitle("设置特价结束时间").setCommit("核对无误,确认选好").setLeft(yyyys2).setCenter(mms2).setRight(dds2).setLeft2(hh2).setRight2(mm2).setLeftLabel("年").setCenterLabel("月").setRightLabel("日").setLeftLabel2("时").setRightLabel2("分").build();
        yyyyMMDDPickerEndTime.setListener(new PickerDialog.OnPickerDialogListener() {
            @Override
            public void OnPickerDialogSelected(boolean isSure, String year, String month, String day, String hour, String minute) {
                if (isSure) {
                    mBinding.endTime.setText(year + "." + StringUtil.getAddZeroString(month) + "." + StringUtil.getAddZeroString(day) + " " + StringUtil.getAddZeroString(hour) + ":" + StringUtil.getAddZeroString(minute));
                }
            }
        });
        yyyyMMDDPickerEndTime.setYearMmDd(true);

        Calendar calendar2 = Calendar.getInstance();
        int now_year2 = calendar2.get(Calendar.YEAR);
        int now_month2 = calendar2.get(Calendar.MONTH);
        int now_day2 = calendar2.get(Calendar.DAY_OF_MONTH);
        int now_hour2 = calendar2.get(Calendar.HOUR_OF_DAY);
        yyyyMMDDPickerEndTime.setLeftIndex(String.valueOf(now_year2));
        yyyyMMDDPickerEndTime.setCenterIndex(String.valueOf(now_month2 + 1));
        yyyyMMDDPickerEndTime.setRightIndex(String.valueOf(now_day2));
        yyyyMMDDPickerEndTime.setLeftIndex2(String.valueOf(now_hour2));
        yyyyMMDDPickerEndTime.setRightIndex2(String.valueOf(0));

        // On a fresh start goodCache may still be null here.
        adapter = new HalfPriceAddActivityApt(this);
        mBinding.list.setAdapter(adapter);
        adapter.setList(goodCache);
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

        mBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest();
            }
        });

        /**
         * 添加半价商品   设置半价商品
         */
        mBinding.addGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current selection, possibly null, so the goods screen can show it;
                // request code 100 is what onActivityResult matches.
                Intent intent = new Intent(mySelf, AddHalfFoodAct.class);
                intent.putExtra("data", (Serializable) goodCache);
                startActivityForResult(intent, 100);
            }
        });
    }

    private void sendRequest() {
        String name = mBinding.title.getText().toString().trim();
        String startTime = mBinding.startTime.getText().toString().trim();
        String endTime = mBinding.endTime.getText().toString().trim();
        // Checks run in the order title, start, end; the first empty field shows its toast and
        // stops the submit.
        if (TextUtils.isEmpty(name)) {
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

        // Both times must parse with the pattern the pickers produce. Equal times are rejected
        // too: a start and an end both at 10:30 on the same day give equal millis and fail the >=
        // test.
        long startMillis = DateUtil.string2long(startTime, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat());
        long endMillis = DateUtil.string2long(endTime, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat());
        if (startMillis >= endMillis) {
            AToast.Show("活动开始时间不能小于结束时间");
            return;
        }

        // Progress is shown only after every check passes, so the early returns never leave it
        // visible; each response and error callback below dismisses it.
        showProgress(null);
        SecondHalfPostRequest.ReqArgs args = new SecondHalfPostRequest.ReqArgs();

        args.startTime = startTime;
        args.endTime = endTime;
        args.activityName = name;
        args.activityId = activityId;


        // activityId alone decides between creating and updating, and only the create path sends
        // the goods list.
        if (args.activityId == null) {
            //新增请求
            requestAddActivity(args);
        } else {
            //修改请求
            requestUpdateActivity(args);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 100 is handled; a null list keeps the current
        // selection.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    //接收数据
                    List<CheckStock> array = (List) data.getSerializableExtra("data");
                    if (array != null) {
                        goodCache = array;
                        adapter.setList(goodCache);
                    }
                    break;
            }
        }

    }

    /*
     * 新增请求
     */
    private void requestAddActivity(SecondHalfPostRequest.ReqArgs mReqArgs) {
        // Copies the title and times from the shared args into the promotion request, with type
        // fixed to "3". The goods come from adapter.getList(), the same accessor the quit button
        // removes rows through.
        final GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity reqArgs = new GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity();
        reqArgs.activityName = mReqArgs.activityName;
        reqArgs.startTime = mReqArgs.startTime;
        reqArgs.endTime = mReqArgs.endTime;
        reqArgs.type = "3";
        reqArgs.storePromotionGoodsRequests = adapter.getList();
        Request<?> request = ProtocolUtil.createGeneratePromotionActivityRequest(reqArgs,
                new Response.Listener<GeneratePromotionActivityResult>() {
                    @Override
                    public void onResponse(final GeneratePromotionActivityResult response) {

                        dismissProgress();
                        // 已知错误码
                        if (response.resultCode == 80030) {
                            // Result code 80030 means some goods overlap in time with the same
                            // goods in another activity. Confirming opens OverLapAct with opr "1"
                            // and the response data, then closes this screen without setting a
                            // result.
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
                            // Every other result code is treated as done: RESULT_OK, then finish.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                },
                new CodeErrorListener(this) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Progress is hidden before CodeErrorListener handles the error.
                        dismissProgress();
                        super.onErrorResponse(error);
                    }
                }
        );
        asyncHttp.addRequest(request);
    }

    /*
     * 修改请求
     */
    private void requestUpdateActivity(SecondHalfPostRequest.ReqArgs reqArgs) {
        // The update sends the args as built in sendRequest, with no goods list; any response
        // counts as success.
        Request<?> request = ProtocolUtil.createSecondHalfPutRequest(reqArgs,
                new Response.Listener<Result>() {
                    @Override
                    public void onResponse(final Result response) {

                        dismissProgress();
                        setResult(RESULT_OK);
                        finish();
                    }
                },
                new CodeErrorListener(this) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dismissProgress();
                        super.onErrorResponse(error);
                    }
                }
        );
        asyncHttp.addRequest(request);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the selection with the list stored under Tag, which is null when that extra is
        // absent.
        goodCache = (List) intent.getSerializableExtra(Tag);
        adapter.setList(goodCache);
    }
}
