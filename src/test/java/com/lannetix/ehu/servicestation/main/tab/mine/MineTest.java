/*
 * Drives the Mine tab and the screens it opens under Robolectric against the server store
 * inherited from AppTest, checking both what each screen shows and what the store holds
 * afterwards. Each test logs in through logIn or mineTab, launches a screen, clicks views, and
 * uses waitFor to poll until the asynchronous replies have been applied, then reads the store's
 * users, withdrawals or suggestions lists. The tests change that shared store (shop mctType,
 * account passwords, withdrawals, suggestions) and put it back, partly in the test and partly in
 * restoreShop after every test. user finds a store record by phone, while text and byText read or
 * locate views.
 */
package com.lannetix.ehu.servicestation.main.tab.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.github.carecluse.superutil.SPUtils;
import com.google.gson.JsonObject;
import com.lannetix.ehu.servicestation.AppTest;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.main.MainActivity;
import com.lannetix.ehu.servicestation.main.NoticeActivity;
import com.lannetix.ehu.servicestation.main.homepager.StoreNoticeAct;
import com.lannetix.ehu.servicestation.main.homepager.StoreNoticeInfoAct;
import com.lannetix.ehu.servicestation.main.login.LoginActivity;
import com.lannetix.ehu.servicestation.request.login.SubAccountInfo;
import com.lannetix.ehu.servicestation.utils.Encryption;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The Mine tab, its screens, and the notice screens. */
public class MineTest extends AppTest {
    /**
     * Password hash of the main account as the store starts. restoreShop writes it back after a
     * password change, and the sub-account test copies it onto the sub account so that mineTab can
     * log that account in with PASSWORD.
     */
    private static final String MAIN_HASH = "e10adc3949ba59abbe56e057f20f883e";

    /**
     * Runs after each test, so a shop switched to type 2 or a changed main password does not leak
     * into the next test.
     */
    @After
    public void restoreShop() {
        server.store().shop.addProperty("mctType", 1);
        user(PHONE).addProperty("password", MAIN_HASH);
    }

    /**
     * Shop type 2 is set before the tab is built so that the account request sees it. The test
     * then checks that the balance has two decimals, the user code and count, that the sub-account
     * entry is visible, and that the Alipay account was saved to SPUtils.
     */
    @Test
    public void accountSummaryShowsTheFranchiseeBalance() {
        server.store().shop.addProperty("mctType", 2);
        View mine = mineTab();
        TextView balance = mine.findViewById(R.id.mine_available_withdraw_value);
        // The fields are filled only after the replies arrive, so the test polls instead of
        // reading them at once.
        waitFor(() -> balance.length() > 0 && text(mine, R.id.user_code).length() > 0);
        assertTrue(balance.getText().toString().matches("\\d+\\.\\d\\d"));
        assertEquals("INV501", text(mine, R.id.user_code));
        assertEquals("12", text(mine, R.id.user_num));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.sub_account).getVisibility());
        assertEquals("shop501@example.com", SPUtils.getString("alipay_account"));
    }

    /**
     * Requests a code first so that the store holds smsCode. It then tries a too-short password,
     * then a wrong code, and finally the real code, which must finish the screen and store the new
     * hash.
     */
    @Test
    public void changePasswordBySmsCode() {
        logIn();
        ChangePasswordActivity a = launch(ChangePasswordActivity.class,
                new Intent().putExtra(ChangePasswordActivity.Tag, PHONE));
        EditText password = a.findViewById(R.id.password), code = a.findViewById(R.id.code);
        a.findViewById(R.id.getCode).performClick();
        waitFor(() -> user(PHONE).has("smsCode"));

        // "123" is refused on the device before any request, so the error is asserted without
        // waiting.
        password.setText("123");
        code.setText("000000");
        a.findViewById(R.id.confirm).performClick();
        assertNotNull(password.getError());

        password.setText("abc123");
        // Picks a code that cannot match the stored one: 888888 if the store holds 999999,
        // otherwise 999999.
        code.setText(sms().equals("999999") ? "888888" : "999999");
        a.findViewById(R.id.confirm).performClick();
        // The wrong-code error comes back from the server, so here the test has to wait.
        waitFor(() -> code.getError() != null);

        code.setText(sms());
        a.findViewById(R.id.confirm).performClick();
        waitFor(a::isFinishing);
        // The store keeps the MD5 hex of the password, and the comparison ignores case, so upper-
        // and lower-case hex both match.
        assertTrue(Encryption.getMd5Value("abc123").equalsIgnoreCase(user(PHONE).get("password").getAsString()));
        // Clearing the cache logs out, so the next login really checks the new password.
        // restoreShop puts the old hash back afterwards.
        UserCache.getInstance().clearCache();
        logIn(PHONE, "abc123");
    }

    @Test
    public void withdrawTheWholeBalanceToTheCard() {
        server.store().shop.addProperty("mctType", 2);
        View mine = mineTab();
        waitFor(() -> text(mine, R.id.user_code).length() > 0);
        mine.findViewById(R.id.mine_available_withdraw).performClick();
        // nextStarted returns the intent the tab fired, and launch builds WithdrawActivity from
        // it.
        WithdrawActivity w = launch(WithdrawActivity.class, nextStarted((Activity) mine.getContext()));
        EditText available = w.findViewById(R.id.et_withdraw_info_available);
        waitFor(() -> available.length() > 0);

        w.findViewById(R.id.ll_withdraw_account).performClick();
        // The account picker is a dialog fragment found by its tag. Tapping a row inside it fills
        // the account field, which the test waits to read as "wx-o-501".
        DialogFragment choose = (DialogFragment) w.getSupportFragmentManager().findFragmentByTag("choose_withdraw");
        choose.getDialog().findViewById(R.id.ll_choose_withdraw_union).performClick();
        waitFor(() -> text(w.getWindow().getDecorView(), R.id.tv_withdraw_account_value).equals("wx-o-501"));

        w.findViewById(R.id.btn_withdraw_info).performClick();
        // The positive button of the confirmation dialog sends the withdrawal, and on success the
        // screen finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        waitFor(w::isFinishing);
        // The newest record is the one just made. It is removed at once so that other tests see
        // the store's own list, and then its type, account and sum are checked; the sum must equal
        // the whole available amount.
        JsonObject last = server.store().withdrawals.get(server.store().withdrawals.size() - 1);
        server.store().withdrawals.remove(last);
        assertEquals(1, last.get("withdrawType").getAsInt());
        assertEquals("wx-o-501", last.get("smiAccount").getAsString());
        assertEquals(Double.parseDouble(available.getText().toString()), last.get("withdrawSum").getAsDouble(), 0.001);
    }

    @Test
    public void withdrawalRecordsList() {
        logIn();
        WithdrawActivity w = launch(WithdrawActivity.class);
        // The "提现记录" (withdrawal records) link opens the list, which must show an approved record
        // sent to Alipay from the store's data.
        byText(w.getWindow().getDecorView(), "提现记录").performClick();
        WithdrawListActivity list = launch(WithdrawListActivity.class, nextStarted(w));
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("已通过"));
        assertTrue(texts(list.getWindow().getDecorView()).contains("提现至支付宝"));
    }

    @Test
    public void subAccountsAddDeleteAndReset() {
        logIn();
        SubAccountActivity subs = launch(SubAccountActivity.class);
        ListView list = subs.findViewById(R.id.list_view);
        // The store starts with exactly one sub account, 13800138001.
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("13800138001", ((SubAccountInfo) list.getAdapter().getItem(0)).getPhone());

        byText(subs.getWindow().getDecorView(), subs.getString(R.string.add_account)).performClick();
        Intent addIntent = nextStarted(subs);
        AddAccountActivity add = launch(AddAccountActivity.class, addIntent);
        ((EditText) add.findViewById(R.id.account)).setText("13800138009");
        EditText password = add.findViewById(R.id.password);
        // A three-character password is refused on the device, so no user 13800138009 may appear
        // in the store.
        password.setText("123");
        byText(add.getWindow().getDecorView(), "确认新增").performClick();
        assertNotNull(password.getError());
        assertNull(user("13800138009"));

        password.setText("654321");
        byText(add.getWindow().getDecorView(), "确认新增").performClick();
        waitFor(add::isFinishing);
        assertEquals(Encryption.getMd5Value("654321"), user("13800138009").get("password").getAsString());
        // Robolectric does not deliver activity results by itself, so result code 2 is handed to
        // SubAccountActivity by hand. The list is then expected to reload with two rows.
        shadowOf(subs).receiveResult(addIntent, 2, null);
        waitFor(() -> list.getAdapter().getCount() == 2);

        // The order of the rows is not fixed, so the index of the new account's row is looked up
        // before deleting it.
        int at = "13800138009".equals(((SubAccountInfo) list.getAdapter().getItem(0)).getPhone()) ? 0 : 1;
        // getView inflates a fresh row, so its delete button can be clicked without the list
        // having laid it out.
        list.getAdapter().getView(at, null, list).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_delete).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertNull(user("13800138009"));

        // restoreShop resets only the main account, so the sub account's hash is saved here and
        // written back at the end.
        String oldHash = user("13800138001").get("password").getAsString();
        list.getAdapter().getView(0, null, list).findViewById(R.id.reset_password).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password_text)).setText("abcdef");
        ShadowDialog.getLatestDialog().findViewById(R.id.reset_finish).performClick();
        // Polls until the server has replaced the hash, then checks that it is the MD5 of
        // "abcdef".
        waitFor(() -> !oldHash.equals(user("13800138001").get("password").getAsString()));
        assertEquals(Encryption.getMd5Value("abcdef"), user("13800138001").get("password").getAsString());
        user("13800138001").addProperty("password", oldHash);
    }

    @Test
    public void settingsAboutAndLogout() {
        View mine = mineTab();
        Activity main = (Activity) mine.getContext();
        mine.findViewById(R.id.mine_setting).performClick();
        SettingActivity s = launch(SettingActivity.class, nextStarted(main));
        // The token is taken before logout so that the test can check the server dropped it from
        // the user's tokens.
        String token = UserCache.getInstance().getEntry().getToken();

        s.findViewById(R.id.about_us).performClick();
        MineAboutUsActivity about = launch(MineAboutUsActivity.class, nextStarted(s));
        assertTrue(text(about.getWindow().getDecorView(), R.id.version_code).length() > 0);

        s.findViewById(R.id.quit_login).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        // A one-element array lets the lambda hand the captured intent out, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(s)) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(UserCache.getInstance().isLogin());
        // The user's token list is compared as JSON text; the old token must no longer appear in
        // it.
        assertFalse(user(PHONE).get("tokens").toString().contains(token));
    }

    @Test
    public void suggestionBoxRefusesEmptyAndSends() {
        logIn();
        SuggestionBoxActivity box = launch(SuggestionBoxActivity.class);
        View root = box.getWindow().getDecorView();
        // The store starts with a suggestion from the main account, and the list must show it once
        // loaded.
        waitFor(() -> texts(root).contains("希望增加会员积分功能"));
        int before = server.store().suggestions.size();

        // An empty submit only shows a toast and must add nothing to the store.
        box.findViewById(R.id.submit).performClick();
        assertEquals("请输入您的建议", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().suggestions.size());

        EditText content = box.findViewById(R.id.content);
        content.setText("希望支持夜间配送");
        box.findViewById(R.id.submit).performClick();
        // A successful send clears the input and reloads the list. The new suggestion sits at
        // index 0 of the store and is removed afterwards.
        waitFor(() -> content.length() == 0 && texts(root).contains("希望支持夜间配送"));
        assertEquals("希望支持夜间配送", server.store().suggestions.get(0).get("content").getAsString());
        server.store().suggestions.remove(0);
    }

    @Test
    public void noticesStoreNoticesAndMonthlyCounts() {
        logIn();
        NoticeActivity notices = launch(NoticeActivity.class);
        waitFor(() -> texts(notices.getWindow().getDecorView()).contains("平台将于本周日凌晨2点至4点进行系统维护"));

        StoreNoticeAct store = launch(StoreNoticeAct.class);
        ListView list = store.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 1);
        list.getAdapter().getView(0, null, list).performClick();
        StoreNoticeInfoAct info = launch(StoreNoticeInfoAct.class, nextStarted(store));
        assertTrue(texts(info.getWindow().getDecorView()).contains("端午节期间配送时间调整为9:00-21:00"));

        // Opens the monthly counts for fresh orders with a passed count of "3". Row 0 must carry
        // that count, and row 1 must be dated with the current year and month, the first seven
        // characters of the ISO date.
        MineNumActivity num = launch(MineNumActivity.class, new Intent()
                .putExtra("numtype", MineNumActivity.NumType.FreshOrder).putExtra("fiCount", "3"));
        ListView months = num.findViewById(R.id.listview);
        waitFor(() -> months.getAdapter().getCount() > 1);
        assertEquals("3", ((com.lannetix.ehu.servicestation.entry.mine.MineNum) months.getAdapter().getItem(0)).getNum());
        assertEquals(LocalDate.now().toString().substring(0, 7),
                ((com.lannetix.ehu.servicestation.entry.mine.MineNum) months.getAdapter().getItem(1)).getDate());
    }

    /**
     * Copies the main hash onto the sub account so that it logs in with PASSWORD, and restores its
     * own hash in finally even if an assertion fails.
     */
    @Test
    public void aSubAccountHasNoSubAccountEntryAndSeesOnlyItsOwnSuggestions() {
        JsonObject sub = user("13800138001");
        String hash = sub.get("password").getAsString();
        sub.addProperty("password", MAIN_HASH);
        try {
            View mine = mineTab("13800138001");
            waitFor(() -> text(mine, R.id.user_code).length() > 0);
            assertEquals(View.GONE, mine.findViewById(R.id.sub_account).getVisibility());

            SuggestionBoxActivity box = launch(SuggestionBoxActivity.class);
            ((EditText) box.findViewById(R.id.content)).setText("收银台希望支持会员卡");
            box.findViewById(R.id.submit).performClick();
            waitFor(() -> texts(box.getWindow().getDecorView()).contains("收银台希望支持会员卡")
                    && ((EditText) box.findViewById(R.id.content)).length() == 0);
            // The sub account must see its own new suggestion but not the main account's starting
            // one.
            assertFalse(texts(box.getWindow().getDecorView()).contains("希望增加会员积分功能"));
            server.store().suggestions.remove(0);
        } finally {
            sub.addProperty("password", hash);
        }
    }

    private static void logIn() {
        logIn(PHONE, PASSWORD);
    }

    /**
     * Logs in through LoginActivity and asserts that UserCache now reports a login.
     */
    private static void logIn(String phone, String password) {
        LoginActivity login = loginAs(phone, password);
        assertTrue(UserCache.getInstance().isLogin());
        // The login's start of the main screen is not the screen under test.
        while (nextStarted(login) != null) { }
    }

    /** Logs in, opens Main and taps the Mine tab; returns the Mine fragment's view. */
    private static View mineTab() {
        return mineTab(PHONE);
    }

    /**
     * Logs the given phone in, launches MainActivity and taps the third title item, then returns
     * the view of the first attached MineFragment. It fails if none is attached.
     */
    private static View mineTab(String phone) {
        logIn(phone, PASSWORD);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.title_item_03).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) return f.getView();
        throw new AssertionError("no Mine tab");
    }

    /**
     * A linear scan by phone. It returns null when no account matches, which the sub-account test
     * uses to show that an account was not created or was deleted.
     */
    private static JsonObject user(String phone) {
        for (JsonObject u : server.store().users) if (phone.equals(u.get("phone").getAsString())) return u;
        return null;
    }

    /**
     * Reads the code the server saved on the main account, so it must run after a getCode click.
     */
    private static String sms() {
        return user(PHONE).get("smsCode").getAsString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first view, found by AppTest.first, whose text equals the given string exactly.
     * contentEquals compares the text itself, even when it is styled.
     */
    private static View byText(View v, String text) {
        return first(v, x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()));
    }
}
