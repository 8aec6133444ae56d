/*
 * Robolectric tests that drive the app's start-up: the consent dialog, declining it, the route to
 * the SMS login when logged out, the privacy link, the route to the main screen when logged in,
 * and the chat notification's entrance. BackendServer supplies the start-up data and SMS codes,
 * and records what the app asked for. The static helpers are shared with TouchWalkTest, which
 * walks the same path by touch.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.administrator.sondestreet.IM.IMChatUI.IMChatPrivate.PrivateChatActivity;
import com.example.administrator.sondestreet.IM.config.UserPreferences;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.RuleWebActivity;
import com.example.administrator.sondestreet.StartPageBag.StartPage;
import com.example.administrator.sondestreet.StartPageBag.StartPage2;
import com.example.administrator.sondestreet.StartPageBag.TransitionActivity;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.netease.nim.uikit.HttpUrl;
import com.netease.nim.uikit.User;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Map;

import backend.BackendServer;

public class StartFlowTest extends AppTestBase {

    /** The consent dialog that the first start shows once the start-up data has answered. */
    static Dialog consent() throws Exception {
        // The consent dialog is recognised by holding the sure_btn view, not by its class or
        // title.
        return shownDialogWith(R.id.sure_btn);
    }

    /** The latest shown dialog that holds the view id, once one shows. */
    static Dialog shownDialogWith(int id) throws Exception {
        // A one-element array, because the polled lambda can only capture effectively final
        // locals; it hands the found dialog out of waitUntil.
        Dialog[] shown = {null};
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Later matches in getShownDialogs overwrite earlier ones, so the last showing
                // dialog with the id wins. Dismissed dialogs, or ones without the id, keep the
                // previous pick.
                shown[0] = d.isShowing() && d.findViewById(id) != null ? d : shown[0];
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /** The first start of the app: agree to the terms, log in with the SMS code; returns the login screen. */
    static PhoneLogin logInFromTheStart(String tel) throws Exception {
        // setup() runs the activity to resumed, but the consent dialog waits for the start-up
        // data, which is why consent() polls for it.
        StartPage start = Robolectric.buildActivity(StartPage.class).setup().get();
        consent().findViewById(R.id.sure_btn).performClick();
        // Accepting leads through StartPage2 to PhoneLogin here, because nothing has marked the
        // user as logged in.
        PhoneLogin login = follow(follow(start, StartPage2.class), PhoneLogin.class);
        ((TextView) login.findViewById(R.id.number_pho)).setText(tel);
        // The previous code is kept so the wait below ends only once a new code is issued for this
        // number. A code left over from an earlier run for the same tel would otherwise pass at
        // once.
        String old = BackendServer.smsCode(tel);
        login.findViewById(R.id.reciverCode).performClick();
        waitUntil(() -> BackendServer.smsCode(tel) != null && !BackendServer.smsCode(tel).equals(old));
        ((TextView) login.findViewById(R.id.passwords)).setText(BackendServer.smsCode(tel));
        // The agreement box is ticked before the login button is pressed.
        login.findViewById(R.id.img_login_check).performClick();
        login.findViewById(R.id.login).performClick();
        // Returns the login screen right after the click, without waiting for the main screen;
        // callers follow on from it.
        return login;
    }

    @Test
    public void firstStartAsksForConsentAndDecliningCloses() throws Exception {
        StartPage start = Robolectric.buildActivity(StartPage.class).setup().get();
        Dialog privacy = consent();
        assertTrue(privacy.isShowing());
        // close_btn is the decline button.
        privacy.findViewById(R.id.close_btn).performClick();
        assertTrue(start.isFinishing());
        // The default passed is true, so this passes only if declining stored false under that
        // key.
        assertEquals(false, SpUtil.getBoolean(start, "PrivacyDialog", true));
    }

    @Test
    public void loggedOutUserIsSentToLogin() throws Exception {
        StartPage start = Robolectric.buildActivity(StartPage.class).setup().get();
        consent().findViewById(R.id.sure_btn).performClick();
        StartPage2 splash = follow(start, StartPage2.class);
        follow(splash, PhoneLogin.class);
    }

    /** The consent dialog's 《隐私政策》 opens the page that the start-up data names. */
    @Test
    public void privacyLinkOpensThePrivacyPolicyPage() throws Exception {
        StartPage start = Robolectric.buildActivity(StartPage.class).setup().get();
        TextView text = consent().findViewById(R.id.textview);
        Spanned spanned = (Spanned) text.getText();
        // The link is found by its visible text. Asking for ClickableSpans over its first
        // character picks the span that covers it, and [0] throws if there is none.
        int at = spanned.toString().indexOf("《隐私政策》");
        spanned.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(text);
        RuleWebActivity rule = follow(start, RuleWebActivity.class);

        Map<String, Object> init = BackendServer.records("initDatas").get(0);
        // The expected URL is HttpUrl.url joined to the privacy_policy value of the first recorded
        // initDatas entry, so the test follows whatever the start-up data served.
        String page = HttpUrl.url + init.get("privacy_policy");
        assertEquals(page, shadowOf((WebView) rule.findViewById(R.id.webView)).getLastLoadedUrl());
        // Fetches the real page and checks that its body contains the policy title; the test fails
        // if the page can't be reached.
        try (java.io.InputStream in = new java.net.URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("隐私政策"));
        }
    }

    @Test
    public void loggedInUserOpensTheMainScreen() throws Exception {
        // Consent is stored up front, so no dialog interrupts the start.
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "PrivacyDialog", true);
        // The shared User singleton is filled in as a logged-in user with a finished profile and
        // IM credentials, which the start screens read.
        User user = User.getInstance();
        user.setLogin(true);
        user.setToken("t1");
        user.setPhone("13800000000");
        user.setFinishInformation(true);
        user.setAccid("acc1");
        user.setImToken("im1");
        StartPage start = Robolectric.buildActivity(StartPage.class).setup().get();
        StartPage2 splash = follow(start, StartPage2.class);
        MainActivity main = follow(splash, MainActivity.class);
        assertEquals(MainActivity.TAB_HOME, main.getCurrentTab());
        assertTrue(splash.isFinishing()); // Back on the main screen leaves the app
    }

    /** The IM's notification opens the entrance the app gave it at start (TransitionActivity), which opens the chat. */
    @Test
    public void tappingAChatNotificationOpensThatChat() {
        User.getInstance().setLogin(true);
        ArrayList<IMMessage> messages = new ArrayList<>();
        messages.add(MessageBuilder.createTextMessage("friend-x", SessionTypeEnum.P2P, "hi"));
        // The entrance class the app registered in the IM status config; the test first checks
        // that it is TransitionActivity.
        Class<? extends Activity> entrance = UserPreferences.getStatusConfig().notificationEntrance;
        assertEquals(TransitionActivity.class, entrance);
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), entrance);
        // The messages ride in the extra under which the notification's content is passed; the
        // chat target must come from the message's session id, "friend-x".
        notification.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages);
        TransitionActivity transition = Robolectric.buildActivity(TransitionActivity.class, notification).setup().get();
        Intent chat = shadowOf(transition).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("friend-x", chat.getStringExtra("id"));
        // TransitionActivity only forwards: it starts the chat and finishes itself.
        assertTrue(transition.isFinishing());
    }
}
