/*
 * Drives the new-goods screens against the test server. Scans are fed in through
 * CaptureManager.handInScan and forms are filled and submitted. Results are checked in the UI
 * (toasts, dialogs, field errors) and in the store's library, applications, uploads and
 * corrections lists. search ties a scan and a name to the screen it starts. pickPhoto and
 * pickCropAndUpload answer the gallery and crop screens by handing their results back directly.
 * Several tests switch account type by setting the shop's mctType to 2 and logging in again, and
 * most remove the records they add so later tests see the store's lists as before.
 */
package com.lannetix.ehu.servicestation.main.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.journeyapps.barcodescanner.CaptureManager;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.inputgoods.NewGoodsInputAct;
import com.lannetix.ehu.servicestation.main.inputgoods.SearchCommonGoodsActivity;
import com.lannetix.ehu.servicestation.main.inputgoods.SuggestGoodsErrorActivity;
import com.lannetix.ehu.servicestation.main.activity.GoodsAppTest;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** New goods for the goods library: scan check, linking, entry/application, records, common goods, corrections. */
public class NewGoodsTest extends GoodsAppTest {
    /**
     * UNKNOWN is also the code given to the goods added in
     * newGoodsAreAddedToTheLibraryOnlyWithEveryField, which libByCode finds again by that barcode.
     */
    private static final String FIZZ = "6970399920415", UNKNOWN = "6900000000017";

    @Test
    public void scanChecksTheLibraryAndAMisreadCodeIsSearchedByName() {
        ScanNumWithListActivity scan = launch(ScanNumWithListActivity.class);
        // handInScan returns a boolean, and waitFor retries it until it returns true.
        waitFor(() -> CaptureManager.handInScan("12345"));
        // Idling the main looper runs the work the scan posted, so the toast exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // 12345 is answered with a misread-code toast, and the search panel stays hidden.
        assertEquals("12345  为识别错误\n请继续执行扫码", ShadowToast.getTextOfLatestToast());
        assertFalse(scan.findViewById(R.id.search_layout).isShown());

        // An empty name is refused with a toast and nothing starts, so search returns null.
        Intent next = search(scan, UNKNOWN, "");
        assertNull(next);
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        // A null code skips scanning and reuses the panel the previous scan opened; only the typed
        // name changes.
        next = search(scan, null, "气泡水");
        // A name matching library goods leads to CheckScanInfoActivity with the scanned code under
        // "code" and the matches under "goods".
        assertEquals(CheckScanInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(UNKNOWN, next.getStringExtra("code"));
        assertEquals("元气森林气泡水", next.<com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel>
                getParcelableArrayListExtra("goods").get(0).sgiName);

        // With no match the flow goes to InputGoodsActivity, which still carries the scanned code.
        next = search(scan, null, "无此商品");
        assertEquals(InputGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(UNKNOWN, next.getStringExtra("code"));
    }

    @Test
    public void linkTheBarcodeToLibraryGoodsForBothAccountTypes() {
        // fizz is the store's own library object, so its "zones" array shows what the server
        // writes, and finally can undo the change on it.
        JsonObject fizz = server.store().lib("1013");
        try {
            CheckScanInfoActivity check = launch(CheckScanInfoActivity.class, search(launch(ScanNumWithListActivity.class), FIZZ, "元气"));
            check.findViewById(R.id.confirm).performClick();
            ((com.lannetix.ehu.library.views.CommonDialog) ShadowDialog.getLatestDialog()).confirm.performClick();
            waitFor(() -> dialogWith("所扫商品已成功加载至北京市商品库！\n请前往扫码上架") != null);
            // Linking adds 110105 to the goods' zones; the finally block removes it again whether
            // or not the asserts pass.
            assertTrue(fizz.getAsJsonArray("zones").toString().contains("110105"));

            // With mctType 2 and a fresh login, the same scan and confirm must end in the
            // already-present message instead.
            server.store().shop.addProperty("mctType", 2);
            logIn();
            check = launch(CheckScanInfoActivity.class, search(launch(ScanNumWithListActivity.class), FIZZ, "元气"));
            check.findViewById(R.id.confirm).performClick();
            ((com.lannetix.ehu.library.views.CommonDialog) ShadowDialog.getLatestDialog()).confirm.performClick();
            waitFor(() -> dialogWith("所扫商品在北京市商品库中已存在\n请前往扫码上架") != null);
        } finally {
            fizz.getAsJsonArray("zones").remove(new com.google.gson.JsonPrimitive("110105"));
        }
    }

    @Test
    public void ofSeveralCandidatesOneMustBeChosen() {
        CheckScanInfoActivity check = launch(CheckScanInfoActivity.class, search(launch(ScanNumWithListActivity.class), "6901939621806", "雪碧"));
        ViewGroup list = check.findViewById(R.id.recycler);
        // The code has two candidates; confirm is refused with a toast until one row is selected.
        waitFor(() -> list.getChildCount() == 2);
        check.findViewById(R.id.confirm).performClick();
        assertEquals("必须选中一个商品才能继续操作", ShadowToast.getTextOfLatestToast());
        row(list, "雪碧 纤维+").performClick();
        check.findViewById(R.id.confirm).performClick();
        // With a row selected, confirm raises the second confirmation dialog instead of a toast.
        assertNotNull(dialogWith("是否确认已选商品\n就是所扫商品？"));
    }

    @Test
    public void newGoodsAreAddedToTheLibraryOnlyWithEveryField() throws Exception {
        InputGoodsActivity form = launch(InputGoodsActivity.class, new Intent().putExtra("code", UNKNOWN));
        ((EditText) form.findViewById(R.id.et_name)).setText("山楂条");
        // Each submit reports the first field still missing, in this order: photo, category,
        // brand. The test therefore fills the fields one at a time and reads each refusal.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请上传商品图片", ShadowToast.getTextOfLatestToast());
        pickPhoto(form);
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());
        chooseFirstCategory(form);
        form.findViewById(R.id.btn_submit).performClick();
        // A missing brand appears as an EditText error, not as a toast.
        assertNotNull(((EditText) form.findViewById(R.id.et_brand)).getError());
        ((EditText) form.findViewById(R.id.et_brand)).setText("老街");
        ((EditText) form.findViewById(R.id.et_standard)).setText("200g");
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> dialogWith("已成功添加至北京市商品库！") != null);
        JsonObject added = libByCode(UNKNOWN);
        // The entry is removed from the store before the asserts, so the library is back to its
        // old size even if an assert fails.
        server.store().library.remove(added);
        assertEquals("山楂条", added.get("sgiName").getAsString());
        assertEquals("老街", added.get("sgiBrand").getAsString());
        assertEquals("101", added.get("sgmsid").getAsString());
        // The stored image must be the URL of the upload that pickPhoto made.
        assertEquals(lastUpload(), added.get("sgiImg").getAsString());
    }

    @Test
    public void aFranchiseeAppliesForGoodsWithoutBarcode() throws Exception {
        // With mctType 2 the brand row is hidden, and submitting files an application instead of
        // adding to the library.
        server.store().shop.addProperty("mctType", 2);
        logIn();
        NewGoodsInputAct hub = launch(NewGoodsInputAct.class);
        hub.findViewById(R.id.no_code).performClick();
        InputGoodsActivity form = launch(InputGoodsActivity.class, nextStarted(hub));
        assertFalse(form.findViewById(R.id.ll_brand).isShown());
        ((EditText) form.findViewById(R.id.et_name)).setText("手工豆腐");
        pickPhoto(form);
        chooseFirstCategory(form);
        int before = server.store().applications.size();
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> dialogWith("您的添加新品申请已转至示例中心\n申请通过后，您将可以通过分类上架") != null);
        // The new application is read from index 0; removing it must bring the list back to its
        // earlier size.
        JsonObject a = server.store().applications.remove(0);
        assertEquals(before, server.store().applications.size());
        assertEquals("手工豆腐", a.get("sgiName").getAsString());
        assertEquals(1, a.get("type").getAsInt());
        assertEquals(lastUpload(), a.get("picUrl").getAsString());
    }

    @Test
    public void aChildScreensSuccessClosesTheHubWithItsResult() {
        NewGoodsInputAct hub = launch(NewGoodsInputAct.class);
        hub.findViewById(R.id.no_code).performClick();
        // The form must have been started for a result, so its request code is available here.
        ShadowActivity.IntentForResult form = shadowOf(hub).getNextStartedActivityForResult();
        // Android hands a result back only to a screen that started its child with a request code.
        assertTrue(form.requestCode >= 0);
        // receiveResult delivers RESULT_OK and a code to the hub, matched to the intent it
        // started.
        shadowOf(hub).receiveResult(form.intent, Activity.RESULT_OK, new Intent().putExtra("code", UNKNOWN));
        // The hub finishes and passes the same code on as its own result.
        assertTrue(hub.isFinishing());
        assertEquals(UNKNOWN, shadowOf(hub).getResultIntent().getStringExtra("code"));
    }

    @Test
    public void applicationRecordsByTab() {
        server.store().shop.addProperty("mctType", 2);
        logIn();
        ApplyRecordActivity records = launch(ApplyRecordActivity.class);
        View root = records.getWindow().getDecorView();
        // The default tab shows 元气森林 records but not 手工馒头; the no-barcode tab shows 手工馒头 with its
        // refusal reason.
        waitFor(() -> texts(root).contains("元气森林"));
        assertFalse(texts(root).contains("手工馒头"));
        records.findViewById(R.id.rb_goods_without_barcode).performClick();
        waitFor(() -> texts(root).contains("手工馒头"));
        assertTrue(texts(root).contains("不通过原因:\n类目不符"));
    }

    @Test
    public void searchCommonGoodsByNameAndShelveOne() {
        server.store().shop.addProperty("mctType", 2);
        logIn();
        SearchCommonGoodsActivity search = launch(SearchCommonGoodsActivity.class);
        ((EditText) search.findViewById(R.id.et_search_content)).setText("雪碧");
        search.findViewById(R.id.btn_search).performClick();
        ViewGroup grid = search.findViewById(R.id.recycler_view);
        waitFor(() -> texts(grid).contains("雪碧 纤维+"));
        row(grid, "雪碧").performClick();
        // The edit form is a framework Fragment tagged edit_goods; waiting until its view exists
        // keeps the findViewById calls below from failing on null.
        waitFor(() -> {
            android.app.Fragment f = search.getFragmentManager().findFragmentByTag("edit_goods");
            return f != null && f.getView() != null;
        });
        View form = search.getFragmentManager().findFragmentByTag("edit_goods").getView();
        ((TextView) form.findViewById(R.id.price)).setText("13.5");
        ((TextView) form.findViewById(R.id.kucunliang)).setText("8");
        ((TextView) form.findViewById(R.id.et_chengben)).setText("9");
        form.findViewById(R.id.confirm).performClick();
        waitFor(() -> "商品信息已更新".equals(ShadowToast.getTextOfLatestToast()));
        // The saved price and inventory are read back from shop goods 1010 in the store.
        JsonObject g = good("1010");
        assertEquals(13.5, g.get("smgPrice").getAsDouble(), 0);
        assertEquals(8, g.get("inventory").getAsDouble(), 0);
    }

    @Test
    public void suggestACorrectionAndAnUnknownBarcodeIsRefused() {
        server.store().shop.addProperty("mctType", 2);
        logIn();
        SuggestGoodsErrorActivity act = launch(SuggestGoodsErrorActivity.class);
        waitFor(() -> CaptureManager.handInScan(UNKNOWN));
        // An unknown code ends in this dialog, and its positive button closes it.
        waitFor(() -> dialogWith("当前商品库中不存在该商品\n商品信息纠错及支持商品库中已有商品") != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        // One second passes on the main looper before the next scan, as search also does before
        // each scan.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        waitFor(() -> CaptureManager.handInScan("6921168509256"));
        // A known code fills the goods name, and the correction is filed against that goods'
        // sgiid.
        waitFor(() -> "东方树叶".contentEquals(((TextView) act.findViewById(R.id.tv_goods_name)).getText()));
        ((EditText) act.findViewById(R.id.et_error_desc)).setText("规格应为500ml*15瓶");
        int before = server.store().corrections.size();
        act.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> server.store().corrections.size() > before && dialogWith("悦购已收到您的商品信息有误建议\n我们将会尽快处理") != null);
        // The entry is removed at the index where it was added; the asserts then read the removed
        // object.
        JsonObject c = server.store().corrections.remove(before);
        assertEquals("1003", c.get("sgiid").getAsString());
        assertEquals("规格应为500ml*15瓶", c.get("content").getAsString());
    }

    /** Opens the search panel for a scanned code (null: the panel already open), types the name, searches; the screen started, if any. */
    private static Intent search(ScanNumWithListActivity scan, String code, String name) {
        if (code != null) {
            // Idles one second before the scan, and again afterwards, so the scan's handling has
            // opened the panel before the name is typed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitFor(() -> CaptureManager.handInScan(code));
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) scan.findViewById(R.id.search_content)).setText(name);
        scan.findViewById(R.id.search).performClick();
        return name.isEmpty() ? nextStarted(scan) : started(scan);
    }

    /** The next screen the activity starts, once started. */
    public static Intent started(Activity from) {
        // A one-element array lets the lambda store the intent it finds, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        // Each poll both reads the next started intent and keeps it, so the wait ends on the same
        // call that found it.
        waitFor(() -> (next[0] = nextStarted(from)) != null);
        return next[0];
    }

    /** Takes a photo through the picker and waits for it to show. */
    private static void pickPhoto(Activity form) throws Exception {
        // Tapping the icon starts the picker that pickCropAndUpload then answers.
        form.findViewById(R.id.icon).performClick();
        pickCropAndUpload(form);
        // The icon keeps its placeholder until the uploaded photo is set on it.
        waitFor(() -> !isPlaceholder(form));
    }

    /** Picks a new photo in the picker the activity started, crops it and waits for its upload. */
    public static void pickCropAndUpload(Activity act) throws Exception {
        // Counting uploads first lets the later wait tell this upload from earlier ones.
        int uploads = server.store().uploads.size();
        File photo = new File(act.getCacheDir(), "goods.png");
        // Writes a 40×30 PNG into the cache directory; this file is what gets picked.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = started(act);
        assertEquals(MatisseActivity.class.getName(), pick.getComponent().getClassName());
        // Answers the picker with that file's Uri under Matisse's selection key.
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(
                MatisseActivity.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(Uri.fromFile(photo)))));
        Intent cropIntent = nextStarted(act);
        // The activity then starts the crop screen, which is launched for real from that intent.
        UCropActivity crop = launch(UCropActivity.class, cropIntent);
        ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        // The crop screen's result code and intent are handed back to the activity that started
        // it.
        shadowOf(act).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        waitFor(() -> server.store().uploads.size() > uploads);
        // Opens the uploaded URL, which must serve image/jpeg even though the picked file was a
        // PNG.
        assertEquals("image/jpeg", new java.net.URL(lastUpload()).openConnection().getContentType());
    }

    private static boolean isPlaceholder(Activity form) {
        android.graphics.drawable.Drawable d = ((android.widget.ImageView) form.findViewById(R.id.icon)).getDrawable();
        // getCurrent resolves state-based drawables, and matching ConstantState is how two
        // drawables from the same resource are recognised.
        return d == null || d.getCurrent().getConstantState() == form.getDrawable(R.drawable.tianjia).getConstantState();
    }

    private static void chooseFirstCategory(Activity form) {
        TextView tv = form.findViewById(R.id.tv_category);
        form.findViewById(R.id.ll_category_selector).performClick();
        // Accepts the category dialog's first choice, which must read 饮料 -> 碳酸饮料.
        click(form.getWindow().getDecorView(), "确定");
        assertEquals("饮料 -> 碳酸饮料", tv.getText().toString());
    }

    public static String lastUpload() {
        // The newest entry in uploads; an empty list makes the get throw.
        return server.store().uploads.get(server.store().uploads.size() - 1).get("picUrl").getAsString();
    }

    private static JsonObject libByCode(String code) {
        // Entries without a barCode are skipped, and the first match wins.
        for (JsonObject l : server.store().library) if (l.has("barCode") && code.equals(l.get("barCode").getAsString())) return l;
        return null;
    }


}
