/*
 * Receives Meizu push callbacks and hands incoming messages, arrived notifications and
 * notification clicks to ERepeater, the same relay the Umeng handlers use. Registration,
 * subscription and push-switch results are only logged, as are deleted notifications, and the two
 * plain register callbacks do nothing.
 */
package com.prinorio.library.epush.meizu;

import android.content.Context;
import android.util.Log;

import com.prinorio.library.epush.ERepeater;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class MeiZuPushReceiver extends MzPushMessageReceiver {
    /**
     * The push id is not stored here, because MeiZuPushClient asks PushManager for it whenever it
     * needs one.
     */
    @Override
    public void onRegister(Context context, String pushId) {

    }

    @Override
    public void onUnRegister(Context context, boolean success) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        Log.d("MzPushMessageReceiver", "onPushStatus() called with: context = [" + context + "], pushSwitchStatus = [" + pushSwitchStatus + "]");
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        Log.d("MzPushMessageReceiver", "onRegisterStatus() called with: context = [" + context + "], registerStatus = [" + registerStatus + "]");
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        Log.d("MzPushMessageReceiver", "onUnRegisterStatus() called with: context = [" + context + "], unRegisterStatus = [" + unRegisterStatus + "]");
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        Log.d("MzPushMessageReceiver", "onSubTagsStatus() called with: context = [" + context + "], subTagsStatus = [" + subTagsStatus + "]");
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        Log.d("MzPushMessageReceiver", "onSubAliasStatus() called with: context = [" + context + "], subAliasStatus = [" + subAliasStatus + "]");
    }

    /**
     * platformExtra fills the third argument and the fourth is null. This is the reverse of
     * EPushMessageHandler, which passes null third and its extra fourth.
     */
    @Override
    public void onMessage(Context context, String message, String platformExtra) {
        Log.d("MzPushMessageReceiver", "onMessage() called with: context = [" + context + "], message = [" + message + "], platformExtra = [" + platformExtra + "]");
        ERepeater.transmitMessage(context, message, platformExtra, null);
    }

    /**
     * The notification id is passed as 0, as in the other notification calls in this receiver and
     * in the Umeng click handler.
     */
    @Override
    public void onNotificationArrived(Context context, String title, String content, String selfDefineContentString) {
        Log.d("MzPushMessageReceiver", "onNotificationArrived() called with: context = [" + context + "], title = [" + title + "], content = [" + content + "], selfDefineContentString = [" + selfDefineContentString + "]");
        ERepeater.transmitNotification(context, 0, title, content, selfDefineContentString, null);
    }

    /**
     * Only a message string arrives here, so it is passed as the content with a null title and
     * custom string.
     */
    @Override
    public void onNotifyMessageArrived(Context context, String message) {
        Log.d("MzPushMessageReceiver", "onNotifyMessageArrived() called with: context = [" + context + "], message = [" + message + "]");
        ERepeater.transmitNotification(context, 0, null, message, null, null);
    }

    /**
     * Clicks use the same argument order as arrivals, so ERepeater gets title, content and custom
     * string in matching positions.
     */
    @Override
    public void onNotificationClicked(Context context, String title, String content, String selfDefineContentString) {
        Log.d("MzPushMessageReceiver", "onNotificationClicked() called with: context = [" + context + "], title = [" + title + "], content = [" + content + "], selfDefineContentString = [" + selfDefineContentString + "]");
        ERepeater.transmitNotificationClick(context, 0, title, content, selfDefineContentString, null);
    }

    /**
     * Deletions stop at the log, and nothing is sent to ERepeater.
     */
    @Override
    public void onNotificationDeleted(Context context, String title, String content, String selfDefineContentString) {
        Log.d("MzPushMessageReceiver", "onNotificationDeleted() called with: context = [" + context + "], title = [" + title + "], content = [" + content + "], selfDefineContentString = [" + selfDefineContentString + "]");
    }
}
