/*
 * Drives the vip page's invite bridge call, taps one channel on the share panel it opens, and
 * checks the backend's shares collection for the logged-in user. openSharePanel remembers the
 * latest dialog before the call, so an older dialog is never taken for the panel. shares filters
 * the backend records by userid. Each test logs in, builds a fresh VipWeb, opens the panel, clicks
 * one channel, then waits for exactly one share record before checking its channel text.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.example.administrator.sondestreet.FoPage.vipPage.VipWeb;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** The share panel (opened by the invite call of an H5 page) logs each share and hands it to ShareSDK. */
public class ShareTest extends AppTestBase {

    /**
     * String.valueOf lets a numeric userid match as text; a missing userid becomes "null" and
     * never equals a real id.
     */
    private static List<Map<String, Object>> shares(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : BackendServer.records("shares")) {
            if (userId.equals(String.valueOf(s.get("userid")))) {
                out.add(s);
            }
        }
        return out;
    }

    /** The vip page's invite call: asks the backend what to share, then shows the share panel. */
    private static Dialog openSharePanel(VipWeb vip) throws Exception {
        // Captured before the bridge call so the wait below only ends on a dialog created after
        // it.
        Dialog before = ShadowDialog.getLatestDialog();
        WebPageTest.callBridge(vip.findViewById(R.id.webView), "inviteFriend");
        // A new dialog only counts once it holds share_wx, which passes over any other dialog
        // shown while the backend is asked what to share.
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.share_wx) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void weChatShareIsLoggedAndSurvivesTheSdkError() throws Exception {
        String me = loginAs("13800000381");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new android.content.pm.ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        // Makes the package com.tencent.mm appear installed, so the 微信 tap goes on to the share
        // step instead of the not-installed toast the QQ case gets.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        VipWeb vip = Robolectric.buildActivity(VipWeb.class).setup().get();
        Dialog panel = openSharePanel(vip);
        panel.findViewById(R.id.share_wx).performClick();
        waitUntil(() -> shares(me).size() == 1);
        assertEquals("微信", shares(me).get(0).get("share_channel"));
        // The panel closes after the tap while VipWeb stays open: the share step must not finish
        // the activity.
        assertFalse(panel.isShowing());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void qqShareWithoutTheQqAppSaysSoButIsLogged() throws Exception {
        String me = loginAs("13800000382");
        VipWeb vip = Robolectric.buildActivity(VipWeb.class).setup().get();
        Dialog panel = openSharePanel(vip);
        panel.findViewById(R.id.share_qq).performClick();
        // Lets the click's queued work run so the toast exists before it is read.
        idle();
        assertEquals("您还未安装该APP", ShadowToast.getTextOfLatestToast());
        // No QQ package is registered, yet the share is still logged, with the channel text 分享到QQ.
        waitUntil(() -> shares(me).size() == 1);
        assertEquals("分享到QQ", shares(me).get(0).get("share_channel"));
    }
}
