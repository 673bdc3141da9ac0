/*
 * Drives the bargain-price screens through their UI and checks the promotions recorded in
 * server.store(). createWith walks the create screen, the goods picker and the price editor in
 * turn, then feeds each screen's result back to the one that started it, innermost first. The
 * first test checks the create screen's validation, then lists, edits and stops the new activity.
 * The second checks that the picker and editor refuse to go on without a chosen item or a purchase
 * limit. tapRow and times are package-visible statics, and the other promotion tests reuse them.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.BargainPriceAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.AddBargainActivityAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.editBargainFood.BargainFoodEditAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.fragment.AddBargainFoodAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.bargainPriceSetting.BargainPriceSettingAct;

import org.junit.Test;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** A bargain-price activity is created with goods, listed, its goods edited, and stopped. */
public class BargainPriceTest extends PromotionScreens {
    /**
     * The time fields show a four-digit year, month and day separated by dots, then 24-hour hours
     * and minutes.
     */
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm");

    /** Clicks the row of an adapter view whose item view shows the text. */
    static void tapRow(AdapterView<?> list, String text) {
        // Builds each item view fresh with getView and clicks the first one whose tree holds the
        // text, found by find or among texts; a missing text fails the test.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (find(row, text) != null || texts(row).contains(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row showing " + text);
    }

    /**
     * Writes the times straight into the fields as whole-day offsets from now, so no picker is
     * needed; equal offsets give start and end in the same minute, which the screen refuses.
     */
    static void times(Activity a, int fromDays, int toDays) {
        ((TextView) a.findViewById(R.id.start_time)).setText(LocalDateTime.now().plusDays(fromDays).format(SHOWN));
        ((TextView) a.findViewById(R.id.end_time)).setText(LocalDateTime.now().plusDays(toDays).format(SHOWN));
    }

    /** Picks the goods on the bargain picker and sets its price; returns the create screen with it listed. */
    static AddBargainActivityAct createWith(String goods, String price) {
        // Each request intent is captured with nextStarted right after the click that starts it,
        // so the matching result can be delivered later.
        AddBargainActivityAct add = launch(AddBargainActivityAct.class);
        clickText(root(add), "新增特价商品");
        Intent toPicker = nextStarted(add);
        AddBargainFoodAct picker = launch(AddBargainFoodAct.class, toPicker);
        AdapterView<?> grid = picker.findViewById(R.id.gridview);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        tapRow(grid, goods);
        clickText(root(picker), "设置特价");
        Intent toEdit = nextStarted(picker);
        BargainFoodEditAct edit = launch(BargainFoodEditAct.class, toEdit);
        ListView rows = edit.findViewById(R.id.list);
        View row = rows.getAdapter().getView(0, null, rows);
        ((EditText) row.findViewById(R.id.tejia)).setText(price);
        ((EditText) row.findViewById(R.id.count)).setText("2");
        clickText(root(edit), "完成商品选择");
        // Results go back innermost first: the editor's to the picker, then the picker's, now
        // carrying the priced goods, to the create screen.
        shadowOf(picker).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        shadowOf(add).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        return add;
    }

    @Test
    public void bargainCreateListEditStop() {
        AddBargainActivityAct add = createWith("百事可乐", "2.5");
        add.findViewById(R.id.button).performClick();
        // The submits come in order: no title, then a zero-length period, then a valid period from
        // a day ago to three days ahead; each refusal shows as a toast.
        assertEquals("请填写特价活动标题", toast());
        ((EditText) add.findViewById(R.id.title)).setText("百事特价");
        times(add, 0, 0);
        add.findViewById(R.id.button).performClick();
        assertEquals("活动开始时间不能小于结束时间", toast());
        times(add, -1, 3);
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);
        // The newest promotion in the store is the one just created; it must carry the title and
        // goods with sgiid "1002".
        JsonObject created = server.store().promotions.get(server.store().promotions.size() - 1);
        assertEquals("百事特价", created.get("activityName").getAsString());
        assertTrue(created.get("goods").toString().contains("\"sgiid\":\"1002\""));

        BargainPriceAct list = launch(BargainPriceAct.class);
        ListView rows = list.findViewById(R.id.list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        tapRow(rows, "百事特价");
        BargainPriceSettingAct setting = launch(BargainPriceSettingAct.class, nextStarted(list));
        ListView goods = setting.findViewById(R.id.list);
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 1);
        assertTrue(texts(goods.getAdapter().getView(0, null, goods)).contains("有效期内特价 2.5"));
        goods.getAdapter().getView(0, null, goods).findViewById(R.id.update).performClick();
        Intent toEdit = nextStarted(setting);
        BargainFoodEditAct edit = launch(BargainFoodEditAct.class, toEdit);
        ListView one = edit.findViewById(R.id.list);
        ((EditText) one.getAdapter().getView(0, null, one).findViewById(R.id.tejia)).setText("2.2");
        clickText(root(edit), "完成修改");
        waitFor(edit::isFinishing);
        // created is the store's own object, so these checks see the edit to 2.2 and the stop flag
        // once the screens save them.
        assertTrue(created.get("goods").toString().contains("2.2"));

        clickText(root(setting), "停止活动");
        confirm("确定");
        waitFor(() -> created.get("stopped").getAsBoolean());
    }

    @Test
    public void bargainGoodsStepsRefuseNoChoiceAndNoLimit() {
        AddBargainFoodAct picker = launch(AddBargainFoodAct.class);
        AdapterView<?> grid = picker.findViewById(R.id.gridview);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        clickText(root(picker), "设置特价");
        assertEquals("请先选择需要的商品", toast());
        tapRow(grid, "百事可乐");
        clickText(root(picker), "设置特价");
        BargainFoodEditAct edit = launch(BargainFoodEditAct.class, nextStarted(picker));
        ListView rows = edit.findViewById(R.id.list);
        ((EditText) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tejia)).setText("2");
        clickText(root(edit), "完成商品选择");
        // With a price but no limit, the editor shows the toast for the first row's limit and
        // stays open.
        assertEquals("第1个商品的限购必须大于0", toast());
        assertTrue(!edit.isFinishing());
    }
}
