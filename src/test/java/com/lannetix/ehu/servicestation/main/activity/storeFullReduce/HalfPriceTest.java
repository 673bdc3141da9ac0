/*
 * Covers the half-price promotion. A single picker feeds goods straight back to the add screen,
 * with no per-goods editor, and saving is first shown to be refused without a title. The created
 * record is then opened from the list into its setting screen. There one goods item is quit and
 * the activity is stopped, each step confirmed in a dialog and awaited on the server's stored
 * object.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.HalfPriceAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.add.HalfPriceAddActivityAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.addGoods.AddHalfFoodAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.setting.HalfPriceSettingAct;

import org.junit.Test;

/** A second-item-half-price activity is created with goods, listed, a goods item exits, and it is stopped. */
public class HalfPriceTest extends PromotionScreens {

    @Test
    public void halfPriceCreateListExitStop() {
        HalfPriceAddActivityAct add = launch(HalfPriceAddActivityAct.class);
        // Saving before any title or goods are set is refused with the title toast, and nothing is
        // created.
        add.findViewById(R.id.button).performClick();
        assertEquals("请填写半价活动标题", toast());
        add.findViewById(R.id.add_good).performClick();
        Intent toPicker = nextStarted(add);
        AddHalfFoodAct picker = launch(AddHalfFoodAct.class, toPicker);
        AdapterView<?> grid = picker.findViewById(R.id.gridview);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        BargainPriceTest.tapRow(grid, "百事可乐");
        clickText(root(picker), "加入活动");
        // Only one level of result passing is needed here, since the picker returns directly to
        // the add screen.
        shadowOf(add).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ((EditText) add.findViewById(R.id.title)).setText("百事第二件半价");
        BargainPriceTest.times(add, -1, 5);
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);
        JsonObject made = server.store().promotions.get(server.store().promotions.size() - 1);
        assertEquals(3, made.get("type").getAsInt());
        // The picked 百事可乐 is stored as sgiid 1002, and unlike the ladder types its goods carry no
        // input field.
        assertTrue(made.get("goods").toString().contains("\"sgiid\":\"1002\""));
        assertFalse(made.get("goods").toString().contains("\"input\""));

        HalfPriceAct list = launch(HalfPriceAct.class);
        ListView acts = list.findViewById(R.id.list);
        waitFor(() -> acts.getAdapter() != null && acts.getAdapter().getCount() > 0);
        BargainPriceTest.tapRow(acts, "百事第二件半价");
        // A row on this list opens the setting screen rather than the add screen.
        HalfPriceSettingAct setting = launch(HalfPriceSettingAct.class, nextStarted(list));
        ListView goods = setting.findViewById(R.id.list);
        // Exactly one goods row is expected, matching the single goods item added above.
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 1);
        goods.getAdapter().getView(0, null, goods).findViewById(R.id.quit).performClick();
        confirm("确定");
        // The quit only counts once the server's record has an empty goods array, so the wait
        // reads the live record.
        waitFor(() -> made.getAsJsonArray("goods").size() == 0);
        clickText(root(setting), "停止活动");
        confirm("确定");
        // Stopping here is done from the setting screen, so stopFromList is not used.
        waitFor(() -> made.get("stopped").getAsBoolean());
    }
}
