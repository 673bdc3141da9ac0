/*
 * Drives the full-count discount screens: the create screen opens a goods picker, which opens an
 * editor for the chosen goods' discount tiers. The editor refuses a second tier whose discount is
 * not better than the first, and the results then flow back from editor to picker to create
 * screen. The saved promotion is checked in server.store(), the list screen must show it, and
 * stopFromList stops it.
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

import com.google.gson.JsonObject;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.FullCutDiscountAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.add.AddFullCutDiscountAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.edit.EditFullCutDiscountAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.store.StoreFullCutDiscountAct;

import org.junit.Test;

/** A 满X件Y折 activity is created with a goods ladder, listed and stopped; a tier without a better discount is refused. */
public class FullCutDiscountTest extends PromotionScreens {

    /**
     * Types text into the EditText with the given id inside a row view.
     */
    static void set(View row, int id, String text) {
        ((EditText) row.findViewById(id)).setText(text);
    }

    @Test
    public void fullCutDiscountLadderCreateListStop() {
        AddFullCutDiscountAct add = launch(AddFullCutDiscountAct.class);
        add.findViewById(R.id.add_good).performClick();
        Intent toPicker = nextStarted(add);
        StoreFullCutDiscountAct picker = launch(StoreFullCutDiscountAct.class, toPicker);
        AdapterView<?> grid = picker.findViewById(R.id.gridview);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        BargainPriceTest.tapRow(grid, "百事可乐");
        clickText(root(picker), "选好商品");
        Intent toEdit = nextStarted(picker);
        EditFullCutDiscountAct edit = launch(EditFullCutDiscountAct.class, toEdit);
        ListView rows = edit.findViewById(R.id.list);
        View row = rows.getAdapter().getView(0, null, rows);
        set(row, R.id.full, "2");
        set(row, R.id.reduce, "9");
        // add_button adds a second tier to the row; the row view is built again so that full_2 and
        // reduce_2 exist in it.
        row.findViewById(R.id.add_button).performClick();
        row = rows.getAdapter().getView(0, null, rows);
        set(row, R.id.full_2, "3");
        set(row, R.id.reduce_2, "9.5");
        clickText(root(edit), "完成选择");
        // Tier one is 2 items at 9 and tier two is 3 items at 9.5; the higher number is refused as
        // not better, so 8 is entered and accepted.
        assertEquals("请填写比前一档阶梯中9折更优惠的力度", toast());
        set(row, R.id.reduce_2, "8");
        clickText(root(edit), "完成选择");
        // The editor's result reaches the picker with code -2, not RESULT_OK; the picker's result
        // then reaches the create screen with RESULT_OK.
        shadowOf(picker).receiveResult(toEdit, -2, shadowOf(edit).getResultIntent());
        shadowOf(add).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        ((EditText) add.findViewById(R.id.title)).setText("百事满件打折");
        BargainPriceTest.times(add, -1, 5);
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);
        JsonObject made = server.store().promotions.get(server.store().promotions.size() - 1);
        // The newest promotion must have type 9, and its first goods' input must hold the second
        // tier, full 3 and reduce 8; the input string serves as the failure message.
        assertEquals(9, made.get("type").getAsInt());
        String input = made.getAsJsonArray("goods").get(0).getAsJsonObject().get("input").getAsString();
        assertTrue(input, input.contains("\"full\":\"3\"") && input.contains("\"reduce\":\"8\""));

        FullCutDiscountAct list = launch(FullCutDiscountAct.class);
        ListView acts = list.findViewById(R.id.list);
        waitFor(() -> acts.getAdapter() != null && acts.getAdapter().getCount() > 0);
        assertTrue(texts(acts.getAdapter().getView(0, null, acts)).contains("百事满件打折"));
        stopFromList(list, "百事满件打折", AddFullCutDiscountAct.class, made);
    }
}
