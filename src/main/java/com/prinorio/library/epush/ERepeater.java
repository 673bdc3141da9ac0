package com.prinorio.library.epush;

import android.content.Context;
import android.text.TextUtils;

import com.github.carecluse.superutil.SPUtils;
import com.lannetix.ehu.library.eventbus.NoticeAction;
import com.lannetix.ehu.servicestation.app.BaseApplication;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Hands what any push channel delivers to the app, the way the app's own Umeng handlers do: a
 * message or an arrived notification goes to BaseApplication.handlePushMsg with its custom JSON;
 * a clicked notification's custom JSON is kept under "custom" and posted as a NoticeAction.
 */
public class ERepeater {

    public static void transmitMessage(Context context, String message, String platformExtra, Map<String, String> extra) {
        BaseApplication.getInstance().handlePushMsg(message);
    }

    public static void transmitNotification(Context context, int notifyId, String title, String content,
                                            String custom, Map<String, String> extra) {
        BaseApplication.getInstance().handlePushMsg(custom);
    }

    public static void transmitNotificationClick(Context context, int notifyId, String title, String content,
                                                 String custom, Map<String, String> extra) {
        if (!TextUtils.isEmpty(custom)) {
            SPUtils.put("custom", custom);
            EventBus.getDefault().post(new NoticeAction(custom));
        }
    }
}
