/*
 * Reply model that adds a list of ChatUser entries, in data, to the fields of Result.
 */
package com.lannetix.ehu.servicestation.request.im;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.ChatUser;

import java.util.List;

public class UserNewChatResult extends Result {
    public List<ChatUser> data;
}
