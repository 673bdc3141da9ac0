/*
 * A started service that keeps a static reference to itself, so static calls can open
 * DialogActivity with a message and pass its dismissal to one registered listener. show needs the
 * service created first, because it reads instance.
 */
package com.lannetix.ehu.library.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AlertServer extends Service {

    private OnDismissListener listener;

    private static AlertServer instance;

    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    private void showActivity(String msg) {
        Intent intent = new Intent(this, DialogActivity.class);
        // A Service context can start an activity only with the new task flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // DialogActivity reads its text from this "msg" extra.
        intent.putExtra("msg", msg);
        startActivity(intent);
    }

    public static synchronized AlertServer show(String msg) {
        instance.showActivity(msg);
        return instance;
    }

    public static synchronized AlertServer show(int msg) {
        return show(instance.getString(msg));
    }

    public void addOndissmissListener(OnDismissListener listener) {
        this.listener = listener;
    }

    public static void onDismiss() {
        if (instance.listener != null) {
            instance.listener.onDismiss();
            // Each listener fires at most once, because it is cleared after firing.
            instance.listener = null;
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
