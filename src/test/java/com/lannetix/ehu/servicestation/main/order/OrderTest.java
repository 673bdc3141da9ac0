/*
 * Drives the orders tab in MainActivity, plus the order detail and collection screens, against the
 * test server's store. Each test creates its own orders through order, which gives each a fresh id
 * and the address 测试路<id>号 that find matches on; dropAddedOrders removes them afterwards. Tests
 * switch ViewPager pages with page, locate rows with row or find, click buttons inside rows and
 * answer dialogs found by a view they hold. They then poll the store's sgoStatus and reason fields
 * to see each action reach the server. refresh calls the SwipeRefreshLayout's listener through
 * reflection to force a reload.
 */
package com.lannetix.ehu.servicestation.main.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannetix.ehu.servicestation.AppTest;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.event.PaySuccessEvent;
import com.lannetix.ehu.servicestation.main.MainActivity;
import com.lannetix.ehu.servicestation.main.collection.CollectionActivity;
import com.lannetix.ehu.servicestation.main.collection.CollectionCompletedActivity;
import com.lannetix.ehu.servicestation.main.collection.OnlinePayActivity;
import com.lannetix.ehu.servicestation.main.login.LoginActivity;
import com.lannetix.ehu.servicestation.main.order.orderdetails.OrderDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The orders tab (goods and service orders), their actions, details and cash/QR collection. */
public class OrderTest extends AppTest {
    /**
     * Orders created by the running test; only these are removed afterwards, and seeded orders
     * stay.
     */
    private final List<JsonObject> added = new ArrayList<>();

    @After
    public void dropAddedOrders() {
        server.store().orders.removeAll(added);
    }

    /** An order of this test, of one line of goods outside the store's stock. */
    private String order(int type, int status, int payType, String name, double price) {
        // For example, order(1, 5, 2, "甲", 10) with next id N stores foId "N", address 测试路N号 and
        // one item 测试商品N at 10. The id inside the address and name keeps the row apart from every
        // other order.
        String id = String.valueOf(server.store().nextId());
        // JsonParser.parse reads leniently, which accepts the single quotes and unquoted keys
        // here.
        JsonObject o = new JsonParser().parse("{foId:'" + id + "',orderType:" + type + ",guid:30001,sgoStatus:" + status
                + ",payType:" + payType + ",linkname:'" + name + "',linknamePhone:'13900000009',receiveAddress:'测试路" + id
                + "号',ciid:1,createTime:'2099-01-01 10:00',appointmentTime:'2099-01-02 10:00',smiDistribution:0,"
                + "items:[{sgiid:'8801',sgiName:'测试商品" + id + "',smgPrice:" + price + ",buyCount:1}]}").getAsJsonObject();
        server.store().orders.add(o);
        added.add(o);
        return id;
    }

    private static JsonObject stored(String foId) {
        // Returns null for an unknown id, so status on such an id throws a NullPointerException.
        for (JsonObject o : server.store().orders) if (o.get("foId").getAsString().equals(foId)) return o;
        return null;
    }

    private static int status(String foId) {
        return stored(foId).get("sgoStatus").getAsInt();
    }

    private static MainActivity loginToOrders() {
        LoginActivity login = loginAs(PHONE, PASSWORD);
        MainActivity main = launch(MainActivity.class, nextStarted(login));
        // title_item_01 opens the orders tab, and settle gives its fragments time to attach.
        main.findViewById(R.id.title_item_01).performClick();
        settle();
        return main;
    }

    private static void settle() {
        // Runs main-looper tasks due within 100 ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> c) {
        // Searches only the activity's top-level fragments, not child fragments.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError(c.getSimpleName() + " not shown");
    }

    /** The list on page i of the order pager in f, switched to as a swipe would. */
    private static RecyclerView page(Fragment f, int i) {
        ViewPager pager = f.getView().findViewById(R.id.view_pager);
        // The page is switched only when needed, and settle then lets its fragment be created.
        if (pager.getCurrentItem() != i) pager.setCurrentItem(i);
        settle();
        // Page fragments hold their 1-based position as arg_index, or as order_status when
        // arg_index is absent (the getInt default). So page(goods, 2) looks for value 3.
        Fragment p = f.getChildFragmentManager().getFragments().stream()
                .filter(x -> x.getArguments() != null && x.getArguments().getInt("arg_index", x.getArguments().getInt("order_status")) == i + 1)
                .findFirst().orElseThrow(AssertionError::new);
        return p.getView().findViewById(R.id.recycler_view);
    }

    /** The row of the list showing the order's address, or null while the list's page 1 or a further page is still loading. */
    private static View find(RecyclerView list, String foId) {
        // The list is laid out before its children are read, so they match the current data.
        layout(list, 20000);
        // While refreshing or showing the loading text the rows may be stale, so null keeps row's
        // wait polling.
        if (swipe(list).isRefreshing() || texts(list).contains("正在加载中...")) return null;
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains("测试路" + foId + "号")) return list.getChildAt(i);
        return null;
    }

    private static View row(RecyclerView list, String foId) {
        View[] found = new View[1];
        // The same one-element-array pattern keeps the row the lambda found.
        waitFor(() -> (found[0] = find(list, foId)) != null);
        return found[0];
    }

    private static void click(RecyclerView list, String foId, int id) {
        row(list, foId).findViewById(id).performClick();
    }

    /** The shown dialog that holds the given view; answers for other screens may raise dialogs too. */
    private static Dialog dialog(int viewId) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d.findViewById(viewId) != null) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    private static SwipeRefreshLayout swipe(View list) {
        View swipe = list;
        while (!(swipe instanceof SwipeRefreshLayout)) swipe = (View) swipe.getParent();
        return (SwipeRefreshLayout) swipe;
    }

    private static void refresh(RecyclerView list) throws Exception {
        // mListener is private, so reflection reads it and calls onRefresh directly;
        // setRefreshing(true) alone would not call the listener.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe(list))).onRefresh();
    }

    @Test
    public void goodsOrderPagesListByStatusWithRefreshAndLoadMore() throws Exception {
        // One order waits at status 5 and twelve sit at 26. late is given an older createTime, so
        // reaching it means scrolling to the end of the done page.
        String waiting = order(1, 5, 2, "甲", 10);
        for (int i = 0; i < 11; i++) order(1, 26, 2, "乙", 10);
        String late = order(1, 26, 2, "丙", 10);
        stored(late).addProperty("createTime", "2000-01-01 10:00");
        MainActivity main = loginToOrders();
        GoodsOrderFragment goods = fragment(main, GoodsOrderFragment.class);
        assertTrue(texts(goods.getView().findViewById(R.id.tab_layout)).containsAll(Arrays.asList("待接单", "待配送")));
        row(page(goods, 0), waiting);

        RecyclerView done = page(goods, 2);
        layout(done, 300);
        // The order changes only in the store; refresh must then bring it onto the done page.
        stored(waiting).addProperty("sgoStatus", 26);
        refresh(done);
        row(done, waiting);
        // Each poll lays the list out again and scrolls to its last item until late's exact
        // address appears.
        waitFor(() -> {
            layout(done, 300);
            done.scrollToPosition(done.getAdapter().getItemCount() - 1);
            return texts(done).stream().anyMatch(t -> t.equals("测试路" + late + "号"));
        });
    }

    @Test
    public void acceptDeliverConfirmAndCancelMoveTheOrder() {
        String a = order(1, 5, 2, "甲", 10), b = order(1, 6, 1, "乙", 10);
        MainActivity main = loginToOrders();
        GoodsOrderFragment goods = fragment(main, GoodsOrderFragment.class);
        // On page 0, tv_order_state2 accepts the order and its status goes from 5 to 6.
        click(page(goods, 0), a, R.id.tv_order_state2);
        waitFor(() -> ShadowToast.showedToast("接单成功,请尽快配送"));
        assertEquals(6, status(a));
        settle();
        RecyclerView toDeliver = page(goods, 1);
        click(toDeliver, a, R.id.tv_delivery);
        waitFor(() -> status(a) == 22);
        // find runs twice and both calls must see the row, since the list can reload between them.
        waitFor(() -> find(toDeliver, a) != null
                && "配送中".contentEquals(((TextView) find(toDeliver, a).findViewById(R.id.tv_delivery)).getText()));
        // On page 1, tv_order_state2 now moves the order to 26, after which it shows on page 2.
        click(toDeliver, a, R.id.tv_order_state2);
        waitFor(() -> status(a) == 26 && ShadowToast.showedToast("已确认"));
        row(page(goods, 2), a);

        click(page(goods, 1), b, R.id.cancel_order);
        Dialog remark = dialog(R.id.remark_finish);
        remark.findViewById(R.id.remark_finish).performClick();
        // An empty reason is refused with a toast, and the dialog stays open for a second try.
        assertEquals("取消订单原因不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(remark.isShowing());
        ((TextView) remark.findViewById(R.id.remark_text)).setText("缺货");
        remark.findViewById(R.id.remark_finish).performClick();
        waitFor(() -> status(b) == 14 && ShadowToast.showedToast("取消订单成功"));
        assertEquals("缺货", stored(b).get("reason").getAsString());
        // Cancelling from the list sets 14 and files the order on page 4.
        row(page(goods, 4), b);
    }

    /** Opens the cash-on-delivery dialog of a delivering order and picks a payment button. */
    private Intent collect(String foId, int button) {
        // Logs in afresh; tv_order_state2 of a delivering order on page 1 opens the payment
        // dialog.
        MainActivity main = loginToOrders();
        GoodsOrderFragment goods = fragment(main, GoodsOrderFragment.class);
        click(page(goods, 1), foId, R.id.tv_order_state2);
        dialog(button).findViewById(button).performClick();
        // The chosen payment button must start a screen; its intent is returned for the caller to
        // check.
        Intent next = nextStarted(main);
        assertNotNull(next);
        return next;
    }

    @Test
    public void cashOnDeliveryComputesChangeAndCompletes() {
        String c = order(1, 22, 1, "甲", 12.36);
        Intent next = collect(c, R.id.receive_cash);
        assertEquals(CollectionActivity.class.getName(), next.getComponent().getClassName());
        CollectionActivity cash = launch(CollectionActivity.class, next);
        ((EditText) cash.findViewById(R.id.et_collection)).setText("10");
        cash.findViewById(R.id.confirm_collection).performClick();
        // 10 is less than the 12.36 owed, so it is refused.
        assertEquals("请输入正确的实收金额", ShadowToast.getTextOfLatestToast());
        ((EditText) cash.findViewById(R.id.et_collection)).setText("20");
        // The change is the amount received minus the amount owed: 20 − 12.36 = 7.64.
        assertEquals("¥7.64", ((TextView) cash.findViewById(R.id.tv_change)).getText().toString());
        cash.findViewById(R.id.confirm_collection).performClick();
        waitFor(() -> shadowOf(cash).peekNextStartedActivity() != null);
        assertEquals(CollectionCompletedActivity.class.getName(), nextStarted(cash).getComponent().getClassName());
        // After cash collection, the completion screen starts and the status is 26.
        assertEquals(26, status(c));
    }

    @Test
    public void qrPaymentShowsTheCodeAndCompletesOnPayPush() throws Exception {
        String d = order(1, 22, 1, "甲", 8.8);
        Intent next = collect(d, R.id.alipay);
        assertEquals(OnlinePayActivity.class.getName(), next.getComponent().getClassName());
        OnlinePayActivity pay = launch(OnlinePayActivity.class, next);
        // The QR code URL appears on the stored order, and the image view then shows it.
        waitFor(() -> stored(d).has("qrCode"));
        waitFor(() -> ((ImageView) pay.findViewById(R.id.two_dimensional_code)).getDrawable() != null);

        pay.findViewById(R.id.execute).performClick();
        // Before payment, execute only shows a toast, and the status stays 22.
        waitFor(() -> "支付尚未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(22, status(d));

        // The customer's phone opens the QR code's address and pays; the push then tells the app.
        try (InputStream in = new URL(stored(d).get("qrCode").getAsString()).openStream()) {
            // Reading the whole body makes sure the request has completed before the push is
            // posted.
            in.readAllBytes();
        }
        EventBus.getDefault().post(new PaySuccessEvent("4"));
        waitFor(() -> {
            // Each poll idles the main looper, so work posted by the event handling can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(pay).peekNextStartedActivity() != null;
        });
        assertEquals(CollectionCompletedActivity.class.getName(), nextStarted(pay).getComponent().getClassName());
        // Paid by QR code, the status ends at 12 instead of the 26 that cash gives.
        assertEquals(12, status(d));
    }

    @Test
    public void goodsOrderDetailShowsTotalsAndActs() {
        String e = order(1, 6, 1, "甲", 40);
        // Goods 40 plus delivery 5 give 45; the 30-minus-3 offer takes off 3, giving 42. These are
        // the totals asserted below.
        stored(e).addProperty("smiDistribution", 5);
        stored(e).addProperty("fullAmount", 30);
        stored(e).addProperty("reduceAmount", 3);
        loginToOrders();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("fid", e).putExtra("orderStatus", 6);
        OrderDetailsActivity detail = launch(OrderDetailsActivity.class, open);
        View content = detail.findViewById(R.id.recycler);
        waitFor(() -> {
            layout(content, 5000);
            return texts(content).contains("测试商品" + e);
        });
        List<String> shown = texts(content);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("满30减3", "¥5.00", "总计¥45.0 - 优惠¥3.0", "¥42.0")));

        detail.findViewById(R.id.confirm).performClick();
        // From the detail screen, confirm opens the payment dialog, and receive_cash starts
        // CollectionActivity.
        dialog(R.id.receive_cash).findViewById(R.id.receive_cash).performClick();
        assertEquals(CollectionActivity.class.getName(), nextStarted(detail).getComponent().getClassName());

        detail.findViewById(R.id.cancel).performClick();
        Dialog remark = dialog(R.id.remark_finish);
        ((TextView) remark.findViewById(R.id.remark_text)).setText("顾客改约");
        remark.findViewById(R.id.remark_finish).performClick();
        // Cancelling from the detail screen sets 24, and the screen then finishes.
        waitFor(() -> status(e) == 24);
        waitFor(detail::isFinishing);
    }

    @Test
    public void serviceOrdersAreAcceptedStartedAndFinishedFromTheList() {
        String s = order(2, 5, 2, "丁", 88), t = order(2, 6, 2, "己", 60), u = order(2, 6, 2, "庚", 60);
        // u gets an older createTime than t, so the two cancels below act on rows at different
        // positions of the list.
        stored(u).addProperty("createTime", "2000-01-01 10:00");
        MainActivity main = loginToOrders();
        main.findViewById(R.id.title_service_order).performClick();
        settle();
        ServiceOrderFragment service = fragment(main, ServiceOrderFragment.class);
        // The service pager comes after the tab switch, so its tabs are checked before use.
        assertTrue(texts(service.getView().findViewById(R.id.tab_layout)).contains("待接单"));
        // A tap on the customer's phone offers to call them.
        click(page(service, 0), s, R.id.tv_phone_num);
        Dialog call = dialog(R.id.dialog_message);
        assertTrue(texts(call.getWindow().getDecorView()).contains("联系客户\n13900000009"));
        call.findViewById(R.id.dialog_btn_negative).performClick();
        // tv_change_status moves s from 5 to 6, then to 23 after a confirm dialog, then to 26.
        // Each step is taken from the next page, and s ends on page 3.
        click(page(service, 0), s, R.id.tv_change_status);
        waitFor(() -> status(s) == 6 && ShadowToast.showedToast("已接单"));
        click(page(service, 1), s, R.id.tv_change_status);
        dialog(R.id.dialog_btn_positive).findViewById(R.id.dialog_btn_positive).performClick();
        waitFor(() -> status(s) == 23 && ShadowToast.showedToast("已开始服务"));
        click(page(service, 2), s, R.id.tv_change_status);
        waitFor(() -> status(s) == 26 && ShadowToast.showedToast("已完成服务"));
        row(page(service, 3), s);

        // Two orders cancelled one after the other from the same page, each with its own reason.
        for (String x : new String[]{t, u}) {
            // The page is fetched again on each pass, so the second cancel runs on the list after
            // the first one's reload.
            click(page(service, 1), x, R.id.cancel_order);
            Dialog remark = dialog(R.id.remark_finish);
            ((TextView) remark.findViewById(R.id.remark_text)).setText("师傅请假" + x);
            remark.findViewById(R.id.remark_finish).performClick();
            waitFor(() -> status(x) == 24);
            assertEquals("师傅请假" + x, stored(x).get("reason").getAsString());
        }
        // 9102 was not created by this test; it stays at 6, so each cancel changed only its own
        // order.
        assertEquals(6, status("9102"));
    }

    @Test
    public void serviceOrderDetailAcceptsAndCancelsWithAReason() {
        String s = order(2, 5, 2, "戊", 60);
        // payOnline is shown as the pay mode on the detail screen.
        stored(s).addProperty("payOnline", "支付宝");
        loginToOrders();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailActivity.class).putExtra("foId", s);
        ServiceDetailActivity detail = launch(ServiceDetailActivity.class, open);
        TextView confirm = detail.findViewById(R.id.tv_confirm);
        waitFor(() -> "接单".contentEquals(confirm.getText()));
        assertEquals("测试路" + s + "号", ((TextView) detail.findViewById(R.id.tv_service_address)).getText().toString());
        assertEquals("支付宝", ((TextView) detail.findViewById(R.id.pay_mode)).getText().toString());
        confirm.performClick();
        waitFor(() -> status(s) == 6);

        // A second launch with the same intent reloads the detail screen at status 6, which now
        // offers 取消订单.
        ServiceDetailActivity again = launch(ServiceDetailActivity.class, open);
        TextView cancel = again.findViewById(R.id.tv_cancel);
        waitFor(() -> "取消订单".contentEquals(cancel.getText()) && cancel.getVisibility() == View.VISIBLE);
        cancel.performClick();
        Dialog remark = dialog(R.id.remark_finish);
        remark.findViewById(R.id.remark_finish).performClick();
        // An empty reason leaves the status at 6; with 师傅请假 it becomes 24.
        assertEquals(6, status(s));
        ((TextView) remark.findViewById(R.id.remark_text)).setText("师傅请假");
        remark.findViewById(R.id.remark_finish).performClick();
        waitFor(() -> status(s) == 24);
    }
}
