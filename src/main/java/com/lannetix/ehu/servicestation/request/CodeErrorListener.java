/*
 * Handles the logged-out case signalled through the shared error listener. It removes the push
 * alias derived from the cached token, clears the user cache, and opens the login screen with an
 * isLogin extra. The alias is read from the cache before clearCache runs.
 */
package com.lannetix.ehu.servicestation.request;

import android.content.Context;
import android.content.Intent;

import com.lannetix.ehu.library.request.BaseCodeErrorListener;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.main.login.LoginActivity;
import com.elvishew.xlog.XLog;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public class CodeErrorListener extends BaseCodeErrorListener{
    public CodeErrorListener() {
        super();
    }

    public CodeErrorListener(Context context) {
        super(context);
    }

    @Override
    public void unLogin() {
        //删除推送别名
        PushAgent pushAgent = PushAgent.getInstance(BaseApplication.getInstance());
        // The alias comes from the token in the current cache entry, so this call must stay ahead
        // of clearCache below. The callback only logs the outcome.
        pushAgent.deleteAlias(StringUtil.getAliasFromToken(UserCache.getInstance().getEntry().getToken()), "MCT_UID", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                XLog.i("Umeng deleteAlias onMessage() called with: isSuccess = [" + isSuccess + "], message = [" + message + "]");
            }
        });

        Intent intent = new Intent(getContext(), LoginActivity.class);
        // An activity started from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK,
        // and getContext() may be such a context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        UserCache.getInstance().clearCache();
        intent.putExtra("isLogin", true);
        getContext().startActivity(intent);
    }
}
