/*
 * Shows how a goods item that is already in a running activity is handled. Saving a new
 * special-price activity with 可口可乐 brings up a dialog whose 去处理 button starts the overlap screen.
 * Each conflicting goods row on that screen holds a small list of the activities to choose from.
 * Submitting is refused until every row has a choice. After confirming, the server's store shows
 * the goods moved from activity 3001 to the newest one.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.AddBargainActivityAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.overlap.OverLapAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

/** Goods already in another running activity are refused with 80030 and resolved on the overlap screen. */
public class OverLapTest extends PromotionScreens {

    @Test
    public void overlappingGoodsAreResolved() {
        // createWith returns the special-price add screen already holding 可口可乐, given "3" as its
        // second argument.
        AddBargainActivityAct add = BargainPriceTest.createWith("可口可乐", "3");
        ((EditText) add.findViewById(R.id.title)).setText("可乐特价");
        BargainPriceTest.times(add, -1, 2);
        add.findViewById(R.id.button).performClick();
        // The refusal arrives as a dialog, and only the one carrying the 去处理 button is accepted.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去处理") != null);
        confirm("去处理");
        Intent toOverlap = nextStarted(add);
        assertEquals(OverLapAct.class.getName(), toOverlap.getComponent().getClassName());

        OverLapAct overlap = launch(OverLapAct.class, toOverlap);
        ListView goods = overlap.findViewById(R.id.list);
        View row = goods.getAdapter().getView(0, null, goods);
        // The rows carry their own "button" views, so the screen's button is found beside the list.
        ViewGroup screen = (ViewGroup) goods.getParent();
        // This relies on the submit button being the list's next sibling, so changing the layout
        // order breaks the lookup.
        View button = screen.getChildAt(screen.indexOfChild(goods) + 1);
        button.performClick();
        // Submitting before any row has a choice is refused.
        assertEquals("有商品未作出选择参加哪项活动", toast());
        assertTrue(texts(row).contains("可口可乐"));
        AdapterView<?> choices = row.findViewById(R.id.list);
        // The row offers two activities, the first being the running special-price one.
        assertEquals(2, choices.getAdapter().getCount());
        assertTrue(texts(choices.getAdapter().getView(0, null, choices)).contains("特价商品"));
        // Choosing index 1 sends the goods to the new activity, as the store checks below confirm.
        choices.getAdapter().getView(1, null, choices).performClick();
        button.performClick();
        confirm("确定");
        waitFor(overlap::isFinishing);
        Store st = server.store();
        JsonObject older = st.promotions.stream().filter(a -> a.get("activityId").getAsString().equals("3001")).findFirst().get();
        // Goods 1001 is gone from activity 3001 and now appears in the newest promotion.
        assertFalse(older.get("goods").toString().contains("\"1001\""));
        assertTrue(st.promotions.get(st.promotions.size() - 1).get("goods").toString().contains("\"1001\""));
    }
}
