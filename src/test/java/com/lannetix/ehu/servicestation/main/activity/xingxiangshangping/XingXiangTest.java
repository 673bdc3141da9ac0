/*
 * Runs the showcase-goods flow against the server store. Each test reaches the chooser through
 * openChooser, picks goods from a menu grid or from a search screen, and answers the slot dialog.
 * It then reads the shop's "imageGoods" array back from the store. openChooser checks that exactly
 * two slots exist first, so the expected arrays show whether a slot was replaced or added.
 */
package com.lannetix.ehu.servicestation.main.activity.xingxiangshangping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.activity.GoodsAppTest;
import com.lannetix.ehu.servicestation.main.activity.marketmanager.MarketManagerAct;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Image (showcase) goods set in slots, picked by menu or by search. */
public class XingXiangTest extends GoodsAppTest {

    @Test
    public void goodsPickedByMenuReplaceTheChosenSlot() {
        ChooseXingXiangShangPingAct choose = openChooser();
        GridView grid = choose.findViewById(R.id.gridview);
        // Before any menu is picked, the grid shows the first menu's goods and must not hold 可口可乐.
        waitFor(() -> texts(grid).contains("百事可乐"));
        assertFalse(texts(grid).contains("可口可乐"));
        ListView menus = choose.findViewById(R.id.tip_list);
        View snacks = row(menus, "零食");
        // performItemClick goes through the ListView's item-click listener, which a plain
        // performClick on the row view would not reach.
        menus.performItemClick(snacks, menus.indexOfChild(snacks), 0);
        // Waits both for the new menu's goods and for the old ones to leave, so the next step
        // never runs on a half-refreshed grid.
        waitFor(() -> texts(grid).contains("奥利奥饼干") && !texts(grid).contains("百事可乐"));

        row(grid, "奥利奥饼干").performClick();
        // Tapping a goods cell opens a dialog of the current slots; tapping the 东方树叶 row there
        // picks the slot to replace, and the chooser then finishes.
        waitFor(() -> dialogWith("东方树叶") != null);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.list), "东方树叶").performClick();
        waitFor(choose::isFinishing);
        // The array keeps two entries: the chosen slot's id is swapped for the picked goods' id.
        assertEquals("[\"1001\",\"1005\"]", server.store().shop.get("imageGoods").toString());
    }

    @Test
    public void goodsFoundBySearchTakeANewSlot() {
        ChooseXingXiangShangPingAct choose = openChooser();
        // SearchAct is built directly from an intent carrying mode 2 and the chooser's mModel, and
        // kept as a controller so it can be recreated later.
        Intent intent = new Intent(choose, SearchAct.class).putExtra("SearchAct", 2).putExtra("bean", choose.mModel);
        ActivityController<SearchAct> turned = Robolectric.buildActivity(SearchAct.class, intent).setup();
        SearchAct search = turned.get();
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText("清风");
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        GridView grid = search.findViewById(R.id.gridview);
        waitFor(() -> texts(grid).contains("清风抽纸"));
        row(grid, "清风抽纸").performClick();
        waitFor(() -> dialogWith("东方树叶") != null);
        // Turned while the dialog is open, the screen shows it again with the same goods.
        turned.recreate();
        waitFor(() -> dialogWith("东方树叶") != null);
        Dialog slots = ShadowDialog.getLatestDialog();
        // The add button puts the goods in a new slot instead of replacing one, so the array grows
        // from two entries to three.
        slots.findViewById(R.id.add).performClick();
        // turned.get() is evaluated after recreate, so the wait is on the new activity instance,
        // not the destroyed one.
        waitFor(turned.get()::isFinishing);
        assertEquals("[\"1001\",\"1003\",\"1007\"]", server.store().shop.get("imageGoods").toString());
    }

    /** From an image goods row of the store goods, the showcase list with the two seeded slots, then its foot button to the chooser. */
    private static ChooseXingXiangShangPingAct openChooser() {
        MarketManagerAct market = launch(MarketManagerAct.class);
        ListView goods = market.findViewById(R.id.listview);
        // The row may lie below the visible part of the list, so each poll moves the selection to
        // the last visible position until 东方树叶 shows.
        waitFor(() -> {
            if (texts(goods).contains("东方树叶")) return true;
            goods.setSelection(goods.getLastVisiblePosition());
            return false;
        });
        // Inside that row, the text view labelled 更改形象商品 is the one tapped.
        first(row(goods, "东方树叶"), v -> v instanceof TextView && "更改形象商品".equals(((TextView) v).getText().toString())).performClick();
        XingXiangShangPingAct act = launch(XingXiangShangPingAct.class, nextStarted(market));
        ListView list = act.findViewById(R.id.listview);
        waitFor(() -> texts(list).contains("东方树叶"));
        // Two rows confirm the seeded slots are in place before either test changes them.
        assertEquals(2, list.getAdapter().getCount());
        act.findViewById(R.id.foot).performClick();
        return launch(ChooseXingXiangShangPingAct.class, nextStarted(act));
    }
}
