/*
 * Opens the legacy fresh-delivery fragments inside a minimal Host activity and drives them against
 * the test server. The tests check that remarks and confirmations reach the store's orders, and
 * that a confirmation is refused for an order changed elsewhere. keepState copies every order and
 * goods entry before each test, and restoreState puts the copies back afterwards, so changed
 * statuses and remarks do not reach other tests. row finds a list row by the customer name shown
 * in it, on either the waiting list or the history list.
 */
package com.lannetix.ehu.servicestation.main.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lannetix.ehu.servicestation.AppTest;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.freshorder.FreshPushInResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The legacy fresh-delivery screens, which no menu opens, opened by intent. */
public class LegacyOrderTest extends AppTest {
    /**
     * Copies taken before each test; they are only put back, never edited.
     */
    private final List<JsonObject> orders = new ArrayList<>(), goods = new ArrayList<>();

    /** Shows the fragment named in its intent, as a tab host would. */
    public static class Host extends BaseActivity {
        /**
         * Adds the fragment whose class name is in the "fragment" extra into a bare container.
         */
        @Override
        protected void initView() {
            FrameLayout box = new FrameLayout(this);
            // The container needs an id for the fragment transaction to target.
            box.setId(View.generateViewId());
            setContentView(box);
            getSupportFragmentManager().beginTransaction()
                    .add(box.getId(), Fragment.instantiate(this, getIntent().getStringExtra("fragment"))).commitNow();
        }
    }

    @Before
    public void keepState() {
        // Deep copies keep the saved state unchanged while tests edit the store's objects.
        for (JsonObject o : server.store().orders) orders.add(o.deepCopy());
        for (JsonObject g : server.store().goods) goods.add(g.deepCopy());
    }

    @After
    public void restoreState() {
        // The store's lists are cleared and refilled in place rather than replaced.
        server.store().orders.clear();
        server.store().orders.addAll(orders);
        server.store().goods.clear();
        server.store().goods.addAll(goods);
    }

    @Test
    public void waitingOrdersAreRemarkedConfirmedAndShownInHistory() {
        logIn();
        Host wait = open(WaitDeliveryFragment.class);
        waitFor(() -> row(wait, "李四") != null && row(wait, "王五") != null);

        row(wait, "李四").findViewById(R.id.remark).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.remark_text)).setText("放门口");
        ShadowDialog.getLatestDialog().findViewById(R.id.remark_finish).performClick();
        // The row must show the new remark after the list reloads, and the store's adminRemark
        // must match it.
        waitFor(() -> row(wait, "李四") != null && text(row(wait, "李四"), R.id.remark).equals("放门口"));
        assertEquals("放门口", order("9003").get("adminRemark").getAsString());

        row(wait, "李四").findViewById(R.id.affirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_order).performClick();
        // A confirmed order leaves the waiting list, and its sgoStatus becomes 12.
        waitFor(() -> row(wait, "李四") == null);
        assertEquals(12, order("9003").get("sgoStatus").getAsInt());

        row(wait, "王五").performClick();
        Intent info = nextStarted(wait);
        assertEquals(OrderInfoActivity.class.getName(), info.getComponent().getClassName());
        OrderInfoActivity details = launch(OrderInfoActivity.class, info);
        waitFor(() -> texts(details.findViewById(R.id.listview)).contains("可口可乐"));
        // The details list shows the goods and the count 6, and the address field the customer's
        // address.
        assertTrue(texts(details.findViewById(R.id.listview)).contains("6"));
        assertTrue(texts(details.getWindow().getDecorView()).contains("王五"));
        assertEquals("国贸公寓 A座803", text(details.getWindow().getDecorView(), R.id.address));

        Host history = open(HistoryOrderFragment.class);
        waitFor(() -> row(history, "李四") != null);
        // The history list shows the remark saved earlier in the same test.
        assertTrue(texts(history.getWindow().getDecorView()).contains("放门口"));

        // The record screen takes a ready FreshPushInResult under "result", parsed here from JSON;
        // its list shows each record's name and count, and its time field must not be empty.
        FreshPushInResult pushed = new Gson().fromJson("{\"confirmTime\":1700000000,\"freshRecords\":"
                + "[{\"fiName\":\"可口可乐\",\"fiCount\":24,\"confirm\":1},{\"fiName\":\"雪碧\",\"fiCount\":12,\"confirm\":1}]}", FreshPushInResult.class);
        RecordInfoActivity record = launch(RecordInfoActivity.class, new Intent().putExtra("result", pushed));
        waitFor(() -> texts(record.findViewById(R.id.listview)).contains("雪碧"));
        assertTrue(texts(record.findViewById(R.id.listview)).contains("24"));
        assertFalse(((TextView) record.findViewById(R.id.time)).getText().toString().isEmpty());
    }

    @Test
    public void confirmingAnOrderAlreadyDoneElsewhereIsRefused() {
        logIn();
        Host wait = open(WaitDeliveryFragment.class);
        waitFor(() -> row(wait, "王五") != null);
        // 9004's status changes in the store after the list has loaded, so the app still offers
        // confirm for it.
        order("9004").addProperty("sgoStatus", 26);

        row(wait, "王五").findViewById(R.id.affirm).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm_order).performClick();
        waitFor(() -> !confirm.isShowing());
        // The refused confirmation leaves the status at 26 and the row in the list.
        assertEquals(26, order("9004").get("sgoStatus").getAsInt());
        assertTrue(row(wait, "王五") != null);
    }

    private static Host open(Class<?> fragment) {
        return launch(Host.class, new Intent().putExtra("fragment", fragment.getName()));
    }

    /** The list row showing the given customer, or null. */
    private static View row(Host host, String linkman) {
        // The waiting list is listview and the history list is lv_history_order; whichever the
        // host shows is searched.
        ViewGroup list = host.findViewById(R.id.listview) != null ? host.findViewById(R.id.listview) : host.findViewById(R.id.lv_history_order);
        // Only current child views are checked, so a row that is not laid out gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(R.id.name);
            if (v != null && linkman.equals(((TextView) v).getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static JsonObject order(String foId) {
        for (JsonObject o : server.store().orders) if (foId.equals(o.get("foId").getAsString())) return o;
        // Throws instead of returning null, so a missing order fails at the lookup.
        throw new AssertionError("no order " + foId);
    }

    private static void logIn() {
        loginAs(PHONE, PASSWORD);
    }
}
