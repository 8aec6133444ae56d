package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.Focus.FocusOnVideoActivity;
import com.example.administrator.sondestreet.HomePage.douyin.DouYinActivity;
import com.example.administrator.sondestreet.HomePage.douyin.DouYinAdapter;
import com.example.administrator.sondestreet.HomePage.douyin.HomeFragment;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.street_nine_view.NoteMainVideoPage;
import com.example.administrator.sondestreet.HomePage.recommend.NoteRecommendVideoPage;
import com.netease.nim.uikit.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.BackendServer;

/** The full-screen video player of a feed note and its menu (collect, share, save). */
public class VideoTest extends AppTestBase {

    /**
     * The player as the follow feed opens it for a video note (FocusOnAdapter.gotoVideo's extras; the
     * feed showing a followed user's video keeps an animation running, so the main thread never goes
     * idle under Robolectric and the row is not clicked here).
     */
    private static FocusOnVideoActivity openVideo(String collected) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FocusOnVideoActivity.class);
        intent.putExtra("video_url", HttpUrl.videoUrl + "3001.mp4");
        intent.putExtra("img_url", "");
        intent.putExtra("Che_coll", collected);
        intent.putExtra("Type", "2");
        intent.putExtra("_id", "3001");
        intent.putExtra("Position", 0);
        return Robolectric.buildActivity(FocusOnVideoActivity.class, intent).setup().get();
    }

    /** Long-pressing the player opens its menu; returns the collect entry. */
    private static TextView openMenu(Activity video) {
        video.findViewById(R.id.close).performLongClick();
        idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        return menu.findViewById(R.id.collection);
    }

    private static int collected(String me) {
        int n = 0;
        for (Map<String, Object> c : BackendServer.records("colls")) {
            if ("3001".equals(String.valueOf(c.get("tid"))) && me.equals(String.valueOf(c.get("userid")))) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void videoNoteIsCollectedAndUncollectedFromThePlayerMenu() throws Exception {
        String me = loginAs("13800000071");
        FocusOnVideoActivity video = openVideo("0");
        TextView collect = openMenu(video);
        assertEquals("收藏", collect.getText().toString());
        collect.performClick();
        waitUntil(() -> "取消收藏".equals(collect.getText().toString()));
        assertEquals(1, collected(me));
        for (Map<String, Object> c : BackendServer.records("colls")) {
            if ("3001".equals(String.valueOf(c.get("tid"))) && me.equals(String.valueOf(c.get("userid")))) {
                assertEquals("2", c.get("type")); // collected as a video
            }
        }

        // the feed now marks the note collected: the player offers to take it back
        TextView again = openMenu(openVideo("1"));
        assertEquals("取消收藏", again.getText().toString());
        again.performClick();
        waitUntil(() -> collected(me) == 0);
    }

    /** Opens a player of a note, takes the collect step its menu offers, and returns what the menu then offers. */
    private static String collectThenReopen(Class<? extends Activity> player, String collected) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), player);
        intent.putExtra("video_url", HttpUrl.videoUrl + "3001.mp4");
        intent.putExtra("img_url", "");
        intent.putExtra("Che_coll", collected);
        intent.putExtra("Type", "2");
        intent.putExtra("_id", "3001");
        Activity video = Robolectric.buildActivity(player, intent).setup().get();
        TextView step = openMenu(video);
        String offered = step.getText().toString();
        step.performClick();
        waitUntil(() -> !offered.equals(step.getText().toString()));
        return openMenu(video).getText().toString();
    }

    @Test
    public void notePlayersMenuOffersTheOtherStepAfterACollect() throws Exception {
        String me = loginAs("13800000074");
        assertEquals("取消收藏", collectThenReopen(NoteMainVideoPage.class, "0"));
        assertEquals(1, collected(me));
        assertEquals("收藏", collectThenReopen(NoteRecommendVideoPage.class, "1"));
        assertEquals(0, collected(me));
    }

    @Test
    public void loggedOutUserIsSentToLoginInsteadOfCollecting() throws Exception {
        int before = BackendServer.records("colls").size();
        FocusOnVideoActivity video = openVideo("1");
        TextView collect = openMenu(video);
        assertEquals("取消收藏", collect.getText().toString());
        collect.performClick();
        idle();
        assertNotNull(shadowOf(video).getNextStartedActivity());
        assertEquals(before, BackendServer.records("colls").size());
    }

    /** The shown bottom sheet whose list has the given text, if any. */
    private static RecyclerView sheetShowing(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            RecyclerView list = d.findViewById(R.id.dialog_bottomsheet_rv_lists);
            if (d.isShowing() && list != null && SearchTest.shown(list).contains(text)) {
                return list;
            }
        }
        return null;
    }

    /** DouYinActivity is opened by nothing in the app (see README); opened as it would be. */
    @Test
    public void shortVideoShowsItsCommentsAndACommentsReplies() throws Exception {
        loginAs("13800000073");
        DouYinActivity douyin = Robolectric.buildActivity(DouYinActivity.class).setup().get();
        RecyclerView videos = douyin.findViewById(R.id.recyclerView);
        waitUntil(() -> videos.getAdapter().getItemCount() > 0);
        String btid = ((DouYinAdapter) videos.getAdapter()).getList().get(0).get_id();
        Map<?, ?> sent = ChatRoomTest.call("content/userComment", "btid", btid, "contents", "拍得真好", "to_userid", "2001");
        String cid = String.valueOf(((Map<?, ?>) sent.get("obj")).get("_id"));
        ChatRoomTest.call("content/userReply", "comments", cid, "reples", "谢谢喜欢");

        SearchTest.shown(videos);
        videos.getChildAt(0).findViewById(R.id.comment_img).performClick();
        waitUntil(() -> sheetShowing("拍得真好") != null);
        RecyclerView comments = sheetShowing("拍得真好");
        comments.getChildAt(0).findViewById(R.id.text).performClick();
        waitUntil(() -> sheetShowing("谢谢喜欢") != null);
    }

    /** The user page beside the feed is opened without a uid extra; a report option is then chosen. */
    @Test
    public void reportOptionOnAUserPageWithoutUidClosesTheDialog() throws Exception {
        loginAs("13800000075");
        DouYinActivity douyin = Robolectric.buildActivity(DouYinActivity.class).setup().get();
        idle();
        HomeFragment home = null;
        for (Fragment f : douyin.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        home.showJubaoDialog();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.se_dialog_tv1).performClick();
        idle();
        assertFalse(report.isShowing());
    }
}
