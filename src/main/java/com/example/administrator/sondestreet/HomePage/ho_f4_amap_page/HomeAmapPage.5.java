package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.AmapMarkOptionBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.AmapMarkersBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.NearbyLatLonBean;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.netease.nim.uikit.User;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeAmapPage extends BaseFragment implements
        LocationSource, AMapLocationListener {


    private Context context;

    private AMap aMap;

    private Disposable disposable;
    private YYHttp nearYYHttp;
    private int ruler = 16;
    private int isMoving = 0;
    private boolean isGeo = false;
    private double leftLat;
    private double leftLon;
    private double rightLat;
    private double rightLon;
    private String value = "";
    private int Seach_Return_type;//搜索返回的种类

    private double seach_lat;//搜索的经纬度
    private double seach_lon;
    private double location_lat;//定位的经纬度
    private double location_lon;
    private int entypy = 1;//列表是否为空
    private int first_map = 0;
    private Marker seachmarker;
    private int fans = 1;
    private String seach_city_Name = "";
    private List<AmapMarkersBean.ListBean> markList = new ArrayList<>();
    private int ischeck = 0;
    private RelativeLayout fujin_layout;
    private int isLocation = 0;
    private List<String> fujin_List = new ArrayList<>();
    private boolean haveLoadDialog = true;

    private HashMap<Integer, Integer> levelMap = new HashMap<>();
    private boolean isFirst = true;


    private List<AmapMarkOptionBean> marekViewList = new ArrayList<>();
    private List<Marker> mapMarkList = new ArrayList<>();

    /**
     * 地图获取附近人接口
     *
     * @param type 为22时请求的index为1，否则为0
     */
    private void getNearbyLatLon(int type) {
        fuJinMoveAnim(false);
        // Any request still in flight is cancelled first, so a slow older response cannot replace
        // the markers from this one.
        MyEasyHttp.cancelHttp(disposable);
        MyLoge.addLoge("zdaewtgbujtju8j", type + "    -----   " + haveLoadDialog);
        defaultFuJin();
        fujin_layout.setVisibility(View.VISIBLE);
        int index = 0;
        if (type == 22) {
            index = 1;
        }
        // At zoom 16 or higher the request is sent with isMoving = 1, and below 16 with 0.
        if (ruler >= 16) {
            isMoving = 1;
        }else {
            isMoving = 0;
        }
        isGeo = true;
        // The visible corner coordinates are read here, just before they are copied into the
        // request below.
        getScreenLocation();
        // gotoList(9999) runs only for the first request made by this fragment, because isFirst is
        // then cleared.
        if (isFirst) {
            gotoList(9999);
            isFirst = false;
        }
        if (nearYYHttp == null) {
            nearYYHttp = new YYHttp(context);
        }

        NearbyLatLonBean map = new NearbyLatLonBean();
        map.setIsMoving(isMoving);
        map.setLat(location_lat);
        map.setLon(location_lon);
        map.setLeftLat(leftLat);
        map.setLeftLon(leftLon);
        map.setRightLat(rightLat);
        map.setRightLon(rightLon);
        map.setValue(value);
        map.setIndex(index);
        map.setType(Seach_Return_type);
        map.setEntypy(entypy);
        map.setFirst_map(first_map);
        map.setFans(fans);
        map.setCityName(seach_city_Name);
        map.setIsLocation(isLocation);
        map.setMyLat(User.getInstance().getLatitude());
        map.setMyLon(User.getInstance().getLongitude());

        // levelMap maps the zoom level to the ruler value that is sent. If the current ruler has
        // no entry, get() returns null, and unboxing it into an int setter would throw.
        map.setRuler(levelMap.get(ruler));

        map.setMac(User.getInstance().getMac());

        disposable= MyEasyHttp.json("content/getNewNearbyLatLon",
                map, AmapMarkersBean.class,

                new MyEasyHttp.OnResult<AmapMarkersBean>() {
                    @Override
                    public void onSuccess(AmapMarkersBean returnMap) {
                        // Only a status of 200 is handled; any other status leaves the markers and
                        // the lists as they were.
                        if (returnMap.getStatus() == 200){
                            haveLoadDialog = true;
                            first_map ++;
                            // A null list keeps the old markers. An empty list still runs
                            // addMapMarkers, which clears the map and draws nothing.
                            if (returnMap.getList()!= null){
                                markList.clear();
                                markList.addAll(returnMap.getList());
                                addMapMarkers(markList);
                            }

                            // entypy is sent back on the next request, and ischeck is shared
                            // through HomeDataBean. Both are 1 only for an empty non-null list. A
                            // null list sets them to 0.
                            if (returnMap.getList()!= null && returnMap.getList().size() == 0) {
                                entypy = 1;
                                ischeck = 1;
                                HomeDataBean.getInstance().setIscheck(ischeck);
                            }else {
                                entypy = 0;
                                ischeck = 0;
                                HomeDataBean.getInstance().setIscheck(ischeck);
                            }
                            if (returnMap.getMsgList() != null && returnMap.getMsgList().size() > 0){
                                fujin_List.clear();
                                fujin_List.addAll(returnMap.getMsgList());
                                // The messages are shown right away only when there are no
                                // markers. Otherwise they are shown after the last marker is
                                // drawn.
                                if (returnMap.getList()!= null && returnMap.getList().size() == 0) {
                                    referFuJin(fujin_List,0);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        MyLoge.addLoge("setOnError",errorMsg);
                    }
                });
    }

    /**
     * 搜索得到的点
     */
    public void initSeachMark() {
        LatLng mLatLng=new LatLng(seach_lat, seach_lon);
        BitmapDescriptor bmp = BitmapDescriptorFactory.fromResource(R.drawable.home_map_icon_head_personal);

        MarkerOptions map = new MarkerOptions();
        map.position(mLatLng).icon(bmp);
        seachmarker = aMap.addMarker(map);

    }

    /**
     * 加载地图上的marker点
     */
    private void addMapMarkers(List<AmapMarkersBean.ListBean> list) {
        // The pending list is emptied before a new batch starts, so the count check in
        // putDataToMarkerOptions only counts icons from this batch. The markers already on the map
        // are removed as well.
        marekViewList.clear();
        clearAllMarker();
        // The search marker is redrawn only for a non-empty search value with return type 4. In
        // every other case the old search marker is just removed.
        if (value != null && !value.equals("") && Seach_Return_type==4) {
            if (seachmarker != null) {
                seachmarker.remove();
            }
            initSeachMark();
        }else {
            if (seachmarker != null) {
                seachmarker.remove();
            }
        }
        BitmapDescriptor pic = null;
        try {
            for (int i = 0; i < list.size(); i++) {


                // This is a one-element array so that the anonymous callback can store the
                // descriptor it builds. A captured local variable would have to be final, so it
                // could not be assigned inside the callback.
                final BitmapDescriptor[] finalPic = {pic};
                final int finalI1 = i;
                customizeMarkerIcon( list.get(i).getBus_type(),
                        list.get(i).getChatRoom_type(),
                        list.get(i).getIsGame(),
                        list.get(i).getFace_icon(),
                        list.get(i).getName(),
                        list.get(i).getType(),
                        list.get(i).getCounts(),
                        list.get(i).getSex(),
                        list.get(i).getFans(),
                        list.get(i).getHead(),
                        list.get(i).getVip(),
                        new OnMarkerIconLoadListener() {

                            @Override
                            public void markerIconLoadingFinished(final View iconView) {
                                finalPic[0] = BitmapDescriptorFactory.fromView(iconView);
                                try {
                                    // The list items are read again by index inside the callback.
                                    // That index must still point at the same item when the icon
                                    // finishes loading.
                                    putDataToMarkerOptions(finalPic[0],
                                            list.get(finalI1).getBus_type(),
                                            list.get(finalI1).getChatRoom_type(),
                                            list.get(finalI1).getIsGame(),
                                            list.get(finalI1).getFace_icon(),
                                            list.get(finalI1).getCounts(),
                                            list.get(finalI1).getType(),
                                            list.get(finalI1).get_id(),
                                            list.get(finalI1).getBtid(),
                                            list.get(finalI1).getName(),
                                            list.get(finalI1).getSex(),
                                            list.get(finalI1).getFans(),
                                            list.get(finalI1).getLat(),
                                            list.get(finalI1).getLon(),
                                            list.get(finalI1).getHead(),
                                            list.get(finalI1).getVip());

                                   }catch (Exception e){
                                    MyToast.addToast(context, "网络延迟，请重试！");
                                   }
                            }
                        });

            }
        }catch (Exception e){
            MyToast.addToast(context, "网络延迟，请重试！");
        }

    }

    /**
     *  清除图标
     */
    private void clearAllMarker() {
        // Each marker is removed from the map before the list is cleared. Clearing the list alone
        // would leave the markers on screen.
        for (Marker marker : mapMarkList) {
            marker.remove();
        }
        mapMarkList.clear();
    }

    /**
     *  将加载的点装进数组，全部加载完后填充marker点
     */
    private void putDataToMarkerOptions(
            BitmapDescriptor pic,
            int bus_type,
            int chatRoom_type,
            int isGame,
            int face_icon,
            String counts,
            int type,
            String _id,
            String btid,
            String name,
            int sex,
            int fans,
            double lat,
            double lon,
            String head,
            int vip) {
        LatLng mLatLng = new LatLng(lat,lon);
        MarkerOptions map = new MarkerOptions();
        // Types 6, 5, 4 and 3 get zIndex 100, 99, 98 and 97, so a higher type is drawn above a
        // lower one where markers overlap. Every other type gets zIndex 1 and lies beneath them
        // all.
        if (type == 6) {
            map.position(mLatLng).
                    icon(pic).
                    zIndex(100).
                    period(10);
        }else if(type == 5){
            map.position(mLatLng).
                    icon(pic).
                    zIndex(99).
                    period(10);
        }else if(type == 4){
            map.position(mLatLng).
                    icon(pic).
                    zIndex(98).
                    period(10);
        }else if(type ==3){
            map.position(mLatLng).
                    icon(pic).
                    zIndex(97).
                    period(10);
        }else{
            map.position(mLatLng).
                    icon(pic).
                    zIndex(1).
                    period(10);
        }
        AmapMarkOptionBean amapMarkOptionBean = new AmapMarkOptionBean();
        amapMarkOptionBean.setFace_icon(face_icon);
        amapMarkOptionBean.setIsGame(isGame);
        amapMarkOptionBean.set_id(_id);
        amapMarkOptionBean.setCounts(counts);
        amapMarkOptionBean.setType(type);
        amapMarkOptionBean.setName(name);
        amapMarkOptionBean.setSex(sex);
        amapMarkOptionBean.setFans(fans);
        amapMarkOptionBean.setLat(lat);
        amapMarkOptionBean.setLon(lon);
        amapMarkOptionBean.setHead(head);
        amapMarkOptionBean.setVip(vip);
        amapMarkOptionBean.setBus_type(bus_type);
        amapMarkOptionBean.setChatRoom_type(chatRoom_type);
        amapMarkOptionBean.setBtid(btid);
        amapMarkOptionBean.setOverlayOptions(map);

        marekViewList.add(amapMarkOptionBean);
        // Markers reach the map only after every icon callback has come back: one entry is added
        // per callback, and the batch is drawn when the count equals markList's size. If a
        // callback never fires, nothing from this batch is drawn. If an older batch's callbacks
        // land after markList was refilled, the counts can line up early.
        if (marekViewList.size() == markList.size()) {
            for (int i = 0;i < marekViewList.size();i++) {
                Marker maker = aMap.addMarker(marekViewList.get(i).getOverlayOptions());
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", marekViewList.get(i).getLat());
                bundle.putDouble("lon", marekViewList.get(i).getLon());
                bundle.putString("head", marekViewList.get(i).getHead());
                bundle.putString("_id", marekViewList.get(i).get_id());
                bundle.putString("btid", marekViewList.get(i).getBtid());
                bundle.putString("name", marekViewList.get(i).getName());
                bundle.putInt("sex", marekViewList.get(i).getSex());
                bundle.putInt("fans", marekViewList.get(i).getFans());
                bundle.putInt("vip", marekViewList.get(i).getVip());
                bundle.putString("count", marekViewList.get(i).getCounts());
                bundle.putInt("type", marekViewList.get(i).getType());
                bundle.putInt("isGame", marekViewList.get(i).getIsGame());
                bundle.putInt("face_icon", marekViewList.get(i).getFace_icon());
                bundle.putInt("chatRoom_type", marekViewList.get(i).getChatRoom_type());
                bundle.putInt("bus_type", marekViewList.get(i).getBus_type());
                // The marker carries its item's fields in a Bundle, so whatever reads the marker
                // later can get them back without a lookup into the list.
                maker.setObject(bundle);
                startGrowAnimation(maker);
                mapMarkList.add(maker);
                // The nearby panel is refreshed with referFuJin(..., 1) only once, after the last
                // marker of the batch has been added.
                if (i == marekViewList.size() - 1){
                    referFuJin(fujin_List, 1);
                }
            }
        }
    }

    private interface OnMarkerIconLoadListener {
        /**
         * marker图标加载完成
         *
         * @param iconView 加载好的图标View
         */
        void markerIconLoadingFinished(View iconView);
    }

    /**
     * marker出现时的放大动画
     * @param marker
     */
    private void startGrowAnimation(Marker marker) {
        if(marker != null){
            try {
                // The marker grows from scale 0 to its full size over 150 ms at a constant rate.
                Animation animation = new ScaleAnimation(0, 1,0, 1);
                animation.setInterpolator(new LinearInterpolator());
                //动画所需要的时间
                animation.setDuration(150);
                //设置动画
                marker.setAnimation(animation);
                //开始动画
                marker.startAnimation();
            }catch (Exception e){
                e.printStackTrace();

            }

        }
    }


}
