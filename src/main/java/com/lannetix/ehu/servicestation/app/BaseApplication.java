/*
 * Sets up each app process. onCreate uses the process name to decide which setup runs. Push
 * channels and their handlers are registered in every process. The main process also starts
 * logging, crash reporting, HTTP, the database, the alert service, caches, the default EventBus,
 * the X5 web engine and a hot-patch query. Push payloads go from the Umeng handlers into
 * handlePushMsg, which reads a JSON type and turns it into EventBus events or cache updates. A
 * tapped notification's payload is kept in shared preferences under "custom" so a screen can
 * replay it with checkPushAction and clear it with pushActionOver.
 */
package com.lannetix.ehu.servicestation.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.lannetix.ehu.library.api.AsyncHttp;
import com.lannetix.ehu.library.api.DbUtil;
import com.lannetix.ehu.library.app.AlertServer;
import com.lannetix.ehu.library.eventbus.NoticeAction;
import com.lannetix.ehu.servicestation.MyEventIndex;
import com.lannetix.ehu.servicestation.cache.StockCautionCache;
import com.lannetix.ehu.servicestation.cache.StoreNoticeCache;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.entry.event.ConfirmReceiptEvent;
import com.lannetix.ehu.servicestation.entry.event.NewOrderEvent;
import com.lannetix.ehu.servicestation.entry.event.PaySuccessEvent;
import com.lannetix.ehu.servicestation.entry.event.SoonToExpireEvent;
import com.lannetix.ehu.servicestation.entry.event.StoreNoticeEvent;
import com.lannetix.ehu.servicestation.utils.NotificationHelper;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.Flattener;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;
import com.github.carecluse.superutil.SPUtils;
import com.github.carecluse.superutil.SuperUtils;
import com.github.carecluse.superutil.TimeUtils;
import com.taobao.sophix.SophixManager;
import com.tencent.bugly.Bugly;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

public class BaseApplication extends Application{

    /**
     * Assigned in onCreate; getInstance returns null until then.
     */
    private static BaseApplication instance;
    public static BaseApplication getInstance(){
        return instance;
    }

    /**
     * In the main process this is the bus installed in singleInit with MyEventIndex.
     */
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    /**
     * Thin wrappers over SPUtils shared preferences, so values persist across launches.
     */
    public int preferencesGetInt(String key, int defValue) {
        return SPUtils.getInt(key, defValue);
    }

    public void preferencesSaveInt(String key, int value) {
        SPUtils.put(key, value);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: getCurrentProcessName and singleInit reach the application through
        // getInstance and instance.
        instance = this;

        boolean initStarted = false;
        try {
            String processName = getCurrentProcessName();
            initStarted = true;
            // Three paths: the named main process gets push plus singleInit, any other named
            // process gets push only, and a process not found in the running list (null name) gets
            // both through initApis.
            if(!TextUtils.isEmpty(processName)){
                //所有进程加载推送
                initFull();

                //主进程加载
                if("com.lannetix.ehu.servicestation".equals(processName)){
                    singleInit();
                }
            }else {
                initApis();
            }
        }catch (Exception e){
            // Only a failure before any init step started runs both init steps here; later
            // failures are not rerun.
            if(!initStarted){
                initApis();
            }
        }
    }

    /**
     * Same order as the main-process path: push registration first, then the single-process setup.
     */
    private void initApis(){
        initFull();
        singleInit();
    }

    /**
     * 单个进程的初始化
     */
    private void singleInit(){
        SuperUtils.init(this);

        initLog();

        Bugly.init(this,"YOUR_BUGLY_APP_ID",false);

        // HTTP, xUtils (debug off) and the database singleton are all created here, so they exist
        // only in processes that run singleInit.
        AsyncHttp.setContext(BaseApplication.instance);

        x.Ext.init(BaseApplication.instance);
        x.Ext.setDebug(false);

        DbUtil.getInstance();

        //定时器
        BaseApplication.getInstance().startService(new Intent(this, AlertServer.class));

        // Created only here, so shortData stays null in processes that skip singleInit.
        shortData = new HashMap<>();

        UserCache.newInstance();
        // Must precede the EventBus builder, which reads CTTool.debug; with debug false,
        // subscriber exceptions are not rethrown.
        CTTool.init(this, handler,false);

        // installDefaultEventBus fails if a default bus already exists, so no
        // EventBus.getDefault() call may run earlier in this process; the push handlers registered
        // before it call getDefault only when a message arrives.
        EventBus.builder()
                .addIndex(new MyEventIndex())
                .throwSubscriberException(CTTool.debug)
                .installDefaultEventBus();

        QbSdk.initX5Environment(this, null);

        // The patch query runs last, after every other service is up.
        queryPath();
    }

    private void initFull(){
        //初始化push服务
        initPush();
    }

    //获取当前进程名
    private String getCurrentProcessName() {
        // Finds this process by matching its pid against the running-process list; returns null
        // when no entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) BaseApplication.getInstance()
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    //查询热修复补丁
    private void queryPath(){
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    //初始化日志
    private void initLog() {
        // Logs go both to logcat and to files under ServiceStation/ on external storage, at every
        // level, with thread info, a two-frame stack and borders.
        XLog.init( new LogConfiguration.Builder()
                .logLevel(LogLevel.ALL)                                // 指定日志级别，低于该级别的日志将不会被打印
                .tag("ServiceStation")                                         // 指定 TAG
                .t()                                                   // 允许打印线程信息
                .st(2)                                                 // 允许打印深度为2的调用栈信息
                .b()                                                   // 允许打印日志边框

                .build(), new AndroidPrinter(),                             // 添加 XLog 默认的打印器
                new FilePrinter                                     // 添加自定义的打印器：文件打印器，并指定日志文件保存目录
                .Builder(Environment.getExternalStorageDirectory().getPath() + "/ServiceStation/")
                .fileNameGenerator(new DateFileNameGenerator() {            // 指定日志文件名生成器
                    @Override
                    public String generateFileName(int logLevel, long timestamp) {
                        // 指定日志文件名为当前日期，这样日志将会以日期作为文件名，进行后续的清理工作。
                        final ThreadLocal<SimpleDateFormat> mLocalDateFormat;
                        // A new ThreadLocal is built on each call, so each call formats with its
                        // own SimpleDateFormat.
                        mLocalDateFormat = new ThreadLocal<SimpleDateFormat>() {
                            @Override
                            protected SimpleDateFormat initialValue() {
                                return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            }
                        };

                        SimpleDateFormat dateFormat = mLocalDateFormat.get();
                        dateFormat.setTimeZone(TimeZone.getDefault());
                        // Gives one file per local calendar day, named by the yyyy-MM-dd pattern
                        // plus ".log"; all entries from the same day share that file.
                        return dateFormat.format(new Date(timestamp)) + ".log";
                    }
                })
                .backupStrategy(new FileSizeBackupStrategy(1024 * 1024*2))  // 指定日志文件备份策略
                .logFlattener(new Flattener() {                             // 指定日志平铺器
                    @Override
                    public CharSequence flatten(int logLevel, String tag, String message) {
                        // Each file line is "time|level|tag|message"; an info entry reads like
                        // "<HH:mm:ss.SSS time>|I|ServiceStation|text".
                        return TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS")
                                + "|" + LogLevel.getShortLevelName(logLevel)
                                + "|" + tag + "|" + message;
                    }
                })
                .build()
        );
    }

    //初始化push
    private void initPush(){
        // Umeng is configured with its app key, the "Umeng" channel, phone device type and message
        // secret before PushAgent is set up.
        UMConfigure.init(this,
                "YOUR_UMENG_APP_KEY",//Appkey
                "Umeng",//channel
                UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_MESSAGE_SECRET");//Message Secret

        PushAgent mPushAgent = PushAgent.getInstance(this);
        // The do-not-disturb window starts and ends at 0:00, and mute duration, notification
        // count, sound, lights and vibrate are all set to 0.
        mPushAgent.setNoDisturbMode(0, 0, 0, 0);
        mPushAgent.setMuteDurationSeconds(0);
        mPushAgent.setDisplayNotificationNumber(0);
        mPushAgent.setNotificationPlaySound(0);
        mPushAgent.setNotificationPlayLights(0);
        mPushAgent.setNotificationPlayVibrate(0);

        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // Empty payloads are ignored. The payload is saved before it is posted, so a
                // screen opened by launchApp can still pick it up through checkPushAction after
                // the post has passed.
                if(!TextUtils.isEmpty(msg.custom)) {
                    //处于后台的时候加载一下界面
                    launchApp(BaseApplication.instance, msg);
                    //保存参数,使自己的推送通道生效
                    SPUtils.put("custom", msg.custom);

                    //处于界面的时候直接通知
                    EventBus.getDefault().post(new NoticeAction(msg.custom));
                }
            }
        });


        mPushAgent.setMessageHandler(new UmengMessageHandler(){
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                //调用super，从通知中取出自定义参数
                super.dealWithNotificationMessage(context, uMessage);
                handlePushMsg(uMessage.custom);
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                //只有特定的build_id才使用自定。
                if (msg.builder_id != 1) {
                    return super.getNotification(context,msg);
                }
                NotificationHelper notificationHelper = new NotificationHelper(BaseApplication.getInstance());
                return notificationHelper.getNotification(msg.title, msg.text).build();
            }
        });

        // The register callbacks only log the device token or the error.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                XLog.i( "Umeng device token: " + deviceToken);
            }

            @Override
            public void onFailure(String errorCode, String errorDes) {
                XLog.i ("Umeng register failed: " + errorCode
                        + "\n" + errorDes);
            }
        });

        //华为通道注册
        HuaWeiRegister.register(this);

        //小米push
        String XMID = "YOUR_XIAOMI_APP_ID";
        String XMKEY = "YOUR_XIAOMI_APP_KEY";
        MiPushRegistar.register(this, XMID, XMKEY);

        //魅族push
        MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
    }

    //处理推送消息
    public void handlePushMsg(String custom) {
        // A null or empty payload returns at once, without logging.
        if(TextUtils.isEmpty(custom))return;
        String msg = "处理消息通知失败";
        try {
            JSONObject json = new JSONObject(custom);
            // A missing or non-integer "type" throws JSONException, which is logged with the
            // message below.
            int type = json.getInt("type");
            // 1：新订单产生
            if(type == 1||type==9){
                EventBus.getDefault().post(new NewOrderEvent(custom));
                // 2：仓库备货完成，还需要确认收货
            }else if (type == 2){
                EventBus.getDefault().post(new ConfirmReceiptEvent(custom));
                // 4：支付完成
            }else if (type == 4){
                EventBus.getDefault().post(new PaySuccessEvent(custom));
                // 5：当前门店下的商品库存不足预警
            }else if (type == 5){
                //goodsId  :  1,2,3
                String goodsId = json.getString("goodsId");
                if(!TextUtils.isEmpty(goodsId)){
                    // "1,2,3" becomes {1,2,3}. A blank or non-numeric piece throws
                    // NumberFormatException, which is only logged.
                    String[] strIds = goodsId.split(",");
                    int[] intIds = new int[strIds.length];
                    for(int i = 0;i<strIds.length;i++){
                        intIds[i] = Integer.parseInt(strIds[i]);
                    }
                    StockCautionCache.getInstance().addToList(intIds);
                }
                // 6：商品过期提醒
            }else if (type == 6){
                // The flag is stored as well as posted, so the warning outlives the event.
                SPUtils.put("soonToExpire",1);
                EventBus.getDefault().post(new SoonToExpireEvent(true));

            //7.门店声明提醒推送
            }else if (type == 7){
                // For {"type":7,"mnId":12}, id 12 is added to the notice cache; mnId 0 instead
                // posts the cache's current count.
                int mnId = json.getInt("mnId");
                if(mnId!=0){
                    StoreNoticeCache.getInstance().addToList(mnId);
                }else {
                    EventBus.getDefault().post(new StoreNoticeEvent(StoreNoticeCache.getInstance().count()));
                }
            }
        } catch (JSONException | NumberFormatException e) {
            XLog.e(msg + "：" +e.getMessage());
        }
    }

    // 处理是否需要处理离线推送
    public boolean pushActionOver(){
        // Consumes the saved payload: the first call returns true and removes it, and later calls
        // return false until a new tap saves one.
        String custom = SPUtils.getString("custom", "");
        if(!TextUtils.isEmpty(custom)){
            SPUtils.remove("custom");
            return true;
        }
        return false;
    }
    //检测下是否需要处理离线推送
    public void checkPushAction(){
        // The payload is not removed, so each call reposts the same payload until pushActionOver
        // clears it.
        String custom = SPUtils.getString("custom", "");
        if(!TextUtils.isEmpty(custom)){
            //处于界面的时候直接通知
            EventBus.getDefault().post(new NoticeAction(custom));
        }
    }

    //打开的activity
    private ArrayList<Activity> openActivities = new ArrayList<>();
    //保存activity
    public void openActivity(Activity activity){
        openActivities.add(activity);
    }
    //删除关闭的activity
    public void closeActivity(Activity activity){
        openActivities.remove(activity);
    }
    //关闭所有界面
    public void finishAll(){
        try {
            // Activities already finishing are skipped. The list is not cleared here, so entries
            // leave it only through closeActivity; any exception ends the loop silently.
            for(Activity activity:openActivities){
                if(!activity.isFinishing()){
                    activity.finish();
                }
            }
        }catch (Exception e){
        }
    }

    //用于传递值
    public HashMap<String, Object> shortData;

    /**
     * Created when the class initializes and handed to CTTool in singleInit.
     */
    public static Handler handler = new Handler();

}
