package com.lannetix.ehu.servicestation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lannetix.ehu.library.api.AsyncHttp;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.main.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import standin.StandInServer;

/** Runs the app under Robolectric against the server stand-in, as the device and the backend would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PHONE = "13800138000", PASSWORD = "123456";
    protected static StandInServer server;

    @Before
    public void pointAtStandIn() {
        if (server == null) server = StandInServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        android.content.SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(app).edit();
        for (Map.Entry<String, String> b : server.bases().entrySet()) e.putString(b.getKey(), b.getValue());
        e.commit();
    }

    /** The app keeps process-wide singletons; a new Application per test needs them cleared. */
    @After
    public void clearSingletons() throws Exception {
        // Answers still in flight belong to this test's screens, not to the next test's.
        Field http = AsyncHttp.class.getDeclaredField("msInstance");
        http.setAccessible(true);
        if (http.get(null) != null) AsyncHttp.getInstance().cancelAll(request -> true);
        if (UserCache.getInstance() != null) UserCache.getInstance().clearCache();
        setStatic(AsyncHttp.class, "msInstance", null);
        setStatic(AsyncHttp.class, "msContext", null);
        setStatic(EventBus.class, "defaultInstance", null);
        // This test's screens are never paused: a scan handed in later must reach the next test's camera.
        setStatic(com.journeyapps.barcodescanner.CaptureManager.class, "scanning", null);
    }

    /** Each test class starts from the seeded state. */
    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
        server = null;
    }

    static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Idles the main looper until the condition holds, letting Volley's threads answer meanwhile. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
        }
    }

    /** Logs in through the login screen as a user would; returns that screen once it has finished. */
    protected static LoginActivity loginAs(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.user)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_policy)).setChecked(true);
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
        return login;
    }

    protected static <T extends Activity> T launch(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** The next activity the given one started, checked against the expected class. */
    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Measures and lays out v 480 px wide and height px tall, so that a list binds the rows that fit. */
    protected static void layout(View v, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, height);
    }

    /** The first view under v, depth first, that matches; null when none does. */
    protected static View first(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = first(((ViewGroup) v).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
