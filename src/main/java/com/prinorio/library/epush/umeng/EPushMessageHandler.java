/*
 * Routes Umeng custom messages to ERepeater.transmitMessage with the custom text and extra,
 * leaving null in the slot the Meizu receiver fills with platformExtra.
 */
package com.prinorio.library.epush.umeng;

import android.content.Context;

import com.prinorio.library.epush.ERepeater;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

public class EPushMessageHandler extends UmengMessageHandler {
    @Override
    public void dealWithCustomMessage(Context context, UMessage uMessage) {
        ERepeater.transmitMessage(context, uMessage.custom, null, uMessage.extra);
    }
}
