/*
 * Covers stock-taking against the test server. This includes starting a round, which the main
 * account alone is allowed to do and which closes the store, adding and claiming areas, counting
 * by scan or by category, and reviewing and submitting the report. It also covers history,
 * low-stock alerts, soon-to-expire goods and loss reports. The static helpers build on each other:
 * login drains what the login screen starts, startCheck logs in and reaches the area list, and
 * claimFirstArea opens the scan screen on area 0. Tests that start a round first remove any
 * running one (status 1), and assertions read the server's JSON to confirm what the screens
 * stored.
 */
package com.lannetix.ehu.servicestation.main.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.journeyapps.barcodescanner.CaptureManager;
import com.lannetix.ehu.library.views.BadgeView;
import com.lannetix.ehu.library.views.CommonDialog;
import com.lannetix.ehu.servicestation.AppTest;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.TallyShelvesAct;
import com.lannetix.ehu.servicestation.main.login.LoginActivity;
import com.lannetix.ehu.servicestation.main.stock.checkmain.StockCheckMainAct;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stock-taking, low-stock alerts, soon-to-expire goods and loss reports. */
@Config(qualifiers = "h2000dp")
public class StockTest extends AppTest {

    /** The stock-take start closes the store; other tests expect it open, as seeded. */
    @After
    public void reopenStore() {
        // smiSwitch is the store-open flag; subAccountIsRefusedMainAccountClosesStoreAndStarts
        // asserts it becomes 0 once a round starts.
        server.store().shop.addProperty("smiSwitch", 1);
    }

    /**
     * Logs in and then pops every intent the login screen started, so none is left over for the
     * test.
     */
    static void login(String phone, String password) {
        LoginActivity login = loginAs(phone, password);
        while (nextStarted(login) != null) ;
    }

    /** The showing dialog with the given text, or null. */
    static Dialog shown(String text) {
        // ShadowDialog keeps every dialog ever shown, including dismissed ones, so isShowing
        // narrows the match to one still on screen.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) return d;
        return null;
    }

    /** Drops any running stock-take so that a new one can be started. */
    static void noRunningCheck() {
        // Only rounds in status 1 are dropped; submitted rounds reach status 2 and are kept.
        server.store().stockChecks.removeIf(c -> c.get("status").getAsInt() == 1);
    }

    /** Logs in the main account and starts (or continues) a stock-take from StockAct; returns the area screen. */
    static StockBlockActivity startCheck() {
        login(PHONE, PASSWORD);
        StockAct act = launch(StockAct.class);
        act.findViewById(R.id.start_check).performClick();
        String ask = "开启新一轮盘点需要关闭店铺，是否继续？";
        // When a round is already running, the next screen may start without the close-store
        // question, so either outcome ends the wait.
        waitFor(() -> shown(ask) != null || shadowOf(act).peekNextStartedActivity() != null);
        if (shown(ask) != null) ((CommonDialog) shown(ask)).confirm.performClick();
        waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        StockBlockActivity blocks = launch(StockBlockActivity.class, nextStarted(act));
        // Waits until at least one area is listed so callers can click position 0.
        waitFor(() -> ((RecyclerView) blocks.findViewById(R.id.rv_block_list)).getAdapter().getItemCount() > 0);
        return blocks;
    }

    /** Hands a barcode to the running camera; the scanner's beep plays as a short sound. */
    static void scan(String code) {
        // Every media source reports a 100 ms duration with no preparation delay, so the scanner's
        // beep can play to the end under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Fails at once if no running capture takes the code; unlike waitFor, this does not retry.
        assertTrue(CaptureManager.handInScan(code));
    }

    static JsonObject running() {
        // Returns the first round in status 1, or null when none is running.
        for (JsonObject c : server.store().stockChecks) if (c.get("status").getAsInt() == 1) return c;
        return null;
    }

    static void clickItem(RecyclerView rv, int position) {
        // This only works for laid-out positions, because findViewHolderForAdapterPosition returns
        // null off screen; the class's h2000dp qualifier keeps more rows laid out.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The shown row of the list whose texts contain the given text, or null. */
    static View row(AbsListView list, String text) {
        // Checks only the rows currently laid out as child views, not the whole adapter.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    /** Claims the first area of the running stock-take and opens the scan screen on it. */
    static ScanStockAct claimFirstArea() {
        StockBlockActivity blocks = startCheck();
        // Area 0 is expected to be free to claim, since callers first remove any running round.
        clickItem(blocks.findViewById(R.id.rv_block_list), 0);
        waitFor(() -> shadowOf(blocks).peekNextStartedActivity() != null);
        return launch(ScanStockAct.class, nextStarted(blocks));
    }

    @Test
    public void subAccountIsRefusedMainAccountClosesStoreAndStarts() {
        noRunningCheck();
        // The store is set open so that the close-store question is asked.
        server.store().shop.addProperty("smiSwitch", 1);
        login("13800138001", "654321");
        StockAct sub = launch(StockAct.class);
        sub.findViewById(R.id.start_check).performClick();
        waitFor(() -> shown("请联系主账号开启盘点！") != null);
        // The refused start must add no round, so this count is the baseline for the main
        // account's start.
        int rounds = server.store().stockChecks.size();

        login(PHONE, PASSWORD);
        StockAct act = launch(StockAct.class);
        act.findViewById(R.id.start_check).performClick();
        waitFor(() -> shown("开启新一轮盘点需要关闭店铺，是否继续？") != null);
        ((CommonDialog) shown("开启新一轮盘点需要关闭店铺，是否继续？")).confirm.performClick();
        waitFor(() -> nextStarted(act) != null);
        // The main account's start adds exactly one round and sets smiSwitch to 0, closing the
        // store.
        assertEquals(rounds + 1, server.store().stockChecks.size());
        assertEquals(0, server.store().shop.get("smiSwitch").getAsInt());
    }

    @Test
    public void addAndClaimAreasAnotherPhonesAreaIsRefused() {
        noRunningCheck();
        StockBlockActivity first = startCheck();
        first.findViewById(R.id.ib_insert_area).performClick();
        // Inserting an area brings the list to two areas.
        waitFor(() -> ((RecyclerView) first.findViewById(R.id.rv_block_list)).getAdapter().getItemCount() == 2);
        JsonArray areas = running().getAsJsonArray("blocks");
        // The second area is marked on the server as claimed (status 1) by another phone.
        areas.get(1).getAsJsonObject().addProperty("status", 1);
        areas.get(1).getAsJsonObject().addProperty("phone", "13900000000");

        // A fresh area screen reloads the list so it picks up the server-side change.
        StockBlockActivity blocks = launch(StockBlockActivity.class);
        RecyclerView rv = blocks.findViewById(R.id.rv_block_list);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        clickItem(rv, 1);
        // The other phone's area is refused with a dialog.
        assertNotNull(shown("当前区域正在由其他人盘点！"));
        clickItem(rv, 0);
        waitFor(() -> shadowOf(blocks).peekNextStartedActivity() != null);
        assertEquals(ScanStockAct.class.getName(), nextStarted(blocks).getComponent().getClassName());
        // Claiming area 0 stores this phone on it with status 1.
        assertEquals(PHONE, areas.get(0).getAsJsonObject().get("phone").getAsString());
        assertEquals(1, areas.get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void countByScanning() {
        noRunningCheck();
        ScanStockAct scan = claimFirstArea();
        scan("6901939621608");
        waitFor(() -> shown("可口可乐") != null);
        Dialog dlg = shown("可口可乐");
        // The freshly opened count dialog must not show the surplus line.
        assertFalse(texts(dlg.getWindow().getDecorView()).contains("实盘多出"));
        ((EditText) dlg.findViewById(R.id.r_stock)).setText("40");
        dlg.findViewById(R.id.confirm).performClick();
        waitFor(() -> !dlg.isShowing());
        // The first detail of the running round holds the scanned goods' sgiid and the entered
        // count of 40.
        JsonObject d = running().getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("1001", d.get("sgiid").getAsString());
        assertEquals(40, d.get("afterStock").getAsDouble(), 0);
        // The counted goods then appear in the scan screen's list.
        waitFor(() -> row(scan.findViewById(R.id.list_view), "可口可乐") != null);
    }

    @Test
    public void countByCategoryWithOnlyUncountedFilter() {
        noRunningCheck();
        ScanStockAct scan = claimFirstArea();
        scan.findViewById(R.id.stock_by_category).performClick();
        StockCheckMainAct main = launch(StockCheckMainAct.class, nextStarted(scan));
        ListView list = main.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // all is the full list size before filtering. Counting the first item means the
        // uncounted-only view should drop exactly one row.
        int all = list.getAdapter().getCount();
        CheckStock first = (CheckStock) list.getAdapter().getItem(0);
        waitFor(() -> row(list, first.sgiName) != null);
        row(list, first.sgiName).performClick();
        waitFor(() -> shown(first.sgiName) != null);
        Dialog dlg = shown(first.sgiName);
        ((EditText) dlg.findViewById(R.id.r_stock)).setText("7");
        dlg.findViewById(R.id.confirm).performClick();
        waitFor(() -> !dlg.isShowing());
        // The category count is stored as afterStock on the round's first detail, just as a
        // scanned count is.
        assertEquals(7, running().getAsJsonArray("details").get(0).getAsJsonObject().get("afterStock").getAsDouble(), 0);

        // tuoyan switches to the uncounted-only view. The list shrinks by one, and the toggle text
        // then offers switching back to all goods.
        main.findViewById(R.id.tuoyan).performClick();
        waitFor(() -> list.getAdapter().getCount() == all - 1);
        assertEquals("切换至\n全部商品", ((TextView) main.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void reviewAdjustZeroAndSubmit() {
        noRunningCheck();
        StockBlockActivity blocks = startCheck();
        JsonObject check = running();
        // A detail is seeded directly on the server so goods 1001 counts as 40 in the first area;
        // obj builds it from key/value pairs.
        check.getAsJsonArray("details").add(obj("id", 1, "sbId", check.getAsJsonArray("blocks").get(0).getAsJsonObject().get("sbId").getAsInt(), "sgiid", "1001", "afterStock", 40));
        Map<String, JsonElement> stock = new HashMap<>();
        // Current inventories are saved per goods id because submitting the report overwrites
        // them.
        for (JsonObject g : server.store().goods) stock.put(g.get("sgiid").getAsString(), g.get("inventory"));

        blocks.findViewById(R.id.btn_stock_summary).performClick();
        // dialog_btn_negative is the button that carries on here, as it also does for the zero-all
        // question below.
        shown("确认后子账号将无法继续盘点！").findViewById(R.id.dialog_btn_negative).performClick();
        waitFor(() -> shadowOf(blocks).peekNextStartedActivity() != null);
        StockReportAct report = launch(StockReportAct.class, nextStarted(blocks));
        ExpandableListView list = report.findViewById(R.id.ex_list);
        waitFor(() -> row(list, "盘亏商品") != null);
        // The uncounted group shows 7 goods and the zero-all action.
        assertEquals(List.of("未盘商品", "共 7 件", "全部清零"), texts(row(list, "未盘商品")));
        assertEquals(List.of("可口可乐", "实盘库存", "40"), texts(row(list, "可口可乐")));
        // The counted cola row shows its 40 in the blue_0af colour.
        assertEquals(report.getColor(R.color.blue_0af), ((TextView) row(list, "可口可乐").findViewById(R.id.real_stock)).getCurrentTextColor());

        row(list, "可口可乐").performClick();
        waitFor(() -> shown("可口可乐") != null);
        Dialog perArea = shown("可口可乐");
        // The per-area dialog holds one input for each area in which the goods were counted.
        RecyclerView areas = perArea.findViewById(R.id.rv_block_goods);
        ((EditText) areas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.r_stock)).setText("45");
        perArea.findViewById(R.id.confirm).performClick();
        // After area 0 is set to 45, the report row must refresh to 45 once the dialog closes.
        waitFor(() -> !perArea.isShowing() && row(list, "可口可乐") != null && texts(row(list, "可口可乐")).contains("45"));

        row(list, "未盘商品").findViewById(R.id.tv_one_key_clear_unstock_goods).performClick();
        shown("全部清零会将所有的未盘点商品库存置为0，是否确定？").findViewById(R.id.dialog_btn_negative).performClick();
        // Zeroing all uncounted goods empties that group to 0 items.
        waitFor(() -> row(list, "共 0 件") != null);
        // The zeroing must be stored before the report is submitted.
        waitFor(() -> {
            // The details are read while holding the store object's monitor, so they are not read
            // mid-update.
            synchronized (server.store()) {
                for (com.google.gson.JsonElement e : check.getAsJsonArray("details")) {
                    JsonObject d = e.getAsJsonObject();
                    if ("1002".equals(d.get("sgiid").getAsString()) && d.has("afterStock")) return true;
                }
                return false;
            }
        });

        // Submitting finishes the report screen and opens the finished screen.
        report.findViewById(R.id.tv_stock_report_complete).performClick();
        waitFor(() -> report.isFinishing());
        assertEquals(CheckFinishedAct.class.getName(), nextStarted(report).getComponent().getClassName());
        // The round moves to status 2, and counts become inventory: 45 for 1001 and 0 for the
        // zeroed 1002.
        assertEquals(2, check.get("status").getAsInt());
        assertEquals(45, server.store().good("1001").get("inventory").getAsDouble(), 0);
        assertEquals(0, server.store().good("1002").get("inventory").getAsDouble(), 0);
        // Puts back each saved inventory so other tests see the seeded stock.
        for (JsonObject g : server.store().goods) g.add("inventory", stock.get(g.get("sgiid").getAsString()));

        // The check counted less than the stock, so it is a row of the loss list that opens its short goods.
        QuickReportLostAct lost = launch(QuickReportLostAct.class);
        ListView losses = lost.findViewById(R.id.list_view);
        // The loss row for this round is found by its 45 text.
        waitFor(() -> row(losses, "45") != null);
        row(losses, "45").performClick();
        Intent detail = nextStarted(lost);
        // The detail intent carries the round id under stockCheckid, with isJustLose set so only
        // the short goods are shown.
        assertEquals(check.get("stockCheckId").getAsInt(), detail.getIntExtra("stockCheckid", 0));
        assertTrue(detail.getBooleanExtra("isJustLose", false));
    }

    @Test
    public void historyAndDetail() {
        login(PHONE, PASSWORD);
        StockAct stock = launch(StockAct.class);
        // execute opens the history list, and row 6001 is a seeded round opened to its detail.
        stock.findViewById(R.id.execute).performClick();
        CheckHistoriesAct histories = launch(CheckHistoriesAct.class, nextStarted(stock));
        ListView list = histories.findViewById(R.id.listview);
        waitFor(() -> row(list, "6001") != null);
        row(list, "6001").performClick();
        StockCheckDetailAct detail = launch(StockCheckDetailAct.class, nextStarted(histories));
        ExpandableListView groups = detail.findViewById(R.id.ex_list);
        waitFor(() -> row(groups, "奥利奥饼干") != null);
        // A finished round's detail shows all four groups and their goods but offers no zero-all
        // action.
        assertTrue(texts(groups).containsAll(List.of("6001", "正常商品", "盘亏商品", "盘盈商品", "未盘商品", "清风抽纸", "30")));
        assertFalse(texts(groups).contains("全部清零"));
    }

    @Test
    public void lowStockListThresholdAndPushBadge() throws Exception {
        login(PHONE, PASSWORD);
        StockAct stock = launch(StockAct.class);
        // rb_item_01 switches to the low-stock list, and under the default threshold of 5 the tea
        // drink is not listed.
        stock.findViewById(R.id.rb_item_01).performClick();
        ListView list = stock.findViewById(R.id.listview);
        waitFor(() -> row(list, "舒肤佳香皂") != null);
        assertNull(row(list, "东方树叶"));

        stock.findViewById(R.id.set).performClick();
        waitFor(() -> shown("*默认低于5件时提醒") != null);
        Dialog dlg = shown("*默认低于5件时提醒");
        ((EditText) dlg.findViewById(R.id.r_stock)).setText("30");
        // Raising the threshold to 30 lists the tea drink and stores the value on the shop, and
        // the test then puts 5 back.
        dlg.findViewById(R.id.confirm).performClick();
        waitFor(() -> row(list, "东方树叶") != null);
        assertEquals(30, server.store().shop.get("lowStockThreshold").getAsInt());
        server.store().shop.addProperty("lowStockThreshold", 5);

        BadgeView badge = find(stock.getWindow().getDecorView(), BadgeView.class);
        assertEquals(View.GONE, badge.getVisibility());
        // A type 5 push naming two goods ids sets the badge to "2", one per id.
        JSONObject push = new JSONObject().put("custom", "{\"type\":5,\"goodsId\":\"1002,1008\"}");
        PushAgent.getInstance(stock).deliver(new UMessage(push), true);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void soonToExpireListAndValidityDialog() throws Exception {
        login(PHONE, PASSWORD);
        TallyShelvesAct hub = launch(TallyShelvesAct.class);
        RecyclerView tiles = hub.findViewById(R.id.recycler_view);
        // The tiles are laid out first so findViewHolderForAdapterPosition below returns a holder.
        layout(tiles, 3000);
        // The adapter shows one item ahead of its data, so a data index maps to that index plus
        // one as a position.
        int tile = 1 + ((BaseQuickAdapter<?, ?>) tiles.getAdapter()).getData().indexOf(R.drawable.lihuo_shangjia_lbsp);
        // A type-6 push puts a red dot on the tile, and opening the list clears it.
        PushAgent.getInstance(hub).deliver(new UMessage(new JSONObject().put("custom", "{\"type\":6}")), true);
        BadgeView dot = find(tiles.findViewHolderForAdapterPosition(tile).itemView, BadgeView.class);
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
        clickItem(tiles, tile);
        // Clicking the tile clears its red dot before the list screen is even launched.
        assertEquals(View.GONE, dot.getVisibility());
        SoonToExpireGoodsAct act = launch(SoonToExpireGoodsAct.class, nextStarted(hub));
        // On first open, a notice with a don't-show-again box appears. Ticking it and confirming
        // keeps it from showing on the second launch at the end.
        Dialog notice = shown("不再提示");
        notice.findViewById(R.id.check).performClick();
        notice.findViewById(R.id.confirm).performClick();
        assertFalse(notice.isShowing());
        ListView list = act.findViewById(R.id.list);
        waitFor(() -> row(list, "东方树叶") != null);
        // The tea row shows its details and a 180-day shelf life, while cola is absent from the
        // list.
        assertTrue(texts(row(list, "东方树叶")).containsAll(List.of("无糖", "24", "180天")));
        assertNull(row(list, "可口可乐"));

        launch(SoonToExpireGoodsAct.class);
        assertNull(shown("不再提示"));
    }

    @Test
    public void reportLossByScanAndBySearchThenSeeTheList() {
        login(PHONE, PASSWORD);
        QuickReportLostAct lost = launch(QuickReportLostAct.class);
        ListView losses = lost.findViewById(R.id.list_view);
        waitFor(() -> row(losses, "东方树叶") != null);

        lost.findViewById(R.id.scan_goods).performClick();
        ScanSearchReportAct scan = launch(ScanSearchReportAct.class, nextStarted(lost));
        scan("6901939621608");
        ListView found = scan.findViewById(R.id.list_view);
        waitFor(() -> row(found, "可口可乐") != null);
        double before = server.store().good("1001").get("inventory").getAsDouble();
        report(found, "可口可乐", "3");
        // Reporting 3 lost lowers the goods' inventory by exactly 3.
        assertEquals(before - 3, server.store().good("1001").get("inventory").getAsDouble(), 0);

        lost.findViewById(R.id.search_goods).performClick();
        Intent searching = nextStarted(lost);
        SearchReportGoodsAct search = launch(SearchReportGoodsAct.class, searching);
        ((EditText) search.findViewById(R.id.search_edit)).setText("奥利奥");
        search.findViewById(R.id.execute).performClick();
        ListView result = search.findViewById(R.id.list_view);
        waitFor(() -> row(result, "奥利奥饼干") != null);
        report(result, "奥利奥饼干", "1");

        // The search screen's result is fed back by hand with code 20, after which the loss list
        // must show both reported goods.
        shadowOf(lost).receiveResult(searching, 20, null);
        waitFor(() -> row(lost.findViewById(R.id.list_view), "奥利奥饼干") != null && row(lost.findViewById(R.id.list_view), "可口可乐") != null);
        // Undoes both losses so later tests see the seeded inventory.
        server.store().good("1001").addProperty("inventory", before);
        server.store().good("1005").addProperty("inventory", server.store().good("1005").get("inventory").getAsDouble() + 1);
    }

    @Test
    public void emptyCountsAndLossesOverTheStockAreRefused() {
        noRunningCheck();
        ScanStockAct scan = claimFirstArea();
        scan("6901939621608");
        waitFor(() -> shown("可口可乐") != null);
        // Confirming a count with no quantity is refused, and no detail is stored.
        shown("可口可乐").findViewById(R.id.confirm).performClick();
        assertEquals("请输入商品数量", ShadowToast.getTextOfLatestToast());
        assertEquals(0, running().getAsJsonArray("details").size());

        SearchReportGoodsAct search = launch(SearchReportGoodsAct.class);
        ((EditText) search.findViewById(R.id.search_edit)).setText("舒肤佳");
        search.findViewById(R.id.execute).performClick();
        ListView result = search.findViewById(R.id.list_view);
        waitFor(() -> row(result, "舒肤佳香皂") != null);
        row(result, "舒肤佳香皂").findViewById(R.id.report_count).performClick();
        ((EditText) shown("报损").findViewById(R.id.report_number)).setText("3");
        shown("报损").findViewById(R.id.report_lost).performClick();
        // A loss of 3 against a stock of 2 is refused, and the inventory stays at 2.
        assertEquals("报损量不能大于库存", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.store().good("1008").get("inventory").getAsDouble(), 0);
    }

    /** Reports a loss of count on the found goods row named name. */
    static void report(ListView list, String name, String count) {
        // Waits for the dialog to close and for the row to show the reported amount, so callers
        // can read inventory right after.
        row(list, name).findViewById(R.id.report_count).performClick();
        Dialog dlg = shown("报损");
        ((EditText) dlg.findViewById(R.id.report_number)).setText(count);
        dlg.findViewById(R.id.report_lost).performClick();
        waitFor(() -> !dlg.isShowing());
        waitFor(() -> texts(row(list, name)).contains("报损量 " + count));
    }

    static <T extends View> T find(View v, Class<T> c) {
        // Finds the first view in the tree that is an instance of c; Class.cast passes null
        // through when none is found.
        return c.cast(first(v, c::isInstance));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        // Reads alternating key/value pairs, so an odd count fails on kv[i + 1]. Numbers are added
        // as numbers and any other value is cast to String; for example, obj("sgiid", "1001",
        // "afterStock", 40) gives {"sgiid":"1001","afterStock":40}.
        for (int i = 0; i < kv.length; i += 2)
            if (kv[i + 1] instanceof Number) o.addProperty((String) kv[i], (Number) kv[i + 1]);
            else o.addProperty((String) kv[i], (String) kv[i + 1]);
        return o;
    }
}
