/*
 * Handles a tapped push notification: it parses the message from the intent's "body" extra, hands
 * its custom payload to the application, stores it under "custom" in preferences, posts it on
 * EventBus, then opens the welcome screen.
 */
package com.lannetix.ehu.servicestation.app

import android.content.Intent
import com.lannetix.ehu.library.eventbus.NoticeAction
import com.lannetix.ehu.servicestation.main.WelcomeActivity
import com.github.carecluse.superutil.SPUtils
import com.umeng.message.UmengNotifyClickActivity
import com.umeng.message.entity.UMessage
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class MPushActivity : UmengNotifyClickActivity() {
    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)
        val message = UMessage(JSONObject(intent?.getStringExtra("body")))
        BaseApplication.getInstance().handlePushMsg(message.custom)
        SPUtils.put("custom",  message.custom)
        EventBus.getDefault().post(NoticeAction(message.custom))
        startActivity(Intent(this, WelcomeActivity::class.java))
    }
}
