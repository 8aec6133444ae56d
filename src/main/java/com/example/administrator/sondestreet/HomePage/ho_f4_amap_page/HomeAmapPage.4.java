package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.TakeOutSeachBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar.TakeOutShopCar;
import com.example.administrator.sondestreet.HomePage.choiseMap.adapter.MapSeachBean;
import com.example.administrator.sondestreet.HomePage.choiseMap.bean.ChoiceMapBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.AmapMarkersBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.OlderSeachBean;
import com.example.administrator.sondestreet.HomePage.recommend.TalkActivity;
import com.example.administrator.sondestreet.HomePage.recommend.TalkAddressBean;
import com.example.administrator.sondestreet.MyView.StrokeTextView;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupUtil;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NetworkUtil;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.Util.TextUtil;
import com.netease.nim.uikit.User;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Home map fragment: it shows the map, reverse-geocodes the camera centre into a title and writes
 * the result into several static search beans, and it reacts to the user's own location.
 */
public class HomeAmapPage extends BaseFragment implements
        LocationSource, AMapLocationListener {

    /**
     * 活动持有Context
     */
    private Context context;
    private AMap aMap;
    private TextView myAdress, tv_map_address, findFujinText;
    private StrokeTextView title_adress;
    private GeocodeSearch geocoderSearch;
    private DisplayMetrics dm;
    private double rightLat, rightLon, leftLat, leftLon;

    String street1 = "";
    private int near_area;
    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    private LinearLayout map_rule;
    private int entypy = 1;
    private List<AmapMarkersBean.ListBean> markList = new ArrayList<>();
    private int ruler = 16;
    private double location_lat, location_lon;
    private boolean isGeo = false;
    private int isLocation = 0;
    private boolean isGone = false;

    private int MAPADDANDMIUSE = 800;
    int type = 3;
    private boolean haveLoadDialog = true;

    private boolean isOver = false;

    /**
     * Registers the geocode, camera and marker listeners. geocoderSearch and aMap must already
     * exist before this is called.
     */
    private void initMapListener() {
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            // 逆地理编码回调.
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult,
                                            int rCode) {
                // A null result changes nothing. The title, beans and User keep their previous
                // values.
                if (regeocodeResult != null) {

                    // When the result has no city, "成都市" is used. The same fallback is repeated
                    // for User further down.
                    ChoiceMapBean.city = regeocodeResult.getRegeocodeAddress().getCity() != null ?
                            regeocodeResult.getRegeocodeAddress().getCity() : "成都市";

                    // Strips "市" from the city name, so "成都市" becomes "成都". The same stripped name
                    // goes to three beans.
                    MapSeachBean.city_name = ChoiceMapBean.city.replace("市","");  //选择完城市之后将城市名存放在static变量中

                    // The adcode is parsed as an int and stored in both MapSeachBean and
                    // OlderSeachBean.
                    near_area = Integer.parseInt(regeocodeResult.getRegeocodeAddress().getAdCode());  //获取区域编码

                    TakeOutSeachBean.city_name = ChoiceMapBean.city.replace("市","");  //选择完城市并存放在静态Bean中只为送外卖Bean提供静态变量


                    MapSeachBean.area_code = near_area;
                    MapSeachBean.arae_name = regeocodeResult.getRegeocodeAddress().getDistrict();
                    OlderSeachBean.city_name = ChoiceMapBean.city.replace("市","");
                    OlderSeachBean.area_code = near_area;
                    OlderSeachBean.arae_name = regeocodeResult.getRegeocodeAddress().getDistrict();

                    String street = regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet();
                    String district = regeocodeResult.getRegeocodeAddress().getDistrict(); //获取行政区域
                    String city = regeocodeResult.getRegeocodeAddress().getCity();   //获取城市
                    String province = regeocodeResult.getRegeocodeAddress().getProvince();  //省或自治区可直辖市
                    String country = regeocodeResult.getRegeocodeAddress().getCountry(); //国家



                    street1 = street;

                    HomeDataBean.getInstance().setCityCode(regeocodeResult.getRegeocodeAddress().getCityCode());
                    HomeDataBean.getInstance().setAreaCode(regeocodeResult.getRegeocodeAddress().getAdCode());

                    MyLoge.addLoge("onRegeocodeSearched","street---->" + street);    //街道
                    MyLoge.addLoge("onRegeocodeSearched","district---->" + district); //区
                    MyLoge.addLoge("onRegeocodeSearched","city---->" + city);   //城市
                    MyLoge.addLoge("onRegeocodeSearched","province---->" + province); //省
                    MyLoge.addLoge("onRegeocodeSearched","country---->" + country);
                    // The title depends on the rounded zoom level. At the closest levels it
                    // prefers the first AOI name, then the street, then the province. Nearer
                    // levels 10 to 14 show city plus district, then province alone, then country
                    // as the map zooms out.
                    if (ruler >= 15 ){
                        //level大于15显示兴趣点
                        if (regeocodeResult.getRegeocodeAddress().getAois() != null &&
                                regeocodeResult.getRegeocodeAddress().getAois().size() > 0){
                            if (!TextUtil.isEmpty(regeocodeResult.getRegeocodeAddress().getAois().get(0).getAoiName())){

                                title_adress.setText(regeocodeResult.getRegeocodeAddress().getAois().get(0).getAoiName());
                            }else {
                                if (!TextUtil.isEmpty(street)){
                                    title_adress.setText(street);
                                }else {
                                    title_adress.setText(province);
                                }

                            }
                        }else {

                            if (!TextUtil.isEmpty(street)){
                                title_adress.setText(street);
                            }else {
                                title_adress.setText(province);
                            }
                        }
                    }else if (ruler > 14 && ruler < 15){
                        //级别14~15显示街道
                        if (!TextUtil.isEmpty(street)){
                            title_adress.setText(street);
                        }else {
                            title_adress.setText(province);
                        }

                    }else if (ruler >= 10 && ruler <= 14){
                        //级别10~14显示行政区划
                        if (TextUtil.isEmpty(city) || TextUtil.isEmpty(district)){
                            title_adress.setText(province);
                        }else {
                            title_adress.setText(city + district);
                        }

                    }else if (ruler >= 8 ){
                        //级别8~10显示市
                        if (!TextUtil.isEmpty(province) && !TextUtil.isEmpty(city)){
                            // Where province and city are equal, the name is shown once instead of
                            // twice.
                            if (province.equals(city)){
                                title_adress.setText(city);
                            }else {
                                title_adress.setText(province+city);
                            }
                        }
                    }else if (ruler >=6 ){
                        //6~8级显示省或直辖市
                        if (!TextUtil.isEmpty(province)){
                            title_adress.setText(province);
                        }
                    }else {
                        //小于6级显示国家
                        if (!TextUtil.isEmpty(country)){
                            title_adress.setText(country);
                        }
                    }



                    // The nearby-search text always mirrors whatever the title ended up showing,
                    // including a title left unchanged.
                    findFujinText.setText(title_adress.getText().toString());

                    if (!JudgeNullUtil.isNull(title_adress.getText().toString())) {
                        HomeDataBean.getInstance().setMy_adress(title_adress.getText().toString());
                    } else {
                        // When the title is empty, "天府广场" is stored as the address.
                        HomeDataBean.getInstance().setMy_adress("天府广场");
                    }


                    // Addresses longer than 8 characters are cut to 8 and followed by "...". For
                    // example, a 10-character name shows its first 8 characters plus the ellipsis.
                    if(HomeDataBean.getInstance().getMy_adress().length() > 8){
                        myAdress.setText(HomeDataBean.getInstance().getMy_adress().substring(0,8)+"...");
                        tv_map_address.setText(HomeDataBean.getInstance().getMy_adress().substring(0,8)+"...");
                    }else {
                        myAdress.setText(HomeDataBean.getInstance().getMy_adress());
                        tv_map_address.setText(HomeDataBean.getInstance().getMy_adress());
                    }


                    // Only when isGeo is false does this branch run. It records the queried point
                    // as the user's current city and position, loads nearby data at level 11, and
                    // resets isLocation to 0.
                    if (!isGeo) {
                        User.getInstance().setNow_myCity(
                                regeocodeResult.getRegeocodeAddress().getCity() != null ?
                                        regeocodeResult.getRegeocodeAddress().getCity() : "成都市");
                        User.getInstance().setNow_myLat(regeocodeResult.getRegeocodeQuery().getPoint().getLatitude());
                        User.getInstance().setNow_myLon(regeocodeResult.getRegeocodeQuery().getPoint().getLongitude());
                        haveLoadDialog = true;
                        getNearbyLatLon(11);

                        initial_Value();
                        isLocation = 0;
                        HomeDataBean.getInstance().setIsLocation(isLocation);
                    }
                    // isCity is false only from level 14 up. Every lower level sets it to true.
                    if (ruler >= 14){
                        MapSeachBean.isCity = false;
                        OlderSeachBean.isCity = false;
                    }else if (ruler >= 11 && ruler < 14){
                        MapSeachBean.isCity = true;
                        OlderSeachBean.isCity = true;
                    }else if (ruler >= 8 && ruler < 11){
                        MapSeachBean.isCity = true;
                        OlderSeachBean.isCity = true;
                    }else {
                        MapSeachBean.isCity = true;
                        OlderSeachBean.isCity = true;
                    }

                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }

        });

        /**
         * 添加amap画面位置标记事件手势
         */
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                //onCameraChange的回调状态和回调量很大，先做简单的判断，减轻方法内部的压力
                if (!isOver) {
                    isOver = true;
                    fuJinMoveAnim(true);
                    //显示比例尺
                    fadeIn(map_rule);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                User.getInstance().setMapCenterLat(cameraPosition.target.latitude);
                User.getInstance().setMapCenterLon(cameraPosition.target.longitude);
                isGone = true;
                // Rounds the float zoom to the nearest whole level. For example, 15.4 becomes 15
                // and 15.5 becomes 16. Every later level test uses this integer.
                ruler = (int) Math.floor(cameraPosition.zoom + 0.5);
                HomeDataBean.getInstance().setRuler(ruler);
                // The reverse-geocode result arrives later in onRegeocodeSearched. It reads ruler,
                // which has just been updated above.
                geo(cameraPosition.target);

                isOver = false;
                HomeDataBean.getInstance().setLocation_lat(cameraPosition.target.latitude);
                HomeDataBean.getInstance().setLocation_lon(cameraPosition.target.longitude);
                location_lat = cameraPosition.target.latitude;
                location_lon = cameraPosition.target.longitude;
                // Drops any pending MAPADDANDMIUSE message before posting a new one. A run of
                // camera stops within 3 seconds therefore leaves only the last one to fire.
                handler.removeMessages(MAPADDANDMIUSE);
                handler.sendEmptyMessageDelayed(MAPADDANDMIUSE, 3000);

                MapSeachBean.lat = location_lat;
                MapSeachBean.lon = location_lon;
                OlderSeachBean.lat = location_lat;
                OlderSeachBean.lon = location_lon;
                MyLoge.addLoge("CameraPosition1111111", cameraPosition.zoom + "   -----   " + ruler + "   ---  " + moveMapInBound());
                // Nearby data is fetched again only when no known marker is visible, isGeo is set
                // and haveLoadDialog is true. Otherwise the nearby panel slides back.
                if (!moveMapInBound() && isGeo && haveLoadDialog) {
                    haveLoadDialog = true;
                    getNearbyLatLon(15);
                } else {
                    fuJinMoveAnim(false);
                }
            }
        });

        /**
         * 添加amap点击事件
         */
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                // A result of -1 from the network check only shows a toast. The click is still
                // consumed because true is returned below.
                if (NetworkUtil.getNetWorkInfo(context) == -1) {
                    MyToast.addToast(context, "请检查当前网络环境");
                } else {
                    // Markers carry a Bundle as their object. Without one, false is returned so
                    // the map handles the click itself.
                    Bundle bundle = (Bundle) marker.getObject();
                    if (bundle == null) {
                        return false;
                    }
                    // This local type hides the field of the same name. The "type" value in the
                    // bundle picks the page to open.
                    int type = bundle.getInt("type");
                    if (type == 1) {
                        marker.setToTop();
                        IntentNormalPageUtil.intentNormalPage(context, bundle.getString("_id"));
                    } else if (type == 2) {
                        //群聊
                        String tid = bundle.getString("_id");//群id
                        String name = bundle.getString("name");//群name
                        String icon_url = bundle.getString("head");//群头像
                        GroupUtil.joinChatRoomIntent(context, tid, name, icon_url);
                    } else if (type == 3) {
                        //餐饮
                        String tid = bundle.getString("_id");
                        Intent intent = new Intent(context, TakeOutShopCar.class);
                        intent.putExtra("shopId", tid);
                        // The coordinates are passed as strings through concatenation with "".
                        intent.putExtra("adressLat", location_lat + "");
                        intent.putExtra("adressLon", location_lon + "");
                        context.startActivity(intent);
                    } else if (type == 4) {
                        Intent intent = new Intent(context, NotesDetails.class);
                        intent.putExtra("btid", bundle.getString("btid"));
                        context.startActivity(intent);
                    } else if (type == 5)
                    {
                        // The static TalkAddressBean fields are filled before TalkActivity starts,
                        // from the stored location and address.
                        TalkAddressBean.type = 1;
                        TalkAddressBean.lat = HomeDataBean.getInstance().getLocation_lat();
                        TalkAddressBean.lon = HomeDataBean.getInstance().getLocation_lon();
                        TalkAddressBean.address = HomeDataBean.getInstance().getMy_adress();
                        String tid = bundle.getString("_id");
                        Intent intent = new Intent(context, TalkActivity.class);
                        intent.putExtra("target", tid);
                        context.startActivity(intent);

                    }

                }
                return true;
            }
        });
    }

    /**
     * Starts an asynchronous reverse geocode for the point, which answers in onRegeocodeSearched.
     */
    private void geo(LatLng latLng) {
        LatLonPoint point = new LatLonPoint(latLng.latitude,
                latLng.longitude);
        // Searches within 200 metres, using the AMAP coordinate type.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(point, 200.0f, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(regeocodeQuery);
    }

    private void moveMapStatus(LatLng target, float level, boolean isAction) {
        // Keeps the current tilt and bearing, so only the target and zoom change. The camera moves
        // without animation.
        CameraPosition cameraPosition = new CameraPosition(target, level, aMap.getCameraPosition().tilt, aMap.getCameraPosition().bearing);
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    private void startAmapLocation() {
        /**
         * 定位
         */
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        // This fragment receives the location callbacks.
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息 （默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次，默认为false
        mLocationOption.setOnceLocation(true);
        //设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 初始化地图缩放级别存放处
     */
    private HashMap<Integer, Integer> levelMap = new HashMap<>();

    /**
     * Maps each integer zoom level from 3 to 20 to a scale value. For example, level 16 gives 100
     * and level 10 gives 10000. Levels 5 and 4 share 500000.
     */
    private void initLevelMap() {
        // Clearing first lets the method be called again without leaving old entries behind.
        levelMap.clear();
        levelMap.put(20, 5);
        levelMap.put(19, 10);
        levelMap.put(18, 20);
        levelMap.put(17, 50);
        levelMap.put(16, 100);
        levelMap.put(15, 200);
        levelMap.put(14, 500);
        levelMap.put(13, 1000);
        levelMap.put(12, 2000);
        levelMap.put(11, 5000);
        levelMap.put(10, 10000);
        levelMap.put(9, 20000);
        levelMap.put(8, 50000);
        levelMap.put(7, 100000);
        levelMap.put(6, 200000);
        levelMap.put(5, 500000);
        levelMap.put(4, 500000);
        levelMap.put(3, 1000000);
    }

    /**
     * 获得当前视角的经纬度
     */
    private void getScreenLocation() {
        //左上
        Point startPoint = new Point();
        int startX = 0;
        // The box is inset by five status-bar heights at the top and at the bottom. For example,
        // with a 24 px bar and a 1920 px screen, y runs from 120 to 1800.
        int startY = ScreenUtil.getStatusHeight(context) * 5;
        startPoint.x = startX;
        startPoint.y = startY;
        //右下
        Point endPoint = new Point();
        int endX = dm.widthPixels;
        int endY = dm.heightPixels - ScreenUtil.getStatusHeight(context) * 5;
        endPoint.x = endX;
        endPoint.y = endY;

        LatLng startLatLng = aMap.getProjection().fromScreenLocation(startPoint);
        LatLng endLatLng = aMap.getProjection().fromScreenLocation(endPoint);

        leftLat = startLatLng.latitude;
        leftLon = startLatLng.longitude;
        rightLat = endLatLng.latitude;
        rightLon = endLatLng.longitude;


        HomeDataBean.getInstance().setLeftLat(leftLat);
        HomeDataBean.getInstance().setLeftLon(leftLon);
        HomeDataBean.getInstance().setRightLat(rightLat);
        HomeDataBean.getInstance().setRightLon(rightLon);

        MyLoge.addLoge("fromScreenLocation111", startPoint.x + "   ---- " + startPoint.y);
        MyLoge.addLoge("fromScreenLocation111", endPoint.x + "   ---- " + endPoint.y);


        MyLoge.addLoge("fromScreenLocation", "leftLat:   " + startLatLng.latitude + "\n" +
                "leftLon:   " + startLatLng.longitude);
        MyLoge.addLoge("fromScreenLocation", "rightLat:   " + endLatLng.latitude + "\n" +
                "rightLon:   " + endLatLng.longitude);

    }

    /**
     * Returns true as soon as one loaded marker lies strictly inside the visible box. An empty
     * markList always gives false.
     */
    private boolean moveMapInBound() {
        // Refreshes leftLat, leftLon, rightLat and rightLon first, which also rewrites the bounds
        // stored in HomeDataBean on every call.
        getScreenLocation();
        for (int i = 0; i < markList.size(); i++) {
            // The start point is the top-left and the end point is the bottom-right. So leftLat is
            // the top edge and rightLat the bottom edge, and latitude must fall between them while
            // longitude runs from left to right. A marker exactly on an edge does not count.
            if (rightLat < markList.get(i).getLat() &&
                    markList.get(i).getLat() < leftLat &&
                    leftLon < markList.get(i).getLon() &&
                    markList.get(i).getLon() < rightLon) {
                // The first hit sets entypy to 0 and stops the scan.
                entypy = 0;
                return true;
            }
        }
        return false;
    }

}
