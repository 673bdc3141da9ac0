/*
 * Screen for creating a special-price promotion: the user enters a title, picks start and end
 * times from two wheel pickers, and builds a list of discounted goods shown by
 * AddBargainActivityApt. Goods come back with request code 100, either from AddBargainFoodAct or
 * from the adapter's per-row edit screen. onActivityResult merges them into the adapter's list by
 * sgiid. On submit, sendRequest checks the fields and posts the title, the times, type "1" and the
 * adapter's goods. It then either finishes with RESULT_OK or, on result code 80030, offers to open
 * OverLapAct with the returned data.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain;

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
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActAddBargainActivityBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerDialog;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.fragment.AddBargainFoodAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.overlap.OverLapAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityResult;
import com.lannetix.ehu.servicestation.utils.DateUtil;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class AddBargainActivityAct extends BaseActivity {
    public static final String Tag = AddBargainActivityAct.class.getSimpleName();
    ActAddBargainActivityBinding mBinding;
    AddBargainActivityApt adapter;

    /**
     * The last goods list returned under Tag; onActivityResult removes the entries that matched
     * existing rows, so after a merge it holds only the goods newly passed to the adapter.
     */
    List<CheckStock> saveDate;
    private PickerDialog yyyyMMDDPicker, yyyyMMDDPickerEndTime;

    /**
     * Value lists for the start-time picker, filled in the constructor; each entry is the plain
     * number as text, and initView picks the initial wheel positions by matching these strings.
     */
    private List<String> yyyys = new ArrayList<>();
    private List<String> mms = new ArrayList<>();
    private List<String> dds = new ArrayList<>();

    private List<String> hh = new ArrayList<>();
    private List<String> mm = new ArrayList<>();


    /**
     * Separate lists with the same content for the end-time picker, built the same way.
     */
    private List<String> yyyys2 = new ArrayList<>();
    private List<String> mms2 = new ArrayList<>();
    private List<String> dds2 = new ArrayList<>();

    private List<String> hh2 = new ArrayList<>();
    private List<String> mm2 = new ArrayList<>();

    public AddBargainActivityAct() {
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        // getActualMaximum gives the length of the month current at construction, and the day list
        // is built once from it, e.g. 1..31 in a 31-day month.
        int currentDay = cal.getActualMaximum(Calendar.DATE);

        // Three years are offered: the current one and the next two.
        for (int i = currentYear; i <= currentYear + 2; i++) {//年多添加了两年的选择范围。
            yyyys.add(String.valueOf(i));
        }
        for (int i = 1; i <= currentDay; i++) {
            dds.add(String.valueOf(i));//天数。
        }
        for (int i = 1; i <= 12; i++) {//月份
            mms.add(String.valueOf(i));
        }
        for (int i = 0; i <= 23; i++) {//小时
            hh.add(String.valueOf(i));
        }
        // Minutes offer only the half-hour steps 0 and 30.
        mm.add("0");
        mm.add("30");//分钟

        // The end-picker lists repeat the same construction from a fresh Calendar reading.
        Calendar cal2 = Calendar.getInstance();
        int currentYear2 = cal2.get(Calendar.YEAR);
        int currentDay2 = cal2.getActualMaximum(Calendar.DATE);

        for (int i = currentYear2; i <= currentYear2 + 2; i++) {//年多添加了两年的选择范围。
            yyyys2.add(String.valueOf(i));
        }
        for (int i = 1; i <= currentDay2; i++) {
            dds2.add(String.valueOf(i));//天数。
        }
        for (int i = 1; i <= 12; i++) {//月份
            mms2.add(String.valueOf(i));
        }
        for (int i = 0; i <= 23; i++) {//小时
            hh2.add(String.valueOf(i));
        }
        mm2.add("0");
        mm2.add("30");//分钟

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // useBinding is set and the layout is inflated before super.onCreate, so mBinding is
        // already assigned while the base class's creation code runs.
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_add_bargain_activity);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    private void initToolbar() {
        ImageView iv = new ImageView(this);
        iv.setBackgroundResource(R.drawable.market_back);
        iv.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16)));

        // The right text button opens AddBargainFoodAct with request code 100; the goods picked
        // there arrive in onActivityResult.
        ToolbarHelper.build(this,mBinding.titleBar).setTitle("新建特价活动")
                .setLeftCustomeView(iv, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "新增特价商品", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(mySelf, AddBargainFoodAct.class);
                        startActivityForResult(it, 100);
                    }
                });
    }

    @Override
    protected void initView() {
        yyyyMMDDPicker = new PickerDialog.Builder(mBinding.yyyymmdd)
                .setTitle("设置特价开始时间").setCommit("核对无误,确认选好")
                .setLeft(yyyys).setCenter(mms).setRight(dds)
                .setLeft2(hh).setRight2(mm)
                .setLeftLabel("年").setCenterLabel("月").setRightLabel("日")
                .setLeftLabel2("时").setRightLabel2("分")
                .build();
        yyyyMMDDPicker.setListener(new PickerDialog.OnPickerDialogListener() {
            @Override
            public void OnPickerDialogSelected(boolean val, String lvalue, String cvalue, String rvalue, String lvalue2, String rvalue2) {
                // val is true only when the picker is confirmed; each chosen field goes through
                // getAddZeroString and they are joined as year.month.day hour:minute, the text
                // that sendRequest later parses.
                if (val) {
                    String MM = StringUtil.getAddZeroString(cvalue);
                    String DD = StringUtil.getAddZeroString(rvalue);
                    String hh = StringUtil.getAddZeroString(lvalue2);
                    String mm = StringUtil.getAddZeroString(rvalue2);
                    mBinding.startTime.setText(lvalue+"."+MM+"."+DD+" "+hh+":"+mm);
                }
            }
        });
        yyyyMMDDPicker.setYearMmDd(true);

        Calendar cal = Calendar.getInstance();
        int cyyyy4 = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so cmm + 1 is used below to match the 1..12 labels in mms.
        int cmm = cal.get(Calendar.MONTH);
        int cdd = cal.get(Calendar.DAY_OF_MONTH);
        int chh = cal.get(Calendar.HOUR_OF_DAY);
        // Initial wheel positions are chosen by value strings: today's date, the current hour and
        // minute 0.
        yyyyMMDDPicker.setLeftIndex(String.valueOf(cyyyy4));
        yyyyMMDDPicker.setCenterIndex(String.valueOf(cmm + 1));
        yyyyMMDDPicker.setRightIndex(String.valueOf(cdd));
        yyyyMMDDPicker.setLeftIndex2(String.valueOf(chh));
        yyyyMMDDPicker.setRightIndex2("0");

        // The end-time picker is built the same way but writes into endTime and uses its own
        // lists.
        yyyyMMDDPickerEndTime = new PickerDialog.Builder(mBinding.yyyymmdd2)
                .setTitle("设置特价结束时间").setCommit("核对无误,确认选好")
                .setLeft(yyyys2).setCenter(mms2).setRight(dds2)
                .setLeft2(hh2).setRight2(mm2)
                .setLeftLabel("年").setCenterLabel("月").setRightLabel("日")
                .setLeftLabel2("时").setRightLabel2("分")
                .build();
        yyyyMMDDPickerEndTime.setListener(new PickerDialog.OnPickerDialogListener() {
            @Override
            public void OnPickerDialogSelected(boolean val, String lvalue, String cvalue, String rvalue, String lvalue2, String rvalue2) {
                if (val) {
                    String MM = StringUtil.getAddZeroString(cvalue);
                    String DD = StringUtil.getAddZeroString(rvalue);
                    String hh = StringUtil.getAddZeroString(lvalue2);
                    String mm = StringUtil.getAddZeroString(rvalue2);
                    mBinding.endTime.setText(lvalue+"."+MM+"."+DD+" "+hh+":"+mm);
                }
            }
        });
        yyyyMMDDPickerEndTime.setYearMmDd(true);

        Calendar cal2 = Calendar.getInstance();
        int cyyyy42 = cal2.get(Calendar.YEAR);
        int cmm2 = cal2.get(Calendar.MONTH);
        int cdd2 = cal2.get(Calendar.DAY_OF_MONTH);
        int chh2 = cal2.get(Calendar.HOUR_OF_DAY);
        yyyyMMDDPickerEndTime.setLeftIndex(String.valueOf(cyyyy42));
        yyyyMMDDPickerEndTime.setCenterIndex(String.valueOf(cmm2 + 1));
        yyyyMMDDPickerEndTime.setRightIndex(String.valueOf(cdd2));
        yyyyMMDDPickerEndTime.setLeftIndex2(String.valueOf(chh2));
        yyyyMMDDPickerEndTime.setRightIndex2("0");

        // The adapter is created with this activity, so the results of its edit button's
        // startActivityForResult also come back to this activity's onActivityResult.
        adapter = new AddBargainActivityApt(this);
        mBinding.list.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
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
        mBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest();
            }
        });
    }

    /**
     * Reads the three fields and stops with a toast at the first empty one; a start that is not
     * strictly before the end is refused, e.g. equal times give sTime == eTime and return early.
     */
    private void sendRequest() {
        String title = mBinding.title.getText().toString().trim();
        String startTime = mBinding.startTime.getText().toString().trim();
        String endTime = mBinding.endTime.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            AToast.Show("请填写特价活动标题");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            AToast.Show("请填写特价开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            AToast.Show("请填写特价结束时间");
            return;
        }
        // Both strings are the pickers' text and are parsed with the same DHMDateTimeFormat2
        // pattern, so the comparison below is between like values.
        long sTime = DateUtil.string2long(startTime, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat());
        long eTime = DateUtil.string2long(endTime, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat());
        if (sTime >= eTime) {
            AToast.Show("活动开始时间不能小于结束时间");
            return;
        }

        // Progress is shown here and dismissed in both the response listener and the error
        // listener.
        showProgress(null);
        GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity r = new GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity();
        r.activityName = title;
        r.startTime = startTime;
        r.endTime = endTime;
        r.type = "1";
        // The goods sent are the adapter's current list, including prices and limits merged in
        // onActivityResult; an empty list is not checked here.
        List<CheckStock> checkStocks = adapter.getList();
        r.storePromotionGoodsRequests = checkStocks;
        asyncHttp.addRequest(ProtocolUtil.createGeneratePromotionActivityRequest(r,
                new Response.Listener<GeneratePromotionActivityResult>() {

                    @Override
                    public void onResponse(final GeneratePromotionActivityResult response) {
                        dismissProgress();
                        // Result code 80030 is the only code handled apart from success: it opens
                        // a confirm dialog about goods overlapping other activities, while any
                        // other code ends the screen with RESULT_OK.
                        if (response.resultCode == 80030) {
                            AppDialog.createAppDialog(mySelf)
                                    .addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                                    .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                                    .addButton(AppDialog.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {

                                        @Override
                                        public void onDialogClick(AppDialog dialog) {
                                            // Opens OverLapAct with opr "1" and the response data,
                                            // then closes this screen; no RESULT_OK is set on this
                                            // path.
                                            Intent it = new Intent(mySelf, OverLapAct.class);
                                            it.putExtra("opr", "1");
                                            it.putExtra("data", response.getData());
                                            startActivity(it);
                                            dialog.dismiss();
                                            finish();
                                        }
                                    }).show();
                        } else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }, new CodeErrorListener(this) {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Progress is dismissed before CodeErrorListener handles the error.
                dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }

    /**
     * Handles request code 100 from both AddBargainFoodAct and the adapter's edit screen, reading
     * a CheckStock list stored under Tag; a null list is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            saveDate = (List<CheckStock>) data.getSerializableExtra(Tag);
            if (saveDate == null) {
                return;
            }

            // Merge by sgiid: for each existing row, a returned item with the same sgiid copies
            // its specialPrice and restrictCount into that row's input object and is removed from
            // saveDate. Example: rows A, B and returned A', C leave A holding A' values, B
            // unchanged, and only C appended, giving A, B, C.
            List<CheckStock> list = adapter.getList();
            for (int i = 0; i < list.size(); i++) {
                CheckStock checkStock = list.get(i);
                CheckStock.Input s = checkStock.getInputObject();
                for (Iterator<CheckStock> iter1 = saveDate.iterator();iter1.hasNext();){
                    CheckStock saveD = iter1.next();
                    CheckStock.Input input = saveD.getInputObject();

                    if (saveD.sgiid.equals(checkStock.sgiid)) {
                        s.specialPrice = input.specialPrice;
                        s.restrictCount = input.restrictCount;
                        // Removing through the iterator is what the loop needs to change saveDate
                        // while walking it, and it keeps matched goods from being appended a
                        // second time.
                        iter1.remove();
                    }
                }
            }
            // Only goods not already in the list remain, so addList appends new rows only.
            adapter.addList(saveDate);
        }
    }
}
