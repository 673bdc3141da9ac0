/*
 * Result type carrying a list of ExpressCallPickUp entries in expressSends, which is private and
 * can be read only through its getter.
 */
package com.lannetix.ehu.servicestation.request.bill;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.ExpressCallPickUp;

import java.util.List;

public class ExpressSendResult extends Result {

    private List<ExpressCallPickUp> expressSends;

    public List<ExpressCallPickUp> getExpressSends() {
        return expressSends;
    }
}
