package com.example.administrator.sondestreet;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.adapter.NoteStreetMainAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetIndexShoppingBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * J05/J07: the map feed's "nearby people" block (types 15) as the feed list shows it. The backend
 * stand-in sends no such block, so the feed's answer is given to the map page's list as parsed.
 */
public class NearbyPeopleRowTest extends AppTestBase {

    @Test
    public void nearbyPeopleRowShowsThePeople() throws Exception {
        loginAs("13800000051");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView feed = new RecyclerView(host);
        host.setContentView(feed);
        NoteStreetMainAdapter adapter = new NoteStreetMainAdapter(host, 1);
        adapter.addHeaderView(new View(host));
        feed.setLayoutManager(new LinearLayoutManager(host));
        feed.setAdapter(adapter);
        GetIndexShoppingBean answer = new Gson().fromJson("{\"status\":200,\"list\":[{\"types\":15,\"areaUsers\":["
                + "{\"_id\":\"2001\",\"name\":\"小林\",\"infor\":\"爱喝咖啡\",\"sex\":2,\"distance\":\"500m\",\"ctime\":\"刚刚\"}]}]}",
                GetIndexShoppingBean.class);
        List<GetIndexShoppingBean.ListBean> list = new ArrayList<>(answer.getList());
        adapter.setList(list, "down");
        idle();
        String shown = SearchTest.shown(feed);
        assertTrue(shown, shown.contains("小林") && shown.contains("爱喝咖啡"));
    }
}
