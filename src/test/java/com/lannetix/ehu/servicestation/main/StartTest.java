package com.lannetix.ehu.servicestation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lannetix.ehu.servicestation.AppTest;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.main.login.LoginActivity;

import org.junit.Test;

import java.time.Duration;

/** J1, J2: the launcher routes to login, and logging in opens the main screen. */
public class StartTest extends AppTest {

    @Test
    public void launcherRoutesToLoginWithoutCachedLogin() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = nextStarted(welcome);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginStoresTheSessionAndOpensMain() {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.user)).setText(PHONE);
        ((EditText) login.findViewById(R.id.password)).setText("wrong");
        ((CheckBox) login.findViewById(R.id.cb_policy)).setChecked(true);
        login.findViewById(R.id.login).performClick();
        EditText password = login.findViewById(R.id.password);
        waitFor(() -> password.getError() != null);
        assertNull(nextStarted(login));

        password.setText(PASSWORD);
        login.findViewById(R.id.login).performClick();
        waitFor(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(UserCache.getInstance().getEntry().getToken().length() >= 18);
    }
}
