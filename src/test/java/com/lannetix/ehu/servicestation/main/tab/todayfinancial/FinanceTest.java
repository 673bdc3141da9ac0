/*
 * Checks the finance screens (the tab's day list, one day's detail, a month's summary and the
 * older bill fragment) by working out the expected figures from the server store's orders and
 * losses and comparing them with what each screen shows. takings sums completed orders by the
 * start of their completion time, and money formats to two decimals to match the screen. swipeUp
 * fakes a drag to load the next page. Tests that add orders or losses, or switch the shop type,
 * undo this in finally blocks so that the shared store stays as other tests expect.
 */
package com.lannetix.ehu.servicestation.main.tab.todayfinancial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.AppTest;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.MainActivity;
import com.lannetix.ehu.servicestation.main.activity.todayFinancial.month.TotalMonthFinancialAct;
import com.lannetix.ehu.servicestation.main.bill.BillFragment;
import com.lannetix.ehu.servicestation.main.bill.ReturnedMoneyActivity;
import com.lannetix.ehu.servicestation.main.activity.todayFinancial.today.TodayFinanicialAct;
import com.lannetix.ehu.servicestation.main.login.LoginActivity;
import com.lannetix.ehu.servicestation.main.order.orderdetails.OrderDetailsActivity;
import com.lannetix.ehu.servicestation.main.views.LineChartView;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The finance tab's day list, a day's detail, a month's summary and the legacy bills, against the stand-in's orders. */
public class FinanceTest extends AppTest {

    /**
     * Logs in and consumes the single main-screen intent that the login starts, so later
     * nextStarted calls see the screen under test.
     */
    public static void login() {
        LoginActivity login = loginAs(PHONE, PASSWORD);
        nextStarted(login);
    }

    /** Sum and count of the stand-in's completed orders whose completion time starts with prefix. */
    static double[] takings(String prefix) {
        // t[0] holds the money and t[1] the count. A prefix of "yyyy-MM-dd" selects one day and
        // "yyyy-MM" a month; for example, orders of 10.5 and 4 that both match give {14.5, 2}.
        double[] t = new double[2];
        for (JsonObject o : server.store().completed())
            if (o.get("completeTime").getAsString().startsWith(prefix)) {
                t[0] += server.store().total(o);
                t[1]++;
            }
        return t;
    }

    static String money(double v) {
        // Two decimals in the default locale, so 14.5 becomes "14.50".
        return String.format("%.2f", v);
    }

    static void swipeUp(View v) {
        long t = SystemClock.uptimeMillis();
        // A press at y 600 and a release at y 100 on the same x, 50 ms apart with no move events,
        // enough to trigger the list's load-more.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    private static ListView financeList(FragmentActivity main) {
        // The second title item opens the finance tab, and the list is taken from its
        // TodayFinancialFragment.
        main.findViewById(R.id.title_item_02).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof TodayFinancialFragment) return f.getView().findViewById(R.id.listview);
        throw new AssertionError("no finance tab");
    }

    @Test
    public void dayListShowsTakingsPerDayAndPagesOn() {
        List<JsonObject> added = new ArrayList<>();
        JsonObject scan = null;
        // The last scan order in the completed list serves as a template, so each copy differs
        // only in its id and completion time.
        for (JsonObject o : server.store().completed()) if (o.has("scan")) scan = o;
        // Twenty copies, for 40 to 59 days ago with ids 7740 to 7759, give more days than the
        // first page holds, so the paging has something to load.
        for (int d = 40; d < 60; d++) {
            JsonObject o = scan.deepCopy();
            o.addProperty("foId", "77" + d);
            o.addProperty("completeTime", LocalDate.now().minusDays(d) + " 11:01:00");
            added.add(o);
        }
        server.store().orders.addAll(added);
        try {
            login();
            MainActivity main = launch(MainActivity.class);
            ListView list = financeList(main);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            MonthAdapter a = (MonthAdapter) list.getAdapter();
            String today = LocalDate.now().toString();
            // Item 0 is the month header, labelled like "yyyy.MM", and item 1 is today.
            EveryDayTotal first = a.getItem(1);
            assertTrue(a.getItem(0).isMonth);
            assertEquals(today.substring(0, 7).replace('-', '.'), a.getItem(0).completeTime);
            assertEquals(today, first.completeTime);
            double[] t = takings(today);
            assertEquals(money(t[0]), first.dayTotalMoney);
            assertEquals((int) t[1], first.dayTotalCount);
            // Child 1 is today's rendered row, which must show the day's total with a plus sign.
            View row = list.getChildAt(1);
            assertTrue(texts(row).contains("+" + money(t[0])));

            int days = 0;
            for (EveryDayTotal e : a.datas) if (!e.isMonth) days++;
            // The first page holds 15 days.
            assertEquals(15, days);
            // The swipe goes to the SwipeRefreshLayout wrapping the list when there is one,
            // otherwise to the list itself.
            swipeUp(list.getParent() instanceof SwipeRefreshLayout ? (View) list.getParent() : list);
            waitFor(() -> a.datas.stream().filter(e -> !e.isMonth).count() > 15);
            List<String> seen = new ArrayList<>();
            for (EveryDayTotal e : a.datas) if (!e.isMonth) seen.add(e.completeTime);
            // After paging, no day may repeat, and the last day must be the oldest copy added, 59
            // days ago.
            assertEquals(seen.size(), seen.stream().distinct().count());
            assertEquals(LocalDate.now().minusDays(59).toString(), seen.get(seen.size() - 1));
        } finally {
            server.store().orders.removeAll(added);
        }
    }

    @Test
    public void dayDetailShowsTotalsTopGoodsAndOrdersOpeningTheOrder() {
        login();
        String today = LocalDate.now().toString();
        TodayFinanicialAct act = launch(TodayFinanicialAct.class,
                new Intent().putExtra(TodayFinanicialAct.Tag, today));
        TextView goods = act.findViewById(R.id.tv_goods_order);
        waitFor(() -> goods.getText().length() > 0);
        // Scan orders count as in-store and all other orders as app orders; goods orders are app
        // orders of orderType 1.
        int goodsOrders = 0, scans = 0;
        List<String> appIds = new ArrayList<>();
        for (JsonObject o : server.store().completed())
            if (o.get("completeTime").getAsString().startsWith(today)) {
                if (o.has("scan")) scans++;
                else appIds.add(o.get("foId").getAsString());
                if (!o.has("scan") && o.get("orderType").getAsInt() == 1) goodsOrders++;
            }
        assertEquals(goodsOrders + "单", goods.getText().toString());
        assertTrue(((TextView) act.findViewById(R.id.tv_goods_income)).getText().toString().matches("￥\\d+\\.\\d\\d"));
        TextView name1 = act.findViewById(R.id.name1);
        waitFor(() -> name1.getText().length() > 0);
        ListView list = act.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() > 1);
        int apps = appIds.size();
        // The list holds one row besides the orders, hence the minus 1.
        assertEquals(apps, list.getAdapter().getCount() - 1);

        // Switching to the in-store tab must show exactly today's scan orders.
        act.findViewById(R.id.store).performClick();
        int wantScans = scans;
        waitFor(() -> list.getAdapter().getCount() - 1 == wantScans);
        // An offline row names how it was paid: today's scan order was paid in cash.
        list.setSelection(1);
        waitFor(() -> texts(list).contains("现金"));

        act.findViewById(R.id.app).performClick();
        waitFor(() -> list.getAdapter().getCount() - 1 == apps);
        // Scrolling to position 1 makes child 0 the first order row once layout is done.
        list.setSelection(1);
        waitFor(() -> list.getChildCount() > 0 && list.getFirstVisiblePosition() == 1);
        // With the default shop type 1, the service-fee block of an order row stays hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.cl_service_fee).getVisibility());
        list.getChildAt(0).performClick();
        Intent next = nextStarted(act);
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(appIds.contains(next.getStringExtra("fid")));
        JsonObject shown = server.store().order(next.getStringExtra("fid"));
        // Characters 11 to 16 of "yyyy-MM-dd HH:mm:ss" are the "HH:mm" time shown on the row.
        String done = shown.get("completeTime").getAsString().substring(11, 16);
        assertTrue(texts(list.getChildAt(0)).containsAll(List.of(done, "实付:" + money(server.store().total(shown)))));
    }

    @Test
    public void dayOrdersShowThePlatformFeeExceptForMctType1() {
        JsonObject shop = server.store().shop;
        // Shop type 2 makes the fee block visible. finally puts type 1 back.
        shop.addProperty("mctType", 2);
        try {
            login();
            String today = LocalDate.now().toString();
            TodayFinanicialAct act = launch(TodayFinanicialAct.class, new Intent().putExtra(TodayFinanicialAct.Tag, today));
            ListView list = act.findViewById(R.id.listview);
            waitFor(() -> list.getAdapter().getCount() > 1);
            list.setSelection(1);
            waitFor(() -> list.getChildCount() > 0 && list.getFirstVisiblePosition() == 1);
            View row = list.getChildAt(0);
            assertEquals(View.VISIBLE, row.findViewById(R.id.cl_service_fee).getVisibility());
            assertTrue(((TextView) row.findViewById(R.id.service_store_pay)).getText().toString().startsWith("平台使用费：- "));
        } finally {
            shop.addProperty("mctType", 1);
        }
    }

    @Test
    public void monthSummaryShowsChartAndLossCost() throws Exception {
        // Adds a loss of 2.5 × 2 = 5.00 dated today. The expected figure sums every store loss in
        // the month, not just this one.
        JsonObject loss = new JsonObject();
        loss.addProperty("costPrice", 2.5);
        loss.addProperty("loseCount", 2);
        loss.addProperty("takeTime", LocalDate.now() + " 09:00:00");
        server.store().losses.add(loss);
        try {
            login();
            String month = LocalDate.now().toString().substring(0, 7);
            TotalMonthFinancialAct act = launch(TotalMonthFinancialAct.class,
                    new Intent().putExtra(TotalMonthFinancialAct.Tag, month.replace('-', '.')));
            TextView lossView = act.findViewById(R.id.delete_money);
            waitFor(() -> lossView.getText().length() > 0);
            double lost = 0;
            for (JsonObject x : server.store().losses)
                if (x.get("takeTime").getAsString().startsWith(month)) lost += x.get("costPrice").getAsDouble() * x.get("loseCount").getAsDouble();
            assertEquals(View.VISIBLE, lossView.getVisibility());
            assertTrue(lossView.getText().toString().endsWith(money(lost)));

            // Reads the chart's private dataList by reflection. It must hold two series, the
            // second with one value per day of the month that together add up to the month's
            // takings.
            java.lang.reflect.Field f = LineChartView.class.getDeclaredField("dataList");
            f.setAccessible(true);
            List<?> chart = (List<?>) f.get(act.findViewById(R.id.line_chart));
            assertEquals(2, chart.size());
            assertEquals(LocalDate.now().lengthOfMonth(), ((List<?>) chart.get(1)).size());
            double sum = 0;
            for (Object v : (List<?>) chart.get(1)) sum += (Float) v;
            assertEquals(takings(month)[0], sum, 0.01);

            // A month without sales, picked on the screen, leaves no best seller of the month before.
            TextView top = act.findViewById(R.id.name1);
            waitFor(() -> top.getText().length() > 0);
            String best = top.getText().toString();
            View screen = act.getWindow().getDecorView();
            act.findViewById(R.id.riqixuanzhe).performClick();
            ((WheelView) first(screen, v -> v instanceof WheelView)).setCurrentItem(0);
            first(screen, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).performClick();
            // Waits until the previous month's best seller has left the screen.
            waitFor(() -> !texts(screen).contains(best));
        } finally {
            server.store().losses.remove(loss);
        }
    }

    @Test
    public void legacyBillsListTheWeekAndOpenItsTotals() {
        login();
        FragmentActivity host = launch(FragmentActivity.class);
        // Adds BillFragment to a bare FragmentActivity. commitNow attaches it at once, so its
        // views can be found straight away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BillFragment()).commitNow();
        ExpandableListView weeks = host.findViewById(R.id.listview);
        waitFor(() -> weeks.getExpandableListAdapter() != null && weeks.getExpandableListAdapter().getGroupCount() > 0);
        // ISO date strings order as their dates, so the orders created from six days ago up to
        // today are counted, all orders and not only completed ones.
        String since = LocalDate.now().minusDays(6).toString();
        int orders = 0;
        for (JsonObject o : server.store().orders)
            if (!o.has("scan") && o.get("createTime").getAsString().compareTo(since) >= 0) orders++;
        assertEquals(orders, weeks.getExpandableListAdapter().getChildrenCount(0));

        // Clicking group 0 must open ReturnedMoneyActivity, whose delivery count must equal that
        // week's order count.
        weeks.performItemClick(weeks.getChildAt(0), 0, 0);
        Intent next = nextStarted(host);
        assertEquals(ReturnedMoneyActivity.class.getName(), next.getComponent().getClassName());
        ReturnedMoneyActivity week = launch(ReturnedMoneyActivity.class, next);
        TextView count = week.findViewById(R.id.delivery_num);
        waitFor(() -> count.getText().length() > 0);
        assertEquals(orders + "单", count.getText().toString());
    }
}
