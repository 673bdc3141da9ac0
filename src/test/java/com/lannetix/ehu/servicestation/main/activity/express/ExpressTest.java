/*
 * Exercises the express-parcel screens end to end, checking each result both on screen and in
 * server.store() lists such as parcels and expressSends. The flows covered are dashboard counts,
 * scan-in with a manual entry dialog, handing a parcel out with its pickup code, ID-card pickup
 * with a photo, problem parcels, picked-up records, and the older send-request screens. Name order
 * matters here: test5 looks up the waybill 4655500011122 that test2 takes in, test7 expects the
 * phone test4 set on YT9876543210987, and test8 lists SF1234567890123 after test4 hands it out.
 * Small helpers read list rows through the adapter, toast text of either kind, search results and
 * error messages, so each step can be awaited and then asserted.
 */
package com.lannetix.ehu.servicestation.main.activity.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.journeyapps.barcodescanner.CaptureManager;
import com.lannetix.ehu.library.app.AlertServer;
import com.lannetix.ehu.servicestation.AppTest;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.cache.InputExpressCache;
import com.lannetix.ehu.servicestation.main.activity.express.done.ExpressDoneAct;
import com.lannetix.ehu.servicestation.main.activity.express.problem.CardExpressAct;
import com.lannetix.ehu.servicestation.main.activity.express.problem.ExpressProblemAct;
import com.lannetix.ehu.servicestation.main.activity.express.wait.ExpressWaitAct;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.main.express.CallPickUpActivity;
import com.lannetix.ehu.servicestation.main.express.ExpressInActivity;
import com.lannetix.ehu.servicestation.main.express.FillInSendInfoActivity;
import com.lannetix.ehu.servicestation.main.express.SendRecordActivity;
import com.lannetix.ehu.servicestation.main.express.SendRecordInfoActivity;
import com.lannetix.ehu.servicestation.main.login.LoginActivity;
import com.lannetix.ehu.servicestation.main.views.ImageDialog;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The express station, in order, on a fresh server stand-in's parcels. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ExpressTest extends AppTest {

    @Before
    public void logIn() {
        // Gives Robolectric's media player shadow an empty MediaInfo for any source; without one,
        // setting a data source fails, so screens that play a sound could not run.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // AlertServer is set up before any screen runs; alert() reads the message of the screens
        // it opens.
        Robolectric.setupService(AlertServer.class);
        LoginActivity login = loginAs(PHONE, PASSWORD);
        nextStarted(login);
        // Emptying the scan cache keeps one test's scans out of the next. test3 asserts exactly
        // one cached entry, the one it scanned itself.
        InputExpressCache.getInstance().clearCache();
    }

    static JsonObject parcel(String num) {
        // Null when no parcel carries the waybill, so a wrong number fails at the caller's
        // get(...).
        for (JsonObject p : server.store().parcels) if (num.equals(p.get("expressNum").getAsString())) return p;
        return null;
    }

    /** The list's row showing the text, bound by its adapter as the list would bind it. */
    static View row(ListView list, String text) {
        // Each position is bound with getView(i, null, list), a fresh view per call, so rows not
        // laid out are found too. The returned view is not the one on screen, and clicks on it
        // reach the listeners getView set. A list with no adapter yet gives null, so the call can
        // be polled.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (texts(v).contains(text)) return v;
        }
        return null;
    }

    /** The text of the latest toast, plain or with the app's own toast view. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String s = ShadowToast.getTextOfLatestToast();
        // This groups as ((s non-null and non-empty) or no view) ? s : joined texts. A toast with
        // empty text but its own view of texts "a" and "b" therefore yields "ab".
        return s != null && !s.isEmpty() || t.getView() == null ? s : String.join("", texts(t.getView()));
    }

    static void clickDialogButton(int id) {
        // Clicks inside the most recent dialog, which must exist or this throws.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Opens the search screen the list's search button starts, and searches for the text. */
    static ListView search(Activity from, String text) {
        // The list screen's search button starts SearchAct, and that intent is launched so the
        // search sees the list's extras. The IME search action runs the query as the keyboard key
        // would; the returned list fills later, so callers wait on its rows.
        from.findViewById(R.id.search_button).performClick();
        SearchAct s = launch(SearchAct.class, nextStarted(from));
        EditText edit = s.findViewById(R.id.search_edit);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return s.findViewById(R.id.list);
    }

    /** The message of the error dialog the app opens next (AlertServer, the service the application starts, shows it). */
    static String alert(Activity from) {
        // The one-element array lets the lambda keep the intent it found. The wait ends once the
        // activity has started something, and that intent's "msg" extra is returned.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(from)) != null);
        return next[0].getStringExtra("msg");
    }

    static void write(File f) throws Exception {
        // Writes five fixed bytes so that a file exists at the path handed to the picker and the
        // cropper.
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3}); }
    }

    @Test
    public void test1_dashboardShowsTheServerCounts() {
        ExpressAct act = launch(ExpressAct.class);
        GridView grid = act.findViewById(R.id.gridview);
        // The count 3 appears only once the server counts arrive.
        waitFor(() -> texts(grid).contains("3"));
        // The first four cells each show a count and a label (0 扫码入库, 3 待领取快递, 2 问题件, 2 已领快递记录),
        // and the last two show a label only.
        assertEquals(Arrays.asList("0", "扫码入库", "3", "待领取快递", "2", "问题件", "2", "已领快递记录", "驿站待发件", "驿站发件记录"), texts(grid));
        // Child 4 is the fifth cell, the first with no count; clicking it starts no activity.
        grid.getChildAt(4).performClick();
        assertNull(nextStarted(act));
    }

    @Test
    public void test2_scannedWaybillIsTakenInAndARepeatIsRefused() {
        ScanInputExpressAct act = launch(ScanInputExpressAct.class);
        // A parcel of no known company, typed in by hand and then cancelled.
        assertTrue(CaptureManager.handInScan("XX5550001112223"));
        // The manual entry dialog must be showing before its fields are touched.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExpInputDialog && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.company)).setText("德邦快递");
        clickDialogButton(R.id.cancel);
        // One second of main-looper time passes before the next scan, and the same pause comes
        // before the repeat scan below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(CaptureManager.handInScan("4655500011122"));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExpInputDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        // For 4655500011122 the dialog fills in 韵达快运 itself, so only the phone and name are typed.
        assertEquals("韵达快运", ((TextView) d.findViewById(R.id.select_company)).getText().toString());
        ((EditText) d.findViewById(R.id.phone)).setText("13700000009");
        ((EditText) d.findViewById(R.id.name)).setText("王五");
        d.findViewById(R.id.confirm).performClick();
        ListView list = act.findViewById(R.id.listview);
        waitFor(() -> texts(list).contains("4655500011122"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(CaptureManager.handInScan("4655500011122"));
        // Scanning a waybill already in the list is refused with a toast.
        waitFor(() -> "此件已扫过".equals(toast()));

        // Submitting stores the list on the server and finishes the screen. The stored parcel
        // carries the typed phone and the detected company, and the scan cache ends empty.
        act.findViewById(R.id.confirm).performClick();
        waitFor(act::isFinishing);
        JsonObject p = parcel("4655500011122");
        assertEquals("13700000009", p.get("receiverPhone").getAsString());
        assertEquals("韵达快运", p.get("expressCompany").getAsString());
        assertTrue(InputExpressCache.getInstance().getList().isEmpty());
    }

    @Test
    public void test4_waitingParcelIsHandedOutWithItsCode() {
        ExpressWaitAct act = launch(ExpressWaitAct.class);
        ListView list = act.findViewById(R.id.list);
        waitFor(() -> row(list, "SF1234567890123") != null);

        // Each tap on the row's pick button opens the code dialog for that parcel.
        row(list, "SF1234567890123").findViewById(R.id.pick_express).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.express_take_number)).setText("000000");
        clickDialogButton(R.id.pick);
        // The wrong code 000000 gets a failure toast and leaves expressStatus 0.
        waitFor(() -> "取件失败".equals(toast()));
        assertEquals(0, parcel("SF1234567890123").get("expressStatus").getAsInt());

        row(list, "SF1234567890123").findViewById(R.id.pick_express).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.express_take_number)).setText("356012");
        clickDialogButton(R.id.pick);
        // The right code 356012 moves the parcel to status 1 and off the waiting list.
        waitFor(() -> "取件成功".equals(toast()));
        assertEquals(1, parcel("SF1234567890123").get("expressStatus").getAsInt());
        waitFor(() -> row(list, "SF1234567890123") == null);

        // Resend opens a dialog with an editable phone, and confirming stores the new number
        // 13700000012 on the parcel.
        row(list, "YT9876543210987").findViewById(R.id.send_again).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.phone)).setText("13700000012");
        clickDialogButton(R.id.dialog_btn_positive);
        waitFor(() -> "发送信息成功".equals(toast()));
        assertEquals("13700000012", parcel("YT9876543210987").get("receiverPhone").getAsString());

        // Searching by phone 13700000003 finds exactly one row, 75312345678901.
        ListView found = search(act, "13700000003");
        waitFor(() -> row(found, "75312345678901") != null);
        assertEquals(1, found.getAdapter().getCount());

        // Turned while the dialog is open, the screen comes back without it: its parcel and listener are gone.
        ActivityController<ExpressWaitAct> turned = Robolectric.buildActivity(ExpressWaitAct.class).setup();
        ListView rows = turned.get().findViewById(R.id.list);
        waitFor(() -> row(rows, "YT9876543210987") != null);
        row(rows, "YT9876543210987").findViewById(R.id.pick_express).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        // recreate runs a configuration change with the dialog open, and idling the looper lets
        // the new activity finish restoring before the check.
        turned.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(turned.get().getFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void test3_waybillAlreadyInStockIsRefusedOnSubmit() {
        ScanInputExpressAct act = launch(ScanInputExpressAct.class);
        // JD0012345678901 is already held in the store, so the scan is accepted on screen and
        // refused only by the server on submit.
        assertTrue(CaptureManager.handInScan("JD0012345678901"));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExpInputDialog && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.phone)).setText("13700000009");
        clickDialogButton(R.id.confirm);
        // The parcel count is taken before submit, to show that the refused submit stores nothing.
        int before = server.store().parcels.size();
        act.findViewById(R.id.confirm).performClick();
        // The refusal comes as an error screen whose msg is 快递单号重复. The scan screen stays open and
        // keeps its one cached entry for another try.
        assertEquals("快递单号重复", alert(act));
        assertFalse(act.isFinishing());
        assertEquals(before, server.store().parcels.size());
        assertEquals(1, InputExpressCache.getInstance().getList().size());
    }

    @Test
    public void test5_idCardPickupWithPhotoAndRemarkThenDetail() throws Exception {
        // The parcel test2 took in is looked up by waybill, and its expressId opens the pickup
        // screen.
        String id = parcel("4655500011122").get("expressId").getAsString();
        CardExpressAct act = launch(CardExpressAct.class, new Intent().putExtra("expressId", id));
        act.findViewById(R.id.confirm).performClick();
        // Confirming with no photo is refused by toast.
        assertEquals("至少需要一张有效的证件图片", toast());

        // The photo button opens a popup whose item_01 starts the image picker; the picker's
        // result here is the single file written just below.
        act.findViewById(R.id.img_01).performClick();
        shadowOf(act.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_01).performClick();
        File photo = new File(act.getCacheDir(), "id.jpg");
        write(photo);
        shadowOf(act).receiveResult(nextStarted(act), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(
                MatisseActivity.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(Uri.fromFile(photo)))));
        // Accepting the picked photo starts UCrop. The cropped file must exist at
        // UCrop.getOutput's path before the result comes back, and passing the crop intent's own
        // extras back gives the result the same output Uri.
        Intent crop = nextStarted(act);
        write(new File(UCrop.getOutput(crop).getPath()));
        shadowOf(act).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtras(crop));
        // The img_url tag is set once the upload reply arrives, and that URL is what the server
        // later stores as licensePickPic1.
        waitFor(() -> act.findViewById(R.id.img_01).getTag(R.id.img_url) != null);
        ((EditText) act.findViewById(R.id.remark)).setText("邻居代领");
        act.findViewById(R.id.confirm).performClick();
        waitFor(act::isFinishing);
        JsonObject p = parcel("4655500011122");
        assertEquals(1, p.get("pickType").getAsInt());
        assertEquals("邻居代领", p.get("licensePickComments").getAsString());
        assertEquals(act.findViewById(R.id.img_01).getTag(R.id.img_url), p.get("licensePickPic1").getAsString());

        // With isDetail set, the same screen shows the saved remark, hides confirm, and opens
        // ImageDialog when the image is tapped.
        CardExpressAct detail = launch(CardExpressAct.class, new Intent().putExtra("expressId", id).putExtra("isDetail", true));
        waitFor(() -> ((EditText) detail.findViewById(R.id.remark)).getText().toString().equals("邻居代领"));
        assertEquals(View.GONE, detail.findViewById(R.id.confirm).getVisibility());
        detail.findViewById(R.id.img_01).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageDialog);
    }

    @Test
    public void test6_problemTabsAndResendAll() {
        ExpressProblemAct act = launch(ExpressProblemAct.class);
        ListView list = act.findViewById(R.id.list);
        // The default tab holds one problem parcel, 75312345678901, and the three_day tab holds
        // exactly one, YT9876543210987.
        waitFor(() -> row(list, "75312345678901") != null);
        assertEquals(1, list.getAdapter().getCount());
        act.findViewById(R.id.three_day).performClick();
        waitFor(() -> row(list, "YT9876543210987") != null);
        assertEquals(1, list.getAdapter().getCount());

        // Send-all goes through a confirm dialog, after which parcel 75312345678901 has
        // notifyStatus 0.
        act.findViewById(R.id.send_msg).performClick();
        clickDialogButton(R.id.dialog_btn_positive);
        waitFor(() -> "发送全部信息成功".equals(toast()));
        assertEquals(0, parcel("75312345678901").get("notifyStatus").getAsInt());
    }

    @Test
    public void test7_resendDialogOpensAgainAfterACancel() {
        ExpressProblemAct act = launch(ExpressProblemAct.class);
        ListView list = act.findViewById(R.id.list);
        act.findViewById(R.id.three_day).performClick();
        waitFor(() -> row(list, "YT9876543210987") != null);
        row(list, "YT9876543210987").findViewById(R.id.send_again).performClick();
        // After a cancel, a second tap opens the dialog again with the parcel's stored
        // receiverPhone, which is 13700000012 once test4 has run.
        clickDialogButton(R.id.dialog_btn_negative);
        row(list, "YT9876543210987").findViewById(R.id.send_again).performClick();
        assertEquals(parcel("YT9876543210987").get("receiverPhone").getAsString(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.phone)).getText().toString());
    }

    @Test
    public void test8_pickedRecordsAndSearch() {
        ExpressDoneAct act = launch(ExpressDoneAct.class);
        ListView list = act.findViewById(R.id.list);
        waitFor(() -> row(list, "4612345678901") != null);
        // The picked-up records also include JD0012345678901 and SF1234567890123, the latter
        // handed out in test4.
        assertTrue(row(list, "JD0012345678901") != null && row(list, "SF1234567890123") != null);
        // A row's pick_type opens CardExpressAct in detail mode rather than for a new pickup.
        row(list, "4612345678901").findViewById(R.id.pick_type).performClick();
        Intent detail = nextStarted(act);
        assertEquals(CardExpressAct.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getBooleanExtra("isDetail", false));

        ListView found = search(act, "13700000004");
        waitFor(() -> row(found, "JD0012345678901") != null);
        assertEquals(1, found.getAdapter().getCount());
    }

    @Test
    public void test9_legacySendScreensListAndFinishARequest() {
        CallPickUpActivity calls = launch(CallPickUpActivity.class);
        ListView list = calls.findViewById(R.id.listview);
        waitFor(() -> row(list, "李四") != null);
        // The remark dialog writes adminRemark on the first stored send request, and the wait
        // reads that same JsonObject until the value arrives.
        row(list, "李四").findViewById(R.id.remark).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.remark_text)).setText("放门卫");
        clickDialogButton(R.id.remark_finish);
        JsonObject send = server.store().expressSends.get(0);
        waitFor(() -> "放门卫".equals(send.get("adminRemark").getAsString()));

        // The first 16 characters of createTime are what the record detail shows after its
        // call-time label.
        String called = send.get("createTime").getAsString().substring(0, 16);
        row(list, "李四").findViewById(R.id.confirm).performClick();
        FillInSendInfoActivity fill = launch(FillInSendInfoActivity.class, nextStarted(calls));
        ((EditText) fill.findViewById(R.id.send_cost)).setText("12");
        ((EditText) fill.findViewById(R.id.express_number)).setText("SF7770001112223");
        ((EditText) fill.findViewById(R.id.logistics_company)).setText("顺丰速运");
        ((EditText) fill.findViewById(R.id.recipient)).setText("张三");
        ((EditText) fill.findViewById(R.id.recipient_phone)).setText("13900000009");
        ((EditText) fill.findViewById(R.id.recipient_address)).setText("朝阳路1号");
        fill.findViewById(R.id.recipient_province).performClick();
        // Confirming the province popup as it opens takes its default choice.
        shadowOf(fill.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm).performClick();
        fill.findViewById(R.id.execute).performClick();
        waitFor(fill::isFinishing);
        // Execute finishes the screen, stores the waybill as courierNumber, and removes the
        // request from the call list.
        assertEquals("SF7770001112223", send.get("courierNumber").getAsString());
        waitFor(() -> row(list, "李四") == null);

        SendRecordActivity records = launch(SendRecordActivity.class);
        ListView sent = records.findViewById(R.id.listview);
        // The typed cost 12 shows as 12.0 in the send-record list; tapping that row starts the
        // detail screen.
        waitFor(() -> row(sent, "发件费用：￥ 12.0") != null);
        row(sent, "发件费用：￥ 12.0").performClick();
        SendRecordInfoActivity info = launch(SendRecordInfoActivity.class, nextStarted(records));
        waitFor(() -> texts(info.getWindow().getDecorView()).contains("运单号    ：SF7770001112223"));
        assertTrue(texts(info.getWindow().getDecorView()).contains("呼叫时间：" + called));

        ExpressInActivity arrivals = launch(ExpressInActivity.class);
        ListView days = arrivals.findViewById(R.id.listview);
        // Arrival rows show the express_number_with string directly before the waybill.
        waitFor(() -> row(days, arrivals.getString(R.string.express_number_with) + "SF1234567890123") != null);
    }
}
