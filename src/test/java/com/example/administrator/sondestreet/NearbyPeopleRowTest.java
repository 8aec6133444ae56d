package com.example.administrator.sondestreet;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.MapLocationActivity;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapLocationFragment.LocationNewsF;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * J05/J07: the notes feed of a place on the map (MapLocationActivity, opened with IntentLocationAction's extras
 * when a note's place is tapped) starts with the "nearby people" block: the users around the place, nearest first.
 */
public class NearbyPeopleRowTest extends AppTestBase {

    @Test
    public void placeFeedShowsThePeopleAroundItNearestFirst() throws Exception {
        loginAs("13800000002");
        ChatRoomTest.call("users/saveGeo", "lat", "45.78", "lon", "126.62");
        loginAs("13800000001");
        ChatRoomTest.call("users/saveGeo", "lat", "45.76", "lon", "126.62");
        // her note is the only one stored; a note row's red-packet animation restarts forever, so the main
        // thread would never go idle under Robolectric with it in the feed
        ChatRoomTest.call("content/deleteBtrendById", "_id", "3001");
        loginAs("13800000051");
        Intent place = new Intent(RuntimeEnvironment.getApplication(), MapLocationActivity.class);
        place.putExtra("lat", "45.75");
        place.putExtra("lon", "126.62");
        place.putExtra("addr", "中央大街");
        MapLocationActivity map = Robolectric.buildActivity(MapLocationActivity.class, place).setup().get();
        RecyclerView feed = null;
        for (Fragment f : map.getSupportFragmentManager().getFragments()) {
            if (f instanceof LocationNewsF) {
                feed = f.getView().findViewById(R.id.recycleView);
            }
        }
        RecyclerView notes = feed;
        waitUntil(() -> SearchTest.shown(notes).contains("阿强"));
        String shown = SearchTest.shown(notes);
        assertTrue(shown, shown.indexOf("小林") < shown.indexOf("阿强") && shown.contains("喜欢逛街") && shown.contains("1.1km"));
    }
}
