/*
 * Shows the totals for one bill period whose start and end times arrive as long extras. initData
 * reads the two times, and initAction prints the date range and year, then starts
 * GetWeekToaleRequest. On success, refreshUI fills the amount, the delivered order count and the
 * cancelled count. The progress indicator is dismissed on both success and error.
 */
package com.lannetix.ehu.servicestation.main.bill;

import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.WeekTotal;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.bill.GetWeekToaleRequest;
import com.lannetix.ehu.servicestation.utils.DateFormats;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReturnedMoneyActivity extends BaseActivity {

    private SimpleDateFormat mdFormat = DateFormats.getInstance()
            .getFormat("MM.dd");
    private SimpleDateFormat yyFormat = DateFormats.getInstance()
            .getFormat("yyyy");

    private TextView month;
    private TextView year;
    private TextView totalPrice;
    private TextView deliveryNum;
    private TextView wrongNum;

    /**
     * Millisecond times taken from the Intent; each is 0 when its extra is absent.
     */
    private long startTime;
    private long endTime;

    @Override
    protected void initData() {
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
    }

    private void assignViews() {
        month = (TextView) findViewById(R.id.month);
        year = (TextView) findViewById(R.id.year);
        totalPrice = (TextView) findViewById(R.id.total_price);
        deliveryNum = (TextView) findViewById(R.id.delivery_num);
        wrongNum = (TextView) findViewById(R.id.wrong_num);
    }

    @Override
    protected void initView() {
        initTitleUI();

        assignViews();
    }

    @Override
    protected void initAction() {
        // The range is written as "MM.dd ~ MM.dd", while the year comes from startTime alone, so a
        // period spanning two years shows the first year. This step reads both times, so initData
        // must have set them.
        month.setText(mdFormat.format(new Date(startTime)) + " ~ "
                + mdFormat.format(new Date(endTime)));
        year.setText(yyFormat.format(new Date(startTime)));

        getWeekToale();
    }

    /**
     * Both counts are followed by the R.string.dan text, and the amount is formatted into
     * totalPrice by MoneyTextUtil.
     */
    private void refreshUI(WeekTotal total) {
        MoneyTextUtil.setText(total.getAmount(), totalPrice);
        deliveryNum.setText(total.getOrderCount() + getString(R.string.dan));
        wrongNum.setText(total.getCancelCount() + getString(R.string.dan));
    }

    /**
     * Both times go to the request. Progress is dismissed before the UI is filled on success, and
     * before the shared error handling runs on failure.
     */
    public void getWeekToale() {
        showProgress(null);
        asyncHttp.addRequest(new GetWeekToaleRequest(startTime, endTime,
                new Response.Listener<GetWeekToaleRequest.WeekTotalResult>() {

                    @Override
                    public void onResponse(GetWeekToaleRequest.WeekTotalResult response) {
                        dismissProgress();
                        refreshUI(response.weekTotal);

                    }
                }, new CodeErrorListener(this) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dismissProgress();
                        super.onErrorResponse(error);
                    }
                }));
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_return_money;
    }

}
