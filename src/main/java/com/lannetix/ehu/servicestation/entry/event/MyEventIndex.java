/*
 * Maps each app screen, fragment or adapter class to the EventBus handlers it declares, so
 * registration skips scanning those classes. The static block builds the map once at class load,
 * and getSubscriberInfo only reads it. Every handler is delivered on the main thread. Only
 * AppOrderFragment, OrderFragment and StoreOrderFragment give a priority. Priority sets the order
 * in which subscribers to the same event type are called.
 */
package com.lannetix.ehu.servicestation.entry.event;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MyEventIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class. A later putIndex for the same class would replace the earlier
     * entry, so each class must be listed once with all its handlers.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // One class may list several handlers, one per event type. Here TallyShelvesAdapter reacts
        // to both StockCautionChange and SoonToExpireEvent.
        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.activity.tally_shelves.TallyShelvesAdapter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStockCaution", com.lannetix.ehu.servicestation.entry.event.StockCautionChange.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSoonToExpire", com.lannetix.ehu.servicestation.entry.event.SoonToExpireEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.order.WaitDeliveryFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onConfirmOrder", com.lannetix.ehu.servicestation.entry.event.ConfirmOrderEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.tab.mine.MineFragment1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPageChange", com.lannetix.ehu.servicestation.entry.event.MainPagerChangeEvent.class, ThreadMode.MAIN),
        }));

        // The extra arguments are priority 1 and sticky false. Entries without them keep
        // EventBus's default priority 0. So when a ConfirmOrderEvent is posted, AppOrderFragment
        // runs before WaitDeliveryFragment. Likewise it gets MainPagerChangeEvent before
        // MineFragment1, HomepagerFragment and TodayFinancialFragment, and NewOrderEvent before
        // HomepagerFragment.
        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.order.AppOrderFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshOrder", com.lannetix.ehu.servicestation.entry.event.RefreshOrder.class, ThreadMode.MAIN, 1, false),
            new SubscriberMethodInfo("onChangeOrderStatus", com.lannetix.ehu.servicestation.entry.event.ChangeOrderStatus.class, ThreadMode.MAIN, 1, false),
            new SubscriberMethodInfo("onNewOrder", com.lannetix.ehu.servicestation.entry.event.NewOrderEvent.class, ThreadMode.MAIN, 1, false),
            new SubscriberMethodInfo("onConfirmOrder", com.lannetix.ehu.servicestation.entry.event.ConfirmOrderEvent.class, ThreadMode.MAIN, 1, false),
            new SubscriberMethodInfo("onPageChange", com.lannetix.ehu.servicestation.entry.event.MainPagerChangeEvent.class, ThreadMode.MAIN, 1, false),
            new SubscriberMethodInfo("onMessageRead", com.lannetix.ehu.servicestation.entry.event.MessageRead.class, ThreadMode.MAIN, 1, false),
        }));

        // OrderFragment also has priority 1 for ChangeOrderStatus, as AppOrderFragment does. Both
        // therefore receive it before MainActivity, which has priority 0.
        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.order.OrderFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onChangeOrderStatus", com.lannetix.ehu.servicestation.entry.event.ChangeOrderStatus.class, ThreadMode.MAIN, 1, false),
        }));

        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.stock.StockAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStockCaution", com.lannetix.ehu.servicestation.entry.event.StockCautionChange.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.stock.SoonToExpireGoodsAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSoonToExpire", com.lannetix.ehu.servicestation.entry.event.SoonToExpireEvent.class, ThreadMode.MAIN),
        }));

        // Method names are matched as written, so "onConfirmREceipt" must keep that exact spelling
        // in HomepagerFragment.
        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.homepager.HomepagerFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPageChange", com.lannetix.ehu.servicestation.entry.event.MainPagerChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNewOrder", com.lannetix.ehu.servicestation.entry.event.NewOrderEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onConfirmREceipt", com.lannetix.ehu.servicestation.entry.event.ConfirmReceiptEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStoreNotice", com.lannetix.ehu.servicestation.entry.event.StoreNoticeEvent.class, ThreadMode.MAIN),
        }));

        // A String parameter subscribes onEvent to every String posted on the bus, whatever its
        // text.
        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNoticeAction", com.lannetix.ehu.smlibrary.eventbus.NoticeAction.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", String.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChangeOrderStatus", com.lannetix.ehu.servicestation.entry.event.ChangeOrderStatus.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.tab.todayfinancial.TodayFinancialFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPageChange", com.lannetix.ehu.servicestation.entry.event.MainPagerChangeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.stock.StockReportAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStockCheckOver", com.lannetix.ehu.servicestation.entry.event.StockCheckOver.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.homepager.StoreNoticeInfoAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStoreNotice", com.lannetix.ehu.servicestation.entry.event.StoreNoticeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.express.CallPickUpActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFinishExpressSend", com.lannetix.ehu.servicestation.entry.event.FinishExpressSendEvent.class, ThreadMode.MAIN),
        }));

        // This handler shares the name onRefreshOrder with AppOrderFragment's but takes
        // RefreshStoreOrder. Posting a RefreshOrder reaches only AppOrderFragment, and posting a
        // RefreshStoreOrder reaches only StoreOrderFragment.
        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.order.StoreOrderFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshOrder", com.lannetix.ehu.servicestation.entry.event.RefreshStoreOrder.class, ThreadMode.MAIN, 1, false),
        }));

        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.homepager.StoreNoticeAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStoreNotice", com.lannetix.ehu.servicestation.entry.event.StoreNoticeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.stock.checkmain.StockCheckMainAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStockCheckOver", com.lannetix.ehu.servicestation.entry.event.StockCheckOver.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.stock.StartCheckStockFrg.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStockCheckOver", com.lannetix.ehu.servicestation.entry.event.StockCheckOver.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.lannetix.ehu.servicestation.main.collection.OnlinePayActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaySuccess", com.lannetix.ehu.servicestation.entry.event.PaySuccessEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Uses the subscriber class that each entry carries as the map key.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A class not listed here gets null, so EventBus must find its handlers another way.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
