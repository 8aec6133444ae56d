/*
 * Checks VIP buying up to the payment step. Once the plans load, the screen shows three prices;
 * the second tile is chosen and commit opens a pay sheet. Confirming shows a "payment not
 * completed" toast, while the server keeps an unpaid order for the second member plan, and the
 * user's level stays 0. user() and findText() are helpers that other tests reuse.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.example.administrator.sondestreet.FoPage.vipCertPage.VipCertActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.BackendServer;

/** VIP membership: plans shown, the chosen plan's pay sheet and order, payment never confirmed. */
public class VipTest extends AppTestBase {

    /**
     * A linear scan of the server's users by _id; null when no user has that id.
     */
    static Map<String, Object> user(String id) {
        for (Map<String, Object> u : BackendServer.records("users")) {
            if (id.equals(u.get("_id"))) {
                return u;
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text. Partial matches do
     * not count. Returns null when none matches.
     */
    static View findText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    @Test
    public void choosePlanAndPayStaysUnconfirmed() throws Exception {
        String me = loginAs("13900000351");
        final VipCertActivity vip = Robolectric.buildActivity(VipCertActivity.class).setup().get();
        // The first price appearing marks the plans as loaded; the other prices are then read
        // without waiting.
        waitUntil(() -> "¥19.9".equals(TakeOutTest.text(vip, R.id.money1)));
        assertEquals("¥49.9", TakeOutTest.text(vip, R.id.money2));
        assertEquals("¥168", TakeOutTest.text(vip, R.id.money3));
        assertEquals("完成身份认证可免费体验3天会员特权", TakeOutTest.text(vip, R.id.vipContent));

        // moneyBg2 is the second tile, so the order must point to memberPlans.get(1) and cost
        // 4990. That is ¥49.9 in fen: 49.9 × 100 = 4990.
        vip.findViewById(R.id.moneyBg2).performClick();
        vip.findViewById(R.id.commit).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's views are searched from its window's decor view, by text, because the test
        // looks for them by what they show. If the confirm text is not found, the click throws.
        View root = sheet.getWindow().getDecorView();
        assertTrue(findText(root, "¥49.9") != null);
        findText(root, "确认支付").performClick();
        idle();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        // the chosen plan's order is placed, and stays unpaid
        waitUntil(() -> !TakeOutTest.mine("orders", me).isEmpty());
        Map<String, Object> order = TakeOutTest.mine("orders", me).get(0);
        Map<String, Object> plan = BackendServer.records("memberPlans").get(1);
        assertEquals(String.valueOf(plan.get("_id")), order.get("productId"));
        assertEquals("4990", String.valueOf(order.get("totalFee")));
        assertEquals(0, ((Number) order.get("pay_status")).intValue());
        assertEquals(0, ((Number) user(me).get("level")).intValue());
    }
}
