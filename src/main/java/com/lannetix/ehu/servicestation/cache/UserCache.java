/*
 * Holds the logged-in account as a single persisted entry and answers login and franchise checks
 * from it. Saving the account also derives a ChatUser from its shop and chat fields and installs
 * it as ChatUserCache's login user.
 */
package com.lannetix.ehu.servicestation.cache;

import android.text.TextUtils;

import com.lannetix.ehu.library.app.BaseEntryCache;
import com.lannetix.ehu.servicestation.entry.ChatUser;
import com.lannetix.ehu.servicestation.entry.mine.User;

public class UserCache extends BaseEntryCache<User> {

    private static UserCache instance;

    /**
     * Each call replaces the shared instance with a new one; getInstance returns null until this
     * has run.
     */
    public static UserCache newInstance() {
        instance = new UserCache();
        return instance;
    }

    @Override
    protected Class<User> getThisClass() {
        return User.class;
    }

    public static UserCache getInstance() {
        return instance;
    }

    /**
     * Logged in means a non-zero guid and a non-empty token.
     */
    public boolean isLogin() {
        return getEntry().getGuid() != 0 && !TextUtils.isEmpty(getEntry().getToken());
    }

    /**
     * True only when the merchant type is 2.
     */
    public boolean isFranchisee() {
        return getEntry().getMctType() == 2;
    }


    /**
     * Persists the account through the base class, then mirrors it into a ChatUser and hands it to
     * ChatUserCache.setLoginUser, which also stores it there. The ChatUser takes the shop name as
     * nickname, the shop avatar, the phone as text, the guid and the chat name.
     */
    @Override
    public void saveEntry() {
        super.saveEntry();
        ChatUser user = new ChatUser();
        user.setNickName(mEntry.getShopName());
        user.setChatUserName(mEntry.getChatUserName());
        user.setPhone(String.valueOf(mEntry.getPhone()));
        Long password;
        // A missing or non-numeric chat password counts as 0, which the formula below turns into
        // -8080.
        try {
            password = Long.parseLong(mEntry.getChatPassword());
        } catch (Exception e) {
            password = 0L;
        }
        password = password / 2 - 8080;
        user.setChatPassword(String.valueOf(password));
        user.setAvatar(mEntry.getShopAvatar());
        user.setGuid(mEntry.getGuid());
        ChatUserCache.getInstance().setLoginUser(user);
    }
}
