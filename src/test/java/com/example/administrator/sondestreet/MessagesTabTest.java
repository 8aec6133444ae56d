/*
 * Robolectric tests of the messages tab, the @-me list and the unreceived red-packet list, driven
 * through real activities and their adapters. Conversations arrive in one of two ways: received()
 * writes a message straight into the local IM store, while sendAs() has the backend push it
 * through the IM server. The view helpers flatten a view tree (collect), find a visible TextView
 * by its exact text (text), find the row holding such a text by scrolling the list (row), and pick
 * the first visible RecyclerView of the screen (list). Because loading is asynchronous, each test
 * polls with waitUntil or idle before it asserts.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.Fo_Setting.Fo_Setting;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.AtMineActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.RewardActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.AtMineAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.DidNotReceiveAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.AtMineBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.GetRewardInterfaceBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.NewShopPage.ShopPhotoViewPage.PhotoViewShop;
import com.example.administrator.sondestreet.IM.IMChatUI.IMChatPrivate.PrivateChatActivity;
import com.example.administrator.sondestreet.StartPageBag.StartPage;
import com.example.administrator.sondestreet.StartPageBag.StartPage2;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.google.gson.Gson;
import com.netease.nim.uikit.GlobalVariable;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.iwgang.countdownview.CountdownView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** The messages tab lists the recent conversations, pinned ones first, and its long-press menu acts on them. */
public class MessagesTabTest extends AppTestBase {

    /**
     * Walks depth-first with each parent added before its children, so later searches meet outer
     * views before inner ones.
     */
    static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Matches the whole text exactly, not a substring, and skips views that are hidden or sit
     * under a hidden parent; returns the first match in tree order or null.
     */
    static TextView text(View root, String text) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
                return (TextView) v;
            }
        }
        return null;
    }

    /** The row of the list that shows the text, scrolled into view. */
    static View row(RecyclerView list, String text) {
        // Searches only the rows currently laid out, then scrolls to position p and tries again.
        // The bound is inclusive so that after scrolling to the last position (itemCount - 1)
        // there is one more check with no further scroll. With an empty adapter this is a single
        // check and then null. The item count is read again on each pass, so rows that arrive
        // during the search are included.
        for (int p = 0; p <= list.getAdapter().getItemCount(); p++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
            // Guards the extra final pass, which would otherwise scroll to a position one past the
            // end.
            if (p < list.getAdapter().getItemCount()) {
                list.scrollToPosition(p);
                // Lets the list lay out and bind the rows for the new scroll position before the
                // next check looks at its children.
                idle();
            }
        }
        return null;
    }

    /**
     * Adapter position of the row showing the text; the tests compare two of these to check the
     * order of the list.
     */
    private static int position(RecyclerView list, String text) {
        return list.getChildAdapterPosition(row(list, text));
    }

    /**
     * The session is the sender's own account, and the sender account is set to the same id, so
     * the message reads as incoming from that account. It is only stored locally, with no trip
     * through the server.
     */
    private static void received(String from, String text) {
        IMMessage m = MessageBuilder.createTextMessage(from, SessionTypeEnum.P2P, text);
        m.setFromAccount(from);
        NIMClient.getService(MsgService.class).saveMessageToLocal(m, true);
    }

    /** User uid sends text to an account or a room ("Team") through the IM server, as his app would. */
    static void sendAs(String uid, String to, String sessionType, String text) throws Exception {
        // IM accounts are the MD5 of the uid, so the sender is hashed here; callers pass the
        // recipient already hashed, or a room id.
        ChatRoomTest.call("nim/sendMessage", "from", MD5.getStringMD5(uid), "to", to, "sessionType", sessionType,
                "msgType", "text", "content", text);
    }

    /**
     * Logs in to the backend and to the IM SDK with a fixed account. The login result is not
     * awaited, so tests that use this screen poll until rows appear.
     */
    private MainActivity openMessagesTab() throws Exception {
        loginAs("13800000001");
        NimUIKit.login(new LoginInfo("im2001", "imtoken2001"), new RequestCallback<LoginInfo>() {
            public void onSuccess(LoginInfo p) { }
            public void onFailed(int c) { }
            public void onException(Throwable t) { }
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_message).performClick();
        idle();
        return main;
    }

    /**
     * Returns null until the shown tab has built its list, which is why the waits check list(main)
     * != null before calling row().
     */
    static RecyclerView list(MainActivity main) {
        List<View> all = new ArrayList<>();
        collect(main.getWindow().getDecorView(), all);
        for (View v : all) {
            if (v instanceof RecyclerView && v.isShown()) {
                return (RecyclerView) v;
            }
        }
        return null;
    }

    /** 阿强 sends two messages: the tab lists him with 2 unread and its badge shows 2; his chat shows both and the badge clears. */
    @Test
    public void twoMessagesFromAnotherUserAreCountedAndReadInTheChat() throws Exception {
        // The tab is open before the two messages are sent, so both the list and the badge must
        // update while it is on screen.
        String me = ChatTest.loginWithIm("13800000231");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_message).performClick();
        idle();
        sendAs("2002", MD5.getStringMD5(me), "P2P", "到楼下了吗");
        sendAs("2002", MD5.getStringMD5(me), "P2P", "我在门口等你");
        TextView badge = main.findViewById(R.id.main_message_num);
        // Waiting for the badge to read "2", not just for the row to appear, ensures both messages
        // have been counted before the assertions run.
        waitUntil(() -> list(main) != null && row(list(main), "我在门口等你") != null && "2".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertNotNull(text(row(list(main), "我在门口等你"), "阿强"));
        // The row's own unread count, separate from the badge on the tab.
        assertNotNull(text(row(list(main), "我在门口等你"), "2"));

        row(list(main), "我在门口等你").performClick();
        // The chat screen is built from the intent that the row click started, so it opens on the
        // same conversation.
        PrivateChatActivity chat = Robolectric.buildActivity(PrivateChatActivity.class, nextScreen(main)).setup().get();
        waitUntil(() -> text(chat.getWindow().getDecorView(), "到楼下了吗") != null
                && text(chat.getWindow().getDecorView(), "我在门口等你") != null);
        // The badge clears once the opened chat has marked the messages read.
        waitUntil(() -> badge.getVisibility() == View.GONE);
    }

    /** After a log-out through the settings, the next user on the device sees only his own conversations. */
    @Test
    public void nextUserOnTheDeviceSeesOnlyHisOwnConversations() throws Exception {
        String a = ChatTest.loginWithIm("13800000234");
        sendAs("2002", MD5.getStringMD5(a), "P2P", "给A的消息");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_message).performClick();
        waitUntil(() -> list(main) != null && row(list(main), "给A的消息") != null);
        // Logging out through the settings screen must lead to the phone login screen before the
        // second user logs in.
        Fo_Setting setting = Robolectric.buildActivity(Fo_Setting.class).setup().get();
        setting.findViewById(R.id.outLogin).performClick();
        follow(setting, PhoneLogin.class);

        String b = ChatTest.loginWithIm("13800000235");
        sendAs("2002", MD5.getStringMD5(b), "P2P", "给B的消息");
        MainActivity mainB = Robolectric.buildActivity(MainActivity.class).setup().get();
        mainB.findViewById(R.id.main_tab_message).performClick();
        waitUntil(() -> list(mainB) != null && row(list(mainB), "给B的消息") != null);
        // The conversation that belongs to A must not leak into B's list.
        assertNull(row(list(mainB), "给A的消息"));
        row(list(mainB), "给B的消息").performLongClick(); // B deletes his conversation with 阿强
        idle();
        // Clicks "删除会话" in any showing dialog that offers it, whether or not it was the last one
        // opened.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && text(d.getWindow().getDecorView(), "删除会话") != null) {
                text(d.getWindow().getDecorView(), "删除会话").performClick();
            }
        }
        idle();
        assertNull(row(list(mainB), "给B的消息"));

        // Logging A back in after B's deletion checks that deleting a conversation touches only
        // B's own history.
        ChatTest.loginWithIm("13800000234"); // A's conversation with 阿强 is still his
        MainActivity mainA = Robolectric.buildActivity(MainActivity.class).setup().get();
        mainA.findViewById(R.id.main_tab_message).performClick();
        waitUntil(() -> list(mainA) != null && row(list(mainA), "给A的消息") != null);
    }

    @Test
    public void receivedMessageIsListedAndOpensTheChat() throws Exception {
        MainActivity main = openMessagesTab();
        received("im-tab-a", "晚上一起吃面吗");
        waitUntil(() -> list(main) != null && row(list(main), "晚上一起吃面吗") != null);

        row(list(main), "晚上一起吃面吗").performClick();
        Intent next = nextScreen(main);
        assertEquals(PrivateChatActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * From the app's start (login pins the official sessions): a pinned session leads the list, a row shows the
     * sender's name and its avatar opens his page, and the last row can be deleted.
     */
    @Test
    public void pinnedSessionsLeadRowsNameTheSenderAndTheLastRowIsDeleted() throws Exception {
        loginAs("13800000001");
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "PrivacyDialog", true);
        StartPage start = Robolectric.buildActivity(StartPage.class).setup().get();
        // Follows the start screens to the main screen so that the login step on the way runs as
        // it does in the app.
        MainActivity main = follow(follow(start, StartPage2.class), MainActivity.class);
        main.findViewById(R.id.main_tab_message).performClick();
        received(GlobalVariable.ID_OFFICIAL[1], "欢迎来到探街");
        received(MD5.getStringMD5("2002"), "在吗");
        waitUntil(() -> list(main) != null && row(list(main), "在吗") != null);
        // The official session leads the list even though it arrived before the ordinary message.
        assertEquals(0, position(list(main), "欢迎来到探街"));
        assertNotNull(text(row(list(main), "在吗"), "阿强"));

        ((ViewGroup) row(list(main), "在吗")).getChildAt(0).performClick();
        // The row's first child is the avatar; its page gets the plain uid "2002" even though the
        // message came from its MD5 account.
        Intent page = nextScreen(main);
        assertEquals(PersonalPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("2002", page.getStringExtra("uid"));

        RecyclerView list = list(main);
        // Keeps the adapter's data list so its size can be read again after the deletion below.
        List<RecentContact> rows = ((RecentContactAdapter) list.getAdapter()).getData();
        RecentContact last = rows.get(rows.size() - 1);
        int count = rows.size();
        // Scrolls to the last item so that the last laid-out child is that item's row.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        list.getChildAt(list.getChildCount() - 1).performLongClick();
        idle();
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除会话").performClick();
        idle();
        assertEquals(count - 1, rows.size());
        // Deleting the row must also remove the conversation from the SDK's recent contacts, not
        // just from the screen.
        assertNull(NIMClient.getService(MsgService.class).queryRecentContact(last.getContactId(), last.getSessionType()));
    }

    @Test
    public void longPressPinsAndDeletesConversationsButNotAnOfficialOne() throws Exception {
        MainActivity main = openMessagesTab();
        received(GlobalVariable.ID_OFFICIAL[0], "系统通知");
        received("im-tab-b", "第一条");
        received("im-tab-c", "第二条");
        waitUntil(() -> list(main) != null && row(list(main), "第一条") != null && row(list(main), "系统通知") != null);

        // Counts the dialogs shown so far; the long press on the official session must not add
        // any.
        int dialogs = ShadowDialog.getShownDialogs().size();
        row(list(main), "系统通知").performLongClick();
        idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        row(list(main), "第一条").performLongClick();
        idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        text(menu.getWindow().getDecorView(), "置顶会话").performClick();
        // Pinning is saved to the backend asynchronously, so the test waits for a "tops" record
        // and then checks the newest one: ref is the account and type is "2".
        waitUntil(() -> !BackendServer.records("tops").isEmpty());
        Map<String, Object> top = BackendServer.records("tops").get(BackendServer.records("tops").size() - 1);
        assertEquals("im-tab-b", top.get("ref"));
        assertEquals("2", top.get("type"));
        // Lets the list re-sort after the pin before the positions are compared.
        idle();
        assertTrue(position(list(main), "第一条") < position(list(main), "第二条"));

        row(list(main), "第二条").performLongClick();
        idle();
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除会话").performClick();
        idle();
        assertNull(row(list(main), "第二条"));
        assertNull(NIMClient.getService(MsgService.class).queryRecentContact("im-tab-c", SessionTypeEnum.P2P));
    }

    /** A row of the @-me list, by 阿强, with its text and its pictures (thumbnail "img", full size "url"). */
    private static AtMineBean.ListBean atRow(String text, String imgArr) {
        // The JSON is written with single quotes and turned into double quotes, so text must
        // contain no quote mark. imgArr must be a JSON array.
        return new Gson().fromJson(("{'btid':'n1','praise':'0','types':'1','_id':'2002','collect':'0','name':'阿强','user_role':'1',"
                + "'visit':'3','context':'" + text + "','imgArr':" + imgArr + "}").replace('\'', '"'), AtMineBean.ListBean.class);
    }

    /**
     * The @-me list: rows set again show their new content, a long press on a row's text is taken by its menu (the
     * release does not also open the note), and a grid picture opens the viewer on the full-size pictures.
     */
    @Test
    public void rowsOfTheAtMineList() throws Exception {
        loginAs("13800000001");
        AtMineActivity at = Robolectric.buildActivity(AtMineActivity.class).setup().get();
        // The empty-state view marks the end of the initial load, so rows set after it are not
        // overwritten by that load.
        waitUntil(() -> at.findViewById(R.id.at_text_nodata).getVisibility() == View.VISIBLE);
        RecyclerView list = at.findViewById(R.id.at_recyclerview);
        List<AtMineBean.ListBean> rows = new ArrayList<>();
        rows.add(atRow("第一条", "[]"));
        ((AtMineAdapter) list.getAdapter()).setDatas(rows);
        idle();
        assertNotNull(text(list, "第一条"));
        // Replaces the content of the same list object and sets it again; the row must show the
        // new text. Of the two pictures, only the second has a thumbnail "img".
        rows.set(0, atRow("第二条", "[{'url':'http://pic/a.jpg'},{'img':'http://pic/b_s.jpg','url':'http://pic/b.jpg'}]"));
        ((AtMineAdapter) list.getAdapter()).setDatas(rows);
        idle();
        assertNotNull(text(list, "第二条"));

        // Returns true only if the text's long press is handled, so the release does not go on to
        // open the note.
        assertTrue(text(list, "第二条").performLongClick());
        ViewGroup grid = list.getChildAt(0).findViewById(R.id.nine_grid_layout);
        // Clicks the second picture, so the viewer should open at index 1 with the full-size url
        // of every picture, including the first one that has no thumbnail.
        grid.getChildAt(1).performClick();
        Intent viewer = shadowOf(at).getNextStartedActivity();
        assertEquals(PhotoViewShop.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Arrays.asList("http://pic/a.jpg", "http://pic/b.jpg"), viewer.getSerializableExtra("imgList"));
        assertEquals(1, viewer.getIntExtra("nowImg", -1));
    }

    /** A red packet not yet received, counting down its step: the list set again ten minutes on (a page arriving) keeps counting from there. */
    @Test
    public void unreceivedRewardKeepsItsCountdownWhenTheListIsSetAgain() throws Exception {
        loginAs("13800000001");
        RewardActivity rewards = Robolectric.buildActivity(RewardActivity.class).setup().get();
        idle();
        List<View> all = new ArrayList<>();
        collect(rewards.getWindow().getDecorView(), all);
        RecyclerView list = (RecyclerView) all.stream().filter(v -> v instanceof RecyclerView
                && ((RecyclerView) v).getAdapter() instanceof DidNotReceiveAdapter).findFirst().get();
        List<GetRewardInterfaceBean.ObjBean> entries = new ArrayList<>();
        // stime "3600" gives a 60-minute countdown; after 10 idled minutes, 50 minutes at most
        // should remain.
        entries.add(new Gson().fromJson("{\"userid\":\"2002\",\"name\":\"阿强\",\"once_money\":1000,\"real_money\":1000,\"stime\":\"3600\",\"once\":1}",
                GetRewardInterfaceBean.ObjBean.class));
        ((DidNotReceiveAdapter) list.getAdapter()).setList(entries);
        idle();
        // Moves the main looper's clock forward ten minutes and runs the tasks that fall due,
        // which stands in for time passing on the device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        ((DidNotReceiveAdapter) list.getAdapter()).setList(entries);
        idle();
        long left = ((CountdownView) list.getChildAt(0).findViewById(R.id.time)).getRemainTime();
        // The window of 49 to 50 minutes fails if setting the list again restarted the countdown
        // from the full 60 minutes.
        assertTrue(String.valueOf(left), left > Duration.ofMinutes(49).toMillis() && left <= Duration.ofMinutes(50).toMillis());
    }
}
