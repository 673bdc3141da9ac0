/*
 * Creates a promotion where the Nth item gets a discount, then finds it on the list screen and
 * stops it. The flow runs add screen, then goods picker, then per-goods editor, and each result is
 * handed back by hand. The stored record is read from the end of the server's promotions list, and
 * the shared stopFromList waits on that same object.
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
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.FullDiscountAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.add.AddFullDiscountAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.edit.EditFullDiscountAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.store.StoreFullDiscountAct;

import org.junit.Test;

/** A 第X件Y折 activity is created with its goods, listed and stopped; a first item count of 1 is refused. */
public class FullDiscountTest extends PromotionScreens {

    /**
     * Writes into an EditText inside a list row; the row must contain an EditText with that id, or
     * the cast fails.
     */
    static void set(View row, int id, String text) {
        ((EditText) row.findViewById(id)).setText(text);
    }

    @Test
    public void fullDiscountCreateListStop() {
        AddFullDiscountAct add = launch(AddFullDiscountAct.class);
        add.findViewById(R.id.add_good).performClick();
        Intent toPicker = nextStarted(add);
        StoreFullDiscountAct picker = launch(StoreFullDiscountAct.class, toPicker);
        AdapterView<?> grid = picker.findViewById(R.id.gridview);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        BargainPriceTest.tapRow(grid, "百事可乐");
        clickText(root(picker), "选好商品");
        Intent toEdit = nextStarted(picker);
        EditFullDiscountAct edit = launch(EditFullDiscountAct.class, toEdit);
        ListView rows = edit.findViewById(R.id.list);
        // Row 0 is the only goods row, because only one goods item was picked.
        View row = rows.getAdapter().getView(0, null, rows);
        set(row, R.id.full, "1");
        set(row, R.id.reduce, "8");
        clickText(root(edit), "完成选择");
        // An item count of 1 is refused; the toast requires a count above 1 and below 100.
        assertEquals("第1个商品输入的件数必须是大于1小于100之间的数", toast());
        set(row, R.id.full, "2");
        clickText(root(edit), "完成选择");
        // The editor's result goes to the picker with code -2 first, then the picker's result goes
        // to the add screen.
        shadowOf(picker).receiveResult(toEdit, -2, shadowOf(edit).getResultIntent());
        shadowOf(add).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        ((EditText) add.findViewById(R.id.title)).setText("百事第二件8折");
        BargainPriceTest.times(add, -1, 5);
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);
        JsonObject made = server.store().promotions.get(server.store().promotions.size() - 1);
        assertEquals(7, made.get("type").getAsInt());
        String input = made.getAsJsonArray("goods").get(0).getAsJsonObject().get("input").getAsString();
        // The editor's full and reduce fields are stored under number and discount; for example
        // full 2 and reduce 8 become "number":"2" and "discount":"8" in the input string.
        assertTrue(input, input.contains("\"number\":\"2\"") && input.contains("\"discount\":\"8\""));

        FullDiscountAct list = launch(FullDiscountAct.class);
        ListView acts = list.findViewById(R.id.list);
        waitFor(() -> acts.getAdapter() != null && acts.getAdapter().getCount() > 0);
        assertTrue(texts(acts.getAdapter().getView(0, null, acts)).contains("百事第二件8折"));
        stopFromList(list, "百事第二件8折", AddFullDiscountAct.class, made);
    }
}
