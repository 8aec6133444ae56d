/*
 * Shows a map screen that centres on the device's position, lets the user pick a custom map style
 * from a grid of labels, and writes the reverse-geocoded address of the map centre into a text
 * view. onCreate builds the views and the style list, registers listeners, takes the map, applies
 * the default style and starts a location request. A successful fix is stored in the User
 * singleton and moves the camera, and each camera move that finishes sends the new centre to an
 * asynchronous reverse geocode whose callback updates the address text. A floating button slides
 * the style grid, itself and the location button down or back by the grid's height and spins
 * itself.
 */
package com.example.administrator.sondestreet.MyView.testPage.ltTestPage;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LtTest extends BaseActivity {

    private MapView mMapView = null;
    private AMap aMap;
    private UiSettings uiSettings;
    private AMapLocationClient mLocationClient;
    private MyLocationStyle myLocationStyle;
    private AMapLocationClientOption mLocationOption;
    private Button btn_location;
    private TextView tv_log;
    private TextView location_address;
    private BitmapDescriptor mIconLocation;
    private GeocodeSearch geocoderSearch;
    private RecyclerView ditu_rv;
    private FloatingActionButton fab_btn;
    /**
     * Starts false; each floating-button tap flips it and picks between the slide-down and
     * slide-up branches.
     */
    private boolean isVisible;
    private List<String> datas;
    private DituAdapter adapter;


//    选择地图  标准  马卡龙  涂鸦  酱籽  远山黛
//    幻影黑  草色青  极夜蓝  宁静之地  长滩白沙   帆布
//    麦田  梵高  疏影  青玉案  夜游宫   点绛唇  青门引

    private String[] strs = new String[]{"标准", "马卡龙", "涂鸦", "酱籽", "远山黛", "幻影黑", "草色青", "极夜蓝",
            "宁静之地", "长滩白沙", "帆布", "麦田", "梵高", "疏影", "青玉案", "夜游宫", "点绛唇", "青门引"};

    /**
     * Asset file names paired with the strs labels by index, so both arrays must keep the same
     * length and order; a tap on label 2 loads style[2], "tuya.data".
     */
    private String[] style = new String[]{"biaozhun.data", "makalong.data", "tuya.data", "jiangzai.data",
            "yuanshandai.data", "huanyinghei.data", "caoseqing.data", "jiyelan.data", "ningjingzhidi.data",
            "changtanbaisha.data", "fanbu.data", "maitian.data", "fangao.data", "shuying.data", "qingyuan.data", "yeyougong.data", "dianjiangchun.data",
            "qingmenyin.data"};

    /**
     * name starts as style[0] and check as 0, so the style applied in onCreate matches the row the
     * adapter first highlights.
     */
    private String name = "biaozhun.data";
    private int check;

    @Override
    public void initView() {
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        myLocationStyle = new MyLocationStyle();
        mLocationOption = new AMapLocationClientOption();
        btn_location = findViewById(R.id.btn_location);
        tv_log = findViewById(R.id.tv_log);
        location_address = findViewById(R.id.location_address);
        ditu_rv = findViewById(R.id.ditu_rv);
        fab_btn = findViewById(R.id.fab_btn);

        datas = new ArrayList<>();
        for (int i = 0; i < strs.length; i++) {
            datas.add(strs[i]);
        }
        adapter = new DituAdapter(datas, this);
        // Six columns for the 18 labels gives three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        if (ditu_rv != null) {
            ditu_rv.setLayoutManager(gridLayoutManager);
            ditu_rv.setAdapter(adapter);
            adapter.setCheck(check);
        }
        if (fab_btn != null && ditu_rv != null) {
            // Each view is moved down by the grid's measured height as read at the moment of the
            // call.
            moveButtom(fab_btn, ditu_rv);
            moveButtom(ditu_rv, ditu_rv);
            moveButtom(btn_location, ditu_rv);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.lt_test_layout);
        //获取地图控件引用
        mMapView = (MapView) findViewById(R.id.mapView);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        // initView must run before initListener, which registers the item listener on the adapter
        // that initView creates.
        initView();
        initListener();

        // The map is taken only after mMapView.onCreate; the UI settings and initLocation below
        // use aMap, so it has to be set before them.
        if (aMap == null) {
            aMap = mMapView.getMap();
            MyLoge.addLoge("@@@@@@name0=", name);
            setMapCustomStyleFile(name);
        }

        // The geocoder is created before the camera listener that calls it is registered.
        geocoderSearch = new GeocodeSearch(this);
        uiSettings = aMap.getUiSettings();
        uiSettings.setTiltGesturesEnabled(true);//是否允许地图3D手势倾斜
        uiSettings.setRotateGesturesEnabled(false);//是否允许地图2D手势旋转
        uiSettings.setZoomControlsEnabled(false);//是否显示缩放按钮
        aMap.getUiSettings().setGestureScaleByMapCenter(true);//不以双手的中点作为缩放的中心,改为以地图的中心来缩放

        initLocation();
        //镜头移动结束后对地图中心点做逆地理编码
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Sends the finished camera target, with a 200 radius and the "autonavi"
                // coordinate type, to an asynchronous reverse geocode whose result arrives in
                // onRegeocodeSearched.
                double mCurrentLatitude = cameraPosition.target.latitude;
                double mCurrentLongitude = cameraPosition.target.longitude;
                LatLonPoint p1 = new LatLonPoint(mCurrentLatitude, mCurrentLongitude);
                RegeocodeQuery query = new RegeocodeQuery(p1, 200f, "autonavi");
                MyLoge.addLoge("onCameraChangeFinish", "lat:" + mCurrentLatitude + "    lon:" + mCurrentLongitude);
                geocoderSearch.getFromLocationAsyn(query);
            }
        });

        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            //经纬度转地址
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Returns early when the search gives no result or no address.
                if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                // The local names do not match what they hold: subLocality gets the district and
                // district gets the city, so the text reads province, city, district, then street.
                String poilName = regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet();
                String subLocality = regeocodeResult.getRegeocodeAddress().getDistrict();
                String district = regeocodeResult.getRegeocodeAddress().getCity();
                String provice = regeocodeResult.getRegeocodeAddress().getProvince();
                regeocodeResult.getRegeocodeAddress().getCountry();

                location_address.setText(provice + district + subLocality + poilName);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
    }

    private void initListener() {
        // Clears tv_log and reruns initLocation to request a fresh fix, which recentres the map
        // when it succeeds.
        btn_location.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                tv_log.setText("");

                initLocation();

            }
        });

        fab_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With isVisible false the three views slide down by the grid's height and the
                // button spins with -1; otherwise they slide back to 0 and the button spins with
                // 1.
                if (!isVisible) {
                    if (fab_btn != null && ditu_rv != null) {
                        moveButtom(fab_btn, ditu_rv);
                        moveButtom(ditu_rv, ditu_rv);
                        moveButtom(btn_location, ditu_rv);
                        rotation(fab_btn, -1);
                    }
                    isVisible = true;
                } else {
                    if (fab_btn != null && ditu_rv != null) {
                        moveTop(fab_btn, ditu_rv);
                        moveTop(ditu_rv, ditu_rv);
                        moveTop(btn_location, ditu_rv);
                        rotation(fab_btn, 1);
                    }
                    isVisible = false;
                }


            }
        });

        adapter.setOnItemClickListener(new DituAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // name and the highlight change on every tap, but the style file is copied and
                // applied only when the tapped index differs from check, so tapping the current
                // style again does not reload it.
                name = style[position];
                MyLoge.addLoge("@@@@@@position=", position + "");
                adapter.setCheck(position);
                if (check != position) {
                    check = position;
                    setMapCustomStyleFile(name);
                }
            }
        });
    }

    private void initLocation() {
        //用于自定义图标，自定义半径和颜色等
        myLocationStyle.showMyLocation(true);//设置是否显示定位点
        myLocationStyle.interval(3 * 1000);//设置连续定位模式下的定位间隔，单位为毫秒
        myLocationStyle.myLocationType(0);
        // 自定义定位蓝点图标
        mIconLocation = BitmapDescriptorFactory
                .fromResource(R.drawable.home_map_icon_me);

        // The custom icon replaces the default marker and both accuracy-circle colours are
        // transparent, so only the icon shows.
        myLocationStyle.myLocationIcon(mIconLocation)
                // 自定义精度范围的圆形边框颜色
                .strokeColor(Color.TRANSPARENT)
                // 自定义精度范围的圆形填充颜色
                .radiusFillColor(Color.TRANSPARENT);

        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置true表示显示定位层

        //初始化定位参数
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(3 * 1000);
        // Asks for address data with each fix; with caching off, a cached fix is not returned.
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(true);
        mLocationOption.setHttpTimeOut(20 * 1000);//设置网络请求超时时间
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        // The callback stops the client as soon as it fires, so each startLocation below yields
        // one update instead of one every 3000 ms.
        AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {

                //停止定位后，本地定位服务并不会被销毁
                mLocationClient.stopLocation();
                if (amapLocation == null)
                    return;
                Log.e("onLocationChanged", "1111111111111111111=" + amapLocation.getLatitude() + "==" + amapLocation.getLongitude());
                if (amapLocation != null) {
                    // Error code 0 means success: the fix is stored in the User singleton and the
                    // camera jumps to it at zoom 17; other codes are only logged.
                    if (amapLocation.getErrorCode() == 0) {
                        double mCurrentLatitude = amapLocation.getLatitude();// 获取纬度
                        double mCurrentLongitude = amapLocation.getLongitude();// 获取经度
                        User.getInstance().setLatitude(mCurrentLatitude);
                        User.getInstance().setLongitude(mCurrentLongitude);
                        moveToCenterLocation(new LatLng(mCurrentLatitude, mCurrentLongitude), 17);

                    } else {
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        };
        // 设置定位回调监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        // Stopping first lets a repeat call, such as from the location button, restart a request
        // that may still be running.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    /**
     * Jumps the camera without animation; the onCameraChangeFinish listener set in onCreate reacts
     * to the resulting camera change.
     */
    private void moveToCenterLocation(LatLng mLatLng, int zoom) {
        Log.e("@@@moveToCenterLocation", "=2222222222222");
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, zoom));
    }

    /**
     * The three arguments go into the query in the order given, so province is used as the search
     * text and city as the area; results come back asynchronously to the listener below.
     */
    private void poiInit(String province, String citycode, String city) {
        //第一个参数表示搜索字符串，
        //第二个参数表示POI搜索类型，
        //第三个参数表示POI搜索区域
        PoiSearch.Query query = new PoiSearch.Query(province, citycode, city);
        query.setPageSize(10);//设置每页最多返回多少条poiitem
        query.setPageNum(1);//设置查询页码
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                Log.e("@@@PoiItem=", poiItem.getTitle() + "==" + i);
            }

            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
//                解析result获取搜索POI信息
                Log.e("@@@onPoiSearched", "=111111111111111111111=" + i);
                StringBuilder s = new StringBuilder();
                // Other codes leave tv_log as it is.
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    // Each POI's toString is logged and appended with a newline, and the joined
                    // text replaces what tv_log showed.
                    for (int j = 0; j < poiResult.getPois().size(); j++) {
                        Log.e("@@@onPoiSearched=", poiResult.getPois().get(j).toString());
                        s.append(poiResult.getPois().get(j).toString() + "\n");
                    }
                    tv_log.setText(s);
                }
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /*
     *   从assets读取自定义地图样式文件，写入应用私有目录后由setCustomMapStyle()接口设置
     *   @param fileName  样式文件名。
     */
    private void setMapCustomStyleFile(String fileName) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        String filePath = null;
        try {

            // Reads the whole asset in one read into a buffer sized by available(), then writes it
            // to a file of the same name under getFilesDir(), deleting any earlier copy first so
            // the new bytes replace it.
            inputStream = getAssets().open("customConfigDir/" + fileName);
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            filePath = getFilesDir().getAbsolutePath();
            File file = new File(filePath + "/" + fileName);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            outputStream.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally whether or not copying threw; a failure in either
            // close is only printed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Points the map at the copied file's path, turns custom styling on and keeps map text
        // labels visible.
        aMap.setCustomMapStyle(new CustomMapStyleOptions()
                .setStyleDataPath(filePath + "/" + fileName));
        aMap.setMapCustomEnable(true);
        aMap.showMapText(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        uiSettings = null;
        // The location client is stopped before it is destroyed, and the map view is destroyed
        // last.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        mLocationClient = null;
        myLocationStyle = null;
        mLocationOption = null;

        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);

    }

    @Override
    public void addlayout() {

    }

    /**
     * Slides v from a translationY equal to parent's measured height back to 0 over 500 ms,
     * slowing as it ends; width holds that height. With a 120 px grid, v moves from 120 to 0.
     */
    public void moveTop(View v, View parent) {//top->0
        ObjectAnimator animator = null;
        int width = parent.getMeasuredHeight();
        Log.e("####height=", width + "");
        animator = ObjectAnimator.ofFloat(v, "translationY", width, 0);
        TimeInterpolator mInterpolator = new DecelerateInterpolator();
        animator.setInterpolator(mInterpolator);
        animator.setDuration(500);
        animator.start();

    }

    /**
     * Opposite of moveTop: slides v from 0 down to parent's measured height over 500 ms, bouncing
     * at the end.
     */
    public void moveButtom(View v, View parent) {//0->buttom
        ObjectAnimator animator = null;
        int width = parent.getMeasuredHeight();
        Log.e("####height=", width + "");
        animator = ObjectAnimator.ofFloat(v, "translationY", 0, width);
        TimeInterpolator mInterpolator = new BounceInterpolator();
        animator.setInterpolator(mInterpolator);
        animator.setDuration(500);
        animator.start();

    }

    /**
     * zhengfu 1 runs 0 to 360 three times and any other value runs 360 to 0 three times, all
     * within 500 ms, so the view spins three full turns in either direction.
     */
    public void rotation(View v, int zhengfu) {
        ObjectAnimator animator;
        if (zhengfu == 1) {
            //正数正转
            animator = ObjectAnimator.ofFloat(v, "rotation", 0, 360, 0, 360, 0, 360);
        } else {
            //负数负转
            animator = ObjectAnimator.ofFloat(v, "rotation", 360, 0, 360, 0, 360, 0);
        }
        animator.setDuration(500);
        animator.start();

    }


    /**
     * Shrinks the view to 0.6 times its size on both axes and back to 1 over 600 ms, with both
     * axis animators started together.
     */
    public void scale(View view) {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1, 0.6f, 1});
        objectAnimator.setDuration(600);

        ObjectAnimator objectAnimator2 = new ObjectAnimator();
        objectAnimator2 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1, 0.6f, 1});
        objectAnimator2.setDuration(600);

        objectAnimator.start();
        objectAnimator2.start();
    }
}
