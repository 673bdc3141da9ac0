/*
 * Shows a message in a dialog-styled activity from anywhere, through static calls on the running
 * service instance, and relays that dialog's dismissal to a one-shot listener. The static show
 * methods pass the text, or a string resource resolved through the service, as the "msg" extra to
 * DialogActivity. DialogActivity's back press calls onDismiss, which fires and then clears the
 * registered listener. The service must already have been created, since every static method
 * dereferences instance.
 */
package com.lannetix.ehu.smlibrary.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * 全局提示框
 */
public class AlertServer extends Service {
    /**
     * Assigned in onCreate; SApplicationMaster starts this service during its own initialization
     * so that this becomes available.
     */
    private static AlertServer instance;

    private OnDismissListener listener;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    private void showActivity(String msg) {
        Intent dailog = new Intent(this, DialogActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a Service
        // context rather than from an Activity.
        dailog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dailog.putExtra("msg", msg);
        startActivity(dailog);
    }

    public static synchronized AlertServer show(String msg) {
        instance.showActivity(msg);
        return instance;
    }

    public static synchronized AlertServer show(int msg) {
        return show(instance.getString(msg));
    }

    /**
     * 提示框消失时候回调,只会有一次有效
     */
    public void addOndissmissListener(OnDismissListener dismissListener) {
        this.listener = dismissListener;
    }

    /**
     * The listener is cleared after it fires, so a second dismissal does nothing until a new
     * listener is added.
     */
    public static void onDismiss() {
        if (instance.listener != null) {
            instance.listener.onDismiss();
            instance.listener = null;
        }
    }


    public interface OnDismissListener {
        void onDismiss();
    }
}
