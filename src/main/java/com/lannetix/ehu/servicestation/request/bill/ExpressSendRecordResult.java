/*
 * Result type wrapping a list of ExpressSendRecord entries, exposed both as the public field and
 * through its getter.
 */
package com.lannetix.ehu.servicestation.request.bill;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.ExpressSendRecord;

import java.util.List;

public class ExpressSendRecordResult extends Result{
    public List<ExpressSendRecord> expressSendRecords;

    public List<ExpressSendRecord> getExpressSendRecords() {
        return expressSendRecords;
    }
}
