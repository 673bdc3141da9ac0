/*
 * Shows one month's financial summary: order counts and incomes, payment breakdowns, loss cost,
 * total profit, a two-line daily chart and up to three top-selling goods. The month arrives as a
 * "year.month" string in the Tag extra or in saved state, and it must contain a dot or the screen
 * closes. Every refresh (onStart, pull-to-refresh or a new month chosen in the picker) calls
 * sendRequest. sendRequest issues two independent requests, one filling the top summary and one
 * filling the goods slots. The chosen month is stored back into the instance state so it survives
 * recreation.
 */
package com.lannetix.ehu.servicestation.main.activity.todayFinancial.month;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lannetix.ehu.library.utils.MathUtil;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshDefaultLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid3TotalFinancialBinding;
import com.lannetix.ehu.servicestation.main.activity.todayFinancial.saleReport.SaleReportAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.grid3.queryMonthlyTotalV2.QueryMonthlyTotalV2Result;
import com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo.GoodsInfoResponseModel;
import com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo.QuerySaleInfoResult;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.servicestation.utils.TextViewUtil;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @描述: 月度财务信息
 **/

public class TotalMonthFinancialAct extends BaseActivity {
    /**
     * Extra and saved-state key for the month string, expected as yyyy.MM.
     */
    public static final String Tag = "TotalMonthFinancialAct";  // yyyy.MM
    ActivityGrid3TotalFinancialBinding mBinding;
    private String mYearMonth;
    private TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_grid3_total_financial);
        // Saved state takes priority over the intent extras, so a month picked by the user is kept
        // after recreation.
        Bundle st = getIntent().getExtras();
        if (savedInstanceState != null) {
            st = savedInstanceState;
        }
        if (st == null) {
            finish();
            return;
        }
        mYearMonth = st.getString(TotalMonthFinancialAct.Tag, "");
        // A value without a dot cannot be split into year and month, so the screen closes instead
        // of failing later in split().
        if (mYearMonth == null
                || mYearMonth.indexOf('.') < 0) {
            finish();
            return;
        }
        String[] sss = mYearMonth.split("\\.");
        // Shows month before year: "yyyy.MM" splits into [year, month] and is displayed as
        // "MM/yyyy".
        mBinding.monthRiqi.setText(sss[1] + "/" + sss[0]);
        // super.onCreate runs only after the month has been validated, so any early finish()
        // returns before the base setup.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initAction() {
        super.initAction();
        // Sets up pull-to-refresh and shows the spinner immediately. fetchBottomDate turns the
        // spinner off when its request completes.
        refresh();
        mBinding.riqixuanzhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show();
            }
        });
        String[] sss = mYearMonth.split("\\.");
        Calendar selectedDate = Calendar.getInstance();
        // Month in Calendar is zero-based, hence the minus one. The day of the month is irrelevant
        // because the picker only shows the year and month columns.
        selectedDate.set(Integer.parseInt(sss[0]), Integer.parseInt(sss[1]) - 1, 23);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 23);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                mBinding.monthRiqi.setText(String.format(Locale.getDefault(),
                        "%d/%d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1));
                String month = String.valueOf(c.get(Calendar.MONTH) + 1);
                // Pads single-digit months so mYearMonth keeps the yyyy.MM form. Calendar.MONTH 2
                // becomes month "3", padded to "03", giving "<year>.03".
                month = c.get(Calendar.MONTH) + 1 < 10 ? "0" + month : month;
                mYearMonth = c.get(Calendar.YEAR) + "." + month;
                sendRequest();
            }
        })
                .setTitleText("请选择合计月度")
                .setRangDate(startDate, Calendar.getInstance())
                .setDate(selectedDate)
                .isCenterLabel(false)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDecorView(null)
                .build();
        mBinding.lookAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mySelf, SaleReportAct.class);
                // Passes the currently chosen month, including one picked after the screen opened,
                // to the report screen.
                intent.putExtra(SaleReportAct.Tag, mYearMonth);
                intent.putExtra(SaleReportAct.PAGE_TYPE, SaleReportAct.MONTH_SALEREPORT);
                startActivity(intent);
            }
        });
    }

    private void refresh() {
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshDefaultLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sendRequest();
            }
        });
        mBinding.refreshLayout.setRefreshing(true);
    }

    private void initToolbar() {
        // The centre title text is recoloured white, and both the divider and the line below the
        // bar are hidden.
        ToolbarHelper titleBar = ToolbarHelper.build(this, mBinding.titleBar).setTitle(R.string.grid_3_title_arg1);
        // The title and back icon are white, so the bar behind them is dark.
        mBinding.titleBar.setBackgroundResource(R.color.c_343434);
        // mutate() gives this view its own drawable state, so setting alpha to 0 does not change
        // other views that share the same background.
        mBinding.titleBar.findViewById(R.id.title_diver).getBackground().mutate().setAlpha(0);
        ((TextView) mBinding.titleBar.findViewById(R.id.center_text)).setTextColor(getResources().getColor(R.color.white));
        mBinding.titleBar.findViewById(R.id.line).setVisibility(View.GONE);
        ImageView img = new ImageView(mySelf);
        img.setBackgroundResource(R.drawable.back_white);
        img.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(mySelf, 16),
                ViewUtils.dipToPx(mySelf, 16)));
        titleBar.setLeftCustomeView(img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mySelf.finish();
            }
        });
    }

    /**
     * Both fetches read the same mYearMonth. Callers change mYearMonth first and then call this
     * method.
     */
    private void sendRequest() {
        fetchTopDate(mYearMonth);
        fetchBottomDate(mYearMonth);
    }


    /**
     * Runs on every return to the screen, so figures are reloaded each time it becomes visible,
     * including the first start.
     */
    @Override
    protected void onStart() {
        super.onStart();
        sendRequest();
    }

    private void fetchTopDate(String date) {
        if (date == null) {
            return;
        }
        // Accepts both "yyyy-MM" and "yyyy.MM", turning dashes into dots before sending.
        String dateDot = date.replaceAll("-", "\\.");
        showProgress(null);
        // The progress shown above is dismissed on both success and error, and updateTop does
        // nothing with a null result.
        asyncHttp.addRequest(ProtocolUtil.createQueryMonthlyTotalV2Request(dateDot,
                new Response.Listener<QueryMonthlyTotalV2Result>() {
                    @Override
                    public void onResponse(QueryMonthlyTotalV2Result response) {
                        dismissProgress();
                        updateTop(response);
                    }
                }, new CodeErrorListener(this) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dismissProgress();
                        super.onErrorResponse(error);
                    }
                }));
    }

    private void fetchBottomDate(String date) {
        if (date == null) {
            return;
        }
        // Same dash-to-dot normalisation as fetchTopDate. This request has no progress dialog; it
        // ends the pull-to-refresh spinner on both success and error.
        String dateDot = date.replaceAll("-", "\\.");
        asyncHttp.addRequest(ProtocolUtil.createQuerySaleInfoRequest(
                null,
                null,
                dateDot,
                null,
                3,
                1,
                new Response.Listener<QuerySaleInfoResult>() {
                    @Override
                    public void onResponse(QuerySaleInfoResult response) {
                        updateCenterData(response);
                        mBinding.refreshLayout.setRefreshing(false);
                    }
                }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                mBinding.refreshLayout.setRefreshing(false);
            }
        }));
    }

    /**
     * Fills the three fixed goods slots in list order. Each slot is addressed by the same index in
     * the five view arrays, so the arrays must stay the same length and in the same order.
     */
    private void updateCenterData(QuerySaleInfoResult response) {
        List<GoodsInfoResponseModel> list = response.goodsInfoResponses;
        final LinearLayout[] lls = {
                mBinding.ll1,
                mBinding.ll2,
                mBinding.ll3
        };
        ImageView[] imgs = {
                mBinding.pic1,
                mBinding.pic2,
                mBinding.pic3
        };
        TextView[] names = {
                mBinding.name1,
                mBinding.name2,
                mBinding.name3
        };
        TextView[] nums = {
                mBinding.count1,
                mBinding.count2,
                mBinding.count3,
        };
        TextView[] totals = {
                mBinding.price1,
                mBinding.price2,
                mBinding.price3
        };
        int dataSize = 0;
        if (list != null) {
            dataSize = list.size();
            // Clamped to the three slots. A list of five fills slots 0–2, a list of one fills slot
            // 0 only, and a null list fills none.
            if (dataSize > lls.length) {
                dataSize = lls.length;
            }
            for (int i = 0; i < dataSize; i++) {
                GoodsInfoResponseModel curDate = list.get(i);
                lls[i].setVisibility(View.VISIBLE);
                ImageLoader.load(curDate.sgiIcon, ImageLoader.Shrink.ORIGINAL, imgs[i], this,
                        R.drawable.empty, ViewUtils.dipToPx(this, 100),
                        ViewUtils.dipToPx(this, 100));
                names[i].setText(curDate.sgiName);
                nums[i].setText("×" + StringUtil.getNotNullZero(curDate.saleTotalCount));
                // The line total is computed on the client as sgiPrice × saleTotalCount through
                // MathUtil.mul.
                TextViewUtil.setPriceTextView(totals[i], "", MathUtil.mul(curDate.sgiPrice, curDate.saleTotalCount));
            }
        }
        //list.size() 小于3
        for (int i = dataSize; i < lls.length; i++) {
            lls[i].setVisibility(View.INVISIBLE);
        }
    }

    private void updateTop(QueryMonthlyTotalV2Result response) {
        if (response == null) {
            return;
        }
        //商品订单
        mBinding.monthRiqi.setText(response.timeInterval);
        mBinding.tvGoodsOrder.setText(getString(R.string.order_count_value, response.totalGoodsOrderCount));
        mBinding.tvGoodsIncome.setText(getString(R.string.order_income_value, response.totalGoodsOrderMoney));
        mBinding.tvServiceOrder.setText(getString(R.string.order_count_value, response.totalServiceOrderCount));
        mBinding.tvServiceIncome.setText(getString(R.string.order_income_value, response.totalServiceOrderMoney));
        /*收款*/
        //数量
        mBinding.center1.setText(StringUtil.getNotNullZero(response.payOnlineCount) + "单");
        mBinding.center2.setText(StringUtil.getNotNullZero(response.monthNotScanPayOfflineCount) + "单");
        mBinding.center3.setText(StringUtil.getNotNullZero(response.monthScanPayOfflineCount) + "单");
        mBinding.center4.setText(StringUtil.getNotNullZero(response.scanCashTotalCount) + "单");
        mBinding.center5.setText(StringUtil.getNotNullZero(response.scanOnlineTotalCount) + "单");
        //金额
        mBinding.right1.setText("金额合计:" + StringUtil.getNotNullZero(response.payOnlineTotalMoney));
        mBinding.right2.setText("金额合计:" + StringUtil.getNotNullZero(response.monthNotScanPayOfflineTotalMoney));
        mBinding.right3.setText("金额合计:" + StringUtil.getNotNullZero(response.monthScanPayOfflineTotalMoney));
        mBinding.right4.setText("金额合计:" + StringUtil.getNotNullZero(response.scanCashTotalMoney));
        mBinding.right5.setText("金额合计:" + StringUtil.getNotNullZero(response.scanOnlineTotalMoney));
        //报损成本支出，月度报损成本支出金额
        mBinding.deleteMoney.setVisibility(
                TextUtils.isEmpty(response.monthLossExpend)
                        || "0".equals(response.monthLossExpend) ?
                        View.GONE : View.VISIBLE);
        mBinding.deleteMoney.setText("月度报损成本支出合计        " + StringUtil.getNotNullZero(response.monthLossExpend));
        //月度总收益
        mBinding.totalGet.setText(StringUtil.getNotNullZero(response.monthProfit));
        //折线统计图
        ArrayList<ArrayList<Float>> dataList = new ArrayList<>();
        // The chart always receives two series, daily profits first and daily sale incomes second.
        // A missing series is replaced by an empty list so the index positions stay fixed.
        if (response.everyDayProfits != null) {
            dataList.add(response.everyDayProfits);
        } else {
            dataList.add(new ArrayList<Float>());
        }
        if (response.everyDaySaleIncomes != null) {
            dataList.add(response.everyDaySaleIncomes);
        } else {
            dataList.add(new ArrayList<Float>());
        }
        mBinding.lineChart.setDataList(dataList);
    }


    @Override
    protected void initView() {
        initToolbar();
    }

    /**
     * The content view comes from DataBindingUtil in onCreate; this returns 0 instead of a layout
     * id.
     */
    @Override
    protected int setLayoutResourceID() {
        return 0;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the current month under the same key onCreate reads, so a month picked in the
        // picker is restored rather than the one from the original intent.
        outState.putString(Tag, mYearMonth);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // The persistable-state overload stores the month the same way, so both save paths write
        // the key onCreate reads.
        outState.putString(Tag, mYearMonth);
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
