package com.lannetix.ehu.servicestation.entry.mine;

import com.lannetix.ehu.library.request.NResult;

import java.util.List;

/**
 * A suggestion of the user. The reply of the request for the user's own suggestions has the same
 * shape, with the suggestions in data.
 */
public class SuggestionList extends NResult<List<SuggestionList>> {

    public String content;
    public String createTime;
}
