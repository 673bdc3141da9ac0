/*
 * Drives the shop settings screen through its UI and checks the effect on server.store().shop. It
 * covers the basic info form and its validation, and business hours added through a wheel picker
 * up to three. It also covers served communities, chosen nearby, by search and by area, then
 * deleted, and the live-picture and avatar uploads. Every test logs in and opens the screen
 * through open(), which waits for the loaded shop name. Each test deep-copies the part of the shop
 * it changes and writes it back in a finally block, so later tests see the shop as before even
 * when an assertion fails.
 */
package com.lannetix.ehu.servicestation.main.activity.shopset;

import static com.lannetix.ehu.servicestation.main.tab.todayfinancial.FinanceTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.contrarywind.view.WheelView;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.ui.MatisseActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lannetix.ehu.servicestation.AppTest;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.Community;
import com.lannetix.ehu.servicestation.main.bd.NewGoodsTest;
import com.lannetix.ehu.servicestation.main.activity.shopset.community.SearchCommunityActivity;
import com.lannetix.ehu.servicestation.main.activity.shopset.community.SelectCommunityActivity;
import com.lannetix.ehu.servicestation.main.activity.shopset.community.SelectCommunityByAreaActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Shop info, the avatar and live pictures, business hours and served communities, edited on the stand-in's store. */
public class ShopSetTest extends AppTest {

    /**
     * Returns only once the name field shows text, so callers read and edit fields after the
     * loaded shop has been shown.
     */
    private static ShopSetAct open() {
        login();
        ShopSetAct act = launch(ShopSetAct.class);
        TextView name = act.findViewById(R.id.name);
        waitFor(() -> name.getText().length() > 0);
        return act;
    }

    private static void submit(ShopSetAct act) {
        // Submits by clicking right_btn_3; the tests see the outcome only as a toast and in the
        // store.
        act.findViewById(R.id.right_btn_3).performClick();
    }

    @Test
    public void editShopInfoRefusesZeroFreeDeliveryAndAsksBeforeLeaving() {
        // A deep copy is needed because the screen's saves change the store's shop object in
        // place, so a plain reference would hold the changed values and restore nothing.
        JsonObject saved = server.store().shop.deepCopy();
        try {
            ShopSetAct act = open();
            // The form starts from the store's values: name and notice must match the saved copy
            // before anything is typed.
            assertEquals(saved.get("smiName").getAsString(), ((TextView) act.findViewById(R.id.name)).getText().toString());
            assertEquals(saved.get("smiNotice").getAsString(), ((EditText) act.findViewById(R.id.gonggao)).getText().toString());
            ((EditText) act.findViewById(R.id.gonggao)).setText("今日满30减5");
            ((EditText) act.findViewById(R.id.smiWithFree)).setText("0");
            // With smiWithFree at 0 the submit is refused with a toast, and the notice typed above
            // is not saved, as the comparison with the saved copy shows.
            submit(act);
            assertEquals("满X元免费配送的金额不能为0", ShadowToast.getTextOfLatestToast());
            assertEquals(saved.get("smiNotice"), server.store().shop.get("smiNotice"));

            ((EditText) act.findViewById(R.id.smiWithFree)).setText("60");
            submit(act);
            // With 60 the submit succeeds; the store then holds the new notice and 60 as a number,
            // compared with delta 0 since 60 is exact in a double.
            waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("今日满30减5", server.store().shop.get("smiNotice").getAsString());
            assertEquals(60, server.store().shop.get("smiWithFree").getAsDouble(), 0);

            // A fresh screen is launched to check that the saved notice comes back on reload, then
            // the notice is edited without saving.
            ShopSetAct again = launch(ShopSetAct.class);
            EditText notice = again.findViewById(R.id.gonggao);
            waitFor(() -> notice.getText().toString().equals("今日满30减5"));
            notice.setText("改了没存");
            // With unsaved edits, back does not finish the activity; a confirmation dialog appears
            // instead, found by its text in the dialog's view tree.
            again.onBackPressed();
            assertFalse(again.isFinishing());
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定放弃店铺设置吗?"));
        } finally {
            // Writes back every key the shop held before the test.
            for (String k : saved.keySet()) server.store().shop.add(k, saved.get(k));
        }
    }

    /**
     * The hours list wraps its adapter in HeaderViewListAdapter, and the last position is the
     * footer that opens the hours picker; getView builds that view fresh so it can be clicked
     * directly.
     */
    private static View footer(ListView list) {
        HeaderViewListAdapter a = (HeaderViewListAdapter) list.getAdapter();
        return a.getView(a.getCount() - 1, null, list);
    }

    /** Opens the hours picker from the list footer, turns the wheels to the given slots and confirms. */
    private static void addHours(ShopSetAct act, int start, int end) {
        // After the footer click the wheels are looked up from the content root; only visible ones
        // count, and the first found in depth-first order is used as the start wheel, the second
        // as the end wheel.
        footer(act.findViewById(R.id.list)).performClick();
        List<WheelView> wheels = new ArrayList<>();
        collectWheels(act.findViewById(android.R.id.content), wheels);
        // Slots are half-hour steps: start slot 16 is 16 × 30 min = 08:00 and 44 is 22:00; end
        // slots read one step later, so end slot 47 gives the 24:00 asserted below.
        wheels.get(0).setCurrentItem(start);
        wheels.get(1).setCurrentItem(end);
        // The picker is confirmed through the view showing 完成, searched for in the whole content
        // tree.
        click(act.findViewById(android.R.id.content), "完成");
    }

    /**
     * A visible WheelView is collected and not searched further; any ViewGroup not collected is
     * searched child by child in layout order.
     */
    private static void collectWheels(View v, List<WheelView> out) {
        if (v instanceof WheelView && v.getVisibility() == View.VISIBLE) out.add((WheelView) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectWheels(((ViewGroup) v).getChildAt(i), out);
    }

    /** Clicks the visible view showing text. */
    private static boolean click(View v, String text) {
        // contentEquals compares the shown CharSequence by characters, so styled text still
        // matches; a match whose performClick returns false lets the search go on to later
        // siblings.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Reads the store's live array on each call, so the waits below see each save as it lands.
     */
    private static JsonArray hours() {
        return server.store().shop.getAsJsonArray("storeShopHours");
    }

    @Test
    public void addAndDeleteBusinessHoursThreeAtMost() {
        JsonArray saved = hours().deepCopy();
        try {
            ShopSetAct act = open();
            ListView list = act.findViewById(R.id.list);
            // The adapter count is the saved rows plus one for the footer.
            waitFor(() -> list.getAdapter().getCount() == saved.size() + 1);
            // Deleting row 0 asks for confirmation; the delete goes through only after 确定 in the
            // dialog.
            list.getAdapter().getView(0, null, list).findViewById(R.id.del).performClick();
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            waitFor(() -> hours().size() == saved.size() - 1);

            // The sizes 1, 2 and 3 after each add hold only if the store started with one entry,
            // which the delete above removed.
            addHours(act, 16, 21);   // 08:00~11:00
            waitFor(() -> hours().size() == 1);
            addHours(act, 26, 41);   // 13:00~21:00
            waitFor(() -> hours().size() == 2);
            addHours(act, 44, 47);   // 22:00~24:00
            waitFor(() -> hours().size() == 3);
            assertEquals("08:00", hours().get(0).getAsJsonObject().get("startTime").getAsString());
            assertEquals("24:00", hours().get(2).getAsJsonObject().get("endTime").getAsString());
            // Four adapter items are three hours rows plus the footer.
            waitFor(() -> list.getAdapter().getCount() == 4);

            // A fourth add is refused with a toast, and no visible wheel exists afterwards, so the
            // picker never opened.
            footer(list).performClick();
            assertEquals("最多添加三个营业时间", ShadowToast.getTextOfLatestToast());
            List<WheelView> none = new ArrayList<>();
            collectWheels(act.findViewById(android.R.id.content), none);
            assertTrue(none.isEmpty());
        } finally {
            // Putting the saved copy back replaces the array that the adds and the delete changed.
            server.store().shop.add("storeShopHours", saved);
        }
    }

    /** Clicks the row of the community named name in a community list. */
    private static void pick(ListView list, String name) {
        // Items that are not Community are skipped; a name missing from the list fails the test
        // with AssertionError.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object c = list.getAdapter().getItem(i);
            if (c instanceof Community && name.equals(((Community) c).getCellName())) {
                list.getAdapter().getView(i, null, list).performClick();
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    /**
     * Collects names in adapter order, so the equality checks below also check the order and the
     * count.
     */
    private static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (list.getAdapter().getItem(i) instanceof Community) out.add(((Community) list.getAdapter().getItem(i)).getCellName());
        return out;
    }

    @Test
    public void chooseCommunitiesNearbyBySearchAndByAreaThenDelete() {
        JsonArray saved = server.store().shop.getAsJsonArray("cells").deepCopy();
        try {
            ShopSetAct act = open();
            // The next location fix is set before the chooser opens, so the nearby screen gets a
            // GPS-type fix at this longitude and latitude.
            BDLocation fix = new BDLocation();
            fix.setLocType(BDLocation.TypeGpsLocation);
            fix.setLongitude(116.461);
            fix.setLatitude(39.909);
            LocationClient.setNextFix(fix);
            ListView cells = act.findViewById(R.id.list2);
            ((HeaderViewListAdapter) cells.getAdapter()).getView(0, null, cells).performClick();
            // A one-element array lets the lambda hand back the started intent, since a lambda can
            // only capture effectively final locals.
            Intent[] started = new Intent[1];
            waitFor(() -> (started[0] = nextStarted(act)) != null);
            Intent chooser = started[0];
            assertEquals(SelectCommunityActivity.class.getName(), chooser.getComponent().getClassName());

            // The chooser is launched with the captured intent; only communities near the fix are
            // listed, so one name is present and the other is absent.
            SelectCommunityActivity nearby = launch(SelectCommunityActivity.class, chooser);
            ListView found = nearby.findViewById(R.id.list);
            waitFor(() -> names(found).size() > 0);
            assertTrue(texts(nearby.getWindow().getDecorView()).contains("定位完成，以下为当前位置附近5公里内的小区"));
            assertTrue(names(found).contains("华贸中心"));
            assertFalse(names(found).contains("望京花园"));
            pick(found, "华贸中心");
            nearby.findViewById(R.id.add).performClick();
            // The chooser's result is delivered to the shop screen as the answer to its own
            // request, and the shop screen then saves the choice; the store lists the community by
            // the string id "3".
            shadowOf(act).receiveResult(chooser, Activity.RESULT_OK, shadowOf(nearby).getResultIntent());
            waitFor(() -> server.store().shop.getAsJsonArray("cells").contains(new JsonPrimitive("3")));

            // The search and by-area screens are opened on their own, not from the shop screen,
            // and each must list exactly the one matching community.
            SearchCommunityActivity search = launch(SearchCommunityActivity.class);
            EditText query = search.findViewById(R.id.search_edit);
            query.setText("望京");
            query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            ListView hits = search.findViewById(R.id.list);
            waitFor(() -> names(hits).equals(Collections.singletonList("望京花园")));

            SelectCommunityByAreaActivity byArea = launch(SelectCommunityByAreaActivity.class);
            byArea.findViewById(R.id.area).performClick();
            // Choosing the area opens a popup whose grid has one cell per store region; cell 1 is
            // picked.
            GridView areas = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gridview);
            waitFor(() -> areas.getAdapter().getCount() == server.store().regions.size());
            areas.getAdapter().getView(1, null, areas).performClick();
            ListView inArea = byArea.findViewById(R.id.list);
            waitFor(() -> names(inArea).equals(Collections.singletonList("望京花园")));

            View row = null;
            // The loop starts at 1 to skip the header, and the last row showing the name wins;
            // with no match, row stays null and the click below throws.
            for (int i = 1; i < cells.getAdapter().getCount(); i++) {
                View v = cells.getAdapter().getView(i, null, cells);
                if (((TextView) v.findViewById(R.id.item)).getText().toString().contains("华贸中心")) row = v;
            }
            row.findViewById(R.id.del).performClick();
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            // After confirmation the delete removes id "3" from the store's cells.
            waitFor(() -> !server.store().shop.getAsJsonArray("cells").contains(new JsonPrimitive("3")));
        } finally {
            server.store().shop.add("cells", saved);
        }
    }

    @Test
    public void uploadedLivePictureReplacesTheOldOne() throws Exception {
        JsonArray saved = server.store().shop.getAsJsonArray("liveActionUrls").deepCopy();
        // old is the URL of the first live picture, the one pic1 replaces.
        String old = saved.get(0).getAsString();
        try {
            ShopSetAct act = open();
            act.findViewById(R.id.pic1).performClick();
            // item_01 in the picture popup starts the image picker, whose request intent is read
            // back so its result can be answered.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_01).performClick();
            Intent pick = nextStarted(act);
            File photo = new File(act.getCacheDir(), "shop.jpg");
            // A small file in the cache dir is returned as the picker's single selection.
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
            ArrayList<Uri> chosen = new ArrayList<>(Collections.singletonList(Uri.fromFile(photo)));
            shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, chosen));
            // Receiving the selection makes the screen start a crop request; its output URI is
            // where the screen expects the cropped file.
            Intent crop = nextStarted(act);
            Uri cropped = UCrop.getOutput(crop);
            // The photo is copied to the crop output path so the file exists when the result
            // arrives.
            Files.copy(photo.toPath(), new File(cropped.getPath()).toPath());
            // The crop request intent itself is sent back as the result data, so UCrop.getOutput
            // on the screen's side reads the same output URI.
            shadowOf(act).receiveResult(crop, Activity.RESULT_OK, crop);
            // The upload replaces the first URL in place, so the array keeps its size, and the
            // last recorded upload has type SET and names the old URL.
            waitFor(() -> !server.store().shop.getAsJsonArray("liveActionUrls").get(0).getAsString().equals(old));
            assertEquals(saved.size(), server.store().shop.getAsJsonArray("liveActionUrls").size());
            JsonObject upload = server.store().uploads.get(server.store().uploads.size() - 1);
            assertEquals("SET", upload.get("imageType").getAsString());
            assertEquals(old, upload.get("oldUrl").getAsString());
        } finally {
            server.store().shop.add("liveActionUrls", saved);
        }
    }

    /** A franchisee's avatar upload replaces the shop's avatar and shows in place of the unreachable old one. */
    @Test
    public void franchiseeUploadsANewAvatar() throws Exception {
        JsonObject saved = server.store().shop.deepCopy();
        // mctType is changed before open(), so the shop the screen loads carries the value 2.
        server.store().shop.addProperty("mctType", 2);
        try {
            ShopSetAct act = open();
            ImageView pic = act.findViewById(R.id.pic);
            // The avatar view starts with no drawable.
            assertNull(pic.getDrawable());
            pic.performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_01).performClick();
            NewGoodsTest.pickCropAndUpload(act);
            String url = NewGoodsTest.lastUpload();
            // The uploaded URL must become smiAvatar and the upload must have type HEAD; only then
            // is the view expected to get a drawable.
            waitFor(() -> url.equals(server.store().shop.get("smiAvatar").getAsString()));
            JsonObject upload = server.store().uploads.get(server.store().uploads.size() - 1);
            assertEquals("HEAD", upload.get("imageType").getAsString());
            waitFor(() -> pic.getDrawable() != null);
        } finally {
            for (String k : saved.keySet()) server.store().shop.add(k, saved.get(k));
        }
    }
}
