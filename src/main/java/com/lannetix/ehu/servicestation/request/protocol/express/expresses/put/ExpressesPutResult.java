/*
 * Empty subclass of Result, so a PUT reply has only the base fields.
 */
package com.lannetix.ehu.servicestation.request.protocol.express.expresses.put;

import com.lannetix.ehu.library.request.Result;

public class ExpressesPutResult extends Result {
}
