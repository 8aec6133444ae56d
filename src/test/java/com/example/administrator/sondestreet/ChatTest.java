package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.administrator.sondestreet.IM.IMChatUI.IMChatPrivate.PrivateChatActivity;
import com.example.administrator.sondestreet.IM.IMPluge.redpacket.RedPacketAction;
import com.netease.nim.uikit.User;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** J15: a 1:1 chat shows what is sent, and the conversation joins the recent contacts. */
public class ChatTest extends AppTestBase {

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static <T extends View> T find(View root, Class<T> type, String text) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
                return type.cast(v);
            }
        }
        return null;
    }

    @Test
    public void sentTextShowsInTheChatAndInRecentContacts() throws Exception {
        User user = User.getInstance();
        user.setLogin(true);
        user.setToken("t-chat");
        user.setAccid("chat-a");
        user.setImToken("im-a");
        NimUIKit.login(new LoginInfo("chat-a", "im-a"), new RequestCallback<LoginInfo>() {
            public void onSuccess(LoginInfo p) { }
            public void onFailed(int c) { }
            public void onException(Throwable t) { }
        });
        Application app = RuntimeEnvironment.getApplication();
        NimUIKit.startP2PSession(app, "chat-b");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(), next.getComponent().getClassName());
        PrivateChatActivity chat = Robolectric.buildActivity(PrivateChatActivity.class, next).setup().get();
        waitUntil(() -> find(chat.getWindow().getDecorView(), Button.class, "发送") != null);

        find(chat.getWindow().getDecorView(), EditText.class, null).setText("hello there");
        find(chat.getWindow().getDecorView(), Button.class, "发送").performClick();
        idle();
        assertNotNull(find(chat.getWindow().getDecorView(), TextView.class, "hello there"));

        List<RecentContact> recent = new ArrayList<>();
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            public void onSuccess(List<RecentContact> p) { recent.addAll(p); }
            public void onFailed(int c) { }
            public void onException(Throwable t) { }
        });
        assertTrue(recent.size() > 0);
        assertEquals("chat-b", recent.get(0).getContactId());
        assertEquals("hello there", recent.get(0).getContent());
    }

    @Test
    public void redPacketAmountIsChosenInItsDialog() throws Exception {
        loginAs("13800000151");
        Application app = RuntimeEnvironment.getApplication();
        NimUIKit.startP2PSession(app, "chat-c");
        PrivateChatActivity chat = Robolectric.buildActivity(PrivateChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        new RedPacketAction().onClick(); // the red-packet button of the chat's plus panel
        idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        RadioButton five = dialog.findViewById(R.id.radio_button12);
        assertEquals("5元", five.getText().toString());
        five.performClick();
        assertTrue(five.isChecked());
        assertEquals(View.GONE, dialog.findViewById(R.id.custom_money_layout).getVisibility());
        dialog.findViewById(R.id.radio_button23).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.custom_money_layout).getVisibility());
    }
}
