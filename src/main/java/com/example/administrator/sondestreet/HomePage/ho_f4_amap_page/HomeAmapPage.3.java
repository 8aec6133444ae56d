package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.HomePage.choiseMap.ChoiceMapSearch;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.AmapMarkersBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.LocationBean;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.popupPage.SmartPopupWindow;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.ThPage.Liaotian.game.GameActivity;
import com.example.administrator.sondestreet.ThPage.chatroom.CreateChatRoomActivity;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NetworkUtil;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.PermissionPlusUtil;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.event.JumpMallEvent;
import com.example.administrator.sondestreet.event.UpdateAddressEvent;
import com.netease.nim.uikit.User;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

/**********
 * 类描述：首页地图
 * **********/
public class HomeAmapPage extends BaseFragment implements LocationSource, AMapLocationListener {
    //==============地图参数================
    private MapView mMapView; //地图view
    private AMap aMap;  //地图实例
    private double location_lat,location_lon;//纬度,经度
    private CameraPosition cameraPosition;
    LatLng mapTarget;
    private int ruler = 16;
    private UiSettings uiSettings;

    //==============地图定位参数================
    private AMapLocationClient mLocationClient = null; //定位控制类
    private BitmapDescriptor mIconLocation;
    private MyLocationStyle myLocationStyle;
    private GeocodeSearch geocoderSearch;
    private OnLocationChangedListener mListener = null;

    //==============页面控件================
    private ImageView iv_zoom_large, iv_zoom_small, change;
    private RelativeLayout publishText_click;
    private DisplayMetrics dm;
    private String by_Userid ="";
    private List<AmapMarkersBean.ListBean> markList = new ArrayList<>();
    private boolean isChange = false;
    private int froms = -1;
    private ImageView select_two,select_three,selecte_one;
    private RelativeLayout fujin_layout ;
    private GifImageView baoxiang;
    private LinearLayout carmerpop_layout,baoxiang_pop,game_pop,seach_pop_layout;
    private RelativeLayout fangdajing_layout,home_list_layout;
    private View select_bg;
    private ImageView publish,bimg_map_tomall,homeGame,publishPop;
    private Context context;
    private int isLocation = 0;
    private List<LatLng> pointList = new ArrayList<>();
    private boolean haveLoadDialog = true;
    private boolean isStartOPen = true;

    private void initMapview(View view, Bundle savedInstanceState) {
        // A latitude of 0 means no fix has been stored yet. A string form containing "E" means
        // scientific notation, which Java uses for doubles under 1e-3 in magnitude, so near-zero
        // values are treated as unset too.
        if (location_lat == 0 || (""+location_lat).contains("E")){
            // The check on location_lat here repeats the outer condition, so only the user's
            // latitude decides this branch. A non-zero user latitude wins; otherwise the base
            // coordinates are used.
            if (User.getInstance().getLatitude() != 0 && !(location_lat+"").contains("E")){
                // HomeDataBean and the fields are always written together, so other pages reading
                // HomeDataBean see the same start point as this map.
                HomeDataBean.getInstance().setLocation_lat(User.getInstance().getLatitude());
                HomeDataBean.getInstance().setLocation_lon(User.getInstance().getLongitude());
                location_lat = User.getInstance().getLatitude();
                location_lon = User.getInstance().getLongitude();
            }else {
                HomeDataBean.getInstance().setLocation_lat(User.getInstance().getBase_lat());
                HomeDataBean.getInstance().setLocation_lon(User.getInstance().getBase_lon());
                location_lat = User.getInstance().getBase_lat();
                location_lon = User.getInstance().getBase_lon();
            }
        }
        dm = new DisplayMetrics();

        // When the fragment is detached, dm stays empty with zero sizes and initLevelMap runs on
        // those values.
        if (getActivity() != null ){
            //获取显示模式，宽、高等
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        //设置地图缩放倍率
        initLevelMap();
        mMapView = view.findViewById(R.id.mapView);
        // MapView needs onCreate before getMap, or the map has no state to restore.
        mMapView.onCreate(savedInstanceState);
        geocoderSearch = new GeocodeSearch(context);
        // Only the first call configures the map. A later call, with aMap already set, keeps the
        // earlier style, gestures and location layer.
        if (aMap == null) {
            aMap = mMapView.getMap();
            //设置高德地图自定义样式
            setMapCustomStyleFile();
            uiSettings = aMap.getUiSettings();
            uiSettings.setRotateGesturesEnabled(false); //地图旋转禁用
            uiSettings.setTiltGesturesEnabled(false); //地图俯仰禁用
            uiSettings.setScaleControlsEnabled(true);  //比例尺开启
            uiSettings.setZoomControlsEnabled(false); // 缩放按钮禁用
            // A negative margin pushes the logo below the visible bottom edge of the map.
            uiSettings.setLogoBottomMargin(-50);  // logo移除地图底部
            mIconLocation = BitmapDescriptorFactory.fromResource(R.drawable.home_map_icon_me);
            myLocationStyle = new MyLocationStyle();
            // Type 1 follows the chosen marker icon. The transparent stroke and fill hide the
            // accuracy circle around it.
            myLocationStyle.myLocationType(1).myLocationIcon(mIconLocation).strokeColor(Color.TRANSPARENT)
                    .radiusFillColor(Color.TRANSPARENT);
            aMap.setMyLocationStyle(myLocationStyle);
            // This must come after setMyLocationStyle so the location layer starts with the custom
            // icon. Enabling it makes the map call activate().
            aMap.setMyLocationEnabled(true); // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
        }
        //定位当前位置
        startAmapLocation();
    }

    //定位当前位置
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 is a successful fix. Any other code falls back to the last fix saved in
            // SharedPreferences.
            if (amapLocation.getErrorCode() == 0) {
                //获取经纬度
                HomeDataBean.getInstance().setLocation_lat(amapLocation.getLatitude());
                HomeDataBean.getInstance().setLocation_lon(amapLocation.getLongitude());
                location_lat = amapLocation.getLatitude();
                location_lon = amapLocation.getLongitude();
                LocationBean locationBean = new LocationBean();
                locationBean.setLat(location_lat);
                locationBean.setLon(location_lon);
                // The fix is stored under "mylocation" so the failure branch below can reuse it on
                // a later failed attempt.
                SpUtil.putObject(context,"mylocation",locationBean);
                moveMapStatus(new LatLng(amapLocation.getLatitude()
                        , amapLocation.getLongitude()), ruler, true);
                // mListener is set in activate() and cleared in deactivate(). A callback that
                // arrives after deactivate() would throw here.
                mListener.onLocationChanged(amapLocation);
            } else {
                //定位失败
                LocationBean locationBean = (LocationBean) SpUtil.getObject(context,"mylocation");
                // A saved latitude of 0 counts as no saved fix. The map then moves to whatever
                // location_lat and location_lon already hold.
                if(null != locationBean && locationBean.getLat() != 0) {
                    location_lat = locationBean.getLat();
                    location_lon = locationBean.getLon();
                    //获取经纬度
                    HomeDataBean.getInstance().setLocation_lat(location_lat);
                    HomeDataBean.getInstance().setLocation_lon(location_lon);
                }
                moveMapStatus(new LatLng(location_lat, location_lon)
                        , ruler, true);
                // The failure branch also reverse-geocodes the fallback point. The success branch
                // hands the fix to the map's location layer instead.
                geo(new LatLng(location_lat, location_lon));
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        // mLocationClient must be non-null before the map calls activate(). deactivate() sets it
        // to null, so location has to be set up again before the next activate().
        mLocationClient.startLocation();
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            // The client is destroyed, not just stopped, so it cannot be restarted. A new client
            // is required.
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    //缩放地图
    private void scaleLargeMap(LatLng latLng, float size) {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, size));
    }

    //调整地图视野以显示全部标记点
    public void zoomToSpan() {
        if (pointList != null) {
            // pointList is rebuilt from markList each time, so no markers are left over from
            // earlier calls.
            pointList.clear();
        }
        for (int i = 0; i<markList.size();i++){
            pointList.add( new LatLng( markList.get(i).getLat(),markList.get(i).getLon() ) );
        }
        // With no markers the camera stays put, because a bounds builder with no points cannot
        // build.
        if (pointList != null && pointList.size() > 0) {
            if (aMap == null) {
                return;
            }
            LatLngBounds latLngBounds = getLatLngBounds(pointList);
            // The 50 is padding in pixels around the marker bounds. A single marker gives
            // zero-size bounds centred on that point.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));
        }
    }

    /**
     * 功能描述:根据经纬度生成视野范围
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            b.include(pointList.get(i));
        }
        // Callers must pass at least one point. zoomToSpan ensures this before calling.
        return b.build();
    }

    private void initListener() {
        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishPop.setVisibility(View.GONE);
                startActivity(new Intent(context, PublishnoteActivity.class));
            }
        });

        //游戏入口
        homeGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GameActivity.class);
                intent.putExtra("type",4);
                context.startActivity(intent);
                game_pop.setVisibility(View.GONE);
            }
        });

        select_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current isStartOPen value is passed as-is. The animation method decides
                // whether this click opens or closes.
                startPlayTogetherAnim(isStartOPen);
            }
        });

        selecte_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(User.getInstance().isLogin()) {
                    startPlayTogetherAnim(isStartOPen);
                }else {
                    IntentUtil.showIntent(getActivity(), PhoneLogin.class, false,2);
                }
            }
        });
        select_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectData runs before the login check, so the selection changes even when the
                // user is sent to log in.
                selectData(1);
                if(User.getInstance().isLogin()) {
                    startPlayTogetherAnim(isStartOPen);
                }else {
                    IntentUtil.showIntent(getActivity(), PhoneLogin.class, false,2);
                }
            }
        });
        select_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectData(2);
                if(User.getInstance().isLogin()) {
                    startPlayTogetherAnim(isStartOPen);
                }else {
                    IntentUtil.showIntent(getActivity(), PhoneLogin.class, false,2);
                }

            }
        });

        fujin_layout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (NetworkUtil.getNetWorkInfo(context) == -1) {
                    MyToast.addToast(context, "请检查当前网络环境");
                    return;
                }
                if (User.getInstance().isMall()) {
                    // isMall is a toggle. This branch clears it and returns to the mall view
                    // through events. The other branch resets the by-user filter and opens list
                    // type 3.
                    User.getInstance().setMall(false);
                    home_list_layout.setVisibility(View.VISIBLE);

                    User.getInstance().setMall(false);
                    EventBus.getDefault().post(new UpdateAddressEvent());
                    // UpdateAddressEvent is posted first, so listeners update the address before
                    // the jump to the mall.
                    EventBus.getDefault().post(new JumpMallEvent(1));
                } else {
                    by_Userid = "";
                    HomeDataBean.getInstance().setByUserid(by_Userid);
                    gotoList(3);
                }
            }
        });

        //宝箱积分
        baoxiang.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (User.getInstance().isLogin()){
                    startActivity(new Intent(getContext(), JiFenActivity.class));
                }else {
                    IntentUtil.showIntent(getActivity(), PhoneLogin.class, false,2);
                }
                baoxiang_pop.setVisibility(View.GONE);
            }
        });

        //积分兑换
        bimg_map_tomall.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (User.getInstance().isLogin()){
                    startActivity(new Intent(getContext(), JiFenActivity.class));
                }else {
                    IntentUtil.showIntent(getActivity(), PhoneLogin.class, false,2);
                }
            }
        });

        iv_zoom_large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraPosition = aMap.getCameraPosition();
                // Adding 0.5 then flooring rounds the float zoom to the nearest level. For
                // example, 15.6 becomes 16 and 15.4 becomes 15.
                ruler = (int) Math.floor(cameraPosition.zoom + 0.5);
                HomeDataBean.getInstance().setRuler(ruler);
                mapTarget = cameraPosition.target;
                // Level 20 is the upper limit here. At or past it, ruler is clamped and no
                // animation runs, but the rounded value has already been stored.
                if (ruler >= 20) {
                    ruler = 20;
                } else {
                    // The pre-increment stores and animates the new level. For example, 16 becomes
                    // 17.
                    HomeDataBean.getInstance().setRuler(++ruler);
                    scaleLargeMap(mapTarget, ruler);
                }
            }
        });
        iv_zoom_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraPosition = aMap.getCameraPosition();
                ruler = (int) Math.floor(cameraPosition.zoom + 0.5);
                HomeDataBean.getInstance().setRuler(ruler);
                mapTarget = cameraPosition.target;
                // Level 3 is the lower limit for zoom-out. It works the same way as the upper
                // limit on zoom-in.
                if (ruler <= 3) {
                    ruler = 3;
                } else {
                    HomeDataBean.getInstance().setRuler(--ruler);
                    scaleLargeMap(mapTarget, ruler);
                }
            }
        });

        change.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (NetworkUtil.getNetWorkInfo(context) == -1) {
                    MyToast.addToast(context, "请检查当前网络环境");
                    return;
                }
                // Recentering resets the source marker to -1 and turns on the location flag.
                // haveLoadDialog is set to false so this refresh shows no loading dialog.
                froms = -1;
                HomeDataBean.getInstance().setFroms(froms);
                isChange = false;
                isLocation = 1;
                HomeDataBean.getInstance().setIsLocation(isLocation);
                haveLoadDialog = false;
                // With location permission the device fix is used. Without it, initTcLocation
                // provides the position.
                if (PermissionPlusUtil.mapfestPermissions(getContext())) {
                    getCurrentLocation();
                } else {
                    initTcLocation();
                }
            }
        });
        publishText_click.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opening the publish page also closes the camera hint bubble.
                if (carmerpop_layout.getVisibility() == View.VISIBLE) {
                    carmerpop_layout.setVisibility(View.GONE);
                }
                if(User.getInstance().isLogin()) {
                    Intent intent = new Intent(context, PublishnoteActivity.class);
                    intent.putExtra("pub",1);
                    context.startActivity(intent);

                }else{

                    IntentUtil.showIntent(getActivity(), PhoneLogin.class, false,2);
                }
            }
        });

        fangdajing_layout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (seach_pop_layout.getVisibility() == View.VISIBLE){
                    seach_pop_layout.setVisibility(View.GONE);
                }
                Intent intent = new Intent(getContext(), ChoiceMapSearch.class);
                startActivity(intent);
            }
        });

    }


    private void initPop() {
        View vPop = LayoutInflater.from(getContext()).inflate(R.layout.mapmain_pop,null);
        SmartPopupWindow popupWindow = SmartPopupWindow.Builder
                .build(getActivity(), vPop)
                .setAnimationStyle(R.style.BubbleDialogCenterStyle)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        //在锚点控件旁弹出window，x，y是作为偏移量
        popupWindow.showAtAnchorView(publishText_click, 2, 3, 5, 0);
        // This local variable hides the field context, so the listeners below use the fragment's
        // current context.
        Context context = getContext();
        LinearLayout linear = (LinearLayout) vPop.findViewById(R.id.publish_note) ;
        LinearLayout room=(LinearLayout) vPop.findViewById(R.id.creat_room) ;

        //发布笔记
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PublishnoteActivity.class);
                intent.putExtra("pub",1);
                context.startActivity(intent);
                // The popup is closed after launching, so it is gone when the user returns.
                popupWindow.dismiss();
            }
        });

        //创建聊天室
        room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CreateChatRoomActivity.class));
                popupWindow.dismiss();
            }
        });
    }


}
