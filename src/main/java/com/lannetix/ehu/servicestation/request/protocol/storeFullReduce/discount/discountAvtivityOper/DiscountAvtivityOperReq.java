/*
 * Sends the discount activity fields held in RequestArgs to v/discountAvtivityOper.do and parses
 * the reply into DiscountAvtivityOperRes, whose activityid carries an id back. The constructor
 * adds the user verify code, makes sure mParamsList exists, then passes mRequestArgs, mParamsList
 * and the args object to HttpAinUtil.addArgs to fill the request. The nested
 * DiscountActivityDetailRequest carries an OName annotation with the value
 * discountActivityDetailRequest.
 */
package com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.discountAvtivityOper;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.utils.HttpAinUtil;
import com.lannetix.ehu.library.utils.annotation.OName;
import com.lannetix.ehu.servicestation.request.PostResultRequest;
import com.lannetix.ehu.servicestation.request.protocol.IRequestArgs;

import java.util.ArrayList;
import java.util.List;

public class DiscountAvtivityOperReq extends PostResultRequest<DiscountAvtivityOperRes> {
    public static final String URL = "v/discountAvtivityOper.do";

    public DiscountAvtivityOperReq(Response.Listener<DiscountAvtivityOperRes> listener, Response.ErrorListener errorListener, RequestArgs args) {
        super(URL, listener, errorListener);
        putUserVerifyCode();
        // mParamsList may still be null after the super constructor, and addArgs receives it as a
        // target, so it is created here first.
        if (mParamsList == null) {
            mParamsList = new ArrayList<>();
        }
        // Must run after putUserVerifyCode and the list setup, since it writes into the same
        // collections.
        HttpAinUtil.addArgs(mRequestArgs, mParamsList, args);
    }

    @Override
    protected Response<DiscountAvtivityOperRes> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, DiscountAvtivityOperRes.class);
    }

    /**
     * 参数类
     */
    public static class RequestArgs implements IRequestArgs {
        public String activityid;
        public String activityName;
        public String type;//类型
        public String sgmfid;
        public String discount;//	折扣
        public String restrictCount; //限制份数
        public String startTime;// 开始时间
        public String endTime;// 结束时间
        public String status; //活动状态


        /**
         * Resolves to the nested DiscountActivityDetailRequest below, not the top-level class of
         * the same name in this package; both a single detail and a list of details can be set on
         * one args object.
         */
        public DiscountActivityDetailRequest discountActivityDetailRequest;

        public List<DiscountActivityDetailRequest> discountActivityDetailRequests;
    }

    /**
     * 打折活动的 详情内部类 （1级）
     */
    @OName(value = "discountActivityDetailRequest")
    public static class DiscountActivityDetailRequest {

        public String sdadid;//activitydetailid 数据库里面
        public String sgmfid; //要打折的服务项目中的id
        /**
         * 折扣  and 状态
         */
        public String discount;
        public String status;


    }
}
