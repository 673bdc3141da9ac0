/*
 * The reply to ReportLostRequest. It adds no fields to Result.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.lannetix.ehu.library.request.Result;

public class ReportLostResult extends Result {
}
