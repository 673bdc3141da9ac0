/*
 * Drives the goods-ladder promotion from start to stop with Robolectric. The add screen opens a
 * goods picker, and the picker opens a per-goods ladder editor. Each screen's result intent is
 * handed back by hand to the screen that started it. After the form is submitted, the newest
 * promotion in the server's store is checked. The list screen then reopens it to show that a blank
 * title blocks stopping, and finally stops it through stopFromList, which polls the same made
 * object until its stopped field turns true.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.FullCutAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.add.AddFullCutAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.edit.EditFullCutAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.store.StoreFullCutAct;

import org.junit.Test;

/** A 满X件减Y元 activity is created with a goods ladder, listed and stopped; a ladder out of order is refused. */
public class FullCutTest extends PromotionScreens {

    /**
     * Writes into an EditText inside a list row; the row must contain an EditText with that id, or
     * the cast fails.
     */
    static void set(View row, int id, String text) {
        ((EditText) row.findViewById(id)).setText(text);
    }

    @Test
    public void fullCutLadderCreateAndList() {
        AddFullCutAct add = launch(AddFullCutAct.class);
        add.findViewById(R.id.add_good).performClick();
        Intent toPicker = nextStarted(add);
        StoreFullCutAct picker = launch(StoreFullCutAct.class, toPicker);
        AdapterView<?> grid = picker.findViewById(R.id.gridview);
        // The picker's grid has no adapter or no items until goods load, so taps before this wait
        // would find nothing.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        BargainPriceTest.tapRow(grid, "百事可乐");
        clickText(root(picker), "选好商品");
        Intent toEdit = nextStarted(picker);
        EditFullCutAct edit = launch(EditFullCutAct.class, toEdit);
        ListView rows = edit.findViewById(R.id.list);
        // Row 0 is the only goods row, because only one goods item was picked.
        View row = rows.getAdapter().getView(0, null, rows);
        set(row, R.id.full, "3");
        set(row, R.id.reduce, "2");
        // add_button adds a second ladder step to this goods row.
        row.findViewById(R.id.add_button).performClick();
        // Row 0 is fetched again after adding a step, and this view is the one whose full_2 and
        // reduce_2 fields are set and later corrected.
        row = rows.getAdapter().getView(0, null, rows);
        set(row, R.id.full_2, "2");
        set(row, R.id.reduce_2, "3");
        // Steps of 3 items then 2 items do not increase, so finishing is refused with a toast
        // naming the first goods item.
        clickText(root(edit), "完成选择");
        assertEquals("第1个商品输入的件数必须是递增阶梯", toast());
        set(row, R.id.full_2, "5");
        // With 3 then 5 items the ladder increases, and finishing is accepted.
        clickText(root(edit), "完成选择");
        // Results are returned innermost first: the editor's result goes to the picker with code
        // -2, and the picker's result then goes to the add screen.
        shadowOf(picker).receiveResult(toEdit, -2, shadowOf(edit).getResultIntent());
        shadowOf(add).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        ((EditText) add.findViewById(R.id.title)).setText("百事满件减");
        BargainPriceTest.times(add, -1, 5);
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);
        // The last entry of promotions is taken as the one just created.
        JsonObject made = server.store().promotions.get(server.store().promotions.size() - 1);
        assertEquals(8, made.get("type").getAsInt());
        String input = made.getAsJsonArray("goods").get(0).getAsJsonObject().get("input").getAsString();
        // The goods input is a JSON string, so it is matched by substring; only the corrected
        // second step is checked, 5 items with 3 off.
        assertTrue(input, input.contains("\"full\":\"5\"") && input.contains("\"reduce\":\"3\""));

        FullCutAct list = launch(FullCutAct.class);
        ListView acts = list.findViewById(R.id.list);
        waitFor(() -> acts.getAdapter() != null && acts.getAdapter().getCount() > 0);
        assertTrue(texts(acts.getAdapter().getView(0, null, acts)).contains("百事满件减"));
        BargainPriceTest.tapRow(acts, "百事满件减");
        AddFullCutAct opened = launch(AddFullCutAct.class, nextStarted(list));
        EditText title = opened.findViewById(R.id.title);
        // Clearing the title makes the stop attempt fail on the title check, so the record stays
        // running.
        title.setText("");
        clickText(root(opened), "停止活动");
        confirm("确定");
        assertEquals("请填写活动标题", toast());
        title.setText("百事满件减");
        // Saving with the title restored closes the screen, yet stopped is still false, so saving
        // alone does not stop the activity.
        opened.findViewById(R.id.button).performClick();
        waitFor(opened::isFinishing);
        assertFalse(made.get("stopped").getAsBoolean());
        stopFromList(list, "百事满件减", AddFullCutAct.class, made);
    }
}
