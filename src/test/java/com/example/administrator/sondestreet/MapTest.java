package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar.TakeOutShopCar;
import com.example.administrator.sondestreet.IM.IMChatUI.IMChatGroup.GroupChatActivity;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.netease.nim.uikit.User;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.BackendServer;

/** The home map shows the people and rooms around the user; a room's marker opens the room; the city card. */
public class MapTest extends AppTestBase {

    @After
    public void forgetPlace() {
        System.clearProperty("amap.location");
    }

    /** The main screen on its home tab (the map), with the user at lat,lon (the device's location). */
    static MainActivity openMap(double lat, double lon) throws Exception {
        System.setProperty("amap.location", lat + "," + lon);
        User.getInstance().setLatitude(lat);
        User.getInstance().setLongitude(lon);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static AMap map(MainActivity main) {
        return ((MapView) main.findViewById(R.id.mapView)).getMap();
    }

    /**
     * Waits for the marker of the given kind and name, panning the map as a finger would (again and again until it
     * shows) so that lat,lon lies in the middle of the part of the map the app asks the backend about.
     */
    static Marker panTo(AMap map, double lat, double lon, int type, String name) throws Exception {
        HomeDataBean home = HomeDataBean.getInstance();
        long[] next = {0};
        waitUntil(() -> {
            if (marker(map, type, name) != null) {
                return true;
            }
            double boxLat = (home.getLeftLat() + home.getRightLat()) / 2;
            double boxLon = (home.getLeftLon() + home.getRightLon()) / 2;
            if (System.currentTimeMillis() > next[0] && Math.abs(boxLat - lat) < 0.05 && Math.abs(boxLon - lon) < 0.05) {
                CameraPosition c = map.getCameraPosition();
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(c.target.latitude + lat - boxLat, c.target.longitude + lon - boxLon), c.zoom));
                next[0] = System.currentTimeMillis() + 1000;
            }
            return false;
        });
        return marker(map, type, name);
    }

    /** The marker of the given kind (1 person, 2 room, 3 shop, 4 note, 5 topic) named name, or null. */
    static Marker marker(AMap map, int type, String name) {
        for (Marker m : map.getMapScreenMarkers()) {
            Bundle b = (Bundle) m.getObject();
            if (b != null && b.getInt("type") == type && name.equals(b.getString("name"))) {
                return m;
            }
        }
        return null;
    }

    /** A user of a city with a card is shown the card's texts when the map starts. */
    @Test
    public void cityCardOpensWithItsTexts() throws Exception {
        loginAs("13800000503");
        ChatRoomTest.call("users/updatePersonalByUIds", "city_name", "杭州");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        openMap(30.25, 120.15);
        Map<String, Object> card = BackendServer.records("cityCards").stream().filter(c -> "杭州".equals(c.get("city"))).findFirst().get();
        Dialog[] shown = {null};
        waitUntil(() -> (shown[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.text_top) != null)
                .findFirst().orElse(null)) != null);
        assertEquals(card.get("text_one"), ((TextView) shown[0].findViewById(R.id.text_top)).getText().toString());
        assertEquals(card.get("text_two"), ((TextView) shown[0].findViewById(R.id.textview)).getText().toString());
    }

    /** The card's red words are laid out at the larger size they are drawn at, so no line is drawn wider than the view. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone
    public void cityCardRedWordsFitTheirLines() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        String text = "完成学籍或职业认证，点亮你的杭州同城名片";
        CharSequence shown = SpannableStringBuilderUtil.getSSBSizeAndColor(text, "杭州同城名片", view);
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, view.getPaint()));
        StaticLayout layout = StaticLayout.Builder.obtain(shown, 0, shown.length(), view.getPaint(), width).build();
        for (int i = 0; i < layout.getLineCount(); i++) {
            assertTrue(layout.getLineWidth(i) + " > " + width, layout.getLineWidth(i) <= width);
        }
    }

    /** From the app's start: right after the SMS login the shop next to the user shows without a drag, and opens. */
    @Test
    public void afterLoginTheShopAroundTheUserShowsAndOpens() throws Exception {
        System.setProperty("amap.location", "30.2502,120.1598");
        MainActivity main = follow(StartFlowTest.logInFromTheStart("13800000001"), MainActivity.class);
        AMap map = map(main);
        waitUntil(() -> marker(map, 3, "阿强面馆") != null);

        assertTrue(map.clickMarker(marker(map, 3, "阿强面馆")));
        Intent next = nextScreen(main);
        assertEquals(TakeOutShopCar.class.getName(), next.getComponent().getClassName());
        assertEquals("5001", next.getStringExtra("shopId"));
    }

    @Test
    public void markersOfNearbyPeopleAndRoomsAndTheRoomOpens() throws Exception {
        loginAs("13800000501");
        ChatRoomTest.call("users/finishUserInfo", "name", "外滩阿明", "sex", "1", "birthday", "1992-03-03");
        ChatRoomTest.call("users/saveGeo", "lat", "31.2302", "lon", "121.4702");
        String room = String.valueOf(ChatRoomTest.call("chat/createChatRoom", "name", "外滩夜跑群", "type", "2",
                "lat", "31.2305", "lon", "121.4705", "address", "外滩").get("obj"));

        loginAs("13800000502");
        MainActivity main = openMap(31.23, 121.47);
        AMap map = map(main);
        panTo(map, 31.2303, 121.4703, 2, "外滩夜跑群");
        assertTrue(marker(map, 1, "外滩阿明") != null);
        Bundle shown = (Bundle) marker(map, 2, "外滩夜跑群").getObject();
        assertEquals("1人", shown.getString("count"));
        assertEquals(31.2305, marker(map, 2, "外滩夜跑群").getPosition().latitude, 1e-9);

        assertTrue(map.clickMarker(marker(map, 2, "外滩夜跑群")));
        Intent next = nextScreen(main);
        assertEquals(GroupChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(room, next.getStringExtra("targetId"));
    }
}
