/*
 * Empty subclass of Result; the reply to ResendAllPostRequest has only the base fields.
 */
package com.lannetix.ehu.servicestation.request.protocol.express.resend.all;

import com.lannetix.ehu.library.request.Result;

public class ResendAllPostResult extends Result {
}
