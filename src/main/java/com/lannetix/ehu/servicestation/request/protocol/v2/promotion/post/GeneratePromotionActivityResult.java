/*
 * The reply shared by the promotion requests: the base Result plus a DataBean payload and the
 * server time as text.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post;

import com.lannetix.ehu.library.request.Result;

import java.io.Serializable;

public class GeneratePromotionActivityResult extends Result implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    private String systemTime;

    public String getSystemTime() {
        return systemTime;
    }
}
