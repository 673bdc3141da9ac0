/*
 * Keeps the chat contacts as a persisted singleton list and tracks the logged-in chat user.
 * Lookups by chat name, guid or store id scan the cached list first. A hit is returned and also
 * handed to the callback at once, while a miss returns null and sends a GetChatInfoRequest whose
 * answer arrives later through the same DataResponse. saveOrderUser fills the list from order
 * data. The login user comes from the database row matching the current UserCache guid, or is
 * rebuilt through UserCache.saveEntry, which calls back into setLoginUser.
 */
package com.lannetix.ehu.servicestation.cache;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.api.AsyncHttp;
import com.lannetix.ehu.library.app.BaseListCache;
import com.lannetix.ehu.servicestation.entry.ChatUser;
import com.lannetix.ehu.servicestation.entry.mine.User;
import com.lannetix.ehu.servicestation.main.order.OrderList;
import com.lannetix.ehu.servicestation.request.im.GetChatInfoRequest;
import com.lannetix.ehu.servicestation.request.im.UserNewChatResult;
import com.elvishew.xlog.XLog;

import java.util.List;

public class ChatUserCache extends BaseListCache<ChatUser> {

    private static ChatUserCache instance;

    private ChatUserCache() {
    }

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls share one object.
     */
    public static synchronized ChatUserCache getInstance() {
        if (instance == null) {
            instance = new ChatUserCache();
        }
        return instance;
    }

    /**
     * Current chat identity, treated as unset while null or while its chat user name is empty.
     */
    private ChatUser loginUser;

    public ChatUser getLoginUser() {
        if (loginUser == null || TextUtils.isEmpty(loginUser.getChatUserName())) {
            loginUser = new ChatUser();
            User user = UserCache.getInstance().getEntry();
            // Not logged in (the same test as UserCache.isLogin): return the fresh empty ChatUser
            // without touching the database.
            if (user.getGuid() == 0 || TextUtils.isEmpty(user.getToken())) {
                return loginUser;
            }
            try {
                ChatUser db_user = dbUtil.getDbManager().selector(ChatUser.class).where("cId", "=",
                        user.getGuid()).findFirst();
                if (db_user != null) {
                    loginUser = db_user;
                } else {
                    // No stored row: saveEntry builds a ChatUser from the account and passes it to
                    // setLoginUser, which reassigns loginUser, so the return below yields that
                    // rebuilt user.
                    UserCache.getInstance().saveEntry();
                }
            } catch (Exception e) {
                // On a query error loginUser stays the empty ChatUser created above.
                XLog.e("select by id error:" + e.getMessage());
            }
        }
        return loginUser;
    }

    public void setLoginUser(ChatUser loginUser) {
        this.loginUser = loginUser;
        // Also moves the entry to the end of the cached list and saves it to the database.
        addToCacheList(loginUser);
    }

    /**
     * Chooses one key in priority order: a non-empty chat name, then cId > 0, then mId > 0. For
     * example ("", 0, 5, cb) goes to getStoreUser(5, cb), and ("", 0, 0, cb) returns null without
     * any callback.
     */
    @SuppressWarnings("unchecked")
    public ChatUser getUser(String cUserName, int cId, int mId, DataResponse dataResponse) {
        if (!TextUtils.isEmpty(cUserName)) {
            return getUser(cUserName, dataResponse);
        } else if (cId > 0) {
            return getUser(cId, dataResponse);
        } else if (mId > 0) {
            return getStoreUser(mId, dataResponse);
        } else {
            return null;
        }
    }

    public ChatUser getUser(String cUserName) {
        return getUser(cUserName,null);
    }

    @SuppressWarnings("unchecked")
    public ChatUser getUser(String cUserName, DataResponse dataResponse) {
        getList();
        for (ChatUser user : mList) {
            if (cUserName.equals(user.getChatUserName())) {
                return onSuccess(user, dataResponse);
            }
        }
        // Cache miss: the caller gets null here, and the result is only delivered later to
        // dataResponse.
        requestChatUser(cUserName, null, null, dataResponse);
        return null;
    }

    public ChatUser getUser(int cId) {
        return getUser(cId,null);
    }

    public ChatUser getUser(int cId, DataResponse dataResponse) {
        getList();
        for (ChatUser user : mList) {
            if (cId == user.getGuid()) {
                return onSuccess(user, dataResponse);
            }
        }
        // A non-positive cId is sent as null rather than as its digits.
        requestChatUser(null, cId <= 0 ? null : String.valueOf(cId), null, dataResponse);
        return null;
    }

    public ChatUser getStoreUser(int mId, DataResponse dataResponse) {
        getList();
        for (ChatUser user : mList) {
            // Store users match on their smiid text, so mId is compared as a string.
            if (String.valueOf(mId).equals(user.getSmiid())) {
                return onSuccess(user, dataResponse);
            }
        }
        requestChatUser(null, null, String.valueOf(mId), dataResponse);
        return null;
    }

    /**
     * Signals success before passing the user, the same order requestChatUser uses for network
     * results.
     */
    private ChatUser onSuccess(ChatUser user, DataResponse dataResponse) {
        if (dataResponse != null) {
            dataResponse.onSuccess();
            dataResponse.onResponse(user);
        }
        return user;
    }

    public void saveOrderUser(List<OrderList> orderList) {
        if (orderList == null) {
            return;
        }
        getList();
        for (int i = 0; i < orderList.size(); i++) {
            OrderList order = orderList.get(i);
            ChatUser user = null;
            int j = 0;
            // Linear search by guid; break leaves j below the size, so j == size afterwards means
            // no match.
            for (; j < mList.size(); j++) {
                if (mList.get(j).getGuid() == order.guid) {
                    user = mList.get(j);
                    break;
                }
            }
            if (j == mList.size()) {
                // New users are appended, so a later order with the same guid in this batch
                // updates this entry instead of adding another.
                user = new ChatUser(order.hxUserName);
                mList.add(user);
            }
            // Whether found or new, the user's guid, avatar, nickname and phone are overwritten
            // from the order.
            user.setGuid(order.guid);
            user.setAvatar(order.avatar);
            user.setNickName(order.nickName);
            user.setPhone(order.linknamePhone);
        }
        // One save for the whole batch, after all updates.
        saveList();
    }

    public void requestChatUser(String cUserName, String cId, String mId, DataResponse dataResponse) {
        AsyncHttp.getInstance().addRequest(new GetChatInfoRequest(cUserName, cId, mId, new Response.Listener<UserNewChatResult>() {
            @Override
            public void onResponse(UserNewChatResult response) {
                // With no callback the reply is dropped, and nothing is stored in the cache.
                if (dataResponse == null) {
                    return;
                }
                // Only the first returned user is used; a null or empty data list is reported to
                // the caller as an error message.
                if (response.data != null && !response.data.isEmpty()) {
                    dataResponse.onSuccess();
                    dataResponse.onResponse(response.data.get(0));
                } else {
                    dataResponse.onError("用户未开通聊天服务");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dataResponse == null) {
                    return;
                }
                dataResponse.onError("请求聊天信息失败");
            }
        }));
    }

    @Override
    protected Class<ChatUser> getThisClass() {
        return ChatUser.class;
    }

    @Override
    public void addToCacheList(ChatUser entry) {
        if (entry == null) {
            return;
        }
        // Removing an equal entry first replaces the old instance and moves it to the end instead
        // of keeping a duplicate.
        if (mList.contains(entry)) {
            mList.remove(entry);
        }
        mList.add(entry);
        dbUtil.saveOrUpdate(entry);
    }
}
