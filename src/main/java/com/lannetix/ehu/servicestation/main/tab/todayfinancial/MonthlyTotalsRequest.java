package com.lannetix.ehu.servicestation.main.tab.todayfinancial;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

import java.util.List;

/**
 * Description:月账单汇总
 */
public class MonthlyTotalsRequest extends PostResultRequest<MonthlyTotalsRequest.MonthlyTotalsResult> {

    /**
     * day is the paging cursor. When it is null or empty the argument is left out and the first
     * page is requested.
     */
    public MonthlyTotalsRequest(String day,Response.Listener<MonthlyTotalsResult> listener,
                                Response.ErrorListener errorListener) {
        super("v/queryFinancialListPageV2.do", listener, errorListener);
        putUserVerifyCode();
        if(!TextUtils.isEmpty(day)){
            mRequestArgs.put("day",day);
        }
    }

    @Override
    protected Response<MonthlyTotalsResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response,MonthlyTotalsResult.class);
    }

    /**
     * everyDayTotalResponse may be null; MonthAdapter.setData and addData both return early on
     * null.
     */
    public class MonthlyTotalsResult extends Result {
        public List<EveryDayTotal> everyDayTotalResponse;
    }
}
