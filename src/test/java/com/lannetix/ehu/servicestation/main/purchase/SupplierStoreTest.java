/*
 * Exercises the supplier store against the test server. One test browses and filters goods,
 * searches, fills a cart, commits an order, and then finds the order in the list and opens its
 * details. The other checks a delivered order that arrived short. Both tests change the server's
 * purchase orders and supplier goods, so the Before hook deep-copies the two lists and the After
 * hook restores them, giving each test the same seeded data. Screens are stepped through by hand:
 * each step reads the intent an activity started and launches the next activity with it.
 */
package com.lannetix.ehu.servicestation.main.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.activity.GoodsAppTest;
import com.lannetix.ehu.servicestation.main.activity.purchase.CheckRecordAct;
import com.lannetix.ehu.servicestation.main.activity.purchase.OrderCheckAct;
import com.lannetix.ehu.servicestation.main.activity.purchase.OrderConfirmActivity;
import com.lannetix.ehu.servicestation.main.activity.purchase.OrderFinishedAct;
import com.lannetix.ehu.servicestation.main.activity.purchase.OrderInfoAct;
import com.lannetix.ehu.servicestation.main.activity.purchase.OrderListAct;
import com.lannetix.ehu.servicestation.main.bd.NewGoodsTest;
import com.lannetix.ehu.servicestation.main.purchase.supplier.SearchGoodsAct;
import com.lannetix.ehu.servicestation.main.purchase.supplier.StoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The native supplier store (as the purchase page opens it), its cart, purchase orders and checking goods received. */
public class SupplierStoreTest extends GoodsAppTest {
    /**
     * The cola item's display name, used to find its row in store, order and check lists.
     */
    private static final String COLA = "可口可乐 330ml×24罐";
    /**
     * Snapshots of the server lists. Deep copies are needed because the tests change the
     * JsonObjects in place; for example, the check writes lackQuantity into an order's details.
     */
    private final List<JsonObject> orders = new ArrayList<>(), supplierGoods = new ArrayList<>();

    @Before
    public void keepSupply() {
        for (JsonObject o : server.store().purchaseOrders) orders.add(o.deepCopy());
        for (JsonObject g : server.store().supplierGoods) supplierGoods.add(g.deepCopy());
    }

    @After
    public void putSupplyBack() {
        // Clearing and refilling keeps the same list objects the server holds instead of replacing
        // them.
        server.store().purchaseOrders.clear();
        server.store().purchaseOrders.addAll(orders);
        server.store().supplierGoods.clear();
        server.store().supplierGoods.addAll(supplierGoods);
    }

    @Test
    public void browseSearchAndOrderFromTheCart() {
        StoreActivity store = launch(StoreActivity.class);
        ListView goods = store.findViewById(R.id.listView);
        // Goods load asynchronously, so the test polls until the cola row shows.
        waitFor(() -> texts(goods).contains(COLA));
        assertTrue(texts(goods).contains("东方树叶 500ml×15瓶"));
        waitFor(() -> texts(store.getWindow().getDecorView()).contains("京北食品批发"));
        // Confirming with an empty cart must not start any screen.
        store.findViewById(R.id.confirm).performClick();
        assertNull(nextStarted(store));

        store.findViewById(R.id.all_type).performClick();
        // Idling for one second lets delayed main-thread work settle before a category is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Picking this category must filter cola out while keeping the tea drink listed.
        click(store.getWindow().getDecorView(), "茶饮");
        waitFor(() -> !texts(goods).contains(COLA));
        assertTrue(texts(goods).contains("东方树叶 500ml×15瓶"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        store.findViewById(R.id.all_type).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Choosing the all-goods entry brings cola back.
        click(store.getWindow().getDecorView(), "全部");
        waitFor(() -> texts(goods).contains(COLA));

        store.findViewById(R.id.execute).performClick();
        Intent searchIntent = NewGoodsTest.started(store);
        SearchGoodsAct search = launch(SearchGoodsAct.class, searchIntent);
        ((EditText) search.findViewById(R.id.search_edit)).setText("奥利奥");
        search.findViewById(R.id.execute).performClick();
        ListView found = search.findViewById(R.id.list_view);
        waitFor(() -> texts(found).contains("奥利奥饼干 116g×20盒"));
        // The item is added on the search screen. The store then gets RESULT_CANCELED with no
        // data, so the addition cannot come back through the result intent, yet the order below
        // still includes it.
        row(found, "奥利奥饼干 116g×20盒").findViewById(R.id.add).performClick();
        shadowOf(store).receiveResult(searchIntent, Activity.RESULT_CANCELED, null);

        row(goods, COLA).findViewById(R.id.add).performClick();
        row(goods, COLA).findViewById(R.id.add).performClick();
        // The total covers both cola clicks plus the item added during the search.
        assertEquals("¥234.0", ((TextView) store.findViewById(R.id.total_price)).getText().toString());
        store.findViewById(R.id.confirm).performClick();
        OrderConfirmActivity confirm = launch(OrderConfirmActivity.class, NewGoodsTest.started(store));
        // The confirm screen must finish loading the contact from the server before the order is
        // committed.
        waitFor(() -> texts(confirm.getWindow().getDecorView()).contains("王建国"));
        confirm.findViewById(R.id.commit_order).performClick();
        Intent finished = NewGoodsTest.started(confirm);
        assertEquals(OrderFinishedAct.class.getName(), finished.getComponent().getClassName());
        // The newest order is the last one in the server list. Its total and its two detail lines,
        // cola and the searched item, confirm what was sent.
        JsonObject o = server.store().purchaseOrders.get(server.store().purchaseOrders.size() - 1);
        assertEquals(234, o.get("orderTotalPrice").getAsDouble(), 0);
        assertEquals(2, o.getAsJsonArray("details").size());

        OrderFinishedAct fin = launch(OrderFinishedAct.class, finished);
        fin.findViewById(R.id.check_purchase_list).performClick();
        OrderListAct list = launch(OrderListAct.class, NewGoodsTest.started(fin));
        ListView rows = list.findViewById(R.id.listView);
        // The new order is found in the list by its price text.
        waitFor(() -> texts(rows).contains("¥234.0"));
        row(rows, "¥234.0").performClick();
        OrderInfoAct info = launch(OrderInfoAct.class, NewGoodsTest.started(list));
        waitFor(() -> texts(info.getWindow().getDecorView()).contains("奥利奥饼干 116g×20盒"));
        // Tapping the state of an unprocessed order only shows a toast and opens nothing.
        info.findViewById(R.id.order_state).performClick();
        assertEquals("订单尚未处理", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(info));
    }

    @Test
    public void checkDeliveredGoodsWithAShortage() {
        // Order 701 is opened directly. The later read of purchaseOrders.get(0) relies on 701
        // being the first seeded order.
        OrderInfoAct info = launch(OrderInfoAct.class, new Intent().putExtra("orderId", 701));
        waitFor(() -> texts(info.getWindow().getDecorView()).contains(COLA));
        assertTrue(texts(info.getWindow().getDecorView()).contains("¥104.0"));
        info.findViewById(R.id.order_state).performClick();
        OrderCheckAct check = launch(OrderCheckAct.class, NewGoodsTest.started(info));
        ListView lines = check.findViewById(R.id.listView);
        waitFor(() -> texts(lines).contains(COLA));
        check.findViewById(R.id.confirm).performClick();
        // Confirming while a line is still unchecked is refused with a toast, and no screen opens.
        assertEquals("有1种商品尚未核对", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(check));
        row(lines, COLA).findViewById(R.id.lack_number).performClick();
        EditText number = ShadowDialog.getLatestDialog().findViewById(R.id.out_stock_number);
        // An oversized shortage is refused, and the dialog stays open for correction.
        number.setText("99999999999");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("请输入正确的数量", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A shortage of 1 is accepted, after which confirming the whole check succeeds and opens
        // the record screen.
        number.setText("1");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        check.findViewById(R.id.confirm).performClick();
        Intent record = NewGoodsTest.started(check);
        assertEquals(CheckRecordAct.class.getName(), record.getComponent().getClassName());
        JsonObject line = server.store().purchaseOrders.get(0).getAsJsonArray("details").get(0).getAsJsonObject();
        // The stored line records 1 short and 1 actually received.
        assertEquals(1, line.get("lackQuantity").getAsInt());
        assertEquals(1, line.get("actualQuantity").getAsInt());
        // The received case adds 24 units (the item is sold 24 to a case), so the expected
        // inventory is written as 48 + 24.
        assertEquals(48 + 24, good("1001").get("inventory").getAsDouble(), 0);
        Activity rec = launch(CheckRecordAct.class, record);
        // The record screen shows the shortage count.
        assertTrue(texts(rec.getWindow().getDecorView()).contains("缺货: 1"));
    }
}
