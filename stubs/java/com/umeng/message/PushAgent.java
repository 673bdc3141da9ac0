// Stand-in for Umeng push: no push service can be reached here; messages are handed in through
// the handlers the app sets, as the service would deliver them (see deliver / click).
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();
    public final Map<String, String> aliases = new HashMap<>();

    private PushAgent(Context context) { this.context = context.getApplicationContext(); }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new PushAgent(context);
        return instance;
    }

    public void setNoDisturbMode(int startHour, int startMinute, int endHour, int endMinute) { }
    public void setMuteDurationSeconds(int seconds) { }
    public void setDisplayNotificationNumber(int number) { }
    public void setNotificationPlaySound(int mode) { }
    public void setNotificationPlayLights(int mode) { }
    public void setNotificationPlayVibrate(int mode) { }
    public void onAppStart() { }

    public void setMessageHandler(UmengMessageHandler handler) { messageHandler = handler; }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) { clickHandler = handler; }

    /** No push server is reachable, so registration reports a failure, later, as the SDK does. */
    public void register(IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("-1", "push service unavailable"));
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        aliases.put(type, alias);
        callBack.onMessage(true, alias);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        boolean had = alias != null && alias.equals(aliases.remove(type));
        callBack.onMessage(had, alias);
    }

    /** A message arriving from the push service: a notification message, or a custom one. */
    public void deliver(UMessage msg, boolean notification) {
        if (notification) messageHandler.dealWithNotificationMessage(context, msg);
        else messageHandler.dealWithCustomMessage(context, msg);
    }

    /** The user tapping the notification of a message. */
    public void click(UMessage msg) {
        clickHandler.dealWithCustomAction(context, msg);
    }
}
