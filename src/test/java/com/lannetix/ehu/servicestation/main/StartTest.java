/*
 * Checks the first screens of the app. The launcher waits on a 2 s delay, then routes to login, or
 * holds at a permission tip while a permission is denied. A wrong password leaves the login screen
 * with a field error, and the right one stores a token and opens main. In main, back pressed twice
 * shows a toast and then a confirmation dialog instead of quitting.
 */
package com.lannetix.ehu.servicestation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lannetix.ehu.servicestation.AppTest;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.main.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The launcher asks for permissions and routes to login, logging in opens the main screen, back twice asks before quitting. */
public class StartTest extends AppTest {

    @Test
    public void launcherRoutesToLoginWithoutCachedLogin() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        // The main looper is advanced 2 s, enough for the launcher's delayed routing to run in
        // this test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = nextStarted(welcome);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launcherShowsThePermissionTipWhileAPermissionIsMissing() {
        // Only READ_PHONE_STATE is denied, so the tip must show the phone-state row, keep the
        // storage row hidden, and start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(View.VISIBLE, tip.findViewById(R.id.tv_phone_state).getVisibility());
        assertEquals(View.GONE, tip.findViewById(R.id.tv_storage).getVisibility());
        assertNull(nextStarted(welcome));
    }

    @Test
    public void backTwiceInMainAsksBeforeQuitting() {
        MainActivity main = launch(MainActivity.class);
        // The first back press only shows the back_remind toast; the second opens the dialog, and
        // the activity must not finish.
        main.onBackPressed();
        assertEquals(main.getString(R.string.back_remind), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(texts(ask.getWindow().getDecorView()).toString().contains("后您将无法收到新订单推送"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void loginStoresTheSessionAndOpensMain() {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.user)).setText(PHONE);
        ((EditText) login.findViewById(R.id.password)).setText("wrong");
        ((CheckBox) login.findViewById(R.id.cb_policy)).setChecked(true);
        login.findViewById(R.id.login).performClick();
        EditText password = login.findViewById(R.id.password);
        // A wrong password is reported as an error on the password field, and no screen is
        // started.
        waitFor(() -> password.getError() != null);
        assertNull(nextStarted(login));

        password.setText(PASSWORD);
        login.findViewById(R.id.login).performClick();
        waitFor(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // The session must hold a token of at least 18 characters taken from the login reply.
        assertTrue(UserCache.getInstance().getEntry().getToken().length() >= 18);
    }
}
