/*
 * Forwards Umeng notification clicks that carry a custom action to
 * ERepeater.transmitNotificationClick, with id 0 and the message's title, text, custom string and
 * extra.
 */
package com.prinorio.library.epush.umeng;

import android.content.Context;

import com.prinorio.library.epush.ERepeater;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class EPushNotificationClickHandler extends UmengNotificationClickHandler {
    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        ERepeater.transmitNotificationClick(context, 0, msg.title, msg.text, msg.custom, msg.extra);
    }
}
