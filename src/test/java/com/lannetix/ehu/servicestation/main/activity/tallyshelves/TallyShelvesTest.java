/*
 * Covers the tally hub and the ways goods get onto the shelf. The hub's tile list is checked for a
 * default shop and, after mctType is set to 2 and logIn is called again, for the longer list. A
 * stock-check record with status 1 in the server's store blocks the scan tile until it is removed.
 * Scans handed to CaptureManager open a goods edit fragment, whose date and shelf-life fields must
 * be filled together. Browsing goods by category and searching by name go through PostBabyAct and
 * SearchAct. The server's goods records are checked after each save.
 */
package com.lannetix.ehu.servicestation.main.activity.tallyshelves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.journeyapps.barcodescanner.CaptureManager;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.activity.GoodsAppTest;
import com.lannetix.ehu.servicestation.main.activity.postbaby.PostBabyAct;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.dialog.GoodEditDlg;
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.shelves.ShelvesAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;

/** The tally hub, scanning goods onto the shelf, and shelving from the goods library. */
public class TallyShelvesTest extends GoodsAppTest {

    @Test
    public void hubShowsTheTilesAndRefusesShelvingDuringAStockTake() {
        TallyShelvesAct act = launch(TallyShelvesAct.class);
        RecyclerView grid = act.findViewById(R.id.recycler_view);
        // The adapter's data is the list of tile drawable ids, five for this shop.
        assertEquals(Arrays.asList(R.drawable.lihuo_shangjia_cssphl2, R.drawable.lihuo_shangjia_cflzsj2, R.drawable.lihuo_shangjia_kcpd2,
                R.drawable.smlrspk, R.drawable.lihuo_shangjia_lbsp), ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData());

        JsonObject check = new JsonObject();
        check.addProperty("stockCheckId", 6999);
        check.addProperty("status", 1);
        // A stock check with status 1 makes the scan tile show the in-progress dialog and start no
        // screen.
        server.store().stockChecks.add(check);
        act.findViewById(R.id.saoma).performClick();
        waitFor(() -> dialogWith("当前有盘点正在进行中，请完成后再上架商品") != null);
        assertNull(nextStarted(act));

        server.store().stockChecks.remove(check);
        act.findViewById(R.id.saoma).performClick();
        Intent[] next = new Intent[1];
        // A one-slot array carries the started intent out of the lambda, which can only capture
        // effectively final locals.
        waitFor(() -> (next[0] = nextStarted(act)) != null);
        assertEquals(ShelvesAct.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void franchiseeHubAddsTheGoodsLibraryTiles() {
        // mctType 2 is set before logging in again, so the new session sees the changed shop.
        server.store().shop.addProperty("mctType", 2);
        logIn();
        TallyShelvesAct act = launch(TallyShelvesAct.class);
        RecyclerView grid = act.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList(R.drawable.lihuo_shangjia_cssphl2, R.drawable.lihuo_shangjia_cflzsj2, R.drawable.lihuo_shangjia_kcpd2,
                R.drawable.xplrspk, R.drawable.spxxywjy, R.drawable.lihuo_shangjia_lbsp), ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData());
    }

    @Test
    public void scannedGoodsAreShelvedOnceDateAndShelfLifeAreGiven() {
        ShelvesAct act = launch(ShelvesAct.class);
        assertTrue(CaptureManager.handInScan("6920658820015"));
        // A scan opens the edit form under the tag "scan".
        View form = editForm(act, "scan");
        fill(form, "6.5", "20", "4");
        form.findViewById(R.id.confirm).performClick();
        assertEquals("生产日期和保质期必须同时填写", ShadowToast.getTextOfLatestToast());
        // Price 6.5, 20 added and cost 4 with no date or shelf life are refused, and goods 1012 is
        // not created.
        assertNull(good("1012"));

        ((TextView) form.findViewById(R.id.shengcairiqi)).setText(LocalDate.now().minusDays(3).toString());
        ((TextView) form.findViewById(R.id.baozhiqi)).setText("12个月");
        // A date three days back with "12个月" is accepted.
        form.findViewById(R.id.confirm).performClick();
        ListView list = act.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() == 1);
        waitFor(() -> {
            // The list is laid out on every poll so that its rows exist before their texts are
            // read; the added stock shows as "20.0".
            layout(list, 800);
            return texts(list).containsAll(Arrays.asList("旺旺雪饼", "￥6.5", "20.0", "4.0"));
        });
        JsonObject g = good("1012");
        assertEquals(20, g.get("inventory").getAsDouble(), 0);
        assertEquals(6.5, g.get("smgPrice").getAsDouble(), 0);
        // A shelf life of 12 months is stored as 360 days, that is 12 × 30.
        assertEquals(360, g.get("shelfLifeDays").getAsInt());
    }

    @Test
    public void aBarcodeOfSeveralGoodsAsksWhichOneAndAddsToItsStock() {
        server.store().shop.addProperty("mctType", 2);
        logIn();
        ShelvesAct act = launch(ShelvesAct.class);
        assertTrue(CaptureManager.handInScan("6901939621806"));
        // This barcode matches more than one goods item, so a chooser dialog appears first.
        waitFor(() -> dialogWith("雪碧 纤维+") != null);
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        assertTrue(texts(choices).contains("雪碧"));
        View chosen = row(choices, "雪碧 纤维+");
        // The child index is used as the adapter position, which holds only while the list shows
        // its rows from position 0.
        choices.performItemClick(chosen, choices.indexOfChild(chosen), 0);
        View form = editForm(act, "scan");
        fill(form, "4", "10", "");
        ((TextView) form.findViewById(R.id.shengcairiqi)).setText(LocalDate.now().toString());
        form.findViewById(R.id.confirm).performClick();
        // A date with no shelf life is refused.
        assertEquals("生产日期和保质期必须同时填或同时不填", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.shengcairiqi)).setText("");
        // Clearing the date leaves both fields empty, and that is accepted.
        form.findViewById(R.id.confirm).performClick();
        waitFor(() -> good("1011") != null);
        assertEquals(10, good("1011").get("inventory").getAsDouble(), 0);
        // Only the chosen goods 1011 is created, with its 10 added units, and 1010 is not.
        assertNull(good("1010"));
    }

    @Test
    public void goodsAreShelvedByCategoryAndFoundByName() {
        PostBabyAct act = launch(PostBabyAct.class);
        GridView grid = act.findViewById(R.id.gridview);
        ListView menus = act.findViewById(R.id.tip_list);
        waitFor(() -> texts(grid).contains("可口可乐"));
        View snacks = row(menus, "零食");
        menus.performItemClick(snacks, menus.indexOfChild(snacks), 0);
        waitFor(() -> texts(grid).contains("旺旺雪饼"));
        // Picking the 零食 category replaces the grid's contents instead of adding to them.
        assertTrue(!texts(grid).contains("可口可乐"));
        row(grid, "旺旺雪饼").performClick();
        // Opened from the grid, the form uses the empty tag rather than "scan".
        View form = editForm(act, "");
        fill(form, "6", "12", "4.2");
        ((TextView) form.findViewById(R.id.shengcairiqi)).setText(LocalDate.now().toString());
        ((TextView) form.findViewById(R.id.baozhiqi)).setText("180天");
        form.findViewById(R.id.confirm).performClick();
        waitFor(() -> "旺旺雪饼库存已更新".equals(ShadowToast.getTextOfLatestToast()));
        // A shelf life given in days, 180天, is accepted, and the inventory becomes 12.
        assertEquals(12, good("1012").get("inventory").getAsDouble(), 0);

        act.title_tv.performClick();
        SearchAct search = launch(SearchAct.class, nextStarted(act));
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText("薯片");
        // The search runs from the keyboard's search action.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        GridView found = search.findViewById(R.id.gridview);
        waitFor(() -> texts(found).contains("乐事薯片"));
        // Only one goods item matches 薯片.
        assertEquals(1, found.getAdapter().getCount());
    }

    /** The goods edit form opened under tag, once shown. */
    private static View editForm(Activity act, String tag) {
        // The form counts as shown only once the fragment under tag is a GoodEditDlg and has
        // created its view, since findViewById on the form needs that view.
        waitFor(() -> {
            Fragment f = act.getFragmentManager().findFragmentByTag(tag);
            return f instanceof GoodEditDlg && f.getView() != null;
        });
        return act.getFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * Sets the price, added-stock and cost fields; an empty string leaves that field blank.
     */
    private static void fill(View form, String price, String added, String cost) {
        ((TextView) form.findViewById(R.id.price)).setText(price);
        ((TextView) form.findViewById(R.id.kucunliang)).setText(added);
        ((TextView) form.findViewById(R.id.et_chengben)).setText(cost);
    }
}
