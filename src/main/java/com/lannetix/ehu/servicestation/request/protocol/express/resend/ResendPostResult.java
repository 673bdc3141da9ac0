/*
 * Empty subclass of Result; a resend reply adds no fields of its own.
 */
package com.lannetix.ehu.servicestation.request.protocol.express.resend;

import com.lannetix.ehu.library.request.Result;

public class ResendPostResult extends Result {
}
