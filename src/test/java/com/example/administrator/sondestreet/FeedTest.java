package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.Focus.FocusFragment;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.adapter.NoteStreetMainAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetIndexShoppingBean;
import com.example.administrator.sondestreet.event.HomeAttentionEvent;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.BackendServer;

/** The home follow feed (the home tab's 关注 sub-tab) and the people it recommends to follow. */
public class FeedTest extends AppTestBase {

    /** The main screen's home tab, its follow sub-tab; returns the feed list. */
    static RecyclerView openFeed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_sub_focus).performClick();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment home : f.getChildFragmentManager().getFragments()) {
                for (Fragment inner : home.getChildFragmentManager().getFragments()) {
                    if (inner instanceof FocusFragment) {
                        return inner.getView().findViewById(R.id.rc);
                    }
                }
                for (Fragment inner : home.getFragmentManager().getFragments()) {
                    if (inner instanceof FocusFragment) {
                        return inner.getView().findViewById(R.id.rc);
                    }
                }
            }
        }
        throw new AssertionError("no follow feed");
    }

    private static boolean follows(String me, String other) {
        for (Map<String, Object> f : BackendServer.records("follows")) {
            if (me.equals(String.valueOf(f.get("userid"))) && other.equals(String.valueOf(f.get("byuserid")))) {
                return true;
            }
        }
        return false;
    }

    /** The follow feed of a user who follows no one offers the people nearby, to follow one by one or all at once. */
    @Test
    public void newUserIsOfferedNearbyPeopleAndFollowsThemAll() throws Exception {
        String me = loginAs("13800000061");
        RecyclerView feed = openFeed();
        waitUntil(() -> recommendDialog() != null);
        assertFalse(SearchTest.shown(feed).contains("西湖边的小店"));
        Dialog recommend = recommendDialog();
        RecyclerView people = recommend.findViewById(R.id.rcv_recommend_list);
        waitUntil(() -> SearchTest.shown(people).contains("小林"));
        // others than the user, each with the distance from the user's place, and the word of each button
        String myName = String.valueOf(BackendServer.records("users").stream()
                .filter(u -> me.equals(String.valueOf(u.get("_id")))).findFirst().get().get("name"));
        assertFalse(SearchTest.shown(people).contains(myName + "\n"));
        assertTrue(SearchTest.shown(people).matches("(?s).*\n\\d+(\\.\\d)?k?m\n.*关注\n.*"));
        assertEquals("一键关注", ((TextView) recommend.findViewById(R.id.btv_add_collect)).getText().toString());
        recommend.findViewById(R.id.btv_add_collect).performClick();
        waitUntil(() -> follows(me, "2001") && follows(me, "2002"));
    }

    @Test
    public void loggedOutUserSeesPeopleInsteadOfFeed() throws Exception {
        RecyclerView feed = openFeed();
        waitUntil(() -> SearchTest.shown(feed).contains("小林"));
        assertFalse(SearchTest.shown(feed).contains("西湖边的小店"));
        // a feed that an earlier test left open may still answer its refresh: only this screen's offer counts
        Dialog offer = recommendDialog();
        assertTrue(offer == null || ((android.content.ContextWrapper) offer.getContext()).getBaseContext() != feed.getContext());
    }

    @Test
    public void loggingInRefreshesTheFeedForTheUser() throws Exception {
        RecyclerView feed = openFeed();
        waitUntil(() -> SearchTest.shown(feed).contains("小林"));
        assertNull(recommendDialog());
        // what the login screens do once the session is stored
        loginAs("13800000062");
        EventBus.getDefault().post(new HomeAttentionEvent());
        waitUntil(() -> recommendDialog() != null);
    }

    @After
    public void forgetPlace() {
        System.clearProperty("amap.location");
    }

    /** A followed user's note shows its distance from the user's place; its heart (no count of its own) sends the like. */
    @Test
    public void heartUnderAFollowedUsersNoteLikesIt() throws Exception {
        String me = loginAs("13800000063");
        ChatRoomTest.call("users/addFans", "byuserid", "2001");
        // the user stands 1.1 km north of the note (30.25, 120.15)
        System.setProperty("amap.location", "30.26,120.15");
        User.getInstance().setLatitude(30.26);
        RecyclerView feed = openFeed();
        // the header and footer rows count before the notes arrive: wait for the row that has the heart, as the feed shows it
        View[] row = {null};
        waitUntil(() -> {
            for (int i = 0; i < feed.getAdapter().getItemCount() && row[0] == null; i++) {
                feed.scrollToPosition(i);
                idle();
                RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(i);
                row[0] = holder != null && holder.itemView.findViewById(R.id.img_main_collect) != null ? holder.itemView : null;
            }
            return row[0] != null;
        });
        assertEquals("1.1km", ((TextView) row[0].findViewById(R.id.address_km1)).getText().toString());
        row[0].findViewById(R.id.img_main_collect).performClick();
        waitUntil(() -> BackendServer.records("praises").stream().anyMatch(p -> me.equals(String.valueOf(p.get("userid")))));
    }

    /** A best-seller block (item type 14) in the street feed shows its heading, its second line and its link to more. */
    @Test
    public void bestSellerBlockInTheStreetFeedShowsItsHeading() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        NoteStreetMainAdapter adapter = new NoteStreetMainAdapter(page);
        adapter.addHeaderView(new View(page));
        adapter.setList(new Gson().fromJson("{'list':[{'types':14,'baoProduct':{'nameKey':'本周爆款',"
                + "'otherNameKey':'附近热卖','mark':'查看更多'}}]}", GetIndexShoppingBean.class).getList(), "down");
        RecyclerView.ViewHolder row = adapter.createViewHolder(new android.widget.FrameLayout(page), adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        assertEquals("本周爆款", ((TextView) row.itemView.findViewById(R.id.nameKey)).getText().toString());
        assertEquals("附近热卖", ((TextView) row.itemView.findViewById(R.id.nameKeyEnd)).getText().toString());
        assertEquals("查看更多", ((TextView) row.itemView.findViewById(R.id.tv_more_baokuan)).getText().toString());
    }

    /** The shown dialog that recommends people to follow, if any (the map home has its own). */
    private static Dialog recommendDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.rcv_recommend_list) != null) {
                return d;
            }
        }
        return null;
    }
}
