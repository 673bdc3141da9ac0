package com.lannetix.ehu.servicestation.request.login;

import com.lannetix.ehu.library.request.NResult;
import com.lannetix.ehu.servicestation.entry.mine.User;

import java.util.List;

/**
 * Login reply: the user in data, the names of the store's communities and the home notice.
 */
public class LoginResult extends NResult<User> {

    private List<String> cellNames;
    private String notice;

    public List<String> getCellNames() {
        return cellNames;
    }

    public String getNotice() {
        return notice;
    }
}
