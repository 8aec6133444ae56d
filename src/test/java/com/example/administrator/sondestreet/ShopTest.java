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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** J33: a place sent by an H5 page is shown on the shop map, and the route guide hands it to a map app. */
public class ShopTest extends AppTestBase {

    @Test
    public void placeIsMarkedAndRouteGoesToTheMapApp() throws Exception {
        loginAs("13800000331");
        VipWeb vip = Robolectric.buildActivity(VipWeb.class).setup().get();
        WebPageTest.callBridge(vip.findViewById(R.id.webView), "GotoMap", "30.26", "120.17", "阿强面馆", "杭州西湖区文三路");
        ShopMap map = follow(vip, ShopMap.class);
        AMap amap = ((MapView) map.findViewById(R.id.my_map)).getMap();
        boolean marked = false;
        for (Marker m : amap.getMapScreenMarkers()) {
            marked |= m.getPosition().latitude == 30.26 && m.getPosition().longitude == 120.17;
        }
        assertTrue(marked);
        assertEquals(30.26, amap.getCameraPosition().target.latitude, 1e-9);

        map.findViewById(R.id.thirdPackage2).performClick();
        idle();
        Dialog guide = ShadowDialog.getLatestDialog();
        guide.findViewById(R.id.tv1).performClick();
        Intent route = shadowOf(map).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertTrue(route.getDataString().contains("dlat=30.26&dlon=120.17"));
    }
}
