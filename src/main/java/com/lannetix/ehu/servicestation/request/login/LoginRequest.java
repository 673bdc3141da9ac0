/*
 * Builds the login request for endpoint "login1" from a phone and password, and on success
 * registers a push alias, completes the returned user data and caches it. The constructor fills
 * mRequestArgs, and onSuccess later reads the phone back from that same map, so the "phone" key
 * must stay set. parseNetworkResponse maps the reply body onto LoginResult through
 * parseSimpleResponse.
 */
package com.lannetix.ehu.servicestation.request.login;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;
import com.lannetix.ehu.servicestation.utils.Encryption;
import com.lannetix.ehu.servicestation.utils.RomUtils;
import com.elvishew.xlog.XLog;
import com.github.carecluse.superutil.SPUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public class LoginRequest extends PostJsonResultRequest<LoginResult> {

    public LoginRequest(String phone, String password,
                        Response.Listener<LoginResult> response, Response.ErrorListener errorListener) {
        super("login1", response, errorListener);

        mRequestArgs.put("phone", phone);
        // The password is not sent as typed: it is replaced by the value Encryption.getMd5Value
        // returns for it.
        mRequestArgs.put("password", Encryption.getMd5Value(password));
        // termtyp is always the fixed string "2"; deviceType is whatever RomUtils.getRomName
        // reports for the running device.
        mRequestArgs.put("termtyp", String.valueOf(2));
        mRequestArgs.put("deviceType", RomUtils.getRomName());
    }

    @Override
    protected Response<LoginResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, LoginResult.class);
    }

    @Override
    protected void onSuccess(LoginResult loginResult) {
        // loginResult.data is used without a check, so it must be present in a successful reply;
        // the push alias is derived from its token.
        String alias = StringUtil.getAliasFromToken(loginResult.data.getToken());
        initPush(alias);

        loginResult.data.setCellNames(loginResult.getCellNames());
        // The phone is taken from the request arguments, not the reply, and both it and the cell
        // names are set before the entry is cached, so UserCache receives the completed object.
        loginResult.data.setPhone(String.valueOf(mRequestArgs.get("phone")));

        //缓存用户信息
        UserCache.getInstance().setEntry(loginResult.data, true);
        // "home_notice" is overwritten on every successful login with this reply's notice.
        SPUtils.put("home_notice", loginResult.getNotice());
        MobclickAgent.onProfileSignIn(String.valueOf(loginResult.data.getGuid()));
    }

    /**
     * Registers the alias under the type "MCT_UID"; the callback only logs the outcome, so a
     * failed alias does not affect the login result.
     */
    private void initPush(String alias) {
        PushAgent.getInstance(BaseApplication.getInstance()).setAlias(alias, "MCT_UID", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                XLog.i("Umeng setAlias onMessage() called with: isSuccess = [" + isSuccess + "], message = [" + message + "]");
            }
        });
    }
}
