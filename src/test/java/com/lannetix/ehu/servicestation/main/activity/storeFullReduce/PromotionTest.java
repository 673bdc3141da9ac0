/*
 * Checks three promotion screens against the seeded server data. The overview fills one label per
 * running promotion type, and the recommend list loads separately. The store-wide tier screen is
 * opened in add mode and then in list mode, chosen by an intent extra, to add a tier and delete
 * it. The set meal screen is only checked to show its list.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.setMeal.SetMealAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.storeFullReduce.StoreFullReduceAct;

import org.junit.Test;

/** The promotions overview, store-wide 满减 tiers and the set meal screen. */
public class PromotionTest extends PromotionScreens {

    @Test
    public void overviewMarksTheRunningTypes() {
        PromotionAct act = launch(PromotionAct.class);
        TextView tejia = act.findViewById(R.id.tejia_info);
        // Only the first label is waited on; the other labels are read right after, so they must
        // be filled by the same load.
        waitFor(() -> tejia.getText().toString().equals("当前有特价活动在进行"));
        assertEquals("当前有折扣活动在进行", ((TextView) act.findViewById(R.id.discount_info)).getText().toString());
        assertEquals("已设置满减", ((TextView) act.findViewById(R.id.manjian_info)).getText().toString());
        assertEquals("当前有满X件减Y元活动在进行", ((TextView) act.findViewById(R.id.full_cut_label)).getText().toString());
        assertEquals("当前有掌柜推荐活动在进行", ((TextView) act.findViewById(R.id.full_cut_label2)).getText().toString());
        // The plate row comes with its own answer.
        waitFor(() -> texts(act.findViewById(R.id.rv_promotion_recommend)).contains("掌柜推荐"));
    }

    @Test
    public void storeFullReduceTiersAddAndDelete() {
        // The Tag extra picks the mode; ADD_ITEM opens the entry form and SHOW_LIST is used later
        // for the list.
        Intent add = new Intent().putExtra(StoreFullReduceAct.Tag, StoreFullReduceAct.ADD_ITEM);
        StoreFullReduceAct form = launch(StoreFullReduceAct.class, add);
        form.findViewById(R.id.commit_button).performClick();
        // Committing with both fields empty is refused with the empty-price toast.
        assertEquals("价格不能为空", toast());
        ((EditText) form.findViewById(R.id.full)).setText("50");
        ((EditText) form.findViewById(R.id.reduce)).setText("8");
        form.findViewById(R.id.commit_button).performClick();
        waitFor(form::isFinishing);
        // The count becomes 2, so the seeded shop holds one tier before this add.
        assertEquals(2, server.store().shop.getAsJsonArray("storeFullReduces").size());

        StoreFullReduceAct list = launch(StoreFullReduceAct.class, new Intent().putExtra(StoreFullReduceAct.Tag, StoreFullReduceAct.SHOW_LIST));
        ListView rows = list.findViewById(R.id.list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        View row = rows.getAdapter().getView(1, null, rows);
        // The new tier is at index 1 and shows its inputs as decimals: "50" and "8" appear as
        // 满50.0减8.0.
        assertEquals("满50.0减8.0", ((TextView) row.findViewById(R.id.item)).getText().toString());
        row.findViewById(R.id.del).performClick();
        confirm("确定");
        waitFor(() -> rows.getAdapter().getCount() == 1);
        // After the confirmed delete, both the shown list and the server's array drop back to one
        // tier.
        assertEquals(1, server.store().shop.getAsJsonArray("storeFullReduces").size());
    }

    @Test
    public void setMealScreenOpensWithItsList() {
        SetMealAct act = launch(SetMealAct.class);
        ListView list = act.findViewById(R.id.list);
        assertTrue(list.isShown());
    }
}
