/*
 * Reply of an activity operation, carrying the activity id as an int.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid7.bargainPrice.specialActivityOper;

import com.lannetix.ehu.library.request.Result;

public class SpecialActivityOperResult extends Result {
    public int activityid;
}
