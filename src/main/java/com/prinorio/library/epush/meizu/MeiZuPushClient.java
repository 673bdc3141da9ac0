/*
 * Drives the Meizu push SDK behind the IPushClient interface. initContext must run first: it keeps
 * the application context and reads the app id and key from the manifest meta-data. Every other
 * method passes those three values to PushManager. The alias and tag calls also fetch the device's
 * current push id on each call, so they use whatever id the SDK holds at that moment.
 */
package com.prinorio.library.epush.meizu;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.prinorio.library.epush.core.IPushClient;
import com.meizu.cloud.pushsdk.PushManager;

public class MeiZuPushClient implements IPushClient {
    private Context context;
    private String appId;
    private String appKey;
    @Override
    public void initContext(Context context) {
        // The application context is stored instead of the caller's, so a passed Activity is not
        // retained.
        this.context = context.getApplicationContext();
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            this.appId = metaData.getString("MZ_PUSH_APP_ID");
            this.appKey = metaData.getString("MZ_PUSH_APP_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void register() {
        PushManager.register(context, appId, appKey);
    }

    @Override
    public void unRegister() {
        PushManager.unRegister(context, appId, appKey);
    }

    @Override
    public void bindAlias(String alias) {
        String pushId = PushManager.getPushId(context);
        PushManager.subScribeAlias(context, appId, appKey, pushId, alias);
    }

    @Override
    public void unBindAlias(String alias) {
        String pushId = PushManager.getPushId(context);
        PushManager.unSubScribeAlias(context, appId, appKey, pushId, alias);
    }

    @Override
    public void addTag(String tag) {
        String pushId = PushManager.getPushId(context);
        PushManager.subScribeTags(context, appId, appKey, pushId, tag);
    }

    @Override
    public void remmoveTag(String tag) {
        String pushId = PushManager.getPushId(context);
        PushManager.unSubScribeTags(context, appId, appKey, pushId, tag);
    }
}
