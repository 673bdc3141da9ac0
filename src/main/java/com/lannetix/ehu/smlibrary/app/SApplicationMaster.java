/*
 * Application-wide singleton that must be created once from the Application via createInstance;
 * until then getInstance returns null. Construction stores the Application and initializes
 * logging, HTTP, the xUtils framework and the database helper. It also starts AlertServer and
 * opens the private "COMMON" preferences file that the preference helpers and push checks read. It
 * keeps a list of live activities, fed by SBaseActivity and DialogActivity, so finishAll can close
 * them, plus the last back-press time used by SBaseActivity.toastBack.
 */
package com.lannetix.ehu.smlibrary.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import com.lannetix.ehu.smlibrary.api.AsyncHttp;
import com.lannetix.ehu.smlibrary.api.DbUtil;
import com.lannetix.ehu.smlibrary.eventbus.NoticeAction;
import com.lannetix.ehu.smlibrary.utils.MLog;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

public class SApplicationMaster {
    private static Application application;
    public static String MCT_UID="MCT_UID";
    private static SApplicationMaster instance;
    /**
     * Read only once, in initApis, so it must be set before createInstance to take effect.
     */
    public static boolean DEBUG = false;//初始默认值
    /**
     * Zero until init runs, so dpToPx returns 0 for every input before then.
     */
    private static float DENSITY = 0.0f;
    /**
     * Not assigned in this class; checkPushAction posts nothing while it is null.
     */
    protected static EventBus DEFAULT_BUS;//事件派遣统一管理
    private SharedPreferences sharedPreferences;
    public long backTime;
    public HashMap<String,Object> shortData;

    /**
     * Sets instance before init, so getInstance already returns this object while initialization
     * runs.
     */
    protected  SApplicationMaster(Application application) {
        SApplicationMaster.application = application;
        instance = this;
        init();
    }

    /**
     * Later calls are ignored, so the first Application passed is the one kept.
     */
    public static synchronized void createInstance(Application application) {
        if (instance == null) instance = new SApplicationMaster(application);
    }

    public static SApplicationMaster getInstance() {
        return instance;
    }

    public static Application getApplication() {
        return application;
    }

    private void init() {
        initApis();
        DENSITY = getResources().getDisplayMetrics().density;
    }

    private void initApis() {
        MLog.isDebug(DEBUG);
        AsyncHttp.setContext(application);
        x.Ext.init(application);
        x.Ext.setDebug(DEBUG); // 是否输出debug日志
        DbUtil.getInstance();
        // The start is asynchronous: AlertServer's static show methods work only after the
        // service's onCreate has run.
        application.startService(new Intent(application, AlertServer.class));

        sharedPreferences = getSharedPreferences("COMMON", Context.MODE_PRIVATE);
        shortData = new HashMap<>();
    }

    /**
     * The cast truncates: with density 2.75, 10 dp gives 27 px, not 28.
     */
    public int dpToPx(int dp) {
        return (int) (dp * DENSITY);
    }

    /**
     * Returns true if a "custom" push payload was pending; removes only that key from the COMMON
     * file.
     */
    public boolean pushActionOver(){
        // Unlike checkPushAction, this consumes the stored payload, so a second call returns
        // false.
        boolean needWait=false;
        String custom = sharedPreferences.getString("custom", "");
        if (!TextUtils.isEmpty(custom)) {
            sharedPreferences.edit().remove("custom").commit();
            needWait = true;
        }
        return needWait;
    }

    /**
     * Reads but does not remove the payload, so each call posts the same NoticeAction again until
     * pushActionOver clears it.
     */
    public void checkPushAction(){
        String custom = sharedPreferences.getString("custom", "");
        if (!TextUtils.isEmpty(custom)&&DEFAULT_BUS!=null) {
            DEFAULT_BUS.post(new NoticeAction(custom));
        }
    }

    public SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    /**
     * commit writes synchronously on the calling thread; the other save helper does the same.
     */
    public void preferencesSave(String key, String value) {
        sharedPreferences.edit().putString(key, value).commit();
    }

    public String preferencesGet(String key, String nullValue) {
        return sharedPreferences.getString(key, nullValue);
    }

    public void preferencesSaveInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).commit();
    }

    public int preferencesGetInt(String key, int nullValue) {
        return sharedPreferences.getInt(key, nullValue);
    }

    /**
     * Activities are added when created and removed in their own onDestroy; finishing them does
     * not remove them.
     */
    private ArrayList<Activity> openActivities=new ArrayList<>();
    public void openActivity(Activity activity){
        openActivities.add(activity);
    }
    public void closeActivity(Activity activity){
        openActivities.remove(activity);
    }
    /**
     * Any exception ends the loop early and is ignored, so activities later in the list may stay
     * open.
     */
    public void finishAll(){
        try{
            for(Activity activity:openActivities){
                if(!activity.isFinishing()){
                    activity.finish();
                }
            }
        }catch (Exception e){

        }

    }

    public SharedPreferences getSharedPreferences(String name, int mode) {
        return application.getSharedPreferences(name, mode);
    }

    public Resources getResources() {
        return application.getResources();
    }
}
