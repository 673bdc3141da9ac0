/*
 * Reply for sub-account operations: the base Result fields plus the sub-account entries under
 * merchantUserResponses.
 */
package com.lannetix.ehu.servicestation.request.login;

import com.lannetix.ehu.library.request.Result;

import java.util.List;

public class SubAccountResult extends Result {
    private List<SubAccountInfo> merchantUserResponses;

    public List<SubAccountInfo> getMerchantUserResponses() {
        return merchantUserResponses;
    }
}
