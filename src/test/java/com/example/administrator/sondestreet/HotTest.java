/*
 * Opens the street circle's hot ranking with or without a user id and checks which header it
 * shows. Without a uid the logged-in user's own ranking appears, with the counter row shown and
 * the second header hidden; with another user's id the visibilities swap and the page becomes
 * read-only. Each test waits for the loaded list text before checking views.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.HotRankingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The hot ranking of the street circle. */
public class HotTest extends AppTestBase {

    private static RecyclerView openRanking(String uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotRankingActivity.class);
        // The uid extra is put only when given, so its absence is what makes the page show one's
        // own ranking.
        if (uid != null) {
            intent.putExtra("uid", uid);
        }
        return Robolectric.buildActivity(HotRankingActivity.class, intent).setup().get().findViewById(R.id.hot_re);
    }

    @Test
    public void rankingListsPostersAndOwnPlace() throws Exception {
        loginAs("13800000081");
        RecyclerView ranking = openRanking(null);
        // 暂未上榜 appears for a user who has no place in the ranking yet.
        waitUntil(() -> SearchTest.shown(ranking).contains("暂未上榜"));
        assertTrue(SearchTest.shown(ranking).contains("小林"));
        // one's own ranking has the counter to add hot to
        assertEquals(View.VISIBLE, ranking.findViewById(R.id.rl_layout).getVisibility());
        assertEquals(View.GONE, ranking.findViewById(R.id.headView_hot2).getVisibility());
    }

    @Test
    public void otherUsersRankingIsReadOnly() throws Exception {
        loginAs("13800000082");
        RecyclerView ranking = openRanking("2001");
        // Waiting for 热度第1名 shows that the page for 2001 has loaded.
        waitUntil(() -> SearchTest.shown(ranking).contains("热度第1名"));
        assertEquals(View.GONE, ranking.findViewById(R.id.rl_layout).getVisibility());
        assertEquals(View.VISIBLE, ranking.findViewById(R.id.headView_hot2).getVisibility());
    }
}
