/*
 * Drives the chat-room screens against the in-process backend and checks what the backend stores
 * afterwards. Three tests create or set up a room through the app or through call, then read the
 * stored rooms and room members back through room and BackendServer.records. The fourth test
 * checks that the settings screen's loading dialog closes when the member list is refused or
 * cannot be fetched. call sends the token of the current User, so loginAs must run before it.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.sondestreet.IM.IMChatUI.IMChatGroup.GroupChatActivity;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupChatSettingActivity;
import com.example.administrator.sondestreet.ThPage.chatroom.CreateChatRoomActivity;
import com.google.gson.Gson;
import com.netease.nim.uikit.HttpUrl;
import com.netease.nim.uikit.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Create a chat room (from the map home's publish menu), and the host's settings screen dissolving it. */
public class ChatRoomTest extends AppTestBase {

    /** A request of the logged-in user made outside the app (what another device or screen sends). */
    static Map<?, ?> call(String path, String... kv) throws Exception {
        // The path gets a slash on each side, so "chat/createChatRoom" is posted to HttpUrl.url +
        // "/chat/createChatRoom/".
        java.net.HttpURLConnection con = (java.net.HttpURLConnection) new java.net.URL(
                HttpUrl.url + "/" + path + "/").openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The header name and value come from the User singleton at call time, so any later
        // setToken changes what the next call sends.
        con.setRequestProperty(User.getInstance().getHeaderKey(), User.getInstance().getToken());
        StringBuilder body = new StringBuilder();
        // kv is read as name, value pairs; an odd length makes kv[i + 1] run past the end of the
        // array.
        for (int i = 0; i < kv.length; i += 2) {
            // Only values are URL-encoded. For example, "type", "2", "address", "文一路" becomes
            // type=2&address= followed by the encoded address.
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(java.net.URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        con.getOutputStream().write(body.toString().getBytes("UTF-8"));
        return new Gson().fromJson(new java.io.InputStreamReader(con.getInputStream(), "UTF-8"), Map.class);
    }

    /**
     * Returns the first stored room whose name matches, or null if none matches; the tests use
     * null to mean the room was deleted.
     */
    private static Map<String, Object> room(String name) {
        for (Map<String, Object> r : BackendServer.records("rooms")) {
            if (name.equals(r.get("name"))) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void createdRoomIsStoredAndItsChatOpens() throws Exception {
        String me = loginAs("13800000061");
        User.getInstance().setAddr("文三路");
        // the map home's publish button opens a menu: a note or a chat room
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.publishText_click).performClick();
        idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.creat_room).performClick();
        CreateChatRoomActivity create = follow(main, CreateChatRoomActivity.class);
        ((EditText) create.findViewById(R.id.room_name)).setText("湖边夜跑群");
        create.findViewById(R.id.gongkai).performClick();
        create.findViewById(R.id.cerate_room).performClick();
        // The room is saved on another thread, so this waits until both the stored record exists
        // and the screen has finished.
        waitUntil(() -> room("湖边夜跑群") != null && create.isFinishing());

        Map<String, Object> r = room("湖边夜跑群");
        assertEquals(me, r.get("owner"));
        // String.valueOf lets a stored number and a stored string both compare equal to "2".
        assertEquals("2", String.valueOf(r.get("type")));
        assertEquals("文三路", r.get("address"));
        Intent chat = shadowOf(create).getNextStartedActivity();
        assertEquals(GroupChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void roomWithoutAnAddressIsNotCreated() throws Exception {
        loginAs("13800000062");
        User.getInstance().setAddr("");
        // The count is taken before the tap, so the later check proves that no room was added.
        int rooms = BackendServer.records("rooms").size();
        CreateChatRoomActivity create = Robolectric.buildActivity(CreateChatRoomActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.room_name)).setText("没有地址的群");
        create.findViewById(R.id.cerate_room).performClick();
        idle();
        assertEquals("请填写聊天室地址", ShadowToast.getTextOfLatestToast());
        assertEquals(rooms, BackendServer.records("rooms").size());
        assertTrue(!create.isFinishing());
    }

    @Test
    public void hostDissolvesHisRoomFromItsSettings() throws Exception {
        loginAs("13800000063");
        // The room is made outside the app, and its id is taken from the answer's "obj".
        String id = String.valueOf(call("chat/createChatRoom", "name", "要解散的群", "type", "2",
                "address", "文一路").get("obj"));
        Intent open = new Intent().putExtra("_id", id).putExtra("name", "要解散的群").putExtra("isHost", true);
        GroupChatSettingActivity settings = Robolectric.buildActivity(GroupChatSettingActivity.class, open).setup().get();
        // The title shows the member count in brackets. Waiting for (1), the host alone, means the
        // member list has arrived.
        waitUntil(() -> "要解散的群(1)".equals(((TextView) settings.findViewById(R.id.title)).getText().toString()));

        settings.findViewById(R.id.exit).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        TextView dissolve = MessagesTabTest.text(ask.getWindow().getDecorView(), "解散");
        dissolve.performClick();
        // Besides the room itself, no member record may still point at its id.
        waitUntil(() -> room("要解散的群") == null);
        List<Map<String, Object>> members = BackendServer.records("roomUsers");
        for (Map<String, Object> m : members) {
            assertTrue(!id.equals(String.valueOf(m.get("room"))));
        }
    }

    /**
     * The member list is refused (the session has ended meanwhile) or can't be asked for (no server): the settings are
     * not left covered by the loading.
     */
    @Test
    public void refusedOrFailedMemberListClosesTheLoading() throws Exception {
        loginAs("13800000064");
        String id = String.valueOf(call("chat/createChatRoom", "name", "过期的群", "type", "2", "address", "文一路").get("obj"));
        // The token is replaced only after the room is created, so the settings screen's
        // member-list request is the one sent with an ended session.
        User.getInstance().setToken("ended");
        Intent open = new Intent().putExtra("_id", id).putExtra("name", "过期的群").putExtra("isHost", true);
        Robolectric.buildActivity(GroupChatSettingActivity.class, open).setup();
        // The loading dialog must be showing straight after setup, before the refusal arrives.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
        waitUntil(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // One second of main-thread time lets any delayed closing of the dialog run before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        String server = HttpUrl.url;
        // Nothing is expected to answer on port 1, so the member-list request fails instead of
        // being refused.
        HttpUrl.url = "http://127.0.0.1:1";
        try {
            Robolectric.buildActivity(GroupChatSettingActivity.class, open).setup();
            assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
            waitUntil(() -> {
                // Each check moves the main clock on by 100 ms, so timed callbacks on the main
                // thread also get to run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing);
            });
        } finally {
            // Restored in finally, so later tests reach the backend even if an assertion fails.
            HttpUrl.url = server;
        }
    }
}
