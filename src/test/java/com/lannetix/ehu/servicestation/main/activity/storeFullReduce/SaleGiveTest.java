/*
 * Builds a buy-and-give promotion from one buy/give goods pair. The add screen opens a pairs
 * screen. Each slot of the first pair opens its own picker, whose result is handed back by hand.
 * Finishing the pairs is refused until the give slot is filled. The pairs result then goes back to
 * the add screen, the saved pair is checked in the server's store, and the activity is stopped
 * through stopFromList.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.SaleGiveAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.add.SaleGiveAddAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.addGoods.AddGoodsAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.addGoods.AddSaleGiveAct;

import org.junit.Test;

/** A buy-and-give activity is created from buy/give goods pairs, listed and stopped; a pair with no give goods is refused. */
public class SaleGiveTest extends PromotionScreens {

    /** Opens the picker from the pair's buy (0) or give (1) slot, picks the goods and hands it back. */
    static void choose(AddGoodsAct pairs, int slot, String goods) {
        ListView rows = pairs.findViewById(R.id.list);
        // Only row 0 is used, so choose fills the first pair only. slot 0 clicks the buy icon, and
        // any other value clicks the give icon.
        rows.getAdapter().getView(0, null, rows).findViewById(slot == 0 ? R.id.add_sale_icon_rl : R.id.add_give_icon_rl).performClick();
        Intent toPicker = nextStarted(pairs);
        AddSaleGiveAct picker = launch(AddSaleGiveAct.class, toPicker);
        AdapterView<?> grid = picker.findViewById(R.id.gridview);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        BargainPriceTest.tapRow(grid, goods);
        // The two pickers confirm with different button texts, so the label follows the slot.
        clickText(root(picker), slot == 0 ? "加入活动" : "完成选择");
        shadowOf(pairs).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    @Test
    public void buyAndGiveCreateAndList() {
        SaleGiveAddAct add = launch(SaleGiveAddAct.class);
        add.findViewById(R.id.add_good).performClick();
        Intent toPairs = nextStarted(add);
        AddGoodsAct pairs = launch(AddGoodsAct.class, toPairs);
        choose(pairs, 0, "百事可乐");
        clickText(root(pairs), "完成选品设置");
        // With only the buy slot filled, finishing is refused for the first pair.
        assertEquals("第1个商品请选择赠的商品", toast());
        choose(pairs, 1, "可口可乐");
        clickText(root(pairs), "完成选品设置");
        shadowOf(add).receiveResult(toPairs, Activity.RESULT_OK, shadowOf(pairs).getResultIntent());

        ((EditText) add.findViewById(R.id.title)).setText("买百事送可乐");
        BargainPriceTest.times(add, -1, 5);
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);
        JsonObject made = server.store().promotions.get(server.store().promotions.size() - 1);
        assertEquals(4, made.get("type").getAsInt());
        JsonObject pair = made.getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals("1002", pair.get("sgiid").getAsString());
        // The buy goods 百事可乐 is stored as sgiid 1002 and the give goods 可口可乐 as sendSgiid 1001.
        assertEquals("1001", pair.get("sendSgiid").getAsString());

        SaleGiveAct list = launch(SaleGiveAct.class);
        ListView acts = list.findViewById(R.id.list);
        waitFor(() -> acts.getAdapter() != null && acts.getAdapter().getCount() > 0);
        assertTrue(texts(acts.getAdapter().getView(0, null, acts)).contains("买百事送可乐"));
        stopFromList(list, "买百事送可乐", SaleGiveAddAct.class, made);
    }
}
