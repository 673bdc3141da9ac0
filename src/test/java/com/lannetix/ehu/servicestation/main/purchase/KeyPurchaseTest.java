/*
 * Drives the one-key purchase screen under Robolectric by launching it, finding its WebView, and
 * checking both the URL it loads and what the JavaScript bridge registered as "android" does when
 * the page calls it. The first test calls the bridge's scan, image upload and screen-opening
 * methods in turn on one activity. The second covers the back key: the press is relayed to the
 * page, and the page's answer decides whether the screen closes. Both tests locate the WebView
 * through the web helper and use NewGoodsTest to read started intents and to drive picking,
 * cropping and uploading.
 */
package com.lannetix.ehu.servicestation.main.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.journeyapps.barcodescanner.CaptureManager;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.entry.mine.User;
import com.lannetix.ehu.servicestation.main.activity.GoodsAppTest;
import com.lannetix.ehu.servicestation.main.activity.keyPurchase.AndroidModeForJs;
import com.lannetix.ehu.servicestation.main.activity.keyPurchase.KeyPurchaseAct;
import com.lannetix.ehu.servicestation.main.bd.NewGoodsTest;
import com.lannetix.ehu.servicestation.main.purchase.supplier.StoreActivity;
import com.lannetix.ehu.servicestation.main.scan.FullScanActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The one-key purchase page gets the session in its URL, and its bridge does what the page asks. */
public class KeyPurchaseTest extends GoodsAppTest {

    @Test
    public void purchasePageLoadsWithTheSessionAndItsBridgeWorks() throws Exception {
        KeyPurchaseAct act = launch(KeyPurchaseAct.class);
        WebView web = web(act.getWindow().getDecorView());
        User u = UserCache.getInstance().getEntry();
        // The expected URL is built from the token and guid of whoever is in UserCache when the
        // screen starts, followed by a fixed merchant id and zone code.
        assertEquals("http://stock-test.shop.example/static/stock/m/#/Home?token=" + u.getToken() + "&guid=" + u.getGuid()
                + "&merchantId=501&zoneCode=110105", shadowOf(web).getLastLoadedUrl());
        // The bridge is read back from the WebView's shadow under the name the page uses, so the
        // test calls the same instance the page would.
        AndroidModeForJs js = (AndroidModeForJs) shadowOf(web).getJavascriptInterface("android");

        js.startScan();
        // The intent started by startScan is checked and then reused to launch the camera, so the
        // later receiveResult matches the original request.
        Intent scan = NewGoodsTest.started(act);
        assertEquals(FullScanActivity.class.getName(), scan.getComponent().getClassName());
        FullScanActivity camera = launch(FullScanActivity.class, scan);
        // waitFor keeps retrying the hand-in until the running capture accepts the barcode.
        waitFor(() -> CaptureManager.handInScan("6901939621608"));
        // Idling the main looper lets the camera screen set its result before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not route results between activities, so the camera's result code and
        // intent are passed back by hand; the screen must then hand the code to the page as a
        // javascript: URL.
        shadowOf(act).receiveResult(scan, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertEquals("javascript:Window.scanResult('6901939621608')", shadowOf(web).getLastLoadedUrl());

        js.uploadImg();
        shadowOf(Looper.getMainLooper()).idle();
        // uploadImg opens a popup of choices, and clicking item_01 starts the flow that
        // NewGoodsTest then carries through picking, cropping and uploading.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_01).performClick();
        NewGoodsTest.pickCropAndUpload(act);
        // The upload finishes asynchronously, so the test polls until the page is given the value
        // recorded by NewGoodsTest.lastUpload().
        waitFor(() -> ("javascript:Window.imgResult('" + NewGoodsTest.lastUpload() + "')").equals(shadowOf(web).getLastLoadedUrl()));

        // With the second argument true, the bridge opens the named activity and the purchase
        // screen finishes, as the next two assertions show.
        js.startActivity(StoreActivity.class.getName(), true);
        assertEquals(StoreActivity.class.getName(), NewGoodsTest.started(act).getComponent().getClassName());
        assertTrue(act.isFinishing());
    }

    @Test
    public void backAsksThePageAndTheBridgeClosesTheScreen() {
        KeyPurchaseAct act = launch(KeyPurchaseAct.class);
        WebView web = web(act.getWindow().getDecorView());
        // A single ACTION_UP back press must not close the screen directly; it must ask the page
        // through evaluateJavascript.
        act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("javascript:Window.goBack()", shadowOf(web).getLastEvaluatedJavascript());
        // The same callback is answered twice: "2" leaves the screen open, and "0" then closes it.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("2");
        assertFalse(act.isFinishing());
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("0");
        assertTrue(act.isFinishing());

        // A fresh activity is needed because the first is already finishing; goBack(0) and
        // finish() on the bridge each close the screen without asking the page.
        KeyPurchaseAct other = launch(KeyPurchaseAct.class);
        ((AndroidModeForJs) shadowOf(web(other.getWindow().getDecorView())).getJavascriptInterface("android")).goBack(0);
        assertTrue(other.isFinishing());
        other = launch(KeyPurchaseAct.class);
        ((AndroidModeForJs) shadowOf(web(other.getWindow().getDecorView())).getJavascriptInterface("android")).finish();
        assertTrue(other.isFinishing());
    }

    /**
     * Walks the view tree with the base class's first helper and casts the first WebView it finds.
     */
    private static WebView web(View v) {
        return (WebView) first(v, x -> x instanceof WebView);
    }
}
