package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.netease.nim.uikit.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.BackendServer;

/** The mine tab shows the user's own page; an expired session sends the user to log in. */
public class MineTabTest extends AppTestBase {

    static MainActivity openMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_mine).performClick();
        idle();
        return main;
    }

    /** Taps the entry of the mine tab's menu grid that is named so. */
    static void menu(MainActivity main, String name) {
        RecyclerView menu = main.findViewById(R.id.menuRecycler);
        SearchTest.shown(menu); // laid out as the screen shows it
        for (int i = 0; i < menu.getChildCount(); i++) {
            View item = menu.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.name)).getText().toString())) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no menu entry " + name);
    }

    /** The dialog that says the session has ended (other pop-ups may show too). */
    private static Dialog offlineDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.sure) != null && d.findViewById(R.id.content) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void mineTabShowsTheUsersName() throws Exception {
        String id = loginAs("13800000041");
        Map<String, Object> stored = BackendServer.records("users").stream()
                .filter(u -> id.equals(String.valueOf(u.get("_id")))).findFirst().get();
        MainActivity main = openMine();
        TextView name = main.findViewById(R.id.fo_name);
        waitUntil(() -> String.valueOf(stored.get("name")).equals(name.getText().toString()));
    }

    /** A verified user (is_card 2) sees the ID badge and 已实名认证 under the name instead of 编辑资料. */
    @Test
    public void mineTabShowsAVerifiedUsersBadge() throws Exception {
        String id = loginAs("13800000044");
        BackendServer.records("users").stream()
                .filter(u -> id.equals(String.valueOf(u.get("_id")))).findFirst().get().put("is_card", 2);
        MainActivity main = openMine();
        TextView label = main.findViewById(R.id.zhiyejieshao);
        waitUntil(() -> "已实名认证".equals(label.getText().toString()));
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.idCardGif).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_editData).getVisibility());
    }

    /** The wallet row: coupons (unused vouchers), cash (the wallet's balance in fen, shown in yuan) and gold. */
    @Test
    public void mineTabShowsTheWalletRow() throws Exception {
        String me = loginAs("13800000001");
        String cash = com.example.administrator.sondestreet.Util.PriceUtil.showMoney100(WalletTest.balance(me)) + "元";
        long coupons = TakeOutTest.mine("vouchers", me).stream().filter(v -> "0".equals(String.valueOf(v.get("state")))).count();
        MainActivity main = openMine();
        androidx.recyclerview.widget.RecyclerView money = main.findViewById(R.id.moneyRecycler);
        // the row's cards: coupons, cash, gold (laid out as the screen shows them)
        waitUntil(() -> SearchTest.shown(money).contains(cash + "\n"));
        assertTrue(SearchTest.shown(money).contains(coupons + "张\n"));
        assertTrue(SearchTest.shown(money).contains("0枚\n"));
    }

    @Test
    public void anExpiredSessionLeadsToLogin() throws Exception {
        loginAs("13800000042");
        User.getInstance().setToken("expired");
        MainActivity main = openMine();
        waitUntil(() -> offlineDialog() != null);
        offlineDialog().findViewById(R.id.sure).performClick();
        Intent next = nextScreen(main);
        assertEquals(PhoneLogin.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(User.getInstance().isLogin());
    }

    /** The QR popup shows the wallet's balance (fen in the store) in yuan; 发布动态 opens the note editor. */
    @Test
    public void qrPopupShowsTheBalanceInYuanAndPublishOpensTheEditor() throws Exception {
        String me = loginAs("13800000001");
        String cash = com.example.administrator.sondestreet.Util.PriceUtil.showMoney100(WalletTest.balance(me));
        MainActivity main = openMine();
        main.findViewById(R.id.qrLayout).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView money = pop.getContentView().findViewById(R.id.money_number);
        waitUntil(() -> cash.equals(money.getText().toString()));
        pop.dismiss();

        TextView publish = main.findViewById(R.id.neirongfabu);
        waitUntil(() -> "发布动态".equals(publish.getText().toString()));
        publish.performClick();
        assertEquals(PublishnoteActivity.class.getName(), nextScreen(main).getComponent().getClassName());
    }
}
