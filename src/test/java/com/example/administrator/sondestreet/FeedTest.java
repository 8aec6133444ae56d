package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.NewHoFragment;
import com.example.administrator.sondestreet.HomePage.Focus.FocusFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.BackendServer;

/** J06: the home follow feed and the people it recommends to follow. */
public class FeedTest extends AppTestBase {

    /** The home feed tab as the main screen shows it; returns the feed list. */
    private static RecyclerView openFeed() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewHoFragment()).commitNow();
        idle();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            for (Fragment inner : f.getChildFragmentManager().getFragments()) {
                if (inner instanceof FocusFragment) {
                    return inner.getView().findViewById(R.id.rc);
                }
            }
        }
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof FocusFragment) {
                return f.getView().findViewById(R.id.rc);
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
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(SearchTest.shown(feed).contains("西湖边的小店"));
        Dialog recommend = ShadowDialog.getLatestDialog();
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
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
