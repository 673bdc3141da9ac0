/*
 * These tests drive three screens against the fake server's store (server.store()) and compare
 * what each screen lists with what the store holds: the day and month sales report and its menu
 * filter, the collections screen for a shop whose mctType is 2, and the customer statistics with
 * their query conditions, paging and sorting. Each test calls login from FinanceTest before
 * opening a screen. The collections test changes the shared store and puts it back in a finally
 * block, so the other tests still see the original data.
 */
package com.lannetix.ehu.servicestation.main.tab.todayfinancial;

import static com.lannetix.ehu.servicestation.main.tab.todayfinancial.FinanceTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannetix.ehu.servicestation.AppTest;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.orderstatistic.OrderStatistic;
import com.lannetix.ehu.servicestation.main.MainActivity;
import com.lannetix.ehu.servicestation.main.activity.todayFinancial.saleReport.SaleReportAct;
import com.lannetix.ehu.servicestation.main.orderstatistic.OrderStatisticsActivity;
import com.lannetix.ehu.servicestation.main.orderstatistic.SetQueryConditionActivity;
import com.lannetix.ehu.servicestation.main.tab.todayfinancial.collect.CollectMoneyAct;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo.GoodsInfoResponseModel;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.Second;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Sales report by category, partner-shop collections and customer statistics. */
public class StatisticsTest extends AppTest {

    /** Goods ids sold in completed goods orders whose completion time starts with prefix. */
    private static Set<String> sold(String prefix) {
        // Only orders of type 1 count, and the set keeps each goods id once even if several orders
        // sold it. A full LocalDate string as prefix matches one day, and its first seven
        // characters match the whole month.
        Set<String> ids = new HashSet<>();
        for (JsonObject o : server.store().completed())
            if (o.get("orderType").getAsInt() == 1 && o.get("completeTime").getAsString().startsWith(prefix))
                for (JsonElement e : o.getAsJsonArray("items")) ids.add(e.getAsJsonObject().get("sgiid").getAsString());
        return ids;
    }

    @SuppressWarnings("unchecked")
    private static List<GoodsInfoResponseModel> rows(SaleReportAct act) {
        // This returns only once the list has at least one row, so callers can read the rows
        // directly.
        ListView list = act.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && !list.getAdapter().isEmpty());
        return ((CTBaseAdapter<GoodsInfoResponseModel>) list.getAdapter()).getList();
    }

    @Test
    public void salesReportByCategoryForDayAndMonth() {
        login();
        String today = LocalDate.now().toString();
        // The report takes its date with dots instead of the hyphens of LocalDate.toString().
        SaleReportAct day = launch(SaleReportAct.class, new Intent().putExtra(SaleReportAct.Tag, today.replace('-', '.'))
                .putExtra(SaleReportAct.PAGE_TYPE, SaleReportAct.DAY_SALEREPORT));
        Set<String> got = new HashSet<>();
        // The rows are compared as a set, so their order and any repeated rows don't affect the
        // assertion.
        for (GoodsInfoResponseModel g : rows(day)) got.add(g.sgiid);
        assertEquals(sold(today), got);

        ListView menus = day.findViewById(R.id.tip_list);
        // Position 1 is read, so the menu list needs at least two entries first.
        waitFor(() -> menus.getAdapter() != null && menus.getAdapter().getCount() > 1);
        StoreGoodsMenuModel menu = (StoreGoodsMenuModel) menus.getAdapter().getItem(1);
        Set<String> seconds = new HashSet<>();
        for (Second s : menu.seconds) seconds.add(s.sgmsid);
        menus.performItemClick(menus, 1, 0);
        // Clicking a menu must shrink the report. Each remaining row's goods id is then looked up
        // in the store's lib, and its sgmsid must be one of the clicked menu's seconds.
        waitFor(() -> rows(day).size() < got.size());
        for (GoodsInfoResponseModel g : rows(day))
            assertTrue(seconds.contains(server.store().lib(g.sgiid).get("sgmsid").getAsString()));

        // The first seven characters of the day string give the month, which is sent with a dot
        // like the day.
        String month = today.substring(0, 7);
        SaleReportAct monthly = launch(SaleReportAct.class, new Intent().putExtra(SaleReportAct.Tag, month.replace('-', '.'))
                .putExtra(SaleReportAct.PAGE_TYPE, SaleReportAct.MONTH_SALEREPORT));
        // The monthly report is checked only by its row count, against the distinct goods sold
        // this month.
        waitFor(() -> rows(monthly).size() == sold(month).size());
    }

    @Test
    public void franchiseeSeesCollectionsOfCooperatingShopsAndNoShopSaysSo() {
        JsonObject shop = server.store().shop;
        shop.addProperty("mctType", 2);
        // The cooperating shops are copied before the test so the finally block can restore them.
        // The shop object itself is changed in place.
        List<JsonObject> shops = new ArrayList<>(server.store().cooperShops);
        try {
            login();
            MainActivity main = launch(MainActivity.class);
            main.findViewById(R.id.title_item_02).performClick();
            TextView collect = null;
            // The collect button is looked up in the TodayFinancialFragment that the tab click
            // attached.
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof TodayFinancialFragment) collect = f.getView().findViewById(R.id.right_btn_1);
            assertEquals(View.VISIBLE, collect.getVisibility());
            collect.performClick();
            // nextStarted gives the intent the activity started, which is then launched by hand.
            Intent next = nextStarted(main);
            assertEquals(CollectMoneyAct.class.getName(), next.getComponent().getClassName());

            CollectMoneyAct act = launch(CollectMoneyAct.class, next);
            ListView days = act.findViewById(R.id.list_view);
            waitFor(() -> days.getAdapter().getCount() > 0);
            JsonObject first = shops.get(0);
            assertEquals(first.get("smiName").getAsString(), ((TextView) act.findViewById(R.id.store)).getText().toString());
            int rows = 0;
            // Only days with a totalCount above zero are counted. Their number must equal the size
            // of the first shop's days array, and the store name shown is that shop's smiName.
            for (int i = 0; i < days.getAdapter().getCount(); i++)
                if (((com.lannetix.ehu.servicestation.entry.statistics.DayCollectMoney) days.getAdapter().getItem(i)).totalCount > 0) rows++;
            assertEquals(first.getAsJsonArray("days").size(), rows);

            // With no cooperating shops, the activity must finish itself and show a toast starting
            // with the text below.
            server.store().cooperShops.clear();
            CollectMoneyAct none = launch(CollectMoneyAct.class);
            waitFor(none::isFinishing);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您的店铺没有关联的"));
        } finally {
            // This restores the shop's original mctType and shop list so later tests see the store
            // unchanged.
            shop.addProperty("mctType", 1);
            server.store().cooperShops.clear();
            server.store().cooperShops.addAll(shops);
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void customerStatisticsFollowConditionsAndSorting() {
        login();
        SetQueryConditionActivity query = launch(SetQueryConditionActivity.class);
        // A minimum above the maximum must put an error on the max field and start no activity.
        query.findViewById(R.id.rb_condition_order_count).performClick();
        ((EditText) query.findViewById(R.id.et_order_count_min)).setText("2");
        ((EditText) query.findViewById(R.id.et_order_count_max)).setText("1");
        query.findViewById(R.id.btn_query).performClick();
        assertTrue(((EditText) query.findViewById(R.id.et_order_count_max)).getError() != null);
        assertNull(nextStarted(query));

        ((EditText) query.findViewById(R.id.et_order_count_min)).setText("1");
        ((EditText) query.findViewById(R.id.et_order_count_max)).setText("9");
        query.findViewById(R.id.btn_query).performClick();
        Intent next = nextStarted(query);
        assertEquals(OrderStatisticsActivity.class.getName(), next.getComponent().getClassName());

        OrderStatisticsActivity stats = launch(OrderStatisticsActivity.class, next);
        RecyclerView list = stats.findViewById(R.id.recycler_view);
        BaseQuickAdapter<OrderStatistic, ?> rows = (BaseQuickAdapter<OrderStatistic, ?>) list.getAdapter();
        waitFor(() -> !rows.getData().isEmpty());
        // The expected customers are keyed by phone, summing the totals of this month's completed
        // orders that carry a linknamePhone. For example, two orders of 12.5 and 7.5 for one phone
        // give 20.0. The row count must match the number of phones.
        Map<String, Double> spent = new HashMap<>();
        String month = LocalDate.now().toString().substring(0, 7);
        for (JsonObject o : server.store().completed())
            if (o.has("linknamePhone") && o.get("completeTime").getAsString().startsWith(month))
                spent.merge(o.get("linknamePhone").getAsString(), server.store().total(o), Double::sum);
        assertEquals(spent.size(), rows.getData().size());
        // Scrolled to its end, as when the rows overflow the screen, the list asks for the next page and repeats no one.
        rows.setEnableLoadMore(true);
        waitFor(() -> {
            // The list is laid out 20000 pixels tall on each poll, so its end is on screen and it
            // asks for the next page. Polling stops once the no-more-data footer shows.
            layout(list, 20000);
            return texts(list).contains("没有更多数据");
        });
        // The count must be unchanged after paging, so no customer came back twice.
        assertEquals(spent.size(), rows.getData().size());
        assertTrue(isSorted(list, true));
        stats.findViewById(R.id.rl_order_count).performClick();
        // The rows start in ascending totalCount order, and clicking rl_order_count must make them
        // descending. The !isSorted(asc) part needs at least two different counts, since equal
        // counts pass both ways.
        waitFor(() -> isSorted(list, false) && !isSorted(list, true));

        // A spend range reaches the server: only the customers within it come back.
        double least = Math.round(Collections.min(spent.values()) * 100) / 100.0;
        // The least spend is rounded to two decimals, e.g. 7.126 becomes 712.6, then 713, then
        // 7.13, and the same query activity is reused with a money range from 0 to it.
        query.findViewById(R.id.rb_condition_total_money).performClick();
        ((EditText) query.findViewById(R.id.et_total_money_min)).setText("0");
        ((EditText) query.findViewById(R.id.et_total_money_max)).setText(String.valueOf(least));
        query.findViewById(R.id.btn_query).performClick();
        OrderStatisticsActivity bySpend = launch(OrderStatisticsActivity.class, nextStarted(query));
        BaseQuickAdapter<OrderStatistic, ?> spenders = (BaseQuickAdapter<OrderStatistic, ?>) ((RecyclerView) bySpend.findViewById(R.id.recycler_view)).getAdapter();
        waitFor(() -> !spenders.getData().isEmpty());
        // Fewer customers than the whole month shows the range was applied. Each one's summed
        // spend must be within the bound, with 0.001 allowed for rounding.
        assertTrue(spenders.getData().size() < spent.size());
        for (OrderStatistic c : spenders.getData()) assertTrue(spent.get(c.phone) <= least + 0.001);
    }

    @SuppressWarnings("unchecked")
    private static boolean isSorted(RecyclerView list, boolean asc) {
        List<OrderStatistic> data = ((BaseQuickAdapter<OrderStatistic, ?>) list.getAdapter()).getData();
        // Equal neighbours pass, so the check is not strict, and an empty or one-row list counts
        // as sorted in both directions.
        for (int i = 1; i < data.size(); i++)
            if (asc ? data.get(i).totalCount < data.get(i - 1).totalCount : data.get(i).totalCount > data.get(i - 1).totalCount) return false;
        return true;
    }
}
