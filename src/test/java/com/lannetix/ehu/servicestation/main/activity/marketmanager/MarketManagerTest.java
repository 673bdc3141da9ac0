/*
 * Checks the store-goods screens against server.store(). Row actions change a goods item's
 * smgStatus and so move it between tabs; the tests also cover search over store goods, the edit
 * form with its price check, and saving a new category order. Each status change goes through a
 * confirm dialog, found by its text, before the store is read back. good fetches goods by id, and
 * menu fetches categories by sgmfid.
 */
package com.lannetix.ehu.servicestation.main.activity.marketmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.google.gson.JsonObject;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.activity.GoodsAppTest;
import com.lannetix.ehu.servicestation.main.activity.marketmanager.goodEditAct.GoodEditAct;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Store goods by tab, editing a goods item, and reordering the categories. */
public class MarketManagerTest extends GoodsAppTest {

    @Test
    public void rowActionsMoveGoodsBetweenTheTabs() {
        MarketManagerAct act = launch(MarketManagerAct.class);
        ListView list = act.findViewById(R.id.listview);
        // The first tab shows goods on sale only; 乐事薯片 is absent here and appears under text3
        // below.
        waitFor(() -> texts(list).contains("清风抽纸"));
        assertFalse(texts(list).contains("乐事薯片"));

        // 下架 sets 1007 to -1 and removes it from this tab, and 设置为补货中 then sets 1008 to 0.
        setStatus(row(list, "清风抽纸"), "下架");
        waitFor(() -> good("1007").get("smgStatus").getAsInt() == -1 && !texts(list).contains("清风抽纸"));
        setStatus(row(list, "舒肤佳香皂"), "设置为补货中");
        waitFor(() -> good("1008").get("smgStatus").getAsInt() == 0);

        // text2 lists 舒肤佳香皂 and 冰红茶 but not 奥利奥饼干. text3 lists the taken-off goods, where 重新上架
        // sets 1007 back to 1 and drops it from that tab.
        act.findViewById(R.id.text2).performClick();
        waitFor(() -> texts(list).contains("舒肤佳香皂") && texts(list).contains("冰红茶") && !texts(list).contains("奥利奥饼干"));
        act.findViewById(R.id.text3).performClick();
        waitFor(() -> texts(list).contains("清风抽纸") && texts(list).contains("乐事薯片") && !texts(list).contains("冰红茶"));
        setStatus(row(list, "清风抽纸"), "重新上架");
        waitFor(() -> good("1007").get("smgStatus").getAsInt() == 1 && !texts(list).contains("清风抽纸"));
        act.findViewById(R.id.text1).performClick();
        waitFor(() -> texts(list).contains("清风抽纸"));
    }

    @Test
    public void searchFindsStoreGoodsByName() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchAct.class).putExtra("SearchAct", 0);
        // Opened with the SearchAct extra 0, a search for 可乐 lists exactly 百事可乐 and 可口可乐.
        SearchAct act = launch(SearchAct.class, intent);
        EditText edit = act.findViewById(R.id.search_edit);
        edit.setText("可乐");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = act.findViewById(R.id.listview);
        waitFor(() -> texts(list).contains("百事可乐"));
        assertTrue(texts(list).contains("可口可乐"));
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void editRefusesANegativePriceAndStoresTheChange() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodEditAct.class).putExtra(GoodEditAct.Tag, "1005");
        GoodEditAct act = launch(GoodEditAct.class, intent);
        TextView title = act.findViewById(R.id.goods_title);
        // The title shows once goods 1005 has been loaded by the id passed under GoodEditAct.Tag.
        waitFor(() -> "奥利奥饼干".equals(title.getText().toString()));
        TextView setShowcase = act.findViewById(R.id.right_btn_3);
        assertEquals("设置为形象商品", setShowcase.getText().toString());
        // The showcase button opens a dialog listing other goods, 东方树叶 among them, which is
        // dismissed without a choice.
        setShowcase.performClick();
        waitFor(() -> dialogWith("东方树叶") != null);
        dialogWith("东方树叶").dismiss();
        EditText price = act.findViewById(R.id.price);
        ((EditText) act.findViewById(R.id.sub_title)).setText("夹心饼干");
        price.setText("-1");
        // Saving with price -1 is refused by toast; the screen stays open and 1005 keeps its price
        // of 9.9.
        act.findViewById(R.id.foot).performClick();
        assertEquals("请输入≥0的商品价格", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        assertEquals(9.9, good("1005").get("smgPrice").getAsDouble(), 0);

        double inventory = good("1005").get("inventory").getAsDouble();
        price.setText("10.5");
        ((EditText) act.findViewById(R.id.kucunliang)).setText("");
        // With price 10.5 and a blank inventory the save goes through: inventory keeps its old
        // value, and the subtitle typed before the refused save is sent now.
        act.findViewById(R.id.foot).performClick();
        waitFor(act::isFinishing);
        assertEquals(10.5, good("1005").get("smgPrice").getAsDouble(), 0);
        assertEquals(inventory, good("1005").get("inventory").getAsDouble(), 0);
        assertEquals("夹心饼干", good("1005").get("smgDescribe").getAsString());
    }

    @Test
    public void reorderedCategoriesAreSavedAndReadBack() {
        MarketManagerAct market = launch(MarketManagerAct.class);
        ListView menus = market.findViewById(R.id.tip_list);
        waitFor(() -> texts(menus).contains("日用品"));
        market.findViewById(R.id.tv_sort).performClick();
        SortMenuActivity act = launch(SortMenuActivity.class, nextStarted(market));
        RecyclerView first = act.findViewById(R.id.rv_first_menu);
        assertEquals(List.of("饮料", "零食", "日用品"), texts(first));

        // Drives the drag through the adapter's callback in the order ItemTouchHelper would:
        // select for drag, move the holder at 2 onto 0, then clear.
        ItemDragAndSwipeCallback drag = new ItemDragAndSwipeCallback((BaseItemDraggableAdapter<?, ?>) first.getAdapter());
        RecyclerView.ViewHolder from = first.findViewHolderForAdapterPosition(2), to = first.findViewHolderForAdapterPosition(0);
        drag.onSelectedChanged(from, ItemTouchHelper.ACTION_STATE_DRAG);
        drag.onMove(first, from, to);
        drag.clearView(first, from);
        // Going back with a changed order asks whether to save; choosing save stores the order and
        // closes the screen.
        act.onBackPressed();
        waitFor(() -> dialogWith("是否保存排序后的菜单？") != null);
        click(dialogWith("是否保存排序后的菜单？").getWindow().getDecorView(), "保存");
        waitFor(act::isFinishing);
        // Menu 3 is stored with sgmfSort 1, and a freshly launched manager lists 全部商品 first,
        // followed by the new order.
        assertEquals(1, menu("3").get("sgmfSort").getAsInt());

        MarketManagerAct again = launch(MarketManagerAct.class);
        ListView menusAgain = again.findViewById(R.id.tip_list);
        waitFor(() -> texts(menusAgain).contains("日用品"));
        assertEquals(List.of("全部商品", "日用品", "饮料", "零食"), texts(menusAgain));
    }

    private static void setStatus(View row, String action) {
        // Clicks the row's action text, waits for the confirm dialog and taps its confirm text;
        // callers wait for the store change themselves.
        click(row, action);
        waitFor(() -> dialogWith("确定") != null);
        click(dialogWith("确定").getWindow().getDecorView(), "确定");
    }

    private static JsonObject menu(String sgmfid) {
        for (JsonObject m : server.store().menus) if (sgmfid.equals(m.get("sgmfid").getAsString())) return m;
        // A missing id fails at once, with the id as the message.
        throw new AssertionError(sgmfid);
    }
}
