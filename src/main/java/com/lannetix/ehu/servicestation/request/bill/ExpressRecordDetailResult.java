/*
 * Parsed reply of ExpressRecordDetailsRequest, with the single ExpressSendRecord reachable through
 * both the public field and the getter.
 */
package com.lannetix.ehu.servicestation.request.bill;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.ExpressSendRecord;

public class ExpressRecordDetailResult extends Result {
    public ExpressSendRecord expressSendRecord;

    public ExpressSendRecord getExpressSendRecord() {
        return expressSendRecord;
    }
}
