/*
 * Checks the contacts tab, the fans list and the new-friends invite against the backend's follow
 * records. Each test first builds its follow graph by logging in as one user after another and
 * calling users/addFans, which makes the logged-in user follow byuserid. Screens are read through
 * has, which looks for an exactly matching visible text, and nameOf, which maps an id to the name
 * stored for it. openContacts reaches the contacts page of the message tab's pager, and every
 * check waits for the server's answer before asserting.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.FensiActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.NewFriendActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** The contacts tab lists friends (mutual follows) and leads to the fans list. */
public class FriendsTest extends AppTestBase {

    /**
     * Matches whole text only, and isShown skips views hidden by themselves or by any ancestor.
     */
    private static boolean has(View root, String text) {
        List<View> all = new ArrayList<>();
        MessagesTabTest.collect(root, all);
        for (View v : all) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The stored _id is compared without String.valueOf, so only a string id equal to id matches;
     * null comes back when none does.
     */
    private static String nameOf(String id) {
        for (Map<String, Object> u : BackendServer.records("users")) {
            if (id.equals(u.get("_id"))) {
                return String.valueOf(u.get("name"));
            }
        }
        return null;
    }

    private static MainActivity openContacts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_message).performClick();
        idle();
        ((ViewPager) main.findViewById(R.id.th_vp)).setCurrentItem(1);
        idle();
        return main;
    }

    @Test
    public void mutualFollowIsAFriendAndFansAreListed() throws Exception {
        // Three accounts are created first so each has an id; then me follows friend, friend
        // follows me back, and fan follows me one way only.
        String friend = loginAs("13800000093");
        String fan = loginAs("13800000094");
        String me = loginAs("13800000095");
        ChatRoomTest.call("users/addFans", "byuserid", friend);
        loginAs("13800000093");
        ChatRoomTest.call("users/addFans", "byuserid", me);
        loginAs("13800000094");
        ChatRoomTest.call("users/addFans", "byuserid", me);
        loginAs("13800000095");
        MainActivity main = openContacts();
        View decor = main.getWindow().getDecorView();
        // The mutual follow makes friend show up, while fan's one-way follow keeps fan out of the
        // friends list.
        waitUntil(() -> has(decor, nameOf(friend)));
        assertFalse(has(decor, nameOf(fan)));

        main.findViewById(R.id.fans_layout).performClick();
        FensiActivity fans = follow(main, FensiActivity.class);
        // Both friend and fan follow me, so the fans list must show both names.
        waitUntil(() -> has(fans.getWindow().getDecorView(), nameOf(friend)) && has(fans.getWindow().getDecorView(), nameOf(fan)));
    }

    @Test
    public void userWithoutFriendsSeesTheEmptyList() throws Exception {
        loginAs("13800000092");
        MainActivity main = openContacts();
        waitUntil(() -> main.findViewById(R.id.noDataLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.noDataLayout).getVisibility());
    }

    @Test
    public void fanInvitedBackFromNewFriendsBecomesAFriend() throws Exception {
        String fan = loginAs("13800000096");
        String me = loginAs("13800000097");
        loginAs("13800000096");
        // Only the fan follows me, so the fan appears among new friends with the invite button.
        ChatRoomTest.call("users/addFans", "byuserid", me);
        loginAs("13800000097");
        MainActivity main = openContacts();
        main.findViewById(R.id.new_friends_layout).performClick();
        NewFriendActivity news = follow(main, NewFriendActivity.class);
        RecyclerView rows = news.findViewById(R.id.recyclerview);
        // The second condition matters because the row is then read through getChildAt(0).
        waitUntil(() -> SearchTest.shown(rows).contains(nameOf(fan)) && rows.getChildCount() > 0);
        TextView invite = rows.getChildAt(0).findViewById(R.id.invite);
        assertEquals("邀请", invite.getText().toString());
        invite.performClick();
        // Row 0 is looked up again on every poll, so a view that was rebound or replaced after the
        // click is still the one read.
        waitUntil(() -> { SearchTest.shown(rows); return "已成为好友".equals(((TextView) rows.getChildAt(0).findViewById(R.id.result)).getText().toString()); });
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.invite).getVisibility());
    }
}
