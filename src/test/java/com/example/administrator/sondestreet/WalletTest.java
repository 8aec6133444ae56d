/*
 * Drives the wallet, withdraw, pay password, coupon, merchant voucher and wallet task screens
 * under Robolectric after a login through the shared base class, and checks both what each screen
 * shows and what the backend stored. Balances come from the backend's wallet rows through balance,
 * which sums amounts in fen, and are compared with the screens' yuan text by dividing by 100.0.
 * The withdraw helpers run in a fixed order: withdrawScreen opens the screen with a chosen shown
 * balance, then fillIn types the payee fields and a freshly requested SMS code, and only then is
 * commit clicked. Dialogs are looked up in Robolectric's list of shown dialogs.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage.AddRedPage;
import com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage.HistoryRedPage;
import com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage.SettingRedPage;
import com.example.administrator.sondestreet.FoPage.Wallet.CouponActivity;
import com.example.administrator.sondestreet.FoPage.Wallet.Fo_Wallet_TakeMoney;
import com.example.administrator.sondestreet.FoPage.Wallet.SettingPassWord;
import com.example.administrator.sondestreet.FoPage.Wallet.TakeMoneySuccess;
import com.example.administrator.sondestreet.FoPage.Wallet.WalletActivity;
import com.example.administrator.sondestreet.FoPage.Wallet.WalletDetailsActivity;
import com.example.administrator.sondestreet.Util.EncoderByMd5Util;
import com.example.administrator.sondestreet.Util.TimeUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import backend.BackendServer;

/** Wallet (balance, details, withdraw) and my coupons. */
public class WalletTest extends AppTestBase {

    /**
     * Account used by most wallet tests; fillIn requests and reads the backend's SMS code for this
     * number, so any test that withdraws must log in with it.
     */
    static final String TEL = "13800000001";

    /**
     * Each wallet row's "money" is parsed as a double and rounded to a whole number before it is
     * added, so fractional values cannot pile up; rows of 5000 and 50 give 5050, which the screens
     * show as "50.5". An empty wallet gives 0.
     */
    static long balance(String me) {
        long sum = 0;
        for (Map<String, Object> w : TakeOutTest.mine("wallet", me)) {
            sum += Math.round(Double.parseDouble(String.valueOf(w.get("money"))));
        }
        return sum;
    }

    @Test
    public void walletShowsBalanceAndItsDetails() throws Exception {
        String me = loginAs(TEL);
        final WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // String.valueOf of a double gives the form the screen must show, e.g. 5050 becomes "50.5"
        // and 3000 becomes "30.0", so the app has to format the balance the same way.
        final String expected = String.valueOf(balance(me) / 100.0);
        // The balance loads asynchronously, so the text is polled until it matches rather than
        // read once.
        waitUntil(() -> expected.equals(TakeOutTest.text(wallet, R.id.tv_wallet_money)));

        wallet.findViewById(R.id.bll_wallet_money).performClick();
        WalletDetailsActivity details = follow(wallet, WalletDetailsActivity.class);
        final RecyclerView rows = details.findViewById(R.id.recyclerview);
        waitUntil(() -> rows.getChildCount() > 0);
        StringBuilder shown = new StringBuilder();
        TakeOutTest.collect(rows, shown);
        // The seeded data for this account must hold an income row labelled "红包收入" for "+50"; the
        // whole list's text is joined and searched for both.
        assertTrue(shown.toString(), shown.toString().contains("红包收入") && shown.toString().contains("+50"));
    }

    /** The withdraw screen as it is opened with the balance (yuan) shown in the wallet. */
    static Fo_Wallet_TakeMoney withdrawScreen(String nowMoney) throws Exception {
        // Opened straight from an intent carrying "nowMoney", bypassing the wallet and details
        // screens, so the shown balance can be set to any value, even one that differs from the
        // real balance.
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Fo_Wallet_TakeMoney.class);
        i.putExtra("nowMoney", nowMoney);
        final Fo_Wallet_TakeMoney s = Robolectric.buildActivity(Fo_Wallet_TakeMoney.class, i).setup().get();
        fillIn(s);
        return s;
    }

    /** Name, account and the SMS code of a new request, typed into the withdraw screen. */
    static void fillIn(Fo_Wallet_TakeMoney s) throws Exception {
        ((EditText) s.findViewById(R.id.inputName)).setText("小林");
        ((EditText) s.findViewById(R.id.inputID)).setText("13800000001");
        // The current code is kept so the wait below ends only once the click has produced a
        // different code; otherwise a code left by an earlier test would satisfy the wait at once
        // and be typed in.
        final String old = BackendServer.smsCode(TEL);
        s.findViewById(R.id.yanzhengBt).performClick();
        waitUntil(() -> BackendServer.smsCode(TEL) != null && !BackendServer.smsCode(TEL).equals(old));
        ((EditText) s.findViewById(R.id.yanzhengEd)).setText(BackendServer.smsCode(TEL));
    }

    /** The shown dialog that has the view id, if any. */
    static Dialog shownWith(int id) {
        // Dialogs that were shown and then dismissed stay in this list, hence the isShowing check;
        // the first showing dialog containing the id wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /**
     * 现金 on the mine tab: the wallet shows the coupons and the balance; 提现 in the balance's details
     * takes the money, and back on the wallet the new balance shows.
     */
    @Test
    public void withdrawWithSmsCodeTakesMoneyFromWallet() throws Exception {
        String me = loginAs(TEL);
        long before = balance(me);
        // Only vouchers with state 0 are counted, matching the count shown on the mine tab card
        // and in the wallet.
        String coupons = String.valueOf(TakeOutTest.mine("vouchers", me).stream()
                .filter(v -> ((Number) v.get("state")).intValue() == 0).count());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_mine).performClick();
        idle();
        RecyclerView cards = main.findViewById(R.id.moneyRecycler);
        // The mine tab's money list must hold three cards; the first shows the coupon count
        // followed by "张", and the second is the one that opens the wallet.
        waitUntil(() -> cards.getChildCount() == 3 && (coupons + "张").equals(TakeOutTest.text(cards.getChildAt(0), R.id.tv1)));
        cards.getChildAt(1).performClick();
        final WalletActivity wallet = follow(main, WalletActivity.class);
        final String shown = String.valueOf(before / 100.0);
        waitUntil(() -> shown.equals(TakeOutTest.text(wallet, R.id.tv_wallet_money)));
        assertEquals(coupons, TakeOutTest.text(wallet, R.id.tv_wallet_coupon));

        wallet.findViewById(R.id.bll_wallet_money).performClick();
        WalletDetailsActivity details = follow(wallet, WalletDetailsActivity.class);
        details.findViewById(R.id.takeMoney).performClick();
        Fo_Wallet_TakeMoney s = follow(details, Fo_Wallet_TakeMoney.class);
        assertEquals(shown, TakeOutTest.text(s, R.id.counts_money));
        fillIn(s);
        s.findViewById(R.id.commit).performClick();   // 30 yuan is chosen at first
        Dialog confirm = shownWith(R.id.money);
        // The confirm dialog shows the net payout as the app formats it, without a trailing zero.
        assertEquals("29.7", ((TextView) confirm.findViewById(R.id.money)).getText().toString());
        confirm.findViewById(R.id.sure).performClick();
        // The withdrawal is processed on the server, so the balance is polled until it drops
        // before the exact amount is checked.
        waitUntil(() -> balance(me) < before);
        // the 30.00 asked leave the wallet (29.70 paid out, 0.30 the fee)
        assertEquals(before - 3000, balance(me));
        TakeMoneySuccess done = follow(s, TakeMoneySuccess.class);
        // Commit on the success screen returns to the wallet opened earlier, which must reload;
        // the wait checks that same instance shows before minus 3000 fen in yuan.
        done.findViewById(R.id.commit).performClick();
        final String after = String.valueOf((before - 3000) / 100.0);
        waitUntil(() -> after.equals(TakeOutTest.text(wallet, R.id.tv_wallet_money)));
    }

    /** The pay password screen (nothing opens it): typed twice it is stored as the app hashes it; a mismatch is refused. */
    @Test
    public void payPasswordIsStoredWhenTypedTwice() throws Exception {
        // A separate account is used so that its stored pay password starts out null.
        String me = loginAs("13900000262");
        SettingPassWord s = Robolectric.buildActivity(SettingPassWord.class).setup().get();
        EditText edit = s.findViewById(R.id.edit);
        edit.setText("123456");
        s.findViewById(R.id.commit).performClick();
        // The first entry is not stored; it moves the screen to the confirm step, shown by the
        // hint text.
        assertEquals("请再次输入密码", TakeOutTest.text(s, R.id.hint));
        edit.setText("654321");
        s.findViewById(R.id.commit).performClick();
        assertEquals("密码不一致,请重新输入", ShadowToast.getTextOfLatestToast());
        // A mismatch stores nothing, so the backend still has no pay password.
        assertNull(VipTest.user(me).get("pay_password"));
        edit.setText("123456");
        s.findViewById(R.id.commit).performClick();
        // The expected value is produced by the app's own hashing helper with the same arguments,
        // so the test follows whatever that helper returns.
        String hashed = EncoderByMd5Util.md5jm("123456", 3, 753951, 292916);
        waitUntil(() -> hashed.equals(VipTest.user(me).get("pay_password")));
        // After a successful store the screen finishes itself.
        waitUntil(s::isFinishing);
    }

    @Test
    public void withdrawingMoreThanShownBalanceIsRefusedOnScreen() throws Exception {
        String me = loginAs(TEL);
        long before = balance(me);
        // Shown balance 20 is below the 30 yuan chosen at first, so the screen refuses before any
        // confirm dialog opens; the unchanged dialog count and balance prove nothing was sent.
        Fo_Wallet_TakeMoney s = withdrawScreen("20");
        int dialogs = ShadowDialog.getShownDialogs().size();
        s.findViewById(R.id.commit).performClick();
        assertEquals("提现金额不能大于现有金额", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(before, balance(me));
    }

    @Test
    public void withdrawingMoreThanRealBalanceIsRefusedByServer() throws Exception {
        String me = loginAs(TEL);
        long before = balance(me);
        // A shown balance of 1000 passes the screen's own check, so the request reaches the
        // server, which must refuse it against the real balance.
        Fo_Wallet_TakeMoney s = withdrawScreen("1000");
        s.findViewById(R.id.rb_3).performClick();   // 100 yuan
        s.findViewById(R.id.commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, balance(me));
        // No success screen is started after the refusal.
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void withdrawWithWrongSmsCodeIsRefused() throws Exception {
        String me = loginAs(TEL);
        long before = balance(me);
        Fo_Wallet_TakeMoney s = withdrawScreen(String.valueOf(before / 100.0));
        ((EditText) s.findViewById(R.id.yanzhengEd)).setText("000000".equals(BackendServer.smsCode(TEL)) ? "111111" : "000000");
        s.findViewById(R.id.commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, balance(me));
    }

    @Test
    public void myCouponsListsMyVouchers() throws Exception {
        loginAs(TEL);
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        final RecyclerView rows = coupons.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getChildCount() > 0);
        // The first row comes from the seeded vouchers for this account, with the validity line
        // built from the voucher's end date.
        assertEquals("阿强面馆满20减5", TakeOutTest.text(rows.getChildAt(0), R.id.name));
        assertEquals("有效期至2027-12-31", TakeOutTest.text(rows.getChildAt(0), R.id.time));
    }

    @Test
    public void aNewUserHasNoCoupons() throws Exception {
        String me = loginAs("13900000271");
        List<Map<String, Object>> none = TakeOutTest.mine("vouchers", me);
        assertTrue(none.isEmpty());
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        // Only visibility is checked: an empty first page sets the list to GONE.
        final android.view.View list = coupons.findViewById(R.id.swipeRefreshPlus);
        // an empty first page hides the voucher list
        waitUntil(() -> list.getVisibility() == android.view.View.GONE);
    }

    /** A merchant's new voucher: its spending threshold must be above the voucher amount. */
    @Test
    public void merchantVoucherNeedsThresholdAboveAmount() throws Exception {
        // Three refusals are checked in order: no amount, a threshold equal to the amount (5 and
        // 5, so it must be strictly greater), then no start date; idle lets queued work run before
        // checking that no voucher was stored.
        String me = loginAs("13800000002");
        SettingRedPage vouchers = Robolectric.buildActivity(SettingRedPage.class).setup().get();
        vouchers.findViewById(R.id.addText).performClick();
        AddRedPage add = follow(vouchers, AddRedPage.class);
        add.findViewById(R.id.commit).performClick();
        assertEquals("请输入优惠券金额", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.allMoney)).setText("5");
        ((EditText) add.findViewById(R.id.canUseMoney)).setText("5");
        add.findViewById(R.id.commit).performClick();
        assertEquals("满减金额必须大于优惠券金额", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.canUseMoney)).setText("20");
        add.findViewById(R.id.commit).performClick();
        assertEquals("请选择开始日期", ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(TakeOutTest.mine("shopVouchers", me).isEmpty());
    }

    /** The row of a list that shows text, or null. */
    static View row(RecyclerView list, String text) {
        // Only child views the RecyclerView has laid out are searched, so rows scrolled off screen
        // are not found; the first row whose joined text contains the text is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder shown = new StringBuilder();
            TakeOutTest.collect(list.getChildAt(i), shown);
            if (shown.toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The wallet lists the tasks with the user's state of each; a done task's points are taken once. */
    @Test
    public void walletTasksShowTheirStateAndGivePoints() throws Exception {
        String me = loginAs("13900000261");
        // Completing the profile first makes the "完善资料" task claimable, so it shows "领取" with +20,
        // while the posting task is still undone and shows "去发布".
        ChatRoomTest.call("users/finishUserInfo", "name", "钱包小白", "sex", "0", "birthday", "1998-08-08");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView tasks = wallet.findViewById(R.id.rcv_wallet_list);
        waitUntil(() -> row(tasks, "完善资料") != null && row(tasks, "发布动态") != null);
        assertEquals("0", TakeOutTest.text(wallet, R.id.tv_wallet_point));
        assertEquals("去发布", TakeOutTest.text(row(tasks, "发布动态"), R.id.ibtv_wallet_desc));
        assertEquals("+20", TakeOutTest.text(row(tasks, "完善资料"), R.id.itv_wallet_num));
        assertEquals("领取", TakeOutTest.text(row(tasks, "完善资料"), R.id.ibtv_wallet_desc));

        row(tasks, "完善资料").findViewById(R.id.ibtv_wallet_desc).performClick();
        // The claim is stored asynchronously; the wait ends when a claim row exists.
        waitUntil(() -> !TakeOutTest.mine("taskClaims", me).isEmpty());
        // A new WalletActivity is built so the points and tasks are loaded again: points become
        // 20, the claimed task is gone and the undone one remains.
        WalletActivity again = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView left = again.findViewById(R.id.rcv_wallet_list);
        waitUntil(() -> "20".equals(TakeOutTest.text(again, R.id.tv_wallet_point)) && row(left, "发布动态") != null);
        assertNull(row(left, "完善资料"));
    }

    /** A merchant's own vouchers, amounts in fen shown in yuan; a deleted one moves to the history. */
    @Test
    public void merchantVouchersAreListedAndDeletedOnesGoToHistory() throws Exception {
        String me = loginAs("13900000272");
        // minMoney 500 and maxMoney 2000 are in fen, so the row shows "5.00"; the description is
        // shown as given and the active state as "发放中".
        ChatRoomTest.call("pay/addShopVoucher", "minMoney", "500", "maxMoney", "2000", "minTime", "2026-01-01", "maxTime", "2099-12-31",
                "descr", "满20元可用", "img", "");
        SettingRedPage vouchers = Robolectric.buildActivity(SettingRedPage.class).setup().get();
        RecyclerView rows = vouchers.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getChildCount() > 0);
        assertEquals("5.00", TakeOutTest.text(rows.getChildAt(0), R.id.price));
        assertEquals("满20元可用", TakeOutTest.text(rows.getChildAt(0), R.id.manText));
        assertEquals("发放中", TakeOutTest.text(rows.getChildAt(0), R.id.state));

        rows.getChildAt(0).findViewById(R.id.delete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // A deleted voucher stays in the backend list with "removed" set, so get(0) still finds
        // it, and the history screen lists it.
        waitUntil(() -> TakeOutTest.mine("shopVouchers", me).get(0).get("removed") != null);
        HistoryRedPage history = Robolectric.buildActivity(HistoryRedPage.class).setup().get();
        RecyclerView ended = history.findViewById(R.id.recyclerView);
        waitUntil(() -> ended.getChildCount() > 0);
        assertEquals("5.00", TakeOutTest.text(ended.getChildAt(0), R.id.price));
    }

    /** A date in another form than year-month-day comes back as it is, as the wallet's date helper does for empty text. */
    @Test
    public void dateInAnotherFormComesBackAsItIs() {
        // Dashes in a year-month-day date become dots; a date written with slashes is returned
        // unchanged.
        assertEquals("2024.03.05", TimeUtil.dateToString("2024-03-05"));
        assertEquals("2024/03/05", TimeUtil.dateToString("2024/03/05"));
    }

    /** A duration with an hour field shows its own hours on a phone set to a zone other than UTC. */
    @Test
    public void durationShowsItsOwnHoursOutsideUtc() {
        TimeZone zone = TimeZone.getDefault();
        // Shanghai is eight hours ahead of UTC, so a formatter using the default zone would shift
        // the hours; 90 minutes must still read "01:30:00". The finally block restores the zone so
        // later tests are not affected.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("01:30:00", TimeUtil.formatDuration(90 * 60 * 1000L, "HH:mm:ss"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
