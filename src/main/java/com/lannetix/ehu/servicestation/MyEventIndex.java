/*
 * Gives EventBus a prebuilt table of which classes subscribe to which events. A static initializer
 * fills one HashMap, keyed by subscriber class, with a SimpleSubscriberInfo for each class listing
 * method name, event type and thread mode. getSubscriberInfo answers every lookup from that map.
 * EventBus consults the index only when it is added to its builder with addIndex. A class absent
 * from the map returns null, and EventBus then finds that class's methods by reflection.
 */
package com.lannetix.ehu.servicestation;

import com.lannetix.ehu.library.eventbus.NoticeAction;
import com.lannetix.ehu.servicestation.entry.event.ChangeOrderStatus;
import com.lannetix.ehu.servicestation.entry.event.CheckOrderPriceChange;
import com.lannetix.ehu.servicestation.entry.event.ConfirmOrderEvent;
import com.lannetix.ehu.servicestation.entry.event.ConfirmReceiptEvent;
import com.lannetix.ehu.servicestation.entry.event.LoginSuccessEvent;
import com.lannetix.ehu.servicestation.entry.event.MainPagerChangeEvent;
import com.lannetix.ehu.servicestation.entry.event.NewOrderEvent;
import com.lannetix.ehu.servicestation.entry.event.PaySuccessEvent;
import com.lannetix.ehu.servicestation.entry.event.ServiceChangeEvent;
import com.lannetix.ehu.servicestation.entry.event.ShopCartRefreshing;
import com.lannetix.ehu.servicestation.entry.event.ShopCartUpDate;
import com.lannetix.ehu.servicestation.entry.event.SoonToExpireEvent;
import com.lannetix.ehu.servicestation.entry.event.StockCautionChange;
import com.lannetix.ehu.servicestation.entry.event.StockCheckOver;
import com.lannetix.ehu.servicestation.entry.event.StoreNoticeEvent;
import com.lannetix.ehu.servicestation.main.MainActivity;
import com.lannetix.ehu.servicestation.main.activity.communityservice.ServiceMgtAct;
import com.lannetix.ehu.servicestation.main.activity.purchase.OrderCheckAct;
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.TallyShelvesAct;
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.TallyShelvesAdapter;
import com.lannetix.ehu.servicestation.main.collection.OnlinePayActivity;
import com.lannetix.ehu.servicestation.main.homepager.HomepagerFragment;
import com.lannetix.ehu.servicestation.main.homepager.StoreNoticeAct;
import com.lannetix.ehu.servicestation.main.homepager.StoreNoticeInfoAct;
import com.lannetix.ehu.servicestation.main.order.GoodsOrderFragment;
import com.lannetix.ehu.servicestation.main.order.OrderFragment;
import com.lannetix.ehu.servicestation.main.order.ServiceOrderFragment;
import com.lannetix.ehu.servicestation.main.order.WaitDeliveryFragment;
import com.lannetix.ehu.servicestation.main.purchase.shopcart.ShopCartHolder;
import com.lannetix.ehu.servicestation.main.purchase.supplier.StoreActivity;
import com.lannetix.ehu.servicestation.main.stock.SoonToExpireGoodsAct;
import com.lannetix.ehu.servicestation.main.stock.StartCheckStockFrg;
import com.lannetix.ehu.servicestation.main.stock.StockAct;
import com.lannetix.ehu.servicestation.main.stock.StockReportAct;
import com.lannetix.ehu.servicestation.main.stock.checkmain.StockCheckMainAct;
import com.lannetix.ehu.servicestation.main.tab.mine.MineFragment;
import com.lannetix.ehu.servicestation.main.tab.todayfinancial.TodayFinancialFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MyEventIndex implements SubscriberInfoIndex {
    /**
     * Written only inside the static initializer; class initialization completes before any
     * lookup, so readers see the full table without locking.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true argument asks EventBus to check the superclass as well. EventBus resolves each
        // method by its exact name and event type, so renaming a listed method or changing its
        // parameter type makes registration of that class throw. ThreadMode.MAIN delivers on the
        // Android main thread.
        putIndex(new SimpleSubscriberInfo(StoreNoticeAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStoreNotice", StoreNoticeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ServiceMgtAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onServiceChanged", ServiceChangeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(StockReportAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStockCheckOver", StockCheckOver.class, ThreadMode.MAIN),
        }));

        // One post reaches every registered entry whose event type matches. A NewOrderEvent, for
        // example, goes to GoodsOrderFragment, ServiceOrderFragment and HomepagerFragment if all
        // three are registered at that moment.
        putIndex(new SimpleSubscriberInfo(GoodsOrderFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onChangeOrderStatus", ChangeOrderStatus.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNewOrder", NewOrderEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onConfirmOrder", ConfirmOrderEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(StockCheckMainAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStockCheckOver", StockCheckOver.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(TallyShelvesAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginSuccess", LoginSuccessEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MineFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPageChange", MainPagerChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccess", LoginSuccessEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(OrderFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMainPageChangeEvent", MainPagerChangeEvent.class, ThreadMode.MAIN),
        }));

        // The String entry means any String posted to the bus is delivered to MainActivity's
        // onEvent while it is registered.
        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNoticeAction", NoticeAction.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", String.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChangeOrderStatus", ChangeOrderStatus.class, ThreadMode.MAIN),
        }));

        // A subscriber need not be an activity or fragment; this adapter gets events only while
        // some code holds it registered.
        putIndex(new SimpleSubscriberInfo(TallyShelvesAdapter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStockCaution", StockCautionChange.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSoonToExpire", SoonToExpireEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(StoreNoticeInfoAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStoreNotice", StoreNoticeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ShopCartHolder.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onShopCartRefresh", ShopCartRefreshing.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SoonToExpireGoodsAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSoonToExpire", SoonToExpireEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(StartCheckStockFrg.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStockCheckOver", StockCheckOver.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(OnlinePayActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaySuccess", PaySuccessEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(StoreActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshGoods", ShopCartUpDate.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(TodayFinancialFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPageChange", MainPagerChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccess", LoginSuccessEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(OrderCheckAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCheckOrderPriceChange", CheckOrderPriceChange.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WaitDeliveryFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onConfirmOrder", ConfirmOrderEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(StockAct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStockCaution", StockCautionChange.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ServiceOrderFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewOrder", NewOrderEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChangeOrderStatus", ChangeOrderStatus.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onConfirmOrder", ConfirmOrderEvent.class, ThreadMode.MAIN),
        }));

        // Method names are matched exactly, case included, so each name here must stay identical
        // to the method declared in HomepagerFragment.
        putIndex(new SimpleSubscriberInfo(HomepagerFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPageChange", MainPagerChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNewOrder", NewOrderEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onConfirmREceipt", ConfirmReceiptEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keyed by the subscriber class, so a second entry for the same class would replace the first.
     * Each class must list all of its methods in a single entry.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Null for any class not listed above; EventBus also queries this index again for each
        // superclass it walks.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
