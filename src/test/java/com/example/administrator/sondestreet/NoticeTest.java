/*
 * Checks the notice screens that other users' actions feed: likes and comments in HuDongActivity,
 * visitors in VisitActivity, and the reward count on RewardActivity. A test first acts as another
 * account through backend calls, then logs in as the recipient and builds the screen. What is
 * listed therefore comes from records the backend stored for those actions. has searches every
 * view under a window's root, so text on tabs not in front counts too.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.HuDongActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.RewardActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.VisitActivity;
import com.example.administrator.sondestreet.event.ReceiveSuccessEvent;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** The interaction notices (likes, comments) and the visitors of the user. */
public class NoticeTest extends AppTestBase {

    /** A text anywhere in the screen, also on tabs not in front. */
    private static boolean has(View root, String text) {
        // collect fills the list with the views under root. The search then matches text contained
        // anywhere in a TextView, not only an exact match.
        List<View> all = new ArrayList<>();
        MessagesTabTest.collect(root, all);
        for (View v : all) {
            if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void likeAndCommentOnMyNoteShowAsNotices() throws Exception {
        loginAs("13800000002");
        // The second account likes note 3001 and then comments on it, with the comment addressed
        // to user 2001.
        ChatRoomTest.call("content/praise", "tid", "3001", "type", "1");
        ChatRoomTest.call("content/userComment", "btid", "3001", "contents", "这家面馆我也去过", "to_userid", "2001");
        String me = loginAs("13800000001");

        HuDongActivity notices = Robolectric.buildActivity(HuDongActivity.class).setup().get();
        View decor = notices.getWindow().getDecorView();
        // Both the liking user's name and the comment text must appear on the notice screen before
        // the test goes on.
        waitUntil(() -> has(decor, "阿强") && has(decor, "这家面馆我也去过"));
        // The recipient must also end up with a reds record of type comment. It is polled, so it
        // may be written after the screen shows.
        waitUntil(() -> {
            for (Map<String, Object> r : BackendServer.records("reds")) {
                if (me.equals(r.get("userid")) && "comment".equals(r.get("type"))) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void visitorOfMyPageIsListed() throws Exception {
        loginAs("13800000081");
        // The visitor's display name is read from that phone number's users record, because the
        // screen lists names, not ids.
        String visitor = String.valueOf(BackendServer.records("users").stream()
                .filter(u -> "13800000081".equals(u.get("tel"))).findFirst().get().get("name"));
        // Logging in as the visited user once makes sure the account exists and yields its id. The
        // visitor then logs in again.
        String visited = loginAs("13800000082");
        loginAs("13800000081");
        ChatRoomTest.call("users/updatePersonalByUIds", "birthday", "1995-05-01", "city_name", "杭州");
        // Fetching the other user's info while logged in as the visitor is the step that records
        // the visit.
        ChatRoomTest.call("users/findUserInfo", "userid", visited);
        loginAs("13800000082");
        VisitActivity visits = Robolectric.buildActivity(VisitActivity.class).setup().get();
        waitUntil(() -> has(visits.getWindow().getDecorView(), visitor));
        assertTrue(has(visits.getWindow().getDecorView(), visitor));
        // the row's age (from the birthday), area and the time of the visit
        RecyclerView rows = visits.findViewById(R.id.come_re);
        View row = null;
        // The first row holding an age view is taken, and the loop stops as soon as row is set.
        for (int i = 0; i < rows.getChildCount() && row == null; i++) {
            row = rows.getChildAt(i).findViewById(R.id.tv_visit_age) != null ? rows.getChildAt(i) : null;
        }
        Map<String, Object> visit = BackendServer.records("visits").stream().filter(v -> visited.equals(v.get("byuserid"))).findFirst().get();
        // The expected age counts the whole years from the birthday to today with Period.getYears,
        // so it stays one lower until this year's birthday has passed.
        assertEquals(String.valueOf(java.time.Period.between(java.time.LocalDate.of(1995, 5, 1), java.time.LocalDate.now()).getYears()),
                ((TextView) row.findViewById(R.id.tv_visit_age)).getText().toString());
        assertEquals("杭州", ((TextView) row.findViewById(R.id.tv_visit_area)).getText().toString());
        // The shown visit time is characters 5 to 15 of ctime as stored. For a value shaped
        // yyyy-MM-dd HH:mm:ss, that is MM-dd HH:mm.
        assertEquals(String.valueOf(visit.get("ctime")).substring(5, 16), ((TextView) row.findViewById(R.id.adress)).getText().toString());
    }

    /** A red packet claimed while the three reward lists are open takes one off the reward count. */
    @Test
    public void claimedRewardLowersTheCountByOne() throws Exception {
        loginAs("13800000001");
        Robolectric.buildActivity(RewardActivity.class).setup();
        idle();
        // The count is set only after setup and idling, so any value loading gave it is replaced
        // by 3.
        OrderData.reward_number = 3;
        // The assertion right after posting requires the screen's subscriber to run during post
        // and lower the static count from 3 to 2.
        EventBus.getDefault().post(new ReceiveSuccessEvent());
        assertEquals(2, OrderData.reward_number);
    }
}
