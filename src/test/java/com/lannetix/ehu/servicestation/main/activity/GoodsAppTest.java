/*
 * Base for goods tests. Before each test it snapshots the store's goods, menus, stock checks,
 * showcase array and mctType, and then logs in. After each test it puts them back, so edits made
 * through the app do not leak into later tests. It also offers lookups on the view tree by text,
 * for rows, dialogs and clickable views.
 */
package com.lannetix.ehu.servicestation.main.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannetix.ehu.servicestation.AppTest;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import standin.Store;

/** Logged in as the seeded main account, on a tall screen so that whole lists are laid out; the goods, menus, showcase, stock-takes and account type the tests change are put back after each. */
@Config(qualifiers = "w360dp-h2400dp")
public abstract class GoodsAppTest extends AppTest {
    /**
     * These are deep copies taken before the test, and they are put back after it.
     */
    private List<JsonObject> goods, menus, checks;
    private JsonArray imageGoods;
    private int mctType;

    /**
     * The snapshot must come before logIn and before any screen edits the store; the media
     * provider gives every source a MediaInfo for the app's sounds.
     */
    @Before
    public void logInAndKeepState() {
        Store st = server.store();
        goods = copy(st.goods);
        menus = copy(st.menus);
        checks = copy(st.stockChecks);
        imageGoods = st.shop.getAsJsonArray("imageGoods").deepCopy();
        mctType = st.shop.get("mctType").getAsInt();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        logIn();
    }

    @After
    public void putStateBack() {
        Store st = server.store();
        restore(st.goods, goods);
        restore(st.menus, menus);
        restore(st.stockChecks, checks);
        st.shop.add("imageGoods", imageGoods);
        st.shop.addProperty("mctType", mctType);
    }

    /**
     * Draining every intent the login started means a later nextStarted returns only what the test
     * itself opened.
     */
    protected static void logIn() {
        LoginActivity login = loginAs(PHONE, PASSWORD);
        while (nextStarted(login) != null) ;
    }

    protected static JsonObject good(String sgiid) {
        return server.store().good(sgiid);
    }

    /** The direct child of list (a row) showing the text. */
    protected static View row(ViewGroup list, String text) {
        // Only direct children are matched, although the text may sit anywhere inside a row; the
        // error lists all texts, to help find what was shown instead.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The showing dialog whose texts include text. */
    protected static Dialog dialogWith(String text) {
        // Only the latest dialog is checked, so an older dialog still showing is not found; the
        // result is null otherwise.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(text) ? d : null;
    }

    /** Clicks the visible view showing exactly text under root. */
    protected static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + texts(root));
        v.performClick();
    }

    /**
     * Hidden or gone subtrees are skipped whole, and the first exact match in depth-first order
     * wins.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    private static List<JsonObject> copy(List<JsonObject> l) {
        List<JsonObject> c = new ArrayList<>();
        for (JsonObject o : l) c.add(o.deepCopy());
        return c;
    }

    private static void restore(List<JsonObject> into, List<JsonObject> from) {
        into.clear();
        into.addAll(from);
    }
}
