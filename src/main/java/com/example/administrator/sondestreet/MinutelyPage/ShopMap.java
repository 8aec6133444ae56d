/*
 * Shows one shop location on an AMap map with a custom style, a marker whose icon is a view
 * holding two address texts, and a second marker for the device's own position. onCreate reads the
 * shop coordinates and texts from the launching intent, binds the views and their click handlers,
 * then obtains the map, applies the style copied out of assets and places both markers. The locate
 * button either recentres on a fresh fix right away, or first shows a dialog that leads through
 * the permission and location-service checks. The MapView lifecycle calls are forwarded from the
 * matching activity callbacks.
 */
package com.example.administrator.sondestreet.MinutelyPage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.MinutelyPage.ShopDialog.LocationGuideDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyLocationSystemDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PositioningDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.LocationUtil;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PermissionPlusUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ShopMap extends BaseActivity {
    private static final String BAIDU_PACKAGE_NAME = "com.baidu.BaiduMap";
    private static final String GAODE_PACKAGE_NAME = "com.autonavi.minimap";

    private MapView mapView;
    private AMap aMap;
    private UiSettings uiSettings;

    private ImageView change;

    private ImageView thirdPackage2;

    private GeocodeSearch geocoderSearch;
    /**
     * Text from the "address" extra; it becomes the first line of the shop marker icon.
     */
    private String address;
    /**
     * Text from the "addr" extra; it becomes the second line of the shop marker icon.
     */
    private String addr;
    /**
     * Shop coordinates set in addlayout; used for the shop marker, the first camera move, the
     * reverse-geocode request and the guide dialog.
     */
    private double lon;
    private double lat;
    private ImageView returnMap;
    private Context context;

    /**
     * Latest device fix, overwritten on every callback started by initAndMarkMyPosition.
     */
    private double currLat;
    private double currLon;
    /**
     * Set on the first fix so the own-position marker is added only once, although
     * initAndMarkMyPosition runs again on each recentre.
     */
    private boolean isMarked;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .init();

        // addlayout calls setContentView, so it must run before findViewById; mapView.onCreate
        // must also precede initdatas, which calls getMap.
        addlayout();
        mapView = (MapView) findViewById(R.id.my_map);
        mapView.onCreate(savedInstanceState);
        initView();
        initdatas();
    }

    @Override
    public void addlayout() {
        // Both extras must be present to be used, and they are parsed with Double.parseDouble, so
        // a non-numeric string throws NumberFormatException here; if either is missing the fixed
        // default point below is used.
        if (getIntent().getStringExtra("lat") != null && getIntent().getStringExtra("lon") != null) {
            lat = Double.parseDouble(getIntent().getStringExtra("lat"));
            lon = Double.parseDouble(getIntent().getStringExtra("lon"));
        } else {
            lat = 30.441319;
            lon = 104.182997;
        }
        // Either extra may be null; TextView.setText then shows an empty line in the marker icon.
        addr = getIntent().getStringExtra("addr");
        address = getIntent().getStringExtra("address");
        setContentView(R.layout.mi_showmap);
    }

    @Override
    public void initView() {
        change = (ImageView) findViewById(R.id.changeView);
        thirdPackage2 = (ImageView) findViewById(R.id.thirdPackage2);
        returnMap = (ImageView) findViewById(R.id.returnmap);

        initEvent();
    }

    /**
     * 将assets中的样式文件复制到应用私有目录，返回其路径
     */
    private String getAcctes(String itemName) {
        // Reads the whole asset from customConfigDir into one buffer sized by available() and
        // writes it out in one call; for example "style.data" yields the path
        // "<filesDir>/style.data".
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        String address = null;
        try {
            inputStream = this.getAssets().open("customConfigDir" + "/" + itemName);
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            address = this.getFilesDir().getAbsolutePath();
            String specificAdress = address + "/" + itemName;
            File file = new File(specificAdress);
            // An existing copy is deleted and recreated, so each call overwrites it with the
            // asset's current bytes.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(b);

        } catch (IOException e) {
            // IO errors are logged and printed, not rethrown; the path string is returned either
            // way.
            MyLoge.addLoge("IOException", e.toString());//逻辑错误log
            e.printStackTrace();
        } finally {
            // Both streams are closed here whether or not the copy succeeded.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return address + "/" + itemName;
    }

    /**
     * Copies the three style assets and enables them on aMap, so it must run after aMap is
     * obtained; the files are recopied on every call.
     */
    private void setMapCustomStyleFile() {
        String styleName = "style.data";
        String styleExtraName = "style_extra.data";
        String texturesZipName = "textures.zip";
        String stylePath = getAcctes(styleName);
        String styleExtraPath = getAcctes(styleExtraName);
        String texturePath = getAcctes(texturesZipName);

        aMap.setCustomMapStyle(new CustomMapStyleOptions()
                .setEnable(true)
                .setStyleDataPath(stylePath)
                .setStyleExtraPath(styleExtraPath)
                .setStyleTexturePath(texturePath));

        aMap.showMapText(true);
    }



    private void initdatas() {
        // aMap and uiSettings are fetched once, and the style is applied only on that first fetch,
        // while the gesture and control settings below are reapplied on each call.
        if (aMap == null) {
            aMap = mapView.getMap();
            setMapCustomStyleFile(); //设置自定义样式

            uiSettings = aMap.getUiSettings();

        }
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoBottomMargin(-50);//隐藏logo
        uiSettings.setCompassEnabled(false);
        // Zoom gestures scale about the screen centre rather than the touch point.
        aMap.getUiSettings().setGestureScaleByMapCenter(true);
        // The shop marker is placed before the camera moves to it at zoom 16; the own-position
        // marker is added later, asynchronously, when the first fix arrives.
        addMapMarkers(address, addr);
        getAdress(lat, lon);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 16));

        initAndMarkMyPosition(); //标记我的位置
    }

    /**
     * 标记当前位置
     */
    private void initAndMarkMyPosition() {
        // Starts a LocationUtil request; every delivered fix updates currLat and currLon, but only
        // the first one while isMarked is false places the own-position marker.
        new LocationUtil(this, new LocationUtil.GetOnReceiveLocation() {
            @Override
            public void receiveLocation(AMapLocation aMapLocation) {
                currLat = aMapLocation.getLatitude();
                currLon = aMapLocation.getLongitude();

                if (!isMarked) {
                    isMarked = true;
                    markLocation(currLat, currLon, R.drawable.home_map_icon_me);
                }
            }
        });

    }

    /**
     * 标记定位位置
     */
    private void markLocation(double lat, double lon, int drawable) {
        // Builds a non-draggable flat marker at the given point; the icon bitmap is decoded from
        // the drawable resource id on every call.
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latLng = new LatLng(lat, lon);
        markerOptions.position(latLng);
        markerOptions.draggable(false);// 设置Marker不可拖动
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), drawable)));

        markerOptions.setFlat(true);// 设置marker平贴地图效果
        aMap.addMarker(markerOptions);
    }


    /**
     * Wires the three buttons: recentre on the device, open the guide dialog for the shop
     * coordinates, and close the screen.
     */
    private void initEvent() {
        change.setOnClickListener(new View.OnClickListener() { //地图定位
            @Override
            public void onClick(View v) {
                // When the permission check passes the map recentres immediately; otherwise the
                // positioning dialog is shown first.
                if (PermissionPlusUtil.mapfestPermissions(ShopMap.this)) { //6.0动态申请权限
                    moveCenter();
                } else {
                    initTcLocation();
                }

            }
        });

        thirdPackage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop coordinates are passed as strings built by concatenation, so 30.441319
                // becomes "30.441319".
                new LocationGuideDialog(ShopMap.this, "" + lat, "" + lon).init().showDialog();
            }
        });

        returnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initTcLocation() {
        MyLoge.addLoge("sdfawefawefwaefwefawef", "11111111111");
        // Builds a PositioningDialog with mode 2; its confirm action runs the permission and
        // location-service checks, then closes the dialog.
        final PositioningDialog dialog = new PositioningDialog(context, 2);
        dialog.successListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkLocation2();
                dialog.closeDialog();
            }
        });
    }

    private void checkLocation2() {
        // Each outcome of openPermissionLocation is handled separately; only locationAllSuccess
        // recentres the map.
        PermissionPlusUtil.openPermissionLocation(context, new PermissionPlusUtil.OnPermissionLocationResult() {
            @Override
            public void locationEnabledFail() {
                MyAlertDialog myAlertDialog = new MyAlertDialog();
                myAlertDialog.addDialog(ShopMap.this, "", "打开定位，呈现距离，更可能收到回信哟～");
                myAlertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                    @Override
                    public void dialogSure() {
                        // Confirming the alert opens the system location-source settings screen;
                        // the map is not recentred afterwards.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                    }
                });
            }

            @Override
            public void locationEnabledSuccess() {
                MyLoge.addLoge("locationEnabledSuccess", "   1111111111111");
            }

            @Override
            public void locationPermissionSuccess() {
                MyLoge.addLoge("locationEnabledSuccess", "   22222222222");
            }

            @Override
            public void locationPermissionFail() {
                MyLoge.addLoge("locationEnabledSuccess", "   333333");
                new MyLocationSystemDialog(context);
            }

            @Override
            public void locationAllSuccess() {
                MyLoge.addLoge("locationEnabledSuccess", "   444444");
                moveCenter();
            }
        });
    }

    private void moveCenter() {
        // Runs initAndMarkMyPosition first so the own-position marker gets placed if it is still
        // missing, then requests a separate fix to centre on.
        initAndMarkMyPosition();
        new LocationUtil(context, new LocationUtil.GetOnReceiveLocation() {
            @Override
            public void receiveLocation(AMapLocation aMapLocation) {
                MyLoge.addLoge("AMapLocation111", aMapLocation.getErrorCode() + "   ----");
                // A fix counts as failed when the error code is non-zero or the latitude's string
                // form uses scientific notation, which Double.toString does for non-zero values
                // below 0.001 in magnitude, e.g. 1.0E-4.
                if (("" + aMapLocation.getLatitude()).contains("E") || aMapLocation.getErrorCode() != 0) {
                    MyToast.addToast(context, "定位失败，请重试！");
                } else {
                    initCenterMap(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            }
        });
    }

    private void initCenterMap(double lat, double lon) {
        // Recentres at zoom 17, one level closer than the initial shop view at 16.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 17));
    }

    /**
     * 响应逆地理编码
     * 获取地址
     */
    public void getAdress(double lat, double lon) {
        // Creates a new GeocodeSearch on every call and sends the reverse-geocode query for the
        // given point without blocking; results arrive on the listener.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {

            }
        });

        LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火星坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * Checks only ACCESS_COARSE_LOCATION, and only on API 23 and above where runtime permissions
     * exist; older versions return true. When denied it shows a toast and returns false without
     * requesting the permission.
     */
    public boolean manifestPermissions() {
        String[] permissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int gp = ContextCompat.checkSelfPermission(this, permissions[0]);
            if (gp == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                MyToast.addToast(this, "我们需要获得定位权限哟");
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwards destruction to the MapView, guarding against a null view.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()，重新绘制加载地图
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()暂停地图的绘制
        mapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView. onSaveInstanceState (outState )，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }


    /**
     * 添加标记
     */
    private void addMapMarkers(String mAdress, String mTypes) {
        // The icon view is built and handed back synchronously; any exception while adding the
        // marker is caught and reported with a toast instead of propagating.
        customizeMarkerIcon(mAdress, mTypes, new OnMarkerIconLoadListener() {
            @Override
            public void markerIconLoadingFinished(View view) {
                // fromView renders the filled view into a bitmap descriptor for the marker icon.
                BitmapDescriptor shopInfoIcon = BitmapDescriptorFactory.fromView(view);
                try {
                    putDataToMarkerOptions(shopInfoIcon);//添加标点
                } catch (Exception e) {
                    MyToast.addToast(context, "网络延迟，请重试！");
                }
            }
        });
    }

    /**
     * 展示标记信息
     */
    private void customizeMarkerIcon(String markerAdress, String markerTypes, OnMarkerIconLoadListener listener) {
        // Inflated with no parent, since the view is only rendered into a bitmap; the first
        // argument goes to addr1 and the second to addr2, which from addMapMarkers means address
        // then addr.
        View view = LayoutInflater.from(context).inflate(R.layout.gaode_inforwindows, null);
        TextView addr1 = (TextView) view.findViewById(R.id.addr1);
        TextView addr2 = (TextView) view.findViewById(R.id.addr2);
        addr1.setText(markerAdress);
        addr2.setText(markerTypes);
        listener.markerIconLoadingFinished(view);
    }

    /**
     * 在添加标记的时候将数据信息绑定在标记上
     */
    private void putDataToMarkerOptions(BitmapDescriptor bitmapDescriptor) {
        LatLng latLng = new LatLng(lat, lon);
        //创建标点对象
        MarkerOptions markerOptions = new MarkerOptions();
        // zIndex 99 draws the shop marker above markers with a lower z-index, such as the
        // own-position marker, which sets none.
        markerOptions.position(latLng).icon(bitmapDescriptor).zIndex(99).period(10);
        aMap.addMarker(markerOptions);
    }

    /**
     * Receives the filled icon view; customizeMarkerIcon invokes it before returning.
     */
    private interface OnMarkerIconLoadListener {
        void markerIconLoadingFinished(View view);
    }


}
