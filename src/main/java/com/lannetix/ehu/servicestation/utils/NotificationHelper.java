/*
 * Creates and posts status-bar notifications, and opens the system settings for them, through the
 * Context it wraps. On Android O and later the constructor registers one channel. getNotification
 * builds a NotificationCompat.Builder tied to that channel, and notify builds the notification and
 * posts it through the NotificationManager, which is fetched once and cached. The two
 * open...Setting methods launch the system notification settings screens only when some activity
 * can handle the intent.
 */
package com.lannetix.ehu.servicestation.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.lannetix.ehu.servicestation.R;

/**
 * 状态栏通知
 * android O 适配支持
 */
public class NotificationHelper extends ContextWrapper {
    public static final String CHANNEL_ID = "default";//通道id
    private static final String CHANNEL_NAME = "Ehu";//channel名称
    private static final String CHANNEL_DESCRIPTION = "this is default channel!";//channel描述
    private NotificationManager mNotificationManager;
    private NotificationChannel mNotificationChannel;

    public NotificationHelper(Context base) {
        super(base);
        // Channels exist only from API 26; below that, getNotification sets the priority on each
        // builder instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //注意channel Id设置后无法修改
            mNotificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationChannel.setDescription(CHANNEL_DESCRIPTION);
            //设置铃声
            mNotificationChannel.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notice), new AudioAttributes.Builder().build());
            // The platform accepts registering an ID that already exists, so this helper may be
            // constructed more than once.
            getNotificationManager().createNotificationChannel(mNotificationChannel);
        }
    }

    /**
     * 获取通知
     *
     * @param title
     * @param content
     * @return
     */
    public NotificationCompat.Builder getNotification(String title, String content) {
        NotificationCompat.Builder notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the builder must carry a registered channel ID; here it is the one
            // created by the constructor.
            notification = new NotificationCompat.Builder(this, CHANNEL_ID);

        } else {
            notification = new NotificationCompat.Builder(this);
            notification.setPriority(NotificationCompat.PRIORITY_DEFAULT);

        }
        notification.setContentTitle(title);
        notification.setContentText(content);
        notification.setSmallIcon(R.mipmap.logo_icon);
        notification.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo_icon));

        // Auto-cancel removes the notification when the user taps it.
        notification.setAutoCancel(true);
        return notification;
    }


    /**
     * 发送通知
     *
     * @param id
     * @param notification
     */
    public void notify(int id, NotificationCompat.Builder notification) {
        if (getNotificationManager() != null) {
            // build() runs on every call. Posting again with the same id replaces the notification
            // already shown under that id.
            getNotificationManager().notify(id, notification.build());
        }
    }

    /**
     * 进入通道设置页面
     *
     * @param channelId
     */
    public void openChannelSetting(String channelId) {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        // The resolveActivity check keeps startActivity from throwing ActivityNotFoundException
        // when no screen handles the action.
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent);
        }
    }

    /**
     * 打开通知设置
     * 从android O开始可以通过NotificationChannel设置渠道的相关权限
     */
    public void openNotificationSetting() {
        Intent intent;
        intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent);
        }
    }

    private NotificationManager getNotificationManager() {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }

}
