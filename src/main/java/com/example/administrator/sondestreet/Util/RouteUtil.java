package com.example.administrator.sondestreet.Util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Route planning in the AMap or Baidu map app, from a start to an end point (lat/lon texts).
 */
public class RouteUtil {

    /** dev: 0 coordinates are GCJ-02; t: 0 driving. */
    public static void toGaoDeRoute(Context context, String slat, String slon, String dlat, String dlon, String dev, String t) {
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&slat=" + slat + "&slon=" + slon + "&dlat=" + dlat + "&dlon=" + dlon + "&dev=" + dev + "&t=" + t;
        open(context, uri, "com.autonavi.minimap", "请先安装高德地图");
    }

    /** mode: driving, walking, transit or riding. */
    public static void toBaiDuRoute(Context context, String slat, String slon, String dlat, String dlon, String mode) {
        String uri = "baidumap://map/direction?origin=" + slat + "," + slon + "&destination=" + dlat + "," + dlon
                + "&coord_type=gcj02&mode=" + mode + "&src=" + context.getPackageName();
        open(context, uri, "com.baidu.BaiduMap", "请先安装百度地图");
    }

    private static void open(Context context, String uri, String pkg, String notInstalled) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(pkg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MyToast.addToast(context, notInstalled);
        }
    }
}
