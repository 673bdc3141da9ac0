package com.lannetix.ehu.servicestation.main.activity.storeFullReduce;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.lannetix.ehu.servicestation.AppTest;
import com.lannetix.ehu.servicestation.R;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logged in as the seeded shopkeeper, with the finders the promotion tests share. */
abstract class PromotionScreens extends AppTest {

    @Before
    public void logIn() {
        loginAs(PHONE, PASSWORD);
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view showing " + text, v);
        v.performClick();
    }

    /** Confirms the dialog shown last by its button text. */
    static void confirm(String button) {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    static View find(View v, String text) {
        return first(v, x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()) && x.isShown());
    }

    /** From a list screen, opens the named activity and stops it there; waits until the server has it stopped. */
    static void stopFromList(Activity list, String name, Class<? extends Activity> screen, JsonObject stored) {
        AdapterView<?> acts = list.findViewById(R.id.list);
        waitFor(() -> acts.getAdapter() != null && acts.getAdapter().getCount() > 0);
        BargainPriceTest.tapRow(acts, name);
        Activity opened = launch(screen, nextStarted(list));
        clickText(root(opened), "停止活动");
        confirm("确定");
        waitFor(() -> stored.get("stopped").getAsBoolean());
    }

    /** The text of the last toast, whose custom view carries the message. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        TextView m = t.getView() == null ? null : t.getView().findViewById(R.id.toast_message);
        return m != null ? m.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
