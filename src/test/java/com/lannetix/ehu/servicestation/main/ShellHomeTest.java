package com.lannetix.ehu.servicestation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannetix.ehu.library.app.AlertServer;
import com.lannetix.ehu.library.app.DialogActivity;
import com.lannetix.ehu.library.app.SimpleTitleWebActivity;
import com.lannetix.ehu.servicestation.AppTest;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.main.activity.utils.ChangeServerAddressAct;
import com.lannetix.ehu.servicestation.main.homepager.HomepagerFragment;
import com.lannetix.ehu.servicestation.main.homepager.view.MySwitchButton;
import com.lannetix.ehu.servicestation.main.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.StandInServer;

/** Agreement pages and their JS bridge, session expiry and error display, server switch, the home tab and store switch. */
public class ShellHomeTest extends AppTest {

    /**
     * This is the URL handed over in the "url" extra; the page actually loads it with "&time="
     * appended.
     */
    private static final String PACT = "https://web.service.example/static/web/pact/index.html?pact=appehugroupuser";

    private static LoginActivity logIn() {
        LoginActivity login = loginAs(PHONE, PASSWORD);
        return login;
    }

    /**
     * The store is forced open first, so home starts checked and titled "正在接单中"; the method
     * returns only once the shop name has arrived from the server.
     */
    private static MainActivity openHome() {
        server.store().shop.addProperty("smiSwitch", 1);
        MainActivity main = launch(MainActivity.class);
        TextView name = main.findViewById(R.id.shop_name);
        waitFor(() -> name.getText().length() > 0);
        return main;
    }

    /**
     * Only the top-level fragments are searched; the result is null if no HomepagerFragment is
     * attached.
     */
    private static String title(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomepagerFragment) return ((HomepagerFragment) f).title_tv.getText().toString();
        return null;
    }

    @Test
    public void agreementLinkOpensThePageAndItsJsCommandsAnswer() {
        // The link is tested on a login screen opened before any session exists; logIn follows,
        // because getUserInfo must answer with a token.
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.tv_agreement).performClick();
        Intent open = nextStarted(login);
        assertEquals(SimpleTitleWebActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(PACT, open.getStringExtra("url"));
        logIn();

        SimpleTitleWebActivity web = launch(SimpleTitleWebActivity.class, open);
        // The page's WebView is the first child of the activity's webView container.
        WebView inner = (WebView) web.webView.getChildAt(0);
        assertTrue(shadowOf(inner).getLastLoadedUrl().startsWith(PACT + "&time="));
        android.webkit.WebChromeClient chrome = shadowOf(inner).getWebChromeClient();
        // The page asks through a prompt holding JSON; the answer comes back as a
        // "javascript:got(" URL that contains the cached token.
        chrome.onJsPrompt(inner, PACT, "{\"type\":\"getUserInfo\",\"callback\":\"got\"}", "", new android.webkit.JsPromptResult(r -> { }));
        String answer = shadowOf(inner).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:got(") && answer.contains(UserCache.getInstance().getEntry().getToken()));
        chrome.onJsPrompt(inner, PACT, "{\"type\":\"closePage\"}", "", new android.webkit.JsPromptResult(r -> { }));
        assertTrue(web.isFinishing());
    }

    @Test
    public void expiredSessionReopensLoginAndOtherCodesShowTheDialog() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not run started services by itself, so AlertServer is built from the
        // service intent the app asked to start.
        Robolectric.buildService(AlertServer.class, shadowOf(app).getNextStartedService()).create();
        logIn();
        // With every token removed, the server rejects the cached session. Main should then clear
        // the login, show the toast "未登录" and reopen LoginActivity with isLogin set.
        for (JsonObject u : server.store().users) u.remove("tokens");
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> !UserCache.getInstance().isLogin());
        Intent again = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(again.getBooleanExtra("isLogin", false));
        assertTrue(ShadowToast.showedToast("未登录"));

        logIn();
        // end_point is moved to a "gone/" path under the server's base, so every main call hits a
        // path the server lacks; commit writes synchronously before the launch reads it.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("end_point", server.bases().get("end_point") + "gone/").commit();
        launch(MainActivity.class);
        // Whichever of Main's calls answers first carries the server's own message for the missing path.
        String missing = "没有这个接口: /merchant/gone/";
        Intent[] dialog = new Intent[1];
        // Every started activity is drained on each pass, and the first whose msg starts with the
        // server's message is kept, so other intents queued ahead do not hide it.
        waitFor(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                String m = i.getStringExtra("msg");
                if (dialog[0] == null && m != null && m.startsWith(missing)) dialog[0] = i;
            }
            return dialog[0] != null;
        });
        assertEquals(DialogActivity.class.getName(), dialog[0].getComponent().getClassName());
        DialogActivity shown = launch(DialogActivity.class, dialog[0]);
        assertTrue(texts(shown.getWindow().getDecorView()).contains(dialog[0].getStringExtra("msg")));
    }

    @Test
    public void changedServerAddressTakesTheNextRequest() {
        // The second server is stopped in finally, so a failing test does not leave it running.
        StandInServer other = StandInServer.start(0);
        try {
            ChangeServerAddressAct act = launch(ChangeServerAddressAct.class);
            Map<String, String> b = other.bases();
            ((EditText) act.findViewById(R.id.current_main)).setText(b.get("end_point"));
            ((EditText) act.findViewById(R.id.current_pay)).setText(b.get("pay_point"));
            ((EditText) act.findViewById(R.id.current_supply)).setText(b.get("supply_point"));
            ((EditText) act.findViewById(R.id.current_base)).setText(b.get("base_url"));
            act.findViewById(R.id.set_url).performClick();
            // After set_url is clicked, the base field shows the address that was entered.
            assertEquals(b.get("base_url"), ((TextView) act.findViewById(R.id.current_base)).getText().toString());

            logIn();
            String token = UserCache.getInstance().getEntry().getToken();
            JsonObject user = other.store().users.get(0);
            // The new token was issued by the other server, and the original server's users never
            // saw it, which proves login went to the new address.
            assertTrue(user.getAsJsonArray("tokens").toString().contains(token));
            assertFalse(String.valueOf(server.store().users.get(0).get("tokens")).contains(token));
        } finally {
            other.stop();
        }
    }

    @Test
    public void homeShowsShopHoursStateAndCounts() {
        logIn();
        MainActivity main = openHome();
        JsonObject shop = server.store().shop;
        // The hours are joined as start-end pairs with commas; for example, 08:00–12:00 and
        // 14:00–20:00 give "08:00-12:00,14:00-20:00".
        StringBuilder hours = new StringBuilder();
        for (JsonElement e : shop.getAsJsonArray("storeShopHours")) {
            JsonObject h = e.getAsJsonObject();
            hours.append(hours.length() > 0 ? "," : "").append(h.get("startTime").getAsString()).append('-').append(h.get("endTime").getAsString());
        }
        // The pending count takes orders with orderType 1 that are not scan orders and whose
        // status is 6, 22 or 11; home's second grid cell must show this number.
        int pending = 0;
        for (JsonObject o : server.store().orders) {
            int s = o.get("sgoStatus").getAsInt();
            if (o.get("orderType").getAsInt() == 1 && !(o.has("scan") && o.get("scan").getAsBoolean()) && (s == 6 || s == 22 || s == 11)) pending++;
        }
        assertEquals(shop.get("smiName").getAsString(), ((TextView) main.findViewById(R.id.shop_name)).getText().toString());
        assertEquals(hours.toString(), ((TextView) main.findViewById(R.id.times)).getText().toString());
        assertEquals("正在接单中", title(main));
        GridView grid = main.findViewById(R.id.gridview);
        // The grid adapter fills after the counts request returns, so the test waits for more than
        // two cells.
        waitFor(() -> grid.getChildCount() > 2);
        assertTrue(texts(grid.getChildAt(1)).contains(String.valueOf(pending)));
    }

    @Test
    public void storeSwitchTogglesTheServerAndFlipsBackOnFailure() {
        logIn();
        MainActivity main = openHome();
        MySwitchButton sw = main.findViewById(R.id.state_switch);
        assertTrue(sw.isChecked());
        // A touch far past the right edge turns the open store off; both the server's smiSwitch
        // and the title must follow.
        slide(sw, 100000);
        waitFor(() -> server.store().shop.get("smiSwitch").getAsInt() == 0 && title(main).equals("店铺休息中"));
        assertFalse(sw.isChecked());

        // With tokens gone the request fails, so the switch first shows the change to checked and
        // then flips back to unchecked, and the server keeps 0.
        for (JsonObject u : server.store().users) u.remove("tokens");
        slide(sw, -1);
        assertTrue(sw.isChecked());
        waitFor(() -> !sw.isChecked());
        assertEquals(0, server.store().shop.get("smiSwitch").getAsInt());
    }

    /**
     * This sends a press and a release at the same x, 50 ms apart, at y 1.
     */
    private static void slide(View v, float x) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 1, 0));
    }
}
