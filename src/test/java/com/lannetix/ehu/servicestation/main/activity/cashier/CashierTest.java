package com.lannetix.ehu.servicestation.main.activity.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.journeyapps.barcodescanner.CaptureManager;
import com.lannetix.ehu.servicestation.AppTest;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.collection.CollectionActivity;
import com.lannetix.ehu.servicestation.main.collection.CollectionCompletedActivity;
import com.lannetix.ehu.servicestation.main.collection.OnlinePayActivity;
import com.lannetix.ehu.servicestation.main.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The cashier rings up scanned and no-code goods, creates the scan order and takes payment. */
public class CashierTest extends AppTest {
    /**
     * The seeded good with this barcode sells at 3.5, and the totals below are multiples of that
     * price.
     */
    private static final String COLA = "6901939621608";
    private List<JsonObject> orders, library, goods;

    /**
     * The scanner needs a back-facing camera, so camera 0 is registered as one.
     */
    @Before
    public void cameraAndSnapshot() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Orders and library only gain entries here, so shallow copies are enough for retainAll to
        // drop the additions; goods are deep-copied and then swapped back whole.
        orders = new ArrayList<>(server.store().orders);
        library = new ArrayList<>(server.store().library);
        goods = new ArrayList<>();
        for (JsonObject g : server.store().goods) goods.add(g.deepCopy());
    }

    @After
    public void restoreStore() {
        server.store().orders.retainAll(orders);
        server.store().library.retainAll(library);
        server.store().goods.clear();
        server.store().goods.addAll(goods);
    }

    /**
     * The login's start of main is consumed, so the cashier is the only screen the tests then look
     * at.
     */
    private static CashierAct openCashier() {
        LoginActivity login = loginAs(PHONE, PASSWORD);
        nextStarted(login);
        return launch(CashierAct.class);
    }

    /** Hands the code to the camera once the scanner is armed again after the last read. */
    private static void scan(String code) {
        // The 1100 ms wait passes the scanner's pause after a read; handInScan returns false when
        // the camera is not scanning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue("camera not scanning", CaptureManager.handInScan(code));
    }

    /**
     * A tall layout makes every row a real child, which getChildAt needs.
     */
    private static ListView list(Activity a) {
        ListView l = a.findViewById(R.id.listview);
        layout(l, 2000);
        return l;
    }

    private static double sum(CashierAct a) {
        return Double.parseDouble(((TextView) a.findViewById(R.id.sum)).getText().toString());
    }

    /** The latest toast's text, also when it shows the app's own toast view. */
    private static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        View v = ShadowToast.getLatestToast().getView();
        // Some toasts carry a custom view instead of text, and then its texts are joined.
        return text != null || v == null ? text : String.join("", texts(v));
    }

    @Test
    public void scannedGoodsAreAddedCountedAndTotalled() {
        CashierAct cashier = openCashier();
        scan(COLA);
        waitFor(() -> list(cashier).getCount() == 1);
        assertEquals(3.5, sum(cashier), 0.001);
        // A second scan of the same code raises the quantity to give 7.0, and no row is added; a
        // typed quantity of 3 gives 10.5.
        scan(COLA);
        waitFor(() -> sum(cashier) == 7.0);
        assertEquals(1, list(cashier).getCount());
        ((EditText) list(cashier).getChildAt(0).findViewById(R.id.right)).setText("3");
        assertEquals(10.5, sum(cashier), 0.001);

        scan("6900000000000");
        waitFor(() -> "未在您的商店中找到该条形码对应的商品".equals(toast()));

        // Copies of goods 1001 and 1002 get ids "771001" and "771002", and both get the same
        // barcode, so that code matches two goods.
        for (String id : new String[]{"1001", "1002"}) {
            JsonObject lib = server.store().lib(id).deepCopy(), good = server.store().good(id).deepCopy();
            lib.addProperty("sgiid", "77" + id);
            lib.addProperty("barCode", "6900000000017");
            good.addProperty("sgiid", "77" + id);
            server.store().library.add(lib);
            server.store().goods.add(good);
        }
        scan("6900000000017");
        // An ambiguous barcode opens a chooser dialog instead of adding a row.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChoseAddGoodsDialog);
        assertEquals(1, list(cashier).getCount());
    }

    @Test
    public void noCodeGoodsAreFoundByNameAndAdded() {
        CashierAct cashier = openCashier();
        cashier.findViewById(R.id.add_special).performClick();
        Intent started = shadowOf(cashier).getNextStartedActivity();
        NoCodeCashierAct noCode = launch(NoCodeCashierAct.class, started);
        EditText name = noCode.findViewById(R.id.food_title);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A phone in use is in touch mode, where a tap on 搜索 leaves the focus in the field;
        // Robolectric's window never enters it by itself.
        ReflectionHelpers.setField(ReflectionHelpers.getField(name, "mAttachInfo"), "mInTouchMode", true);
        name.requestFocus();
        name.setText("可乐");
        noCode.findViewById(R.id.search).performClick();
        // The wait also ends on a toast, which then serves as the failure message if the count is
        // wrong.
        waitFor(() -> list(noCode).getCount() > 0 || toast() != null);
        assertEquals(toast(), 2, list(noCode).getCount());
        View add = noCode.findViewById(R.id.right_btn_3);
        // Add stays disabled until a quantity is entered.
        assertTrue(!add.isEnabled());
        ((EditText) list(noCode).getChildAt(0).findViewById(R.id.right)).setText("2");
        assertTrue(add.isEnabled());
        add.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(noCode).getResultCode());

        // Robolectric does not return results between activities by itself, so the no-code result
        // is handed to the cashier here; 2 × 3.5 gives 7.0.
        shadowOf(cashier).receiveResult(started, Activity.RESULT_OK, shadowOf(noCode).getResultIntent());
        assertEquals(1, list(cashier).getCount());
        assertEquals(7.0, sum(cashier), 0.001);
    }

    @Test
    public void scanOrderIsCreatedAndPaidInCashOrByQr() {
        CashierAct cashier = openCashier();
        cashier.findViewById(R.id.xianjin).performClick();
        // Cash with an empty list only shows a toast.
        assertEquals("请先选择商品", toast());
        scan(COLA);
        waitFor(() -> list(cashier).getCount() == 1);
        cashier.findViewById(R.id.xianjin).performClick();
        waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent cash = shadowOf(cashier).getNextStartedActivity();
        assertEquals(CollectionActivity.class.getName(), cash.getComponent().getClassName());
        JsonObject order = server.store().order(cash.getStringExtra("sgoid"));
        // The created scan order starts with status 2 and totals 3.5.
        assertEquals(2, order.get("sgoStatus").getAsInt());
        assertEquals(3.5, server.store().total(order), 0.001);

        CollectionActivity collect = launch(CollectionActivity.class, cash);
        ((EditText) collect.findViewById(R.id.et_collection)).setText("5");
        // Collecting 5 against 3.5 completes the order, which moves to status 12.
        collect.findViewById(R.id.confirm_collection).performClick();
        waitFor(() -> shadowOf(collect).peekNextStartedActivity() != null);
        assertEquals(CollectionCompletedActivity.class.getName(), nextStarted(collect).getComponent().getClassName());
        assertEquals(12, order.get("sgoStatus").getAsInt());

        // An amount due whose cents end in 5 gains a cent, also where its double is not exact.
        CollectionActivity odd = launch(CollectionActivity.class, new Intent(cash).putExtra("money", 1.15));
        // Following the rule above, 1.15 due is shown as ¥1.16.
        assertEquals("¥1.16", ((TextView) odd.findViewById(R.id.tv_need_collection)).getText().toString());

        // A successful collection clears the cashier list.
        shadowOf(cashier).receiveResult(cash, Activity.RESULT_OK, null);
        assertEquals(0, list(cashier).getCount());
        scan(COLA);
        waitFor(() -> list(cashier).getCount() == 1);
        cashier.findViewById(R.id.weixin).performClick();
        waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent qr = shadowOf(cashier).getNextStartedActivity();
        assertEquals(OnlinePayActivity.class.getName(), qr.getComponent().getClassName());
        launch(OnlinePayActivity.class, qr);
        JsonObject scanOrder = server.store().order(qr.getStringExtra("sgoid"));
        // The QR code is fetched after the pay page opens, and it must request WeChat pay.
        waitFor(() -> scanOrder.has("qrCode"));
        assertTrue(scanOrder.get("qrCode").getAsString().contains("payType=WECHATPAY"));
    }
}
