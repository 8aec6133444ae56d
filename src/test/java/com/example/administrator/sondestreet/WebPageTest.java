/*
 * Exercises the "Android" JavaScript bridge registered on the app's WebViews by invoking its
 * methods through reflection, as a page script would, then checks the screen that opened, the
 * changed state or the toast. It also checks navigation away from the app's pages: after another
 * site starts loading, the game bridge ignores calls; the guide page hands foreign links to an
 * outside viewer; an ad page from another site gets no bridge.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.Fo_Setting;
import com.example.administrator.sondestreet.FoPage.activity.TalkWebActivity1;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.FoPage.vipPage.VipWeb;
import com.example.administrator.sondestreet.MinutelyPage.GGWebView;
import com.example.administrator.sondestreet.MinutelyPage.RuleWebActivity;
import com.example.administrator.sondestreet.ThPage.Liaotian.game.GameActivity;
import com.netease.nim.uikit.HttpUrl;
import com.netease.nim.uikit.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** An H5 page of the app calls back into the app through its "Android" bridge. */
public class WebPageTest extends AppTestBase {

    /** What the page's script does: window.Android.name(args), on the WebView's script thread. */
    static void callBridge(WebView web, String name, Object... args) throws Exception {
        // Robolectric's WebView shadow keeps the object that the activity registered under this
        // name.
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
            // A method is matched by name and argument count only, and the first match is used; a
            // primitive argument such as 3 is boxed and must suit the parameter type.
            if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                // Allows invoking a public method declared on a class that is not itself public.
                m.setAccessible(true);
                m.invoke(bridge, args);
                // Runs main-looper work the bridge method posted, so the checks that follow see
                // its effect.
                idle();
                return;
            }
        }
        // A missing method fails the test instead of passing silently.
        throw new AssertionError("no bridge call " + name);
    }

    @Test
    public void vipPageBridgeOpensScreensAndGoesHome() throws Exception {
        loginAs("13800000371");
        // MainActivity is created and moved to the mine tab first, so goToHome has a main screen
        // whose tab it can switch back to home.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_mine).performClick();
        idle();
        VipWeb vip = Robolectric.buildActivity(VipWeb.class).setup().get();
        WebView web = vip.findViewById(R.id.webView);

        callBridge(web, "complete");
        follow(vip, MyInfoActivity.class);

        callBridge(web, "goToHome");
        // goToHome both finishes the VIP page and selects the home tab on the main screen.
        assertTrue(vip.isFinishing());
        assertEquals(MainActivity.TAB_HOME, main.getCurrentTab());
    }

    @Test
    public void rulePageFromSettingsAnswersItsBridge() throws Exception {
        loginAs("13800000372");
        Fo_Setting setting = Robolectric.buildActivity(Fo_Setting.class).setup().get();
        setting.findViewById(R.id.xieyi).performClick();
        RuleWebActivity rule = follow(setting, RuleWebActivity.class);
        WebView web = rule.findViewById(R.id.webView);

        callBridge(web, "bindTel", "13800000373");
        // bindTel changes the phone of the logged-in user object.
        assertEquals("13800000373", User.getInstance().getPhone());
        callBridge(web, "call", "4001234567");
        // Without the phone permission granted in the test, call shows the permission toast
        // instead of dialling.
        assertEquals("请打开权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gamePageBridgeAnswersOnlyTheAppsPages() throws Exception {
        loginAs("13800000374");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.homeGame).performClick();
        GameActivity game = follow(main, GameActivity.class);
        WebView web = game.findViewById(R.id.game);

        callBridge(web, "setNumber", 3);
        // The game count is kept in a static field of OrderData.
        assertEquals(3, OrderData.game_number);
        // The user follows a link of the game page to another site.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://www.example.com/", null);
        callBridge(web, "setNumber", 9);
        assertEquals(3, OrderData.game_number);
    }

    @Test
    public void guidePageFromSettingsOpensOtherSitesOutside() throws Exception {
        loginAs("13800000375");
        Fo_Setting setting = Robolectric.buildActivity(Fo_Setting.class).setup().get();
        setting.findViewById(R.id.operation).performClick();
        TalkWebActivity1 guide = follow(setting, TalkWebActivity1.class);
        WebView web = guide.findViewById(R.id.webView);
        assertNotNull(shadowOf(web).getJavascriptInterface("Android"));

        // A URL under the app's H5 address stays in the WebView (false); another site is
        // overridden and opened with an ACTION_VIEW intent.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, HttpUrl.url_h5 + "#/native/vip"));
        // The user follows a link of the guide to another site.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://example.org/"));
        Intent browser = shadowOf(guide).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.org/", browser.getDataString());
    }

    @Test
    public void adPageOfAnotherSiteHasNoBridge() throws Exception {
        loginAs("13800000376");
        GGWebView ad = Robolectric.buildActivity(GGWebView.class,
                new Intent().putExtra("url", "http://example.org/")).setup().get();
        WebView web = ad.findViewById(R.id.webView);

        assertEquals("http://example.org/", web.getUrl());
        // A page loaded from another site gets no bridge registered.
        assertNull(shadowOf(web).getJavascriptInterface("Android"));
    }
}
