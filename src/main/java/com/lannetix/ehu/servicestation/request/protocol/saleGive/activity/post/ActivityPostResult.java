/*
 * Adds no fields, so it carries only what Result holds.
 */
package com.lannetix.ehu.servicestation.request.protocol.saleGive.activity.post;

import com.lannetix.ehu.library.request.Result;

public class ActivityPostResult extends Result{
}
