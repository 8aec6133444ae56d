/*
 * Seeds two users with a name, an intro and a latitude, then opens the place feed for the viewer
 * at a point south of both. It binds the feed's second item by hand and checks the nearby-people
 * row inside it. userAt logs in as each seeded user in turn, so their profile and location calls
 * are stored under them. The viewer logs in last, so the screen is built for that account.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.MapLocationActivity;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapLocationFragment.LocationNewsF;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The notes feed of a place on the map (MapLocationActivity, opened with IntentLocationAction's extras
 * when a note's place is tapped) starts with the "nearby people" block: the users around the place, nearest first.
 */
public class NearbyPeopleRowTest extends AppTestBase {

    private static void userAt(String tel, String name, String infor, String lat) throws Exception {
        loginAs(tel);
        // The call acts for the user just logged in, so the name and intro land on that account.
        ChatRoomTest.call("users/updatePersonalByUIds", "name", name, "content", infor);
        // Every seeded user shares the place's longitude, so the distance depends only on
        // latitude: 45.76 lies 0.01 degrees from 45.75, and 45.78 lies 0.03 degrees away.
        ChatRoomTest.call("users/saveGeo", "lat", lat, "lon", "126.62");
    }

    @Test
    public void placeFeedShowsThePeopleAroundItNearestFirst() throws Exception {
        userAt("13800000056", "阿杰", "冰雪大世界", "45.78");
        userAt("13800000057", "小雪", "喜欢逛街", "45.76");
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
        // a bound note row starts a red-packet wobble that restarts itself without end, which idling the main
        // thread can't get past: the feed is kept from laying out, and its first row is bound as the feed binds it
        RecyclerView notes = feed;
        notes.setVisibility(View.GONE);
        // Binding position 1 needs at least two items, hence the count must pass 1 before the test
        // goes on.
        waitUntil(() -> notes.getAdapter().getItemCount() > 1);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) notes.getAdapter();
        // The holder is created for position 1's view type and bound directly. This gives the
        // row's views without the feed ever laying out.
        RecyclerView.ViewHolder row = adapter.createViewHolder(notes, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        String shown = SearchTest.shown(row.itemView.findViewById(R.id.people_recycle));
        // The row's text doubles as the failure message. 小雪's index must be non-negative and
        // before 阿杰's, which holds only if 小雪 is listed first. 1.1km matches 0.01 degrees of
        // latitude, roughly 1.11 km.
        assertTrue(shown, shown.indexOf("小雪") < shown.indexOf("阿杰") && shown.indexOf("小雪") >= 0
                && shown.contains("喜欢逛街") && shown.contains("1.1km"));
    }
}
