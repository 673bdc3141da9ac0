/*
 * Activity list reply: each entry reuses the RequestData shape the post request sends, alongside
 * the server's systemTime string.
 */
package com.lannetix.ehu.servicestation.request.protocol.saleGive.activity.get;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.protocol.saleGive.activity.post.RequestData;

import java.util.List;

public class ActivityGetResult extends Result{

    public String systemTime;
    public List<RequestData> data;


}
