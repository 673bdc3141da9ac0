/*
 * Holds the notices list parsed from the notice request's reply. There is no setter, only a
 * getter.
 */
package com.lannetix.ehu.servicestation.request;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.Notice;

import java.util.List;

public class NoticeResult extends Result {
    private List<Notice> notices;

    public List<Notice> getNotices() {
        return notices;
    }
}
