/*
 * Checks that collecting on a note's detail page writes a colls record for the user and the note,
 * and that a second tap removes it. It also checks that my collections lists the note on its
 * content page and opens it again, and that a shop collected through the backend is listed with
 * its distance and opens the shop's takeout screen. collected reads BackendServer's records
 * directly, openNote waits until the note's content is shown, and openContentTab switches the
 * pager before any list is read.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.FoPage.collectionPage.MyCollectionActivity;
import com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar.TakeOutShopCar;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.BackendServer;

/** Notes collected on their details page are listed under "内容" in my collections, collected shops under "商品". */
public class CollectionTest extends AppTestBase {

    /**
     * Ids are compared as text because userid and tid may be stored as numbers; the method returns
     * true at the first matching record.
     */
    private static boolean collected(String userId, String noteId) {
        for (Map<String, Object> c : BackendServer.records("colls")) {
            if (userId.equals(String.valueOf(c.get("userid"))) && noteId.equals(String.valueOf(c.get("tid")))) {
                return true;
            }
        }
        return false;
    }

    private static NotesDetails openNote(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotesDetails.class);
        intent.putExtra("btid", id);
        NotesDetails details = Robolectric.buildActivity(NotesDetails.class, intent).setup().get();
        // Waits until the content text is filled in, which shows the note details have arrived.
        waitUntil(() -> ((TextView) details.findViewById(R.id.content)).getText().length() > 0);
        return details;
    }

    private static MyCollectionActivity openContentTab() {
        MyCollectionActivity coll = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        ((ViewPager) coll.findViewById(R.id.vp)).setCurrentItem(1);
        idle();
        return coll;
    }

    @Test
    public void collectedNoteIsListedAndOpens() throws Exception {
        String me = loginAs("13800000341");
        NotesDetails details = openNote("3001");
        details.findViewById(R.id.collection_layout).performClick();
        waitUntil(() -> details.findViewById(R.id.collection_img).isSelected());
        assertTrue(collected(me, "3001"));

        MyCollectionActivity coll = openContentTab();
        RecyclerView rc = coll.findViewById(R.id.rc);
        waitUntil(() -> rc.getAdapter() != null && rc.getAdapter().getItemCount() == 1);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its row views, so
        // getChildAt(0) is not null.
        rc.measure(0, 0);
        rc.layout(0, 0, 1080, 1920);
        View row = rc.getChildAt(0);
        assertEquals("西湖边的小店", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.performClick();
        NotesDetails again = follow(coll, NotesDetails.class);
        // The row must open the note with the same btid extra that was used to open it here.
        assertEquals("3001", again.getIntent().getStringExtra("btid"));
    }

    @Test
    public void uncollectedNoteLeavesTheListEmpty() throws Exception {
        String me = loginAs("13800000342");
        NotesDetails details = openNote("3001");
        details.findViewById(R.id.collection_layout).performClick();
        // Waits for both the stored record and the selected icon before the second tap, so that
        // tap undoes a collection already confirmed.
        waitUntil(() -> collected(me, "3001"));
        waitUntil(() -> details.findViewById(R.id.collection_img).isSelected());
        details.findViewById(R.id.collection_layout).performClick();
        waitUntil(() -> !details.findViewById(R.id.collection_img).isSelected());
        assertTrue(!collected(me, "3001"));

        MyCollectionActivity coll = openContentTab();
        // An empty list is shown as the nullDataText view instead of as rows.
        waitUntil(() -> coll.findViewById(R.id.nullDataText).getVisibility() == View.VISIBLE);
    }

    @Test
    public void collectedShopIsListedAsAShopAndOpens() throws Exception {
        loginAs("13800000343");
        ChatRoomTest.call("shop/addShopColl", "shopId", "5001"); // what 收藏 on the shop's page sends
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.CHANGE_WIFI_STATE); // the list of shops needs the place
        MainActivity main = MineTabTest.openMine();
        MineTabTest.menu(main, "收藏");
        MyCollectionActivity coll = follow(main, MyCollectionActivity.class);
        RecyclerView rows = coll.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View row = rows.getChildAt(0);
        assertEquals("阿强面馆", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // from the user's place 30.25,120.15 to the shop at 30.25,120.16: about 960 m
        String distance = ((TextView) row.findViewById(R.id.km_adress)).getText().toString();
        // Only the prefix 距离96 and the unit m are checked, so any value from 960 to 969 m passes;
        // 0.01 degrees of longitude at latitude 30.25 is about 961 m.
        assertTrue(distance, distance.startsWith("距离96") && distance.endsWith("m"));
        row.performClick();
        Intent shop = nextScreen(coll);
        assertEquals(TakeOutShopCar.class.getName(), shop.getComponent().getClassName());
        // The shop screen must be opened with the id that the collection was made with.
        assertEquals("5001", shop.getStringExtra("shopId"));
    }
}
