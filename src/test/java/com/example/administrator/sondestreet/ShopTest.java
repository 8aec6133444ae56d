/*
 * Checks that a GotoMap bridge call from VipWeb opens ShopMap with a marker and the camera at the
 * given coordinates, and that the route guide dialog then starts an activity for the package
 * com.autonavi.minimap carrying dlat and dlon. The second test starts ShopPage directly with id
 * 3001, waits for the note to load, taps praise, and only after destroying the activity expects a
 * praise record in the backend. Each test logs in first with its own account, so records from
 * other tests don't get mixed in.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.example.administrator.sondestreet.FoPage.vipPage.VipWeb;
import com.example.administrator.sondestreet.MinutelyPage.ShopMap;
import com.example.administrator.sondestreet.MinutelyPage.ShopPage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * A place sent by an H5 page is shown on the shop map, and the route guide hands it to a map app;
 * the legacy shop page shows a note and sends its praise.
 */
public class ShopTest extends AppTestBase {

    @Test
    public void placeIsMarkedAndRouteGoesToTheMapApp() throws Exception {
        loginAs("13800000331");
        VipWeb vip = Robolectric.buildActivity(VipWeb.class).setup().get();
        // Bridge arguments are latitude, longitude, name and address, all as strings; follow then
        // returns the ShopMap screen the page started.
        WebPageTest.callBridge(vip.findViewById(R.id.webView), "GotoMap", "30.26", "120.17", "阿强面馆", "杭州西湖区文三路");
        ShopMap map = follow(vip, ShopMap.class);
        AMap amap = ((MapView) map.findViewById(R.id.my_map)).getMap();
        boolean marked = false;
        for (Marker m : amap.getMapScreenMarkers()) {
            // Exact == is used, so a marker must hold the same doubles the literals 30.26 and
            // 120.17 give; |= keeps marked true once any marker matches.
            marked |= m.getPosition().latitude == 30.26 && m.getPosition().longitude == 120.17;
        }
        assertTrue(marked);
        // The camera target is checked as well, within 1e-9, so the map is centred on the place
        // and not only marked.
        assertEquals(30.26, amap.getCameraPosition().target.latitude, 1e-9);

        map.findViewById(R.id.thirdPackage2).performClick();
        // thirdPackage2 opens the route guide; idle lets the dialog show before it is taken as the
        // latest one.
        idle();
        Dialog guide = ShadowDialog.getLatestDialog();
        guide.findViewById(R.id.tv1).performClick();
        // The intent tv1 started is read from the shadow, so no map app has to exist.
        Intent route = shadowOf(map).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertTrue(route.getDataString().contains("dlat=30.26&dlon=120.17"));
    }

    /** The legacy shop page ShopPage (nothing opens it): shows the note's text and author; a praise is sent on leaving. */
    @Test
    public void legacyShopPageShowsTheNoteAndSendsThePraise() throws Exception {
        String me = loginAs("13800000332");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShopPage.class);
        i.putExtra("id", "3001");
        ActivityController<ShopPage> controller = Robolectric.buildActivity(ShopPage.class, i).setup();
        final ShopPage page = controller.get();
        waitUntil(() -> "今天发现一家很好吃的面馆".equals(TakeOutTest.text(page, R.id.ShopContext)));
        assertEquals(String.valueOf(VipTest.user("2001").get("name")), TakeOutTest.text(page, R.id.tv1));
        // The count is read from the screen before the tap, so the +1 check holds whatever count
        // the note starts with.
        int before = Integer.parseInt(TakeOutTest.text(page, R.id.except));
        page.findViewById(R.id.exceptLayout).performClick();
        assertEquals(String.valueOf(before + 1), TakeOutTest.text(page, R.id.except));
        // The praise is only sent on leaving, so the activity is taken all the way to destroy
        // before the backend is checked.
        controller.pause().stop().destroy();
        // Unlike mine and shares, this compares userid without String.valueOf, so the stored
        // userid must be a String equal to the login's id.
        waitUntil(() -> BackendServer.records("praises").stream()
                .anyMatch(p -> me.equals(p.get("userid")) && "3001".equals(p.get("tid"))));
    }
}
