/*
 * Robolectric tests for HuoDongActivity opened with a room id passed as targetId. The first
 * publishes an event for room 9101 and checks the logged-in user's list, row tap and create
 * button. The second has one user create a room and another join it, then expects the empty view
 * and no create button. Server data is set up through ChatRoomTest.call, and texts are found with
 * MessagesTabTest.text.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.ThPage.Liaotian.huodong.HuoDongActivity;
import com.example.administrator.sondestreet.ThPage.Liaotian.huodong.HuoDongDetailsActivity;
import com.example.administrator.sondestreet.ThPage.Liaotian.huodong.PublishHuodong;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A chat room's events: the owner's list with its create button, a member's without it. */
public class ChatRoomEventTest extends AppTestBase {

    /**
     * Both tests open the list the same way, with the room id in the targetId extra.
     */
    private static HuoDongActivity open(String roomId) {
        return Robolectric.buildActivity(HuoDongActivity.class,
                new Intent().putExtra("targetId", roomId)).setup().get();
    }

    @Test
    public void ownerSeesTheRoomEventsAndCanAddOne() throws Exception {
        loginAs("13800000002");
        // Publishes one event for room 9101 before the list opens.
        ChatRoomTest.call("chat/pushChatRoomActivity", "_id", "9101", "title", "周六爬山", "content", "周六早上宝石山见",
                "startTime", "2026-12-19 08:00", "endTime", "2026-12-19 12:00", "number", "-1", "img", "");
        HuoDongActivity list = open("9101");
        // The list loads from the server, so the test waits for the event's content text to
        // appear.
        waitUntil(() -> MessagesTabTest.text(list.getWindow().getDecorView(), "周六早上宝石山见") != null);
        assertEquals(View.VISIBLE, list.findViewById(R.id.creat).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.noData).getVisibility());
        // 报名中 must be the status shown for this event.
        assertNotNull(MessagesTabTest.text(list.getWindow().getDecorView(), "报名中"));

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // A row tap starts the details screen with the room id as roomId, while the create button
        // below passes it as targetId.
        rows.getChildAt(0).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(HuoDongDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("9101", details.getStringExtra("roomId"));

        list.findViewById(R.id.creat).performClick();
        Intent publish = shadowOf(list).getNextStartedActivity();
        assertEquals(PublishHuodong.class.getName(), publish.getComponent().getClassName());
        assertEquals("9101", publish.getStringExtra("targetId"));
    }

    @Test
    public void memberOfAnEmptyRoomSeesNoEventsAndNoCreateButton() throws Exception {
        loginAs("13800000071");
        // The obj field of the create reply is taken as the new room's id.
        String room = String.valueOf(ChatRoomTest.call("chat/createChatRoom", "name", "安静的群", "type", "2").get("obj"));
        // A second user joins, so the viewer is a member of the room and not its creator.
        loginAs("13800000072");
        ChatRoomTest.call("chat/joinChatRoom", "_id", room);
        HuoDongActivity list = open(room);
        // Waits until the create button is hidden; by then the empty-state view must be shown.
        waitUntil(() -> list.findViewById(R.id.creat).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.findViewById(R.id.noData).getVisibility());
    }
}
