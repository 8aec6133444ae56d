/*
 * Checks the invite screen: calling the invite page's inviteUser bridge must open the share panel,
 * and the QR menu must lead to my QR card. find walks the view tree depth first to reach the
 * WebView, the newest dialog is watched to tell the share panel from any earlier one, and follow
 * checks that the QR activity was started.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.administrator.sondestreet.FoPage.MyQR_CodePage.MyQR_CodeAc;
import com.example.administrator.sondestreet.FoPage.NewFrinds.Fo_Friends;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Invite friends: the invite H5 page opens the share panel; the QR menu opens my QR card. */
public class InviteTest extends AppTestBase {

    /**
     * Depth-first in child order: the root itself is returned if it matches, otherwise the first
     * match found under it, or null.
     */
    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    @Test
    public void invitePageSharesAndQrMenuOpensMyCard() throws Exception {
        loginAs("13800000361");
        Fo_Friends friends = Robolectric.buildActivity(Fo_Friends.class).setup().get();
        idle();
        WebView invite = (WebView) find(friends.getWindow().getDecorView(), WebView.class);
        // The dialog shown before the call is kept, so the wait accepts only a newer dialog
        // carrying share_wx.
        Dialog before = ShadowDialog.getLatestDialog();
        WebPageTest.callBridge(invite, "inviteUser");
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.share_wx) != null);
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        // The panel is closed before the QR menu is opened, so the latest dialog read below is the
        // menu.
        panel.findViewById(R.id.cancel).performClick();
        idle();

        friends.findViewById(R.id.myCode).performClick();
        idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        TextView qr = menu.findViewById(R.id.qr_code);
        qr.performClick();
        follow(friends, MyQR_CodeAc.class);
    }
}
