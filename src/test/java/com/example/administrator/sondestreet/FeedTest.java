package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.Focus.FocusFragment;
import com.example.administrator.sondestreet.event.HomeAttentionEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.BackendServer;

/** J06: the home follow feed (the home tab's 关注 sub-tab) and the people it recommends to follow. */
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

    @Test
    public void newUserIsOfferedNearbyPeopleAndFollowsThemAll() throws Exception {
        String me = loginAs("13800000061");
        RecyclerView feed = openFeed();
        waitUntil(() -> recommendDialog() != null);
        assertFalse(SearchTest.shown(feed).contains("西湖边的小店"));
        Dialog recommend = recommendDialog();
        RecyclerView people = recommend.findViewById(R.id.rcv_recommend_list);
        waitUntil(() -> SearchTest.shown(people).contains("小林"));
        recommend.findViewById(R.id.btv_add_collect).performClick();
        waitUntil(() -> follows(me, "2001") && follows(me, "2002"));
    }

    @Test
    public void loggedOutUserSeesPeopleInsteadOfFeed() throws Exception {
        RecyclerView feed = openFeed();
        waitUntil(() -> SearchTest.shown(feed).contains("小林"));
        assertFalse(SearchTest.shown(feed).contains("西湖边的小店"));
        assertNull(recommendDialog());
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
