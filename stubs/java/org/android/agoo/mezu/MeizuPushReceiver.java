/*
 * Stand-in for Umeng push's Meizu channel receiver: a pass-through message that arrives through the
 * Meizu push service is an Umeng message (its JSON body), handed to Umeng's message handler just as
 * Umeng's own channel would hand it.
 */
package org.android.agoo.mezu;

import android.content.Context;
import android.util.Log;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MeizuPushReceiver extends MzPushMessageReceiver {

    @Override
    public void onRegister(Context context, String pushId) {
    }

    @Override
    public void onUnRegister(Context context, boolean success) {
    }

    @Override
    public void onMessage(Context context, String message, String platformExtra) {
        if (message == null) {
            return;
        }
        try {
            PushAgent.getInstance(context).deliver(new UMessage(new JSONObject(message)), true);
        } catch (JSONException e) {
            Log.w("MeizuPushReceiver", "not an Umeng message: " + message, e);
        }
    }
}
