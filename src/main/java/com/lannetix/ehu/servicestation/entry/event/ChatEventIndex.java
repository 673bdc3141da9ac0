/*
 * Tells EventBus which chat-message handlers to call, so it needs no scan of each subscriber
 * class. The static block fills the map once when the class loads, and getSubscriberInfo then
 * answers lookups from it. Each of the three entries registers onChatReceive for
 * EaseMessageReceive on the main thread.
 */
package com.lannetix.ehu.servicestation.entry.event;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class ChatEventIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag makes EventBus also check superclasses. The name "onChatReceive" and its
        // EaseMessageReceive parameter must match a declared method exactly, or registration of
        // that class fails.
        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.order.OrderAdapter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onChatReceive", com.lannetix.ehu.servicestation.entry.event.EaseMessageReceive.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.order.OrderFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onChatReceive", com.lannetix.ehu.servicestation.entry.event.EaseMessageReceive.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.im.ConversationActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onChatReceive", com.lannetix.ehu.servicestation.entry.event.EaseMessageReceive.class, ThreadMode.MAIN),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A class not in the map gets null, which lets EventBus look for its handlers elsewhere.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
