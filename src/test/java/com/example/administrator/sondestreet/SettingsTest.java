/*
 * Robolectric tests that drive the settings screens against the test backend. Each test signs in
 * with loginAs, builds an activity, clicks its views, and then polls with waitUntil until the
 * screen or the records in BackendServer show the expected result. call sends form requests
 * straight to the backend with a token, so a test can set up data or check what the backend still
 * accepts. Before each test, openLoginGate resets a static flag on OneKeyLogin. The tests also
 * share the User singleton and the static OrderData.success.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.Fo_Setting.BlackMenuActivity;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.Fo_Setting;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.SecretActivity;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.MessageSettingActivity;
import com.example.administrator.sondestreet.LoginPage.OneKeyLogin;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.netease.nim.uikit.HttpUrl;
import com.netease.nim.uikit.User;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import backend.BackendServer;

/** The black list, privacy choice, push switches and logging out; a session the backend no longer knows (102) leads to login. */
public class SettingsTest extends AppTestBase {

    /** A request of the signed-in user (test set-up, or a check of what the backend accepts). */
    static Map<?, ?> call(String token, String path, String form) throws Exception {
        // The URL is HttpUrl.url + "/" + path + "/", so "users/addBlackList" becomes the base URL
        // followed by /users/addBlackList/.
        java.net.HttpURLConnection con = (java.net.HttpURLConnection) new java.net.URL(
                HttpUrl.url + "/" + path + "/").openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("token", token);
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The form body is written before the response is read. Gson parses the reply into a plain
        // Map, so numeric fields come back as Double; that is why the status is compared with
        // 102.0 further down.
        con.getOutputStream().write(form.getBytes("UTF-8"));
        return new com.google.gson.Gson().fromJson(
                new java.io.InputStreamReader(con.getInputStream(), "UTF-8"), Map.class);
    }

    /** The one-key login page blocks repeated opening for a few seconds; each test starts with it open. */
    @Before
    public void openLoginGate() throws Exception {
        // The field is static, so it is read and set with a null instance. Setting it before every
        // test keeps an earlier test's trip to the login page from affecting the next one.
        java.lang.reflect.Field gate = OneKeyLogin.class.getDeclaredField("isClicked");
        gate.setAccessible(true);
        gate.set(null, true);
    }

    @Test
    public void blackListedUserIsListedAndCanBeRemoved() throws Exception {
        String me = loginAs("13800000251");
        // User 2002 is blacklisted through the backend before the screen opens, so the first load
        // finds exactly one row.
        call(User.getInstance().getToken(), "users/addBlackList", "userid=2002&status=1");
        BlackMenuActivity black = Robolectric.buildActivity(BlackMenuActivity.class).setup().get();
        RecyclerView list = black.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Without a measure and a layout, the RecyclerView creates no child views and
        // getChildAt(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("阿强", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals(View.GONE, black.findViewById(R.id.noDataShowText).getVisibility());
        StringBuilder shown = new StringBuilder();
        TakeOutTest.collect(black.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.toString().contains("|黑名单|"));

        // The jc button opens a confirmation dialog. idle lets that dialog show before its
        // positive button is pressed.
        row.findViewById(R.id.jc).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        // After removal, no blacklist record may still belong to this user.
        for (Map<String, Object> b : BackendServer.records("blacks")) {
            assertFalse(me.equals(b.get("userid")));
        }
        black.findViewById(R.id.back).performClick();
        assertTrue(black.isFinishing());
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() throws Exception {
        loginAs("13800000252");
        String token = User.getInstance().getToken();
        Fo_Setting setting = Robolectric.buildActivity(Fo_Setting.class).setup().get();
        // Logging out clears the local session.
        setting.findViewById(R.id.outLogin).performClick();
        waitUntil(() -> !User.getInstance().isLogin());
        assertTrue(TextUtils.isEmpty(User.getInstance().getToken()));
        follow(setting, PhoneLogin.class);
        // The old token now gets status 102, which shows the session also ended on the backend,
        // not only in the app.
        assertEquals(102.0, call(token, "users/findInformationByUId", "").get("status"));
    }

    @Test
    public void unknownSessionOnTheMineTabLeadsToLogin() throws Exception {
        loginAs("13800000253");
        // An unknown token makes the backend answer the mine tab's request with 102, and that
        // answer brings up the offline dialog.
        User.getInstance().setToken("no-longer-valid");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_mine).performClick();
        waitUntil(() -> offlineDialog() != null);
        Dialog offline = offlineDialog();
        assertEquals("您的账号已在其他设备登录，请重新登录", ((TextView) offline.findViewById(R.id.content)).getText().toString());
        assertEquals("重新登录", ((TextView) offline.findViewById(R.id.sure)).getText().toString());
        offline.findViewById(R.id.sure).performClick();
        assertFalse(User.getInstance().isLogin());
        follow(main, PhoneLogin.class);
    }

    /** The shown dialog that tells the session is over, if any. */
    private static Dialog offlineDialog() {
        // Only a dialog that is showing and holds both a content view and a sure view counts as
        // the offline dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.content) != null && d.findViewById(R.id.sure) != null) {
                return d;
            }
        }
        return null;
    }

    /** The privacy screen shows the user's work and school lines; a changed choice is the one shown again. */
    @Test
    public void changedPrivacyChoiceIsShownAgain() throws Exception {
        loginAs("13800000255");
        ChatRoomTest.call("users/companyAddAuth", "type", "2", "industry_name", "互联网", "company_name", "杭州某科技公司", "position_name", "Java工程师");
        ChatRoomTest.call("users/updateSchoolInfo", "school_name", "浙江大学");
        Fo_Setting setting = Robolectric.buildActivity(Fo_Setting.class).setup().get();
        SecretActivity[] secret = new SecretActivity[1];
        // The loop makes two rounds. The first picks the work line and the second the school line,
        // and each round reopens the privacy screen from settings. A one-element array holds the
        // screen because the lambdas need an effectively final reference that is reassigned each
        // round.
        for (int choice : new int[]{R.id.zhiye_img, R.id.jiaoyu_img}) {
            setting.findViewById(R.id.secretSetting).performClick();
            secret[0] = follow(setting, SecretActivity.class);
            waitUntil(() -> "杭州某科技公司".equals(((TextView) secret[0].findViewById(R.id.zhiye_text)).getText().toString()));
            assertEquals("互联网", ((TextView) secret[0].findViewById(R.id.hangye_text)).getText().toString());
            assertEquals("浙江大学", ((TextView) secret[0].findViewById(R.id.jiaoyu_text)).getText().toString());
            secret[0].findViewById(choice).performClick();
            secret[0].findViewById(R.id.save).performClick();
            waitUntil(secret[0]::isFinishing);
        }
        // opened again: the last choice (school, 2) is the one chosen
        setting.findViewById(R.id.secretSetting).performClick();
        SecretActivity again = follow(setting, SecretActivity.class);
        waitUntil(() -> "浙江大学".equals(((TextView) again.findViewById(R.id.jiaoyu_text)).getText().toString()));
        // getCreatedFromResId names the drawable resource the image was made from. Here the school
        // image must use the y icon and the work image the n icon.
        assertEquals(R.drawable.my_set_privacy_y, shadowOf(((ImageView) again.findViewById(R.id.jiaoyu_img)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.my_set_privacy_n, shadowOf(((ImageView) again.findViewById(R.id.zhiye_img)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pushSwitchIsSavedAndShownAgain() throws Exception {
        String me = loginAs("13800000254");
        // Clearing the flag makes the message settings screen load the switches from the backend
        // instead of reusing earlier values.
        OrderData.success = false; // the switches the app keeps from an earlier load
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_message).performClick();
        idle();
        main.findViewById(R.id.message_setting).performClick();
        MessageSettingActivity push = follow(main, MessageSettingActivity.class);
        SwitchButton comment = push.findViewById(R.id.comment_switch);
        // The comment switch starts on. A click on its row turns it off.
        waitUntil(() -> shows(comment, true));
        push.findViewById(R.id.commentView).performClick();
        waitUntil(() -> shows(comment, false));
        String stored = null;
        // The loop keeps the last record stored for this user. With the switch off, the backend
        // holds "1" for comment.
        for (Map<String, Object> p : BackendServer.records("pushSettings")) {
            if (me.equals(p.get("userid"))) {
                stored = String.valueOf(p.get("comment"));
            }
        }
        assertEquals("1", stored);

        // A fresh screen, after the flag is cleared again, reloads from the backend. The at switch
        // stays on while the comment switch stays off.
        OrderData.success = false;
        MessageSettingActivity again = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        SwitchButton atAgain = again.findViewById(R.id.at_switch);
        waitUntil(() -> shows(atAgain, true));
        assertFalse(((SwitchButton) again.findViewById(R.id.comment_switch)).isChecked());
    }

    /** Whether the switch is at {@code on}: once laid out, it slides there as the clock runs, so a frame's time passes. */
    private static boolean shows(SwitchButton switchButton, boolean on) {
        // waitUntil calls shows repeatedly. Each call moves the main looper's clock ahead by 20
        // ms, so the switch's slide animation can finish and isChecked settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return switchButton.isChecked() == on;
    }
}
