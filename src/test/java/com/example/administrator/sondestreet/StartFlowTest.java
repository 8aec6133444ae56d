package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.StartPageBag.StartPage;
import com.example.administrator.sondestreet.StartPageBag.StartPage2;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.netease.nim.uikit.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StartFlowTest extends AppTestBase {

    @Test
    public void firstStartAsksForConsentAndDecliningCloses() {
        StartPage start = Robolectric.buildActivity(StartPage.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.close_btn).performClick();
        assertTrue(start.isFinishing());
        assertEquals(false, SpUtil.getBoolean(start, "PrivacyDialog", true));
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        StartPage start = Robolectric.buildActivity(StartPage.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
        StartPage2 splash = follow(start, StartPage2.class);
        follow(splash, PhoneLogin.class);
    }

    @Test
    public void loggedInUserOpensTheMainScreen() {
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "PrivacyDialog", true);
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
    }
}
