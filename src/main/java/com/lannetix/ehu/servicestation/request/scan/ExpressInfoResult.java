package com.lannetix.ehu.servicestation.request.scan;

import com.lannetix.ehu.library.request.Result;

/**
 * The express company a waybill number belongs to; empty when unknown.
 */
public class ExpressInfoResult extends Result {

    private String expCommName;

    public String getExpCommName() {
        return expCommName;
    }
}
