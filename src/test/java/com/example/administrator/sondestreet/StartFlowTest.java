package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.example.administrator.sondestreet.IM.IMChatUI.IMChatPrivate.PrivateChatActivity;
import com.example.administrator.sondestreet.IM.config.UserPreferences;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.StartPageBag.StartPage;
import com.example.administrator.sondestreet.StartPageBag.StartPage2;
import com.example.administrator.sondestreet.StartPageBag.TransitionActivity;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.netease.nim.uikit.User;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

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
    public void loggedOutUserIsSentToLogin() throws Exception {
        StartPage start = Robolectric.buildActivity(StartPage.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
        StartPage2 splash = follow(start, StartPage2.class);
        follow(splash, PhoneLogin.class);
    }

    @Test
    public void loggedInUserOpensTheMainScreen() throws Exception {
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
        assertTrue(splash.isFinishing()); // Back on the main screen leaves the app
    }

    /** The IM's notification opens the entrance the app gave it at start (TransitionActivity), which opens the chat. */
    @Test
    public void tappingAChatNotificationOpensThatChat() {
        User.getInstance().setLogin(true);
        ArrayList<IMMessage> messages = new ArrayList<>();
        messages.add(MessageBuilder.createTextMessage("friend-x", SessionTypeEnum.P2P, "hi"));
        Class<? extends Activity> entrance = UserPreferences.getStatusConfig().notificationEntrance;
        assertEquals(TransitionActivity.class, entrance);
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), entrance);
        notification.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages);
        TransitionActivity transition = Robolectric.buildActivity(TransitionActivity.class, notification).setup().get();
        Intent chat = shadowOf(transition).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("friend-x", chat.getStringExtra("id"));
        assertTrue(transition.isFinishing());
    }
}
