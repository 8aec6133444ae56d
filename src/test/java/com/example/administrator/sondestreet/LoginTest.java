/*
 * Drives the phone login screen: a phone number is typed, a code is requested, and the code the
 * backend issued, or a given one, is entered before login. A new user who enters the issued code
 * is logged in with the phone and a token, and is sent on to fill in sex and avatar. A wrong code
 * leaves the user logged out with a toast and no next screen.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.administrator.sondestreet.LoginPage.LoginSexHeadActivity;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.netease.nim.uikit.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Log in with the phone number and the SMS code. */
public class LoginTest extends AppTestBase {

    /**
     * A null code means the code the backend issued for tel is typed; the wait makes sure a code
     * exists before it is read.
     */
    private PhoneLogin typeCode(String tel, String code) throws Exception {
        PhoneLogin login = Robolectric.buildActivity(PhoneLogin.class).setup().get();
        ((TextView) login.findViewById(R.id.number_pho)).setText(tel);
        login.findViewById(R.id.reciverCode).performClick();
        waitUntil(() -> BackendServer.smsCode(tel) != null);
        ((TextView) login.findViewById(R.id.passwords)).setText(code == null ? BackendServer.smsCode(tel) : code);
        // The check image is clicked before login, and typeCode returns right after pressing
        // login, so callers wait for the result.
        login.findViewById(R.id.img_login_check).performClick();
        login.findViewById(R.id.login).performClick();
        return login;
    }

    @Test
    public void newUserLogsInWithTheSmsCodeAndFillsInTheProfile() throws Exception {
        PhoneLogin login = typeCode("13800000011", null);
        // peekNextStartedActivity leaves the intent in place, so the wait does not consume it and
        // getNextStartedActivity can read it below.
        waitUntil(() -> User.getInstance().isLogin() && shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("13800000011", User.getInstance().getPhone());
        assertFalse(User.getInstance().getToken().isEmpty());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginSexHeadActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongCodeDoesNotLogIn() throws Exception {
        PhoneLogin login = typeCode("13800000012", "000000x");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(User.getInstance().isLogin());
        // peek returns null only when no activity was started at all.
        assertNull(shadowOf(login).peekNextStartedActivity());
    }
}
