/*
 * Exercises the private chat screen: opening it through NimUIKit.startP2PSession, sending text and
 * a dice throw, the red-packet dialog and the daily limit on chats with strangers. collect and
 * find walk a view tree depth first, so buttons and rows are matched by class and text instead of
 * by id. openChat sets fixed accounts on User, while loginWithIm and openChatWith use the MD5 of a
 * backend user id as the IM account. Another user's side is played either by calling the backend
 * directly or by MessagesTabTest.sendAs.
 */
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

import com.alibaba.fastjson.JSONObject;
import com.example.administrator.sondestreet.IM.IMChatUI.IMChatPrivate.PrivateChatActivity;
import com.example.administrator.sondestreet.IM.session.CustomAttachParser;
import com.example.administrator.sondestreet.IM.session.extension.CrapsAttachment;
import com.example.administrator.sondestreet.IM.session.CustomAttachmentType;
import androidx.viewpager.widget.ViewPager;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.FocusActivity;
import com.netease.nim.uikit.User;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.example.administrator.sondestreet.FoPage.vipCertPage.VipCertActivity;
import com.example.administrator.sondestreet.event.RedPacketActionEven;
import com.example.administrator.sondestreet.event.AddFriendBean;

import android.app.Dialog;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A 1:1 chat shows who it is with and what is sent (text, a dice throw), and the conversation joins the recent contacts. */
public class ChatTest extends AppTestBase {

    /**
     * Pre-order walk: the view is added first, then each child's subtree in index order, so out
     * ends up holding the whole tree.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the first view in pre-order that is an instance of type and, when text is not null,
     * whose text matches exactly; a null text matches the first view of that type. Because of the
     * cast to TextView, a non-null text needs a TextView type such as Button or EditText.
     */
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

    /** 联系人 → 关注 → 阿强's row: the chat is titled with his name and asks the distance for his user id. */
    @Test
    public void chatWithAFollowedUserShowsHisNameAndDistance() throws Exception {
        loginAs("13800000002");
        // Stores the other user's place while logged in as that user; 30.34 against 30.25 at the
        // same longitude is 0.09 degrees of latitude, about 10.01 km, which is the distance the
        // chat is expected to show.
        ChatRoomTest.call("users/saveGeo", "lat", "30.34", "lon", "120.15");
        // Logs back in as the viewer, so the rest of the test acts as this user.
        loginAs("13800000001");
        ChatRoomTest.call("users/saveGeo", "lat", "30.25", "lon", "120.15");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_message).performClick();
        idle();
        ((ViewPager) main.findViewById(R.id.th_vp)).setCurrentItem(1);
        idle();
        main.findViewById(R.id.focus_layout).performClick();
        FocusActivity focus = follow(main, FocusActivity.class);
        waitUntil(() -> find(focus.getWindow().getDecorView(), TextView.class, "阿强") != null);
        focus.findViewById(R.id.to_liaotian).performClick();
        PrivateChatActivity chat = follow(focus, PrivateChatActivity.class);
        // Waits for the distance label to be filled in before the title is read.
        waitUntil(() -> "10.01".equals(((TextView) chat.findViewById(R.id.km_and_time)).getText().toString()));
        assertEquals("阿强", ((TextView) chat.findViewById(R.id.titleName)).getText().toString());
    }

    /** A logged-in user opens a 1:1 chat with chat-b, as the contact lists do. */
    private static PrivateChatActivity openChat() throws Exception {
        // Sets User's fields directly instead of calling loginAs, so these accounts exist only on
        // the IM side; the login callback is empty because its result is not checked.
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
        // startP2PSession only records the intent under Robolectric, so the activity is then built
        // from that intent to receive the same extras.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(), next.getComponent().getClassName());
        PrivateChatActivity chat = Robolectric.buildActivity(PrivateChatActivity.class, next).setup().get();
        // Returns only after the 发送 button exists, so callers can find it without waiting.
        waitUntil(() -> find(chat.getWindow().getDecorView(), Button.class, "发送") != null);
        return chat;
    }

    @Test
    public void sentTextShowsInTheChatAndInRecentContacts() throws Exception {
        PrivateChatActivity chat = openChat();

        // A null text picks the first EditText in the tree, which is the message input.
        find(chat.getWindow().getDecorView(), EditText.class, null).setText("hello there");
        find(chat.getWindow().getDecorView(), Button.class, "发送").performClick();
        idle();
        assertNotNull(find(chat.getWindow().getDecorView(), TextView.class, "hello there"));

        List<RecentContact> recent = new ArrayList<>();
        // recent is read straight after this call, so the assertions hold only if the callback has
        // run by then.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            public void onSuccess(List<RecentContact> p) { recent.addAll(p); }
            public void onFailed(int c) { }
            public void onException(Throwable t) { }
        });
        assertTrue(recent.size() > 0);
        // The newest conversation is expected first, with the text just sent as its content.
        assertEquals("chat-b", recent.get(0).getContactId());
        assertEquals("hello there", recent.get(0).getContent());
    }

    @Test
    public void diceThrowIsSentAndReadBackAsADiceMessage() throws Exception {
        PrivateChatActivity chat = openChat();
        // the plus panel's dice button (CrapsAction)
        find(chat.getWindow().getDecorView(), Button.class, chat.getString(R.string.edit)).performClick();
        idle();
        TextView thrown = null;
        // Tries the faces 1 to 6 in turn and stops at the first of 1点！ to 6点！ found on screen.
        for (int n = 1; n <= 6 && thrown == null; n++) {
            thrown = find(chat.getWindow().getDecorView(), TextView.class, n + "点！");
        }
        assertNotNull(thrown);
        // the receiving side's parser turns the message's data back into the same throw
        int value = Integer.parseInt(thrown.getText().toString().substring(0, 1));
        JSONObject data = new JSONObject();
        data.put("value", value);
        // packData wraps the data with the Guess type, and parse must turn that back into a
        // CrapsAttachment, or the cast below throws.
        MsgAttachment read = new CustomAttachParser().parse(CustomAttachParser.packData(CustomAttachmentType.Guess, data));
        assertEquals(value, ((CrapsAttachment) read).getValue().getValue());
    }

    /** The plus panel's buttons are labelled; a thrown dice is the conversation's preview on the messages tab. */
    @Test
    public void plusPanelIsLabelledAndADiceThrowIsPreviewed() throws Exception {
        loginWithIm("13800000233");
        PrivateChatActivity chat = openChatWith("2002");
        // Passing the label as the message names the missing button when assertNotNull fails.
        for (String label : new String[]{"图片", "视频", "位置"}) {
            assertNotNull(label, find(chat.getWindow().getDecorView(), Button.class, label));
        }
        find(chat.getWindow().getDecorView(), Button.class, chat.getString(R.string.edit)).performClick();
        idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_message).performClick();
        // Checks list for null first, because the messages list may not exist yet when the tab is
        // first clicked.
        waitUntil(() -> MessagesTabTest.list(main) != null && MessagesTabTest.row(MessagesTabTest.list(main), "[骰子]") != null);
        assertNotNull(MessagesTabTest.text(MessagesTabTest.row(MessagesTabTest.list(main), "[骰子]"), "阿强"));
    }

    @Test
    public void redPacketAmountIsChosenInItsDialog() throws Exception {
        loginAs("13800000151");
        Application app = RuntimeEnvironment.getApplication();
        NimUIKit.startP2PSession(app, "chat-c");
        PrivateChatActivity chat = Robolectric.buildActivity(PrivateChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        find(chat.getWindow().getDecorView(), Button.class, "红包").performClick(); // the chat's plus panel
        idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // radio_button12 is the 5元 preset, which keeps the custom amount box hidden, while
        // radio_button23 shows it.
        RadioButton five = dialog.findViewById(R.id.radio_button12);
        assertEquals("5元", five.getText().toString());
        five.performClick();
        assertTrue(five.isChecked());
        assertEquals(View.GONE, dialog.findViewById(R.id.custom_money_layout).getVisibility());
        dialog.findViewById(R.id.radio_button23).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.custom_money_layout).getVisibility());
    }

    /** Logs the phone's user into the backend and the IM (account: the MD5 of the user id, as the app opens sessions). */
    static String loginWithIm(String tel) throws Exception {
        String me = loginAs(tel);
        // The IM account is the MD5 of the backend user id, and the token is "imtoken" followed by
        // that id, so id 2002 would log in as MD5("2002") with imtoken2002.
        NimUIKit.login(new LoginInfo(MD5.getStringMD5(me), "imtoken" + me), new RequestCallback<LoginInfo>() {
            public void onSuccess(LoginInfo p) { }
            public void onFailed(int c) { }
            public void onException(Throwable t) { }
        });
        return me;
    }

    /** The chat with user uid, opened as the app opens it (the IM asks the backend for uid's profile). */
    private static PrivateChatActivity openChatWith(String uid) {
        // The session is opened with the MD5 of uid, the same form that loginWithIm uses, so both
        // sides name each other's accounts alike.
        String account = MD5.getStringMD5(uid);
        Application app = RuntimeEnvironment.getApplication();
        NimUIKit.startP2PSession(app, account);
        return Robolectric.buildActivity(PrivateChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** 阿强's message reaches the open chat; the reply is kept at the IM server for 阿强. */
    @Test
    public void replyReachesTheOtherUser() throws Exception {
        String me = loginWithIm("13800000232");
        PrivateChatActivity chat = openChatWith("2002");
        // Injects the other user's message from outside the app, addressed to this user's IM
        // account.
        MessagesTabTest.sendAs("2002", MD5.getStringMD5(me), "P2P", "新开的面馆去吗");
        waitUntil(() -> find(chat.getWindow().getDecorView(), TextView.class, "新开的面馆去吗") != null);

        find(chat.getWindow().getDecorView(), EditText.class, null).setText("好啊，明天中午");
        find(chat.getWindow().getDecorView(), Button.class, "发送").performClick();
        idle();
        // kept ORs every record's match, so a single imMessages record from this user to 2002's
        // account with the reply text is enough.
        boolean kept = false;
        for (java.util.Map<String, Object> m : backend.BackendServer.records("imMessages")) {
            kept |= MD5.getStringMD5("2002").equals(m.get("account")) && MD5.getStringMD5(me).equals(m.get("from"))
                    && "好啊，明天中午".equals(m.get("content"));
        }
        assertTrue(kept);
    }

    /** Each stranger whose chat is opened takes one of the day's five; the sixth is blocked and offered VIP. */
    @Test
    public void sixthStrangerOfTheDayIsBlockedAndVipIsOffered() throws Exception {
        List<String> strangers = new ArrayList<>();
        // The phones 13800000161 to 13800000166 give six user ids; logging in as 13800000160
        // afterwards makes that user the one who chats.
        for (int i = 1; i <= 6; i++) {
            strangers.add(loginAs("1380000016" + i));
        }
        loginWithIm("13800000160");
        // The first five chats each take one of the day's slots, so every cover must end up
        // hidden.
        for (int i = 0; i < 5; i++) {
            PrivateChatActivity chat = openChatWith(strangers.get(i));
            waitUntil(() -> chat.findViewById(R.id.coverView).getVisibility() == View.GONE);
        }
        PrivateChatActivity sixth = openChatWith(strangers.get(5));
        // With all five slots used, the sixth chat must show its cover.
        waitUntil(() -> sixth.findViewById(R.id.coverView).getVisibility() == View.VISIBLE);

        sixth.findViewById(R.id.coverView).performClick();
        Dialog limit = ShadowDialog.getLatestDialog();
        assertNotNull(find(limit.getWindow().getDecorView(), TextView.class, "今日可聊天人数已用完，开通会员可与更多人聊天"));
        find(limit.getWindow().getDecorView(), TextView.class, "开通会员").performClick();
        // Tapping 开通会员 must start VipCertActivity from the blocked chat screen.
        assertEquals(VipCertActivity.class.getName(), shadowOf(sixth).getNextStartedActivity().getComponent().getClassName());

        // a chat opened earlier today is still open
        PrivateChatActivity again = openChatWith(strangers.get(0));
        waitUntil(() -> again.findViewById(R.id.coverView).getVisibility() == View.GONE);
    }

    /** The red packet dialog has the day's limits, so a packet within them goes on to the pay sheet. */
    @Test
    public void redPacketWithinTheLimitsGoesToThePaySheet() throws Exception {
        loginWithIm("13800000170");
        PrivateChatActivity chat = openChatWith("2002");
        waitUntil(() -> chat.findViewById(R.id.coverView).getVisibility() == View.GONE);
        // Reads the private moneyBean by reflection, because the screen gives no other sign that
        // the day's limits have loaded.
        java.lang.reflect.Field limits = PrivateChatActivity.class.getDeclaredField("moneyBean");
        limits.setAccessible(true);
        waitUntil(() -> limits.get(chat) != null); // pay/showAdmireMoney has answered
        // Posting RedPacketActionEven on the default EventBus opens the amount dialog, as the
        // direct call of redPacketActionEven does in a later test.
        EventBus.getDefault().post(new RedPacketActionEven());
        Dialog packet = ShadowDialog.getLatestDialog();
        packet.findViewById(R.id.commit_money).performClick();
        idle();
        // The toast may be missing or carry any other text; only the limit-failure message fails
        // the test.
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().startsWith("获取当日限额失败"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The latest dialog must be a new one that is showing, not the amount dialog still on top.
        assertTrue(sheet != packet && sheet.isShowing());
        assertNotNull(find(sheet.getWindow().getDecorView(), TextView.class, "确认支付"));
    }

    /** Becoming friends with someone else leaves the blocked chat with a sixth stranger blocked. */
    @Test
    public void friendshipWithAnotherUserKeepsABlockedChatBlocked() throws Exception {
        List<String> strangers = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            strangers.add(loginAs("1380000047" + i));
        }
        loginWithIm("13800000470");
        for (int i = 0; i < 5; i++) {
            PrivateChatActivity chat = openChatWith(strangers.get(i));
            // limit_ok is taken as the sign that the limit check has finished for each chat.
            waitUntil(() -> chat.limit_ok);
        }
        PrivateChatActivity sixth = openChatWith(strangers.get(5));
        waitUntil(() -> sixth.limit_ok);
        // The friendship is with the first stranger, not the sixth, and the sixth chat's cover
        // must stay shown.
        EventBus.getDefault().post(new AddFriendBean(strangers.get(0)));
        assertEquals(View.VISIBLE, sixth.findViewById(R.id.coverView).getVisibility());
    }

    /** A custom amount left empty is refused in the red packet dialog, not sent as a preset amount. */
    @Test
    public void emptyCustomRedPacketAmountIsRefused() throws Exception {
        loginWithIm("13800000171");
        PrivateChatActivity chat = openChatWith("2002");
        java.lang.reflect.Field limits = PrivateChatActivity.class.getDeclaredField("moneyBean");
        limits.setAccessible(true);
        waitUntil(() -> limits.get(chat) != null);
        // Calls the event handler directly instead of posting, so the dialog opens without going
        // through the bus.
        chat.redPacketActionEven(new RedPacketActionEven());
        Dialog packet = ShadowDialog.getLatestDialog();
        // radio_button23 selects the custom amount, and its box is left empty.
        packet.findViewById(R.id.radio_button23).performClick();
        packet.findViewById(R.id.commit_money).performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("红包金额范围为1-"));
        // The amount dialog must still be the latest one, so no pay sheet has opened.
        assertTrue(ShadowDialog.getLatestDialog() == packet);
    }
}
