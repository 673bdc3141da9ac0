/*
 * Uploads the parcels typed in so far with POST and, on success, trims the local cache. The list
 * is copied when the request is built, and onSuccess removes only the copied parcels, so entries
 * added while the call is in flight stay in the cache.
 */
package com.lannetix.ehu.servicestation.request.scan;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.cache.InputExpressCache;
import com.lannetix.ehu.servicestation.main.activity.express.InputExpress;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码入库: sends every parcel typed in so far (InputExpressCache) as "expresses"; once the
 * server has them, those parcels are removed from the local list.
 */
public class SaveExpressRequest extends PostJsonResultRequest<Result> {

    private final ArrayList<InputExpress> mSentExpresses;

    public SaveExpressRequest(Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(Method.POST, Domain.SAVE_EXPRESS, listener, errorListener);
        putTokenToHeader();
        mSentExpresses = new ArrayList<InputExpress>(InputExpressCache.getInstance().getList());
        mRequestArgs.put("expresses", mSentExpresses);
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }

    @Override
    protected void onSuccess(Result result) {
        List<InputExpress> left = InputExpressCache.getInstance().getList();
        // removeAll matches entries with InputExpress.equals. For example, if A and B were sent
        // and C was added meanwhile, left becomes [C], which is not empty, so the list is saved
        // rather than cleared.
        left.removeAll(mSentExpresses);
        if (left.isEmpty()) {
            InputExpressCache.getInstance().clearCache();
        } else {
            InputExpressCache.getInstance().saveList();
        }
    }
}
