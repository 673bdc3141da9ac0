/*
 * Stand-in for the Meizu push SDK's PushManager. The device side of the push service: register
 * gives the app a push id (kept in SharedPreferences "mz_push") and broadcasts the register
 * feedback to the app's MzPushMessageReceivers; unRegister drops it and broadcasts that feedback;
 * alias and tags are recorded there too.
 */
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class PushManager {

    private static final String KEY_PUSH_ID = "push_id";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_TAGS = "tags";

    private PushManager() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("mz_push", Context.MODE_PRIVATE);
    }

    public static void register(Context context, String appId, String appKey) {
        String pushId = getPushId(context);
        if (pushId == null) {
            pushId = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString(KEY_PUSH_ID, pushId).apply();
        }
        context.sendBroadcast(new Intent(MzPushMessageReceiver.ACTION_REGISTER)
                .setPackage(context.getPackageName())
                .putExtra(MzPushMessageReceiver.EXTRA_PUSH_ID, pushId));
    }

    public static void unRegister(Context context, String appId, String appKey) {
        prefs(context).edit().clear().apply();
        context.sendBroadcast(new Intent(MzPushMessageReceiver.ACTION_UNREGISTER)
                .setPackage(context.getPackageName()));
    }

    /** The push id from register, or null before it. */
    public static String getPushId(Context context) {
        return prefs(context).getString(KEY_PUSH_ID, null);
    }

    public static void subScribeAlias(Context context, String appId, String appKey, String pushId, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
    }

    public static void unSubScribeAlias(Context context, String appId, String appKey, String pushId, String alias) {
        if (alias != null && alias.equals(prefs(context).getString(KEY_ALIAS, null))) {
            prefs(context).edit().remove(KEY_ALIAS).apply();
        }
    }

    public static void subScribeTags(Context context, String appId, String appKey, String pushId, String tags) {
        Set<String> all = new HashSet<>(prefs(context).getStringSet(KEY_TAGS, new HashSet<String>()));
        all.add(tags);
        prefs(context).edit().putStringSet(KEY_TAGS, all).apply();
    }

    public static void unSubScribeTags(Context context, String appId, String appKey, String pushId, String tags) {
        Set<String> all = new HashSet<>(prefs(context).getStringSet(KEY_TAGS, new HashSet<String>()));
        all.remove(tags);
        prefs(context).edit().putStringSet(KEY_TAGS, all).apply();
    }
}
