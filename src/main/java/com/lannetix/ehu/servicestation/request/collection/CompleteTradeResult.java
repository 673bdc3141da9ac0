/*
 * Result subtype that adds no fields, so the listener gets only what Result itself holds.
 */
package com.lannetix.ehu.servicestation.request.collection;

import com.lannetix.ehu.library.request.Result;

public class CompleteTradeResult extends Result {
}
