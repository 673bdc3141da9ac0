/*
 * Drives the community-service screens under Robolectric and checks each result twice: on the
 * laid-out views and in server.store(). The helpers find a tab's fragment by its argument, a
 * visible row by its text, and an action label inside that row, and mine fetches a stored goods
 * entry by sgiid so a click can be traced to its server-side field. Tests run in name order, so
 * test2 runs before test3 even though it is written after it. Most steps click, confirm a dialog
 * where there is one, and wait for a visible change before asserting.
 */
package com.lannetix.ehu.servicestation.main.activity.communityservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lannetix.ehu.servicestation.AppTest;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.bd.NewGoodsTest;
import com.lannetix.ehu.servicestation.main.login.LoginActivity;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** In order, on a tall screen so that every row of the lists is laid out: my services by tab and menu, the platform catalogue, adding and editing a service, taking one off the shelf and back, applying for a new one, and search. */
@Config(qualifiers = "h4000dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ServiceTest extends AppTest {

    /**
     * Each test starts from a logged-in session; the screen the login starts is read off with
     * nextStarted and not used further.
     */
    @Before
    public void logIn() {
        LoginActivity login = loginAs(PHONE, PASSWORD);
        nextStarted(login);
    }

    /** The view of the tab's page (0 available, 1 off the shelf, 2 new). */
    static View page(ServiceMgtAct act, int tab) {
        // Fragments are matched by their "mgt_type" argument, not by position, and the -1 default
        // keeps a fragment without that key from matching tabs 0 to 2. The result stays null until
        // the tab's fragment exists, which is why callers wait on page(...) != null before reading
        // rows.
        for (Fragment f : act.getSupportFragmentManager().getFragments())
            if (f.getArguments() != null && f.getArguments().getInt("mgt_type", -1) == tab) return f.getView();
        return null;
    }

    /**
     * Selects the tab as a tap would; an index with no tab makes getTabAt return null and this
     * throws.
     */
    static void tab(ServiceMgtAct act, int tab) {
        ((TabLayout) act.findViewById(R.id.tab_layout)).getTabAt(tab).select();
    }

    /** The shown row (menu entry or service) of the list that has the text. */
    static View row(View page, int list, String text) {
        // Only the list's current child views are searched, so a row not laid out is missed. The
        // first child whose texts contain the exact string wins. Null means no row shows it yet,
        // so the call can be polled inside waitFor.
        ViewGroup rv = page.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        return null;
    }

    /**
     * A null row gives null, so button(row(...), label) can be polled before the row appears.
     */
    static View button(View row, String label) {
        if (row == null) return null;
        // text1 to text4 are tried in order, and the first whose text equals the label exactly is
        // returned.
        for (int id : new int[]{R.id.text1, R.id.text2, R.id.text3, R.id.text4}) {
            TextView v = row.findViewById(id);
            if (label.contentEquals(v.getText())) return v;
        }
        return null;
    }

    /**
     * Scans the store's goods for a matching "sgiid" string. An absent id gives null, so the
     * caller fails at its get(...).
     */
    static JsonObject mine(String sgiid) {
        for (JsonObject g : server.store().goods) if (sgiid.equals(g.get("sgiid").getAsString())) return g;
        return null;
    }

    @Test
    public void test1_myServicesByTabAndMenuAndThePlatformCatalogue() {
        ServiceMgtAct act = launch(ServiceMgtAct.class);
        // Tab 0 must show 日常保洁(2小时) but not 西装干洗, which is then found on tab 1.
        waitFor(() -> page(act, 0) != null && row(page(act, 0), R.id.rv_content, "日常保洁(2小时)") != null);
        assertNull(row(page(act, 0), R.id.rv_content, "西装干洗"));

        tab(act, 1);
        waitFor(() -> row(page(act, 1), R.id.rv_content, "西装干洗") != null);
        tab(act, 2);
        // The platform page is read once and reused. It lists 深度保洁(4小时) but not 日常保洁(2小时), which
        // the shop already has.
        View platform = page(act, 2);
        waitFor(() -> row(platform, R.id.rv_content, "深度保洁(4小时)") != null);
        assertNull(row(platform, R.id.rv_content, "日常保洁(2小时)"));
        // Choosing the 洗衣服务 entry in the left menu narrows the content list until the 深度保洁 row is
        // gone.
        row(platform, R.id.rv_left_menu, "洗衣服务").performClick();
        waitFor(() -> row(platform, R.id.rv_content, "深度保洁(4小时)") == null);
    }

    @Test
    public void test3_serviceGoesOffTheShelfAndBack() {
        ServiceMgtAct act = launch(ServiceMgtAct.class);
        waitFor(() -> page(act, 0) != null && row(page(act, 0), R.id.rv_content, "家电维修上门") != null);
        // Going off the shelf takes a confirm dialog, and only its positive button reaches the
        // server. The success toast marks the reply's arrival before smgStatus is read.
        button(row(page(act, 0), R.id.rv_content, "家电维修上门"), "下架服务").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        waitFor(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()));
        // Service 2002 goes from status 1 to 0 here and back to 1 below, and its row also leaves
        // tab 0.
        assertEquals(0, mine("2002").get("smgStatus").getAsInt());
        waitFor(() -> row(page(act, 0), R.id.rv_content, "家电维修上门") == null);

        tab(act, 1);
        View off = page(act, 1);
        waitFor(() -> row(off, R.id.rv_content, "家电维修上门") != null);
        // On tab 1 the same row carries the restore label instead; confirming it sets status 1
        // again.
        button(row(off, R.id.rv_content, "家电维修上门"), "恢复上架").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        waitFor(() -> "已恢复上架".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, mine("2002").get("smgStatus").getAsInt());
    }

    @Test
    public void test2_platformServiceIsAddedAndMineIsEdited() {
        ServiceMgtAct act = launch(ServiceMgtAct.class);
        waitFor(() -> row(page(act, 0), R.id.rv_content, "日常保洁(2小时)") != null);
        // The edit button starts EditServiceAct. Passing nextStarted(act) to launch runs the edit
        // screen with the extras the list put in its intent.
        button(row(page(act, 0), R.id.rv_content, "日常保洁(2小时)"), "编辑").performClick();
        EditServiceAct edit = launch(EditServiceAct.class, nextStarted(act));
        ((EditText) edit.findViewById(R.id.et_price)).setText("95");
        ((EditText) edit.findViewById(R.id.et_subtitle)).setText("含清洁用品");
        ((EditText) edit.findViewById(R.id.et_standard)).setText("2小时");
        // Submitting finishes the screen once saved. The typed price 95 and subtitle land on goods
        // 2001 as smgPrice and smgDescribe.
        edit.findViewById(R.id.tv_subit).performClick();
        waitFor(edit::isFinishing);
        assertEquals(95, mine("2001").get("smgPrice").getAsDouble(), 0);
        assertEquals("含清洁用品", mine("2001").get("smgDescribe").getAsString());

        tab(act, 2);
        waitFor(() -> row(page(act, 2), R.id.rv_content, "深度保洁(4小时)") != null);
        // Adding a platform service uses the same edit screen; after submit the store holds it as
        // goods 2004 with the typed price 160.
        button(row(page(act, 2), R.id.rv_content, "深度保洁(4小时)"), "加入我的店铺").performClick();
        EditServiceAct add = launch(EditServiceAct.class, nextStarted(act));
        ((EditText) add.findViewById(R.id.et_price)).setText("160");
        ((EditText) add.findViewById(R.id.et_standard)).setText("4小时");
        add.findViewById(R.id.tv_subit).performClick();
        waitFor(add::isFinishing);
        assertEquals(160, mine("2004").get("smgPrice").getAsDouble(), 0);
    }

    /** The shown view with the text, under root. */
    static View find(View root, String text) {
        // Matches with first from the base test. The added isShown check skips views hidden
        // themselves or under a hidden parent, so a dialog's button is found only while it is
        // visible.
        return first(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown());
    }

    @Test
    public void test4_newServiceIsAppliedForOnlyWithAName() throws Exception {
        ApplyServiceAct act = launch(ApplyServiceAct.class);
        // The application count is taken before any submit, so the refused clicks can be shown to
        // add nothing.
        int before = server.store().serviceApplications.size();
        act.findViewById(R.id.iv_service_img).performClick();
        NewGoodsTest.pickCropAndUpload(act);
        // The uploaded photo's URL is kept to compare against picUrl in the stored application.
        String photo = NewGoodsTest.lastUpload();
        act.findViewById(R.id.tv_service_category_label).performClick();
        // Confirming the category picker without choosing takes its default selection, shown as
        // "家政服务 -> 保洁".
        find(act.getWindow().getDecorView(), "确定").performClick();
        assertEquals("家政服务 -> 保洁", ((TextView) act.findViewById(R.id.tv_service_category)).getText().toString());
        // The photo counts once the upload's answer reaches the screen; until then submit asks for the photo.
        EditText name = act.findViewById(R.id.et_service_name);
        // Each pass clicks submit again. The pass that sets the name field's error proves the
        // photo was accepted and only the name is missing.
        waitFor(() -> {
            act.findViewById(R.id.btn_add_service).performClick();
            return name.getError() != null;
        });
        assertEquals(before, server.store().serviceApplications.size());

        ((EditText) act.findViewById(R.id.et_service_name)).setText("上门收纳整理");
        act.findViewById(R.id.btn_add_service).performClick();
        // The stored application and the success dialog are both awaited, since either may come
        // first.
        waitFor(() -> server.store().serviceApplications.size() > before && ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("申请新增服务成功，审核完成后方可上架"));
        // Removing by index both reads the new application and returns the list to its earlier
        // size. The default category is sent as sgmsid 901.
        JsonObject a = server.store().serviceApplications.remove(before);
        assertEquals("上门收纳整理", a.get("sgiName").getAsString());
        assertEquals("901", a.get("sgmsid").getAsString());
        assertEquals(photo, a.get("picUrl").getAsString());
    }

    @Test
    public void test5_searchedServiceIsTakenOffAndRestored() {
        SearchServiceAct act = launch(SearchServiceAct.class);
        View page = act.getWindow().getDecorView();
        ((EditText) act.findViewById(R.id.et_search_content)).setText("保洁");
        act.findViewById(R.id.btn_search).performClick();
        // Searching 保洁 lists 日常保洁(2小时) and leaves out 西装干洗.
        waitFor(() -> row(page, R.id.recycler_view, "日常保洁(2小时)") != null);
        assertNull(row(page, R.id.recycler_view, "西装干洗"));

        // Search rows change their button label in place. After confirming, the same row shows the
        // restore label and goods 2001 has status 0; restoring brings back the original label and
        // status 1.
        button(row(page, R.id.recycler_view, "日常保洁(2小时)"), "下架服务").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        // Waiting on the label rather than a toast ties the check to the row redrawn from the
        // server reply.
        waitFor(() -> button(row(page, R.id.recycler_view, "日常保洁(2小时)"), "恢复上架") != null);
        assertEquals(0, mine("2001").get("smgStatus").getAsInt());
        button(row(page, R.id.recycler_view, "日常保洁(2小时)"), "恢复上架").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        waitFor(() -> button(row(page, R.id.recycler_view, "日常保洁(2小时)"), "下架服务") != null);
        assertEquals(1, mine("2001").get("smgStatus").getAsInt());
    }
}
