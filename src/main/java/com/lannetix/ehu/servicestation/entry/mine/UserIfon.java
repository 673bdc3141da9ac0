package com.lannetix.ehu.servicestation.entry.mine;

import com.lannetix.ehu.library.request.Result;

/**
 * Reply of the request for the user's own information; no caller reads more than the result
 * code.
 */
public class UserIfon extends Result {
}
