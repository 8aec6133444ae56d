/*
 * Opens chat room 9101 the way the IM kit opens a team session and checks sending, receiving,
 * @-picking, following the owner, the header with its unread notice, and a private room's marker
 * on the map. openRoom logs the user into both the backend and the IM kit, captures the intent the
 * kit starts and builds GroupChatActivity from it. The find and holding helpers search a view tree
 * gathered by MessagesTabTest.collect. Results are checked on screen, in the IM message service
 * and in the backend's stored records, polling where an answer arrives later.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.sondestreet.IM.IMChatUI.IMChatGroup.GroupChatActivity;
import com.example.administrator.sondestreet.ThPage.Liaotian.atChat.AtChatListActivity;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupChatSettingActivity;
import com.netease.nim.uikit.User;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.amap.api.maps.AMap;
import com.example.administrator.sondestreet.ThPage.chatroom.ChatRoomNotice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** A chat room's conversation, @-ing a member, its header (owner, follow button) and the way to its settings. */
public class GroupChatTest extends AppTestBase {

    /**
     * A null text takes the first view of the type; otherwise the view is cast to TextView to
     * compare its whole text, so text is used only with TextView types.
     */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        List<View> all = new ArrayList<>();
        MessagesTabTest.collect(root, all);
        for (View v : all) {
            if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
                return type.cast(v);
            }
        }
        return null;
    }

    /** Opens room 9101 (西湖吃货群, owned by 2002) as the user of the phone, the way the recent list opens it. */
    private static GroupChatActivity openRoom(String tel) throws Exception {
        String id = loginAs(tel);
        // The IM account is the MD5 of the backend id and its token is "imtoken" plus the id; the
        // callbacks do nothing, so nothing waits on the login result.
        NimUIKit.login(new LoginInfo(MD5.getStringMD5(id), "imtoken" + id), new RequestCallback<LoginInfo>() {
            public void onSuccess(LoginInfo p) { }
            public void onFailed(int c) { }
            public void onException(Throwable t) { }
        });
        // Under Robolectric the session start only records an intent; getNextStartedActivity takes
        // it, so the activity is built from the same extras.
        NimUIKit.startTeamSession(RuntimeEnvironment.getApplication(), "9101");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupChatActivity.class.getName(), next.getComponent().getClassName());
        GroupChatActivity room = Robolectric.buildActivity(GroupChatActivity.class, next).setup().get();
        // The title appears once the room's data has loaded, which the tests rely on before
        // typing.
        waitUntil(() -> "西湖吃货群".equals(((TextView) room.findViewById(R.id.title)).getText().toString()));
        return room;
    }

    @Test
    public void memberSendsToTheRoomAndOpensItsSettings() throws Exception {
        GroupChatActivity room = openRoom("13800000001");
        View decor = room.getWindow().getDecorView();
        assertEquals("杭州西湖", ((TextView) room.findViewById(R.id.address)).getText().toString());

        find(decor, EditText.class, null).setText("今晚八点西湖边集合");
        find(decor, Button.class, "发送").performClick();
        idle();
        // The message must show in the conversation and also be the last content of room 9101 in
        // the recent contacts.
        assertNotNull(find(decor, TextView.class, "今晚八点西湖边集合"));
        assertEquals("今晚八点西湖边集合", NIMClient.getService(MsgService.class)
                .queryRecentContact("9101", SessionTypeEnum.Team).getContent());

        room.findViewById(R.id.more).performClick();
        Intent settings = shadowOf(room).getNextStartedActivity();
        assertEquals(GroupChatSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("9101", settings.getStringExtra("_id"));
        // The default passed is true, so this holds only if isHost was put as false explicitly.
        assertEquals(false, settings.getBooleanExtra("isHost", true));
    }

    /** 阿强's message to the room reaches 小林 in it; 小林's is kept for 阿强, the other member. */
    @Test
    public void roomMessagesReachTheOtherMembers() throws Exception {
        GroupChatActivity room = openRoom("13800000001");
        View decor = room.getWindow().getDecorView();
        // The message comes in from account 2002 to team 9101 and must appear in this open room.
        MessagesTabTest.sendAs("2002", "9101", "Team", "谁带了伞");
        waitUntil(() -> find(decor, TextView.class, "谁带了伞") != null);

        find(decor, EditText.class, null).setText("我带了两把");
        find(decor, Button.class, "发送").performClick();
        idle();
        boolean kept = false;
        for (Map<String, Object> m : BackendServer.records("imMessages")) {
            // The |= keeps kept true once any record matches: the message stored for the account
            // formed from 2002 the way openRoom forms accounts, sent to 9101, with this content.
            kept |= MD5.getStringMD5("2002").equals(m.get("account")) && "9101".equals(m.get("to")) && "我带了两把".equals(m.get("content"));
        }
        assertTrue(kept);
    }

    /** "@" typed in the room's input opens the member picker; the member picked is written after the "@". */
    @Test
    public void atInTheInputPicksAMember() throws Exception {
        GroupChatActivity room = openRoom("13800000001");
        EditText input = find(room.getWindow().getDecorView(), EditText.class, null);
        // Typing "@" alone starts the member picker for this room, which the next started intent
        // shows.
        input.setText("@");
        Intent pick = shadowOf(room).getNextStartedActivity();
        assertEquals(AtChatListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("9101", pick.getStringExtra("groupId"));
        AtChatListActivity picker = Robolectric.buildActivity(AtChatListActivity.class, pick).setup().get();
        waitUntil(() -> find(picker.getWindow().getDecorView(), TextView.class, "阿强") != null);
        ((View) find(picker.getWindow().getDecorView(), TextView.class, "阿强").getParent()).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not pass a result back by itself, so the picker's result code and
        // intent are handed to the room by hand; the name is inserted after the "@" with a
        // trailing space.
        shadowOf(room).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("@阿强 ", input.getText().toString());
    }

    @Test
    public void outsiderFollowsTheOwnerButIsKeptOutOfTheSettings() throws Exception {
        GroupChatActivity room = openRoom("13800000051");
        String me = User.getInstance().getUserId();
        assertEquals(View.VISIBLE, room.findViewById(R.id.host_focus).getVisibility());
        room.findViewById(R.id.host_focus).performClick();
        // The follow button hides at once on the click, before the server answer stored below is
        // seen.
        assertEquals(View.GONE, room.findViewById(R.id.host_focus).getVisibility());
        waitUntil(() -> {
            for (Map<String, Object> f : BackendServer.records("follows")) {
                if (me.equals(f.get("userid")) && "2002".equals(f.get("byuserid"))) {
                    return true;
                }
            }
            return false;
        });

        room.findViewById(R.id.more).performClick();
        idle();
        // A non-member pressing more gets only this toast and no started activity.
        assertEquals("您不在聊天室", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(room).getNextStartedActivity());
    }

    /** A text view of the tree whose text holds part, or null. */
    private static TextView holding(View root, String part) {
        List<View> all = new ArrayList<>();
        MessagesTabTest.collect(root, all);
        for (View v : all) {
            if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) {
                return (TextView) v;
            }
        }
        return null;
    }

    @Test
    public void headerShowsOwnerNameHeadcountAndTheUnreadNotice() throws Exception {
        loginAs("13800000002");
        // A second user posts the notice for 9101 before the first opens the room, so that user
        // has not read it yet.
        ChatRoomTest.call("chat/increaseChatRoomNotice", "_id", "9101", "text", "周五晚上西湖边聚餐");
        GroupChatActivity room = openRoom("13800000001");
        String me = User.getInstance().getUserId();
        // The head count is the number of roomUsers records for room 9101; with 3 records the
        // header must read "3人".
        long members = BackendServer.records("roomUsers").stream().filter(r -> "9101".equals(String.valueOf(r.get("room")))).count();
        waitUntil(() -> "阿强".equals(((TextView) room.findViewById(R.id.host_name)).getText().toString()));
        // the room's answer sets the head count with the owner's name (the refresh every 5 s sets it again)
        assertEquals(members + "人", ((TextView) room.findViewById(R.id.people_number)).getText().toString());

        // other dialogs (the real-head prompt) may open after the notice
        Dialog notice = ShadowDialog.getShownDialogs().stream()
                .filter(d -> holding(d.getWindow().getDecorView(), "周五晚上西湖边聚餐") != null).findFirst().orElse(null);
        assertNotNull(notice);
        // Pressing 查看 in the notice dialog opens ChatRoomNotice, and the read must be stored in
        // noticeReads for this user.
        holding(notice.getWindow().getDecorView(), "查看").performClick();
        follow(room, ChatRoomNotice.class);
        waitUntil(() -> BackendServer.records("noticeReads").stream().anyMatch(r -> me.equals(r.get("userid"))));
    }

    /** A private room's marker does not let a stranger in: he is asked to apply. */
    @Test
    public void privateRoomFromTheMapAsksToApply() throws Exception {
        loginAs("13800000611");
        // The room is created by one user at a spot just off the map center used below; a
        // different user then opens the map.
        ChatRoomTest.call("chat/createChatRoom", "name", "私房菜小组", "type", "1", "lat", "39.9102", "lon", "116.4102");
        loginAs("13800000612");
        MainActivity main = MapTest.openMap(39.91, 116.41);
        AMap map = MapTest.map(main);
        MapTest.panTo(map, 39.9102, 116.4102, 2, "私房菜小组");
        map.clickMarker(MapTest.marker(map, 2, "私房菜小组"));
        // A dialog with a sure button is the prompt to apply.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sure) != null);
        // Every started intent is drained; none may be the room, and an intent without a component
        // compares as "".
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(GroupChatActivity.class.getName(), next.getComponent() == null ? "" : next.getComponent().getClassName());
        }
        String me = User.getInstance().getUserId();
        // No roomUsers record may exist for this user, so merely clicking the marker did not add
        // him.
        assertTrue(BackendServer.records("roomUsers").stream().noneMatch(r -> me.equals(r.get("userid"))));
        System.clearProperty("amap.location");
    }
}
