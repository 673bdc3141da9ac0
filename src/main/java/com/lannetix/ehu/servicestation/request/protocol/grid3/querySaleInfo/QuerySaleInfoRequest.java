/*
 * Queries one page of monthly goods sales detail from v/querySaleInfo.do, optionally narrowed by
 * category and day, and parses that page into QuerySaleInfoResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class QuerySaleInfoRequest extends PostResultRequest<QuerySaleInfoResult> {
    public static final String URL_0 = "v/querySaleInfo.do";

    /**
     * 查询月商品销售明细
     *
     * @param sgmfid        商品一级分类id
     * @param sgmsid        商品二级分类id
     * @param month         月份
     * @param day           日期
     * @param pageSize      页大小
     * @param pageNum       页码
     */
    public QuerySaleInfoRequest(String sgmfid, String sgmsid,
                                String month, String day,
                                int pageSize, int pageNum,
                                Response.Listener<QuerySaleInfoResult> listener,
                                Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        putUserVerifyCode();
        // Each String filter is sent only when non-null, so passing null for month, day, sgmfid or
        // sgmsid leaves that key out of the request.
        if (month != null) {
            mRequestArgs.put("month", month);
        }
        if (day != null) {
            mRequestArgs.put("day", day);
        }

        if (sgmfid != null)
            mRequestArgs.put("sgmfid", sgmfid);
        if (sgmsid != null)
            mRequestArgs.put("sgmsid", sgmsid);

        // Paging is always sent; the ints become decimal text, e.g. pageSize 20 and pageNum 3 are
        // sent as "20" and "3".
        mRequestArgs.put("pageSize", String.valueOf(pageSize));
        mRequestArgs.put("pageNum", String.valueOf(pageNum));
    }

    @Override
    protected Response<QuerySaleInfoResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, QuerySaleInfoResult.class);
    }
}
