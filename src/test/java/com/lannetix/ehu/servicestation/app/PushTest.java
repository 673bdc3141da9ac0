package com.lannetix.ehu.servicestation.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.github.carecluse.superutil.SPUtils;
import com.google.gson.JsonObject;
import com.lannetix.ehu.library.views.BadgeView;
import com.lannetix.ehu.servicestation.AppTest;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.cache.StockCautionCache;
import com.lannetix.ehu.servicestation.cache.StoreNoticeCache;
import com.lannetix.ehu.servicestation.main.MainActivity;
import com.lannetix.ehu.servicestation.main.WelcomeActivity;
import com.lannetix.ehu.servicestation.main.collection.OnlinePayActivity;
import com.lannetix.ehu.servicestation.main.homepager.HomepagerFragment;
import com.lannetix.ehu.servicestation.main.order.GoodsOrderFragment;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Push messages handed in as the Umeng service (or its Meizu channel) would. */
public class PushTest extends AppTest {

    /**
     * A type 1 push should reload home, which raises the badge by one for the added order, and it
     * should send the goods pager back to page 0; a type 9 push must also reset the pager.
     */
    @Test
    public void newOrderReloadsHomeAndTurnsTheOrderPage() throws Exception {
        MainActivity main = mainLoggedIn();
        View home = fragment(main, HomepagerFragment.class).getView();
        // Home loads asynchronously and the badge may not exist yet, so the wait checks for null
        // and empty text before parseInt reads it.
        waitFor(() -> badge(home) != null && badge(home).length() > 0);
        int before = Integer.parseInt(badge(home).getText().toString());
        ViewPager goods = fragment(main, GoodsOrderFragment.class).getView().findViewById(R.id.view_pager);
        // Page 2 is chosen so that a return to page 0 can only come from the push.
        goods.setCurrentItem(2);

        // The copy keeps the seeded first order unchanged; status 5 is the state that makes this
        // order count towards the badge that home reloads.
        JsonObject order = server.store().orders.get(0).deepCopy();
        order.addProperty("foId", "9901");
        order.addProperty("sgoStatus", 5);
        server.store().orders.add(order);
        try {
            deliver("{\"type\":1}");
            // For example, a badge showing 3 before the push must come to read "4".
            waitFor(() -> badge(home).getText().toString().equals(String.valueOf(before + 1)));
            // No wait is needed here, because deliver already waited after handing the message in.
            assertEquals(0, goods.getCurrentItem());
            goods.setCurrentItem(2);
            deliver("{\"type\":9}");
            assertEquals(0, goods.getCurrentItem());
        } finally {
            server.store().orders.remove(order);
        }
    }

    @Test
    public void confirmReceiptReloadsHome() throws Exception {
        MainActivity main = mainLoggedIn();
        View home = fragment(main, HomepagerFragment.class).getView();
        waitFor(() -> badge(home) != null && badge(home).length() > 0);
        JsonObject order = server.store().orders.get(0).deepCopy();
        order.addProperty("foId", "9902");
        order.addProperty("sgoStatus", 5);
        // The expected badge is computed before the order is added, so it is the old count plus
        // one.
        String after = String.valueOf(Integer.parseInt(badge(home).getText().toString()) + 1);
        server.store().orders.add(order);
        try {
            deliver("{\"type\":2}");
            waitFor(() -> badge(home).getText().toString().equals(after));
        } finally {
            server.store().orders.remove(order);
        }
    }

    @Test
    public void paySuccessReachesOnlinePay() throws Exception {
        logIn();
        // The pay page opens for order "9010" with 9.9 due, and its paid view starts hidden until
        // a type 4 push arrives.
        OnlinePayActivity pay = launch(OnlinePayActivity.class, new Intent().putExtra("sgoid", "9010").putExtra("money", 9.9));
        View paid = pay.findViewById(R.id.pay_over);
        assertEquals(View.GONE, paid.getVisibility());
        deliver("{\"type\":4}");
        waitFor(() -> paid.getVisibility() == View.VISIBLE);
    }

    /** Low stock comes through the Meizu channel, the others through Umeng's own. */
    @Test
    public void lowStockExpiryAndStoreNoticeAreKept() throws Exception {
        // The counts are read first, because the caches may already hold entries, so each check is
        // relative to this baseline.
        int cautions = StockCautionCache.getInstance().count();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The broadcast is built as the Meizu receiver expects it: it carries the app's package as
        // both category and target, and its message extra is JSON whose body.custom holds the
        // payload. The payload's goodsId lists two ids, so the cache should grow by 2.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MzPushMessageReceiver.ACTION_MESSAGE).addCategory(pkg)
                .setPackage(pkg).putExtra(MzPushMessageReceiver.EXTRA_MESSAGE,
                        new JSONObject().put("body", new JSONObject().put("custom", "{\"type\":5,\"goodsId\":\"90001,90002\"}")).toString()));
        waitFor(() -> StockCautionCache.getInstance().count() == cautions + 2);

        deliver("{\"type\":6}");
        // A type 6 push stores 1 under "soonToExpire".
        assertEquals(1, SPUtils.getInt("soonToExpire", 0));

        int notices = StoreNoticeCache.getInstance().count();
        // A type 7 push with an mnId adds exactly one store notice.
        deliver("{\"type\":7,\"mnId\":90003}");
        assertEquals(notices + 1, StoreNoticeCache.getInstance().count());
    }

    @Test
    public void clicksOpenTheRightTab() throws Exception {
        MainActivity main = mainLoggedIn();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // A clicked notification starts WelcomeActivity, and the main pager then moves to tab 1
        // for a type 9 message, or to tab 2 for a type 2 message that arrives through the vendor
        // activity.
        PushAgent.getInstance(main).click(message("{\"type\":9}"));
        assertEquals(WelcomeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        waitFor(() -> pager.getCurrentItem() == 1);

        MPushActivity vendor = launch(MPushActivity.class, new Intent().putExtra("body",
                new JSONObject().put("body", new JSONObject().put("custom", "{\"type\":2}")).toString()));
        assertEquals(WelcomeActivity.class.getName(), nextStarted(vendor).getComponent().getClassName());
        waitFor(() -> pager.getCurrentItem() == 2);
    }

    /**
     * This passes true as deliver's second argument; callers assert straight after it returns, so
     * its trailing waitFor is what lets the handling settle first.
     */
    private static void deliver(String custom) throws Exception {
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).deliver(message(custom), true);
        waitFor(() -> true);
    }

    /**
     * Only custom varies between messages; the title and text are fixed.
     */
    private static UMessage message(String custom) throws Exception {
        return new UMessage(new JSONObject().put("title", "新消息").put("text", "消息").put("custom", custom));
    }

    private static void logIn() {
        loginAs(PHONE, PASSWORD);
    }

    private static MainActivity mainLoggedIn() {
        logIn();
        return launch(MainActivity.class);
    }

    /**
     * The search runs depth first through the activity's fragments and their child fragments, and
     * it returns the first instance of c, or null if there is none.
     */
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> c) {
        return find(a.getSupportFragmentManager().getFragments(), c);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> c) {
        for (Fragment f : fragments) {
            if (c.isInstance(f)) return c.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), c);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * This is null until home has created a BadgeView, which is why the waits test for null first.
     */
    private static BadgeView badge(View v) {
        return (BadgeView) first(v, x -> x instanceof BadgeView);
    }
}
