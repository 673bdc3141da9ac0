/*
 * Drives the category discount list and settings screens and checks the discounts recorded in
 * server.store(). The list first shows its existing activity. A new one is then made with a title,
 * times and one category's discount, and the refusal to submit without any discounted category is
 * checked on the way. The reopened list must show the new activity first, and stopping it through
 * its row's last inner item sets its status to 0.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.discount.DiscountAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.discount.setting.DiscountSettingAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A category discount is created, listed with its categories, and stopped. */
public class DiscountTest extends PromotionScreens {

    /** The texts of an activity row's own category list (header, categories, footer). */
    static List<String> inner(View row) {
        // Each row holds its own ListView; all of its items, header and footer included, are built
        // with getView and their texts are flattened into one list.
        ListView categories = row.findViewById(R.id.activity_list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < categories.getAdapter().getCount(); i++) out.addAll(texts(categories.getAdapter().getView(i, null, categories)));
        return out;
    }

    @Test
    public void categoryDiscountCreateListStop() {
        DiscountAct list = launch(DiscountAct.class);
        ListView rows = list.findViewById(R.id.list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        assertTrue(inner(rows.getAdapter().getView(0, null, rows)).contains("8.5折"));
        clickText(root(list), "新增品类折扣");

        DiscountSettingAct setting = launch(DiscountSettingAct.class, nextStarted(list));
        ListView cats = setting.findViewById(R.id.list_category);
        waitFor(() -> cats.getAdapter() != null && cats.getAdapter().getCount() > 0);
        setting.findViewById(R.id.button).performClick();
        // Submitting before any category has a discount is refused with a toast.
        assertEquals("折扣活动没有设置活动商品", toast());
        ((EditText) setting.findViewById(R.id.title)).setText("零食折扣");
        BargainPriceTest.times(setting, -1, 4);
        // Clicking a category's discount field opens a dialog with its own input, and 确定 applies
        // the typed value to that category.
        cats.getAdapter().getView(0, null, cats).findViewById(R.id.et_discount).performClick();
        ((EditText) ((AppDialog) ShadowDialog.getLatestDialog()).getCustomContentView().findViewById(R.id.et_discount)).setText("8");
        confirm("确定");
        setting.findViewById(R.id.button).performClick();
        waitFor(setting::isFinishing);
        JsonObject made = server.store().discounts.get(server.store().discounts.size() - 1);
        assertEquals("零食折扣", made.get("activityName").getAsString());
        // The typed 8 is stored as 0.8, a tenth of the input, and compared within 1e-9 since it is
        // a double.
        assertEquals(0.8, made.getAsJsonArray("details").get(0).getAsJsonObject().get("discount").getAsDouble(), 1e-9);

        DiscountAct again = launch(DiscountAct.class);
        ListView now = again.findViewById(R.id.list);
        // Two rows are the existing activity plus the new one, which sits at position 0 and shows
        // 8.0折.
        waitFor(() -> now.getAdapter() != null && now.getAdapter().getCount() == 2);
        View row = now.getAdapter().getView(0, null, now);
        assertTrue(texts(row).contains("零食折扣"));
        assertTrue(inner(row).contains("8.0折"));
        ListView categories = row.findViewById(R.id.activity_list);
        // The stop button is in the last item of the row's inner list.
        categories.getAdapter().getView(categories.getAdapter().getCount() - 1, null, categories).findViewById(R.id.stop_the_activity).performClick();
        confirm("确定");
        waitFor(() -> made.get("status").getAsInt() == 0);
    }
}
