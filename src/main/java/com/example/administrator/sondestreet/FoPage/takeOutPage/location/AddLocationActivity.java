/*
 * Lets the user add, edit or delete a delivery address by picking a point on a map and filling in
 * detail text, name, phone and sex, then sends the result to the server. A one-shot device
 * location centers the map, and every finished camera move reverse-geocodes the map center to fill
 * a nearby-place list. The search box runs paged keyword place searches limited to one city.
 * Picking from either list copies coordinates and address parts into the my* fields and collapses
 * the map, while the form watchers keep three flags that, with a non-empty place name, color the
 * save button. Saving repeats those checks and the distance to the shop, then adds or updates over
 * HTTP and posts the result on EventBus before closing; the location_type extra and the passed
 * record select and prefill edit mode.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.location;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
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
import com.example.administrator.sondestreet.FoPage.takeOutPage.adpter.TakeOutAdBottomAdapter;
import com.example.administrator.sondestreet.FoPage.takeOutPage.adpter.TakeOutSeachAdapter;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.AddReceiveAddrBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.AddReciveLoction;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.FindReceiveAddrByShopBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.GetAddReceiveAddrBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.TakeOutSeachBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.upDataReceiveAddrBean;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.choiseMap.bean.ChoiceMapBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.LocationBean;
import com.example.administrator.sondestreet.HomePage.mychoisecity.CityChoiseActivity;
import com.example.administrator.sondestreet.MyView.MyDialogPage.ChatRoomAllDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeLinearLayout;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeRelativeLayout;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NetworkUtil;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.Util.SoftKeyBoardListener;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.base.BaseActivityNewest;
import com.example.administrator.sondestreet.event.TakeOutLocationEvent;
import com.netease.nim.uikit.User;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the map's location source through activate and deactivate, receives device fixes from
 * the location client, and listens for keyword place searches; all three feed the shared fields
 * below.
 */
public class AddLocationActivity extends BaseActivityNewest implements LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener {


    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.adress_detail)
    TextView adressDetail;
    @BindView(R.id.select)
    LinearLayout select;
    @BindView(R.id.select_bg)
    View selectBg;
    @BindView(R.id.bianji_layout)
    LinearLayout bianjiLayout;
    @BindView(R.id.one_layout)
    ShapeLinearLayout oneLayout;
    @BindView(R.id.addMap)
    ShapeRelativeLayout addMap;
    @BindView(R.id.topMapView)
    RelativeLayout topMapView;
    @BindView(R.id.center)
    View center;
    @BindView(R.id.adress_recycleView)
    RecyclerView adressRecycleView;
    @BindView(R.id.adress_recycleView_nodata)
    TextView adressRecycleViewNodata;
    @BindView(R.id.adress_recycleView_layout)
    ShapeLinearLayout adressRecycleViewLayout;
    @BindView(R.id.location)
    ImageView location;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.mapbg)
    View mapbg;
    /**
     * Screen size in pixels, filled in initView and read by both layout passes to size the map and
     * the list.
     */
    private DisplayMetrics dm;
    private Context context;
    @BindView(R.id.adressEdit)
    EditText adressEdit;
    @BindView(R.id.nameEdit)
    EditText nameEdit;
    @BindView(R.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.manImg)
    ImageView manImg;
    @BindView(R.id.manLiner)
    LinearLayout manLiner;
    @BindView(R.id.woManImg)
    ImageView woManImg;
    @BindView(R.id.woManLiner)
    LinearLayout woManLiner;
    @BindView(R.id.saveBtn)
    ShapeRelativeLayout saveBtn;
    /**
     * Form completeness flags: detail text non-empty, name non-empty, phone at least 11
     * characters. The text watchers or initBianji set them, and selectBtn and the save handler
     * read them.
     */
    private boolean haveMenpai, haveName, havePhone;
    /**
     * 1 when manLiner is chosen and 0 for woManLiner; a new address starts at 1.
     */
    private int mysex = 1;
    /**
     * Title of the chosen place; while it is empty the save button stays gray and saving is
     * refused.
     */
    private String myaddr_name;

    /**
     * The my* fields from here down hold the address exactly as addAdress or updateAdress sends
     * it; a list pick or the record being edited fills them.
     */
    private String myPprovince;
    private String myaddr;
    private String myaddr_mark;
    private String mycity;
    private String mydistrict;
    private double myLat;
    private double myLon;
    private String myname;
    private String mytel;
    private GeocodeSearch geocoderSearch;
    //地图
    private AMap aMap;//地图对象
    private UiSettings uiSettings;//地图手势控制
    private MyLocationStyle myLocationStyle;
    private BitmapDescriptor mIconLocation;
    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * Current zoom level, rounded from the camera after each finished move and reused whenever the
     * camera is moved in code.
     */
    private int ruler = 16;//地图显示的级别
    @BindView(R.id.pop_adress)
    TextView popAdress;
    //收货人信息
    @BindView(R.id.lianxiren)
    TextView lianxiren;
    /**
     * Record being edited, read from the listBean extra; it stays null when adding.
     */
    private FindReceiveAddrByShopBean.ListBean bean = null;
    /**
     * While false, the next reverse-geocode result leaves popAdress hidden and sets this back to
     * true, so only the first result after loading a record stays quiet.
     */
    private boolean isGeo = true;


    /**
     * 1 means edit mode, with the edit title, the delete button and the update request; any other
     * value adds a new address.
     */
    private int location_type = 0;//定位类型

    private AMapLocationClient mLocationClient = null;
    //定位参数
    public AMapLocationClientOption mLocationOption = null;
    private TakeOutAdBottomAdapter adBottomAdapter;
    /**
     * Places around the map center from the latest reverse-geocode. The bottom adapter receives
     * this same list object, and its click handler indexes into it.
     */
    private List<PoiItem> pio_list = new ArrayList<>();
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.zhanwei)
    LinearLayout zhanwei;
    /**
     * Last point used to center the map: the device fix, the record's point in edit mode, or a
     * stored or base fallback.
     */
    private double location_lat;
    private double location_lon;
    @BindView(R.id.have_loction)
    LinearLayout have_loction;
    @BindView(R.id.city_text)
    TextView cityText;
    @BindView(R.id.city_layout)
    LinearLayout cityLayout;
    /**
     * True when no next-page request is pending, so repeated pull-ups advance pagerSize only once
     * before onPoiSearched answers.
     */
    private boolean ismapgo = true;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshPlus swipeRefresh;
    @BindView(R.id.seach_recycleview)
    RecyclerView seachRecycleview;
    @BindView(R.id.seach_recycleview_nodata)
    TextView seachRecycleviewNodata;
    private TakeOutSeachAdapter seachAdapter;
    @BindView(R.id.seach_recycleview_layout)
    RelativeLayout seachRecycleviewLayout;
    @BindView(R.id.location_img)
    ImageView locationImg;
    @BindView(R.id.seach_all)
    RelativeLayout seachAll;
    @BindView(R.id.seach_edit)
    EditText seachEdit;
    @BindView(R.id.seach_layout_top)
    RelativeLayout seachLayoutTop;
    @BindView(R.id.qvxiao)
    TextView qvxiao;
    @BindView(R.id.seach_layout)
    ShapeRelativeLayout seachLayout;
    /**
     * Keyword for nearbySearch; it mirrors the search box and is reset to empty whenever the box
     * is cleared.
     */
    private String searchStr = "";
    @BindView(R.id.close_img)
    ImageView closeImg;
    /**
     * Keyword results gathered across pages; only a page-0 answer clears it.
     */
    private List<PoiItem> searchList = new ArrayList<>();
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    /**
     * Page index sent with each keyword query: 0 for a new search, raised by one per pull-up.
     */
    private int pagerSize;
    /**
     * Province, city, district and street from the latest reverse-geocode that returned places. A
     * bottom-list pick copies these rather than values from the picked place.
     */
    private String city;
    private String Province;
    private String District;
    private String street;
    @BindView(R.id.seachimg)
    ImageView seachimg;

    @BindView(R.id.myText)
    TextView myText;
    /**
     * Server id of the edited record, sent with update and delete; empty when adding.
     */
    private String Myid = "";
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.adress_liner)
    LinearLayout adressLiner;
    /**
     * Delivery radius from the maxDistance extra, compared with a distance in meters. It is 0 when
     * the extra is missing, and then every save fails the range check.
     */
    private int maxDistance;
    private double shop_lat;
    private double shop_lon;

    /**
     * Reused parameter map for the delete request; it is cleared before each use so only id is
     * sent.
     */
    private HashMap<String, Object> deletemaps = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initMapview runs before initMapListener because the listeners are attached to
        // geocoderSearch and aMap, which initMapview creates.
        initMapview(savedInstanceState);
        initMapListener();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_add_location;
    }

    @Override
    protected void initView() {
        // Reads the launch extras: record, radius, shop coordinates and mode. Missing numeric
        // extras default to 0.
        bean = (FindReceiveAddrByShopBean.ListBean) getIntent().getSerializableExtra("listBean");
        maxDistance = getIntent().getIntExtra("maxDistance", 0);
        shop_lat = getIntent().getDoubleExtra("shoplat", 0);
        shop_lon = getIntent().getDoubleExtra("shoplon", 0);
        location_type = getIntent().getIntExtra("location_type", 0);
        if (location_type == 1) {//编辑
            myText.setText("编辑收货地址");
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
            myText.setText("新增收货地址");
        }
        // dm is filled before initBianji because the layout listener that initBianji registers
        // reads it.
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        context = this;
        seachEdit.clearFocus();
        swipeRefresh.setRefreshMode(3);
        // Both adapters must exist before initListener, which sets their click listeners.
        initBottomAdapter();
        initSeachAdapter();
        mapbg.setClickable(true);
        initBianji(bean);
        // Falls back to a fixed city label when JudgeNullUtil reports the shared search city as
        // null; onResume repeats the same choice.
        if (!JudgeNullUtil.isNull(TakeOutSeachBean.city_name)) {
            cityText.setText(TakeOutSeachBean.city_name);
        } else {
            cityText.setText("成都");
        }
    }

    /**
     * Prefills the form and the collapsed map view from an existing record. With a null record it
     * does nothing, and the add-mode layout stays.
     */
    private void initBianji(FindReceiveAddrByShopBean.ListBean bean) {
        if (bean != null) {
            // Set to false so the first reverse-geocode result after loading does not show
            // popAdress.
            isGeo = false;
            addMap.setVisibility(View.GONE);
            have_loction.setVisibility(View.VISIBLE);
            // Collapses the map to one fifth of the free height once the layout is measured.
            getWindowsTwo();
            myaddr = bean.getAddr();
            myaddr_mark = bean.getAddr_mark();
            myaddr_name = bean.getAddr_name();
            myPprovince = bean.getProvince();
            mycity = bean.getCity();
            mydistrict = bean.getDistrict();
            myLat = bean.getLat();
            myLon = bean.getLon();
            myname = bean.getUname();
            mytel = bean.getTel();
            mysex = bean.getSex();
            Myid = bean.getId();
            MyLoge.addLoge("sdfawefawefawe", Myid + "    ------");
            adress.setText(myaddr_name);
            // The detail line joins province, city, district and address with no separator.
            adressDetail.setText(myPprovince + mycity + mydistrict + myaddr);
            adressEdit.setText(myaddr_mark);
            nameEdit.setText(myname);
            phoneEdit.setText(mytel);
            if (mysex == 1) {
                manImg.setImageResource(R.drawable.order_icon_select);
                woManImg.setImageResource(R.drawable.order_icon_unchecked_two);
            } else {
                manImg.setImageResource(R.drawable.order_icon_unchecked_two);
                woManImg.setImageResource(R.drawable.order_icon_select);
            }
            // All three flags are set directly, whatever the prefilled text is, so selectBtn below
            // colors the button from the record alone.
            havePhone = true;
            haveName = true;
            haveMenpai = true;

            selectBtn();
        }

    }

    /**
     * Expanded layout. After the next layout pass, the height left under topLayout is split evenly
     * between the map and the place list, and the map's center point moves into the visible map
     * part. Example: a 2000 px screen with a 200 px top bar gives each part 900 px and puts the
     * center at y = 1800/4 + 200 + 100 = 750.
     */
    private void getwindows() {//收缩
        ViewTreeObserver vto = topLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the sizes are applied once and not on
                // every later layout.
                topLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = topLayout.getHeight();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adressRecycleViewLayout.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The height comes from the full screen height; the status bar is not subtracted.
                layoutParams.height = Integer.valueOf((dm.heightPixels - topLayout.getHeight()) / 2);
                adressRecycleViewLayout.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) topMapView.getLayoutParams();
                layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams2.height = Integer.valueOf((dm.heightPixels - topLayout.getHeight()) / 2);
                topMapView.setLayoutParams(layoutParams2);
                MyLoge.addLoge("sdfwe222fwefwe", topLayout.getHeight() + "  ===  " + layoutParams2.height + "   ----    " + layoutParams.height + "    -=-=-=    " + (dm.heightPixels - ScreenUtil.getStatusHeight(context) - topLayout.getHeight()));
                int mapx = dm.widthPixels / 2;
                int mapy = (dm.heightPixels - topLayout.getHeight()) / 4 + topLayout.getHeight() + 100;
                if (aMap != null) {
                    aMap.setPointToCenter(mapx, mapy);
                }

            }
        });
    }


    @Override
    protected void initData() {

    }


    /**
     * Chooses a start point, creates the map and the geocoder, applies the style and UI settings
     * once, then requests a device fix.
     */
    private void initMapview(Bundle savedInstanceState) {
        // A double whose text contains E is printed in scientific notation, which Double.toString
        // uses for magnitudes below 0.001 or from 10^7 up, so near-zero values also count as
        // unset.
        if (location_lat == 0 || ((location_lat + "").contains("E"))) {
            // Uses the user's latitude and longitude when the latitude is non-zero, otherwise the
            // base point; both paths also write the chosen point to HomeDataBean.
            if (User.getInstance().getLatitude() != 0 && !((location_lat + "").contains("E"))) {
                HomeDataBean.getInstance().setLocation_lat(User.getInstance().getLatitude());
                HomeDataBean.getInstance().setLocation_lon(User.getInstance().getLongitude());
                location_lat = User.getInstance().getLatitude();
                location_lon = User.getInstance().getLongitude();
            } else {
                HomeDataBean.getInstance().setLocation_lat(User.getInstance().getBase_lat());
                HomeDataBean.getInstance().setLocation_lon(User.getInstance().getBase_lon());
                location_lat = User.getInstance().getBase_lat();
                location_lon = User.getInstance().getBase_lon();
            }
        }
        // The MapView must receive onCreate before getMap is used.
        mapView.onCreate(savedInstanceState);
        geocoderSearch = new GeocodeSearch(context);
        // The map is configured only when no map object is held yet.
        if (aMap == null) {
            aMap = mapView.getMap();
            setMapCustomStyleFile();
            uiSettings = aMap.getUiSettings();
            //设置手势是否旋转
            uiSettings.setRotateGesturesEnabled(false);
            //设置手势是否倾斜
            uiSettings.setTiltGesturesEnabled(false);
            //设置显示标尺
            uiSettings.setScaleControlsEnabled(true);
            //设置缩放按钮是否显示
            uiSettings.setZoomControlsEnabled(false);
            //设置logo位置
            uiSettings.setLogoBottomMargin(-50);

            // Icon for the built-in location point. Its stroke and fill are set transparent below,
            // and markLocation draws a separate marker.
            mIconLocation = BitmapDescriptorFactory.fromResource(R.drawable.touming);   // 定位点的图标

            myLocationStyle = new MyLocationStyle();
            myLocationStyle
                    .myLocationType(0)
                    .myLocationIcon(mIconLocation)
                    .strokeColor(Color.TRANSPARENT)
                    .radiusFillColor(Color.TRANSPARENT);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
        }

        // The fix arrives asynchronously in onLocationChanged.
        startAmapLocation();
    }

    /**
     * Releases the map view and the location client. The client can already be null after
     * deactivate, so it is checked first.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (null != mLocationClient) {
            mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
            mLocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        // Reread on every resume, so a city changed while another screen was in front shows on
        // return.
        if (!JudgeNullUtil.isNull(TakeOutSeachBean.city_name)) {
            cityText.setText(TakeOutSeachBean.city_name);
        } else {
            cityText.setText("成都");
        }
    }


    //--------------------定位--------
    private void startAmapLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        //设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    /**
     * Copies one asset from customConfigDir into the app's private files directory and returns the
     * target path. An existing file is deleted first, so each call rewrites it from the asset. The
     * whole asset is read in one read call into a buffer sized by available().
     */
    private String getAcctes(String fname) {
        InputStream inputStream = null;
        String land_data_basic_dis = null;
        FileOutputStream os = null;
        try {
            inputStream = context.getAssets().open("customConfigDir/" + fname);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            land_data_basic_dis = context.getFilesDir().getAbsolutePath();
            File file = new File(land_data_basic_dis + "/" + fname);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            os = new FileOutputStream(file);
            os.write(buffer);
        } catch (IOException e) {
            MyLoge.addLoge("IOException", e.toString());
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return land_data_basic_dis + "/" + fname;
    }

    /**
     * Copies the three style files out of the assets and points the map's custom style at those
     * paths; it must run after aMap is assigned.
     */
    private void setMapCustomStyleFile() {
        String styleName = "style.data";
        String extraStyleName = "style_extra.data";
        String texturesName = "textures.zip";
        String filePath = getAcctes(styleName);
        String extraPath = getAcctes(extraStyleName);
        String texturesPath = getAcctes(texturesName);
        aMap.setCustomMapStyle(new CustomMapStyleOptions()
                .setEnable(true)
                .setStyleDataPath(filePath)
                .setStyleExtraPath(extraPath)
                .setStyleTexturePath(texturesPath));
        aMap.showMapText(true);

    }


    /**
     * Handles the single device fix. On success the point goes to HomeDataBean and is stored under
     * mylocation for later failures. On error the stored point is used, or the base point when the
     * stored latitude is 0. Either way a marker is added and the camera moves there.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                HomeDataBean.getInstance().setLocation_lat(aMapLocation.getLatitude());
                HomeDataBean.getInstance().setLocation_lon(aMapLocation.getLongitude());
                location_lat = aMapLocation.getLatitude();
                location_lon = aMapLocation.getLongitude();
                LocationBean locationBean = new LocationBean();
                locationBean.setLat(location_lat);
                locationBean.setLon(location_lon);
                SpUtil.putObject(context, "mylocation", locationBean);
                // In edit mode the device fix is still stored, but the map centers on the record's
                // own point.
                if (location_type == 1) {
                    location_lat = bean.getLat();
                    location_lon = bean.getLon();
                }
                markLocation(location_lat, location_lon);
                moveMapStatus(new LatLng(location_lat, location_lon), ruler);
                // mListener is set only after activate has run; until then no fix is forwarded.
                if (mListener != null) {
                    mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                }

            } else {
                // If nothing was stored, location_lat and location_lon keep the values chosen in
                // initMapview.
                LocationBean locationBean = (LocationBean) SpUtil.getObject(context, "mylocation");
                if (locationBean != null) {
                    if (locationBean.getLat() != 0) {
                        location_lat = locationBean.getLat();
                        location_lon = locationBean.getLon();
                    } else {
                        location_lat = User.getInstance().getBase_lat();
                        location_lon = User.getInstance().getBase_lon();
                    }
                }
                markLocation(location_lat, location_lon);
                moveMapStatus(new LatLng(location_lat, location_lon), ruler);
                // The error path also starts a reverse-geocode directly.
                geo(new LatLng(location_lat, location_lon));
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Keeps the map's callback, which onLocationChanged forwards fixes to, and starts the
        // client again.
        mListener = onLocationChangedListener;
        // 启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void deactivate() {
        // Stops and destroys the client and drops both references; onDestroy checks for the null
        // left here.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }




    /*
     * 响应逆地理编码
     */
    private void geo(LatLng latLng) {
        // Asks for the address and places within 3000 meters of the point; the answer arrives in
        // onRegeocodeSearched.
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 3000, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    private void moveMapStatus(LatLng latLng, float zoom) {

        // Keeps the current tilt and bearing and jumps to the new target and zoom without
        // animation.
        CameraPosition cameraPosition = new CameraPosition(
                latLng, zoom, aMap.getCameraPosition().tilt, aMap
                .getCameraPosition().bearing);
        aMap.moveCamera(CameraUpdateFactory
                .newCameraPosition(cameraPosition));
    }

    /**
     * Wires the two map callbacks. Each finished camera move reverse-geocodes the new center, and
     * each reverse-geocode result refreshes the pop-up and the bottom place list.
     */
    private void initMapListener() {
        /*
         * 逆地理编码结果
         */
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                if (regeocodeResult != null) {
                    // Stores the result's city in the shared ChoiceMapBean, with a fixed fallback
                    // when the result has none.
                    ChoiceMapBean.city = regeocodeResult.getRegeocodeAddress().getCity() != null ? regeocodeResult.getRegeocodeAddress().getCity() : "成都市";
                    MyLoge.addLoge("popAdress", "222222222222");
                    // Shows popAdress unless a record has just been loaded; see isGeo.
                    if (isGeo) {
                        popAdress.setVisibility(View.VISIBLE);
                    } else {
                        isGeo = true;
                    }
                    if (regeocodeResult.getRegeocodeAddress().getPois() != null && regeocodeResult.getRegeocodeAddress().getPois().size() > 0) {
                        // The pop-up shows the first place's title; when there are no places it
                        // keeps its earlier text.
                        popAdress.setText(regeocodeResult.getRegeocodeAddress().getPois().get(0).getTitle());
                    }
                    // The list is cleared before the POI check, so an empty result empties the
                    // adapter data. setPio_list is called in that branch as well.
                    pio_list.clear();
                    if (regeocodeResult.getRegeocodeAddress().getPois() != null && regeocodeResult.getRegeocodeAddress().getPois().size() > 0) {
                        if (adressRecycleViewNodata != null) {
                            adressRecycleViewNodata.setVisibility(View.GONE);
                        }

                        // These parts are stored only when places came back, so an empty result
                        // leaves the earlier province, city, district and street in place.
                        Province = regeocodeResult.getRegeocodeAddress().getProvince();
                        city = regeocodeResult.getRegeocodeAddress().getCity();
                        District = regeocodeResult.getRegeocodeAddress().getDistrict();
                        street = regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet();
                        pio_list.addAll(regeocodeResult.getRegeocodeAddress().getPois());
                        // The adapter receives the region parts before the list.
                        adBottomAdapter.setCity(city);
                        adBottomAdapter.setProvince(Province);
                        adBottomAdapter.setStreet(street);
                        adBottomAdapter.setDistrict(District);
                        adBottomAdapter.setPio_list(pio_list);
                    } else {
                        if (adressRecycleViewNodata != null) {
                            adressRecycleViewNodata.setVisibility(View.VISIBLE);
                        }
                        adBottomAdapter.setPio_list(pio_list);

                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // The pop-up hides as soon as the map starts moving and comes back only through
                // the next reverse-geocode result.
                if (popAdress.getVisibility() == View.VISIBLE) {
                    popAdress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Rounds half up: zoom 15.5 gives floor(16.0) = 16, and 15.4 gives floor(15.9) =
                // 15.
                ruler = (int) Math.floor((cameraPosition.zoom) + 0.5);
                // Each finished move starts a new lookup at the new center.
                geo(cameraPosition.target);
            }
        });
    }


    /**
     * Hides the soft keyboard from the focused view; it does nothing when no view has focus or the
     * view has no window token.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void initBottomAdapter() {
        adressRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adBottomAdapter = new TakeOutAdBottomAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        adressRecycleView.setLayoutManager(layoutManager);
        adressRecycleView.setAdapter(adBottomAdapter);
        adBottomAdapter.notifyDataSetChanged();
    }

    private void initSeachAdapter() {
        seachRecycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        seachAdapter = new TakeOutSeachAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        seachRecycleview.setLayoutManager(layoutManager);
        seachRecycleview.setAdapter(seachAdapter);
    }

    /**
     * Collapsed layout. After the next layout pass, the map takes one fifth of the height under
     * topLayout, and have_loction gets the same top margin so it starts below the map. Example: a
     * 2000 px screen with a 200 px top bar gives 1800/5 = 360 px, and the map center goes to y =
     * 360/2 + 200 + 100 = 480.
     */
    private void getWindowsTwo() {
        ViewTreeObserver vto = topLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                topLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = topLayout.getHeight();
                topMapView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topMapView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = Integer.valueOf((dm.heightPixels - topLayout.getHeight()) / 5);
                topMapView.setLayoutParams(layoutParams);
                mapbg.setClickable(true);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) have_loction.getLayoutParams();
                layoutParams2.topMargin = Integer.valueOf((dm.heightPixels - topLayout.getHeight()) / 5);
                have_loction.setLayoutParams(layoutParams2);
                MyLoge.addLoge("wefwae22222fawefwefwe", topLayout.getHeight() + "    ------");
                int mapx = dm.widthPixels / 2;
                int mapy = (dm.heightPixels - topLayout.getHeight()) / 5 / 2 + topLayout.getHeight() + 100;
                if (aMap != null) {
                    aMap.setPointToCenter(mapx, mapy);
                }

            }
        });
        // This runs at once, not inside the layout listener, so the pop-up is already hidden
        // before the resize.
        popAdress.setVisibility(View.GONE);
    }


    /**
     * Registers every click, text and keyboard handler; it needs both adapters created in
     * initView.
     */
    @Override
    protected void initListener() {
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recenters on the last location point at the current zoom; in edit mode that is
                // the record's point.
                moveMapStatus(new LatLng(location_lat, location_lon), ruler);
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 selects the delete confirmation in outDialog.
                outDialog(0);
            }
        });

        seachAdapter.setPositionListener(new TakeOutSeachAdapter.OnPositionListener() {
            @Override
            public void onOpsitionClick(int i) {
                // Keyword pick: collapses the map, clears the search and copies the chosen place
                // into the my* fields.
                hideKeyboard();
                addMap.setVisibility(View.GONE);
                have_loction.setVisibility(View.VISIBLE);
                oneLayout.setVisibility(View.VISIBLE);
                seachAll.setVisibility(View.GONE);
                seachRecycleviewLayout.setVisibility(View.GONE);
                searchStr = "";
                // Clearing the box fires its text watcher, which hides the result list and starts
                // a new page-0 search with an empty keyword.
                seachEdit.setText("");


                getWindowsTwo();
                adress.setText(searchList.get(i).getTitle());
                // Index i is read from searchList, the list handed to the search adapter. The
                // detail line joins the same four place values that are stored below.
                adressDetail.setText(searchList.get(i).getProvinceName() + searchList.get(i).getCityName() + searchList.get(i).getDirection() + searchList.get(i).getSnippet());
                myLat = searchList.get(i).getLatLonPoint().getLatitude();
                myLon = searchList.get(i).getLatLonPoint().getLongitude();
                myPprovince = searchList.get(i).getProvinceName();
                mycity = searchList.get(i).getCityName();
                mydistrict = searchList.get(i).getDirection();
                myaddr = searchList.get(i).getSnippet();
                myaddr_name = searchList.get(i).getTitle();
                selectBtn();
            }
        });
        // Returns to the expanded map picker so the chosen location can be changed, and shows the
        // pop-up again at once.
        bianjiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneLayout.setVisibility(View.GONE);
                seachAll.setVisibility(View.VISIBLE);
                topMapView.setVisibility(View.VISIBLE);
                mapbg.setClickable(false);
                have_loction.setVisibility(View.GONE);
                popAdress.setVisibility(View.VISIBLE);
                getwindows();
            }
        });

        adBottomAdapter.setPositionListener(new TakeOutAdBottomAdapter.OnPositionListener() {
            @Override
            public void onOpsitionClick(int i) {
                // Nearby pick: coordinates and title come from the place, while province, city,
                // district and street come from the last reverse-geocode.
                addMap.setVisibility(View.GONE);
                have_loction.setVisibility(View.VISIBLE);
                oneLayout.setVisibility(View.VISIBLE);
                seachAll.setVisibility(View.GONE);
                getWindowsTwo();
                adress.setText(pio_list.get(i).getTitle());
                adressDetail.setText(Province + city + District + street);
                myLat = pio_list.get(i).getLatLonPoint().getLatitude();
                myLon = pio_list.get(i).getLatLonPoint().getLongitude();
                myPprovince = Province;
                mycity = city;
                mydistrict = District;
                myaddr = street;
                myaddr_name = pio_list.get(i).getTitle();
                selectBtn();
            }
        });

        cityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the city picker with takeout set to 1; onResume rereads
                // TakeOutSeachBean.city_name when this screen returns.
                Intent intent = new Intent(context, CityChoiseActivity.class);
                intent.putExtra("takeout", 1);
                startActivity(intent);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 selects the discard confirmation.
                outDialog(1);
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullUpToRefresh() {
                // Advances the page only while no page request is pending. Example: after page 0,
                // a pull sets pagerSize to 1 and ismapgo to false; a second pull before the answer
                // requests page 1 again, not page 2.
                if (ismapgo) {
                    ismapgo = false;
                    pagerSize += 1;
                }
                nearbySearch("top");
            }

            @Override
            public void onPullDownToRefresh() {

            }
        });
        locationImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only warns when NetworkUtil reports -1; otherwise the tap does nothing.
                if (NetworkUtil.getNetWorkInfo(context) == -1) {
                    MyToast.addToast(context, "请检查当前网络环境");
                }
            }
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // While the keyboard is up, the dimming layer shows and the location button and
                // nearby list are hidden; keyBoardHide restores them.
                selectBg.setVisibility(View.VISIBLE);
                if (seachEdit.getText().toString().length() > 0) {
                    closeImg.setVisibility(View.VISIBLE);
                    qvxiao.setVisibility(View.VISIBLE);
                }
                location.setVisibility(View.GONE);
                adressRecycleViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                location.setVisibility(View.VISIBLE);
                selectBg.setVisibility(View.GONE);
                qvxiao.setVisibility(View.GONE);
                closeImg.setVisibility(View.GONE);
                adressRecycleViewLayout.setVisibility(View.VISIBLE);
            }
        });
        seachEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    selectBg.setVisibility(View.VISIBLE);

                } else {
                    selectBg.setVisibility(View.GONE);
                }
            }
        });
        seachEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, clearing included, runs a fresh page-0 search with the current text.
                if (s.toString().length() > 0) {
                    qvxiao.setVisibility(View.VISIBLE);
                    closeImg.setVisibility(View.VISIBLE);
                    selectBg.setVisibility(View.GONE);
                    seachRecycleviewLayout.setVisibility(View.VISIBLE);
                    searchStr = s.toString();
                } else {
                    selectBg.setVisibility(View.VISIBLE);
                    qvxiao.setVisibility(View.GONE);
                    closeImg.setVisibility(View.GONE);
                    seachRecycleviewLayout.setVisibility(View.GONE);
                    searchStr = "";
                }
                nearbySearch("down");
            }
        });
        // Tapping the dimming layer closes the keyboard and removes the layer.
        selectBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                selectBg.setVisibility(View.GONE);
            }
        });
        seachEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBg.setVisibility(View.VISIBLE);
            }
        });
        qvxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires the watcher and its page-0 search.
                hideKeyboard();
                seachRecycleviewLayout.setVisibility(View.GONE);
                selectBg.setVisibility(View.GONE);
                seachEdit.setText("");
                closeImg.setVisibility(View.GONE);
                searchStr = "";
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seachEdit.setText("");
                seachRecycleviewLayout.setVisibility(View.GONE);
                selectBg.setVisibility(View.VISIBLE);
                searchStr = "";
            }
        });
        seachEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns false so the system still handles the IME action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索时的动作
                    seachRecycleviewLayout.setVisibility(View.VISIBLE);
                    nearbySearch("down");
                }
                return false;
            }
        });
        addMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the expanded map picker from the add-mode entry.
                hideKeyboard();
                oneLayout.setVisibility(View.GONE);
                seachAll.setVisibility(View.VISIBLE);
                topMapView.setVisibility(View.VISIBLE);
                mapbg.setClickable(false);
                getwindows();
            }
        });

        adressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {//详细地址
                // Any non-empty detail text satisfies its flag.
                if (s.toString().length() > 0) {
                    myaddr_mark = s.toString();
                    haveMenpai = true;
                } else {
                    myaddr_mark = "";
                    haveMenpai = false;
                }
                // At 50 characters or more a notice is shown; the text itself is kept.
                if (s.toString().length() >= 50) {
                    MyToast.addToast("最多支持50个字");
                }
                selectBtn();
            }
        });

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {//姓名
                if (s.toString().length() > 0) {
                    haveName = true;
                    myname = s.toString();
                } else {
                    myname = "";
                    haveName = false;
                }
                // The name gets the same notice at 10 characters or more.
                if (s.toString().length() >= 10) {
                    MyToast.addToast("最多支持10个字");
                }
                selectBtn();
            }
        });
        phoneEdit.addTextChangedListener(new TextWatcher() {//电话
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    mytel = s.toString();
                } else {
                    mytel = "";
                }
                // The phone flag depends on length only: 11 or more characters. Example: 10 digits
                // leave the save button gray, and saving is refused.
                if (s.toString().length() >= 11) {
                    havePhone = true;
                } else {
                    havePhone = false;
                }
                selectBtn();
            }
        });

        manLiner.setOnClickListener(new View.OnClickListener() {//性别
            @Override
            public void onClick(View v) {
                // Each choice swaps both icons and sets mysex, then recolors the save button.
                manImg.setImageResource(R.drawable.order_icon_select);
                woManImg.setImageResource(R.drawable.order_icon_unchecked_two);
                mysex = 1;
                selectBtn();
            }
        });
        woManLiner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                woManImg.setImageResource(R.drawable.order_icon_select);
                manImg.setImageResource(R.drawable.order_icon_unchecked_two);
                mysex = 0;
                selectBtn();
            }
        });
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure with a notice: detail,
                // name, phone, place name.
                if (!haveMenpai) {
                    MyToast.addToast("请填写详细地址");
                    return;
                }
                if (!haveName) {
                    MyToast.addToast("请填写姓名");
                    return;
                }
                if (!havePhone) {
                    MyToast.addToast("请填写电话号码");
                    return;
                }
                if (JudgeNullUtil.isNull(myaddr_name)) {
                    MyToast.addToast("请填写地址");
                    return;
                }
                // calculateLineDistance gives straight-line meters, and the point must be strictly
                // closer than maxDistance. Example with 3000: 2999.5 m passes, 3000 m is refused.
                if (maxDistance > AMapUtils.calculateLineDistance(new LatLng(myLat, myLon), new LatLng(shop_lat, shop_lon))) {

                    // Edit mode updates the existing record; otherwise a new one is added.
                    if (location_type == 1) {
                        updateAdress();
                    } else {
                        addAdress();
                    }
                } else {
                    MyToast.addToast("超出配送范围！");
                }
            }
        });
    }

    /**
     * Only recolors the button, red when complete and gray otherwise; clicks still reach the save
     * handler, which repeats these checks.
     */
    private void selectBtn() {
        if (haveMenpai && haveName && havePhone && !JudgeNullUtil.isNull(myaddr_name)) {
            saveBtn.setShapeSolidColor(0xFFf55050);
            saveBtn.setUseShape();
        } else {
            saveBtn.setShapeSolidColor(0xFFd8d8d8);
            saveBtn.setUseShape();
        }
    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

    /**
     * poi搜索回调
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // On any code other than CODE_AMAP_SUCCESS, the page advance made by onPullUpToRefresh
        // is rolled back so the next pull retries the same page.
        if (poiResult != null && rCode == AMapException.CODE_AMAP_SUCCESS) {
            // A success with no place list shows a notice and changes nothing else.
            if (poiResult.getPois() != null) {
                // Answers to an older query object are dropped, so results from earlier keystrokes
                // do not overwrite the current search.
                if (poiResult.getQuery().equals(query)) {
                    // Page 0 replaces the list and toggles the no-data text; an empty later page
                    // tells the refresh view there is no more.
                    if (pagerSize == 0) {
                        searchList.clear();
                        if (poiResult.getPois().size() > 0) {
                            if (seachRecycleviewNodata != null) {
                                seachRecycleviewNodata.setVisibility(View.GONE);
                            }

                        } else {
                            if (seachRecycleviewNodata != null) {
                                seachRecycleviewNodata.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (poiResult.getPois().size() == 0) {
                            swipeRefresh.setNoMore("top", poiResult.getPois());
                        }
                    }
                    // Results are added after the earlier pages, and the whole list is handed to
                    // the adapter again.
                    searchList.addAll(poiResult.getPois());
                    seachAdapter.setList(searchList);
                    // Lets the next pull-up advance the page.
                    ismapgo = true;
                }
            } else {
                MyToast.addToast("没有查到您想要的信息");
            }
            // Loading stops on every success, including answers dropped as stale.
            swipeRefresh.stopLoading();
        } else {
            swipeRefresh.stopLoading();
            ismapgo = true;
            if (pagerSize > 0) {
                pagerSize -= 1;
            }
            if (seachRecycleviewNodata != null) {
                seachRecycleviewNodata.setVisibility(View.VISIBLE);
            }
            MyLoge.addLoge("rCode", "错误码" + rCode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Starts an async keyword search in TakeOutSeachBean.city_name. "down" restarts at page 0;
     * "top" keeps the page set by the pull-up handler.
     */
    private void nearbySearch(String type) {
        if (type.equals("down")) {
            pagerSize = 0;
        }
        MyLoge.addLoge("sdfsdfsdfsdfsdf", TakeOutSeachBean.city_name + "   ---   " + searchStr);
        // The query is stored before sending so onPoiSearched can match its answer: 15 results per
        // page, no category, limited to the city.
        query = new PoiSearch.Query(searchStr, "", TakeOutSeachBean.city_name);
        query.setPageSize(15);
        query.setCityLimit(true);
        query.setPageNum(pagerSize);//设置第几页
        // A new PoiSearch is built for each request.
        poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Sends the my* fields as JSON to shop/addReceiveAddr. On status 200, the same values plus the
     * new id from the response's obj are posted on EventBus and the screen closes; other statuses
     * and errors leave the screen open with no message.
     */
    private void addAdress() {
        AddReciveLoction addReceiveAddrBean = new AddReciveLoction();
        addReceiveAddrBean.setLat(myLat);
        addReceiveAddrBean.setLon(myLon);
        addReceiveAddrBean.setAddr(myaddr);
        addReceiveAddrBean.setAddr_mark(myaddr_mark);
        addReceiveAddrBean.setAddr_name(myaddr_name);
        addReceiveAddrBean.setCity(mycity);
        addReceiveAddrBean.setProvince(myPprovince);
        addReceiveAddrBean.setDistrict(mydistrict);
        addReceiveAddrBean.setTel(mytel);
        addReceiveAddrBean.setUname(myname);
        addReceiveAddrBean.setSex(mysex);
        MyLoge.addLoge("addReceiveAddrBean", addReceiveAddrBean.toString());
        MyEasyHttp.json("shop/addReceiveAddr", addReceiveAddrBean, GetAddReceiveAddrBean.class, new MyEasyHttp.OnResult<GetAddReceiveAddrBean>() {
            @Override
            public void onSuccess(GetAddReceiveAddrBean bean) {
                if (bean.getStatus() == 200) {
                    MyToast.addToast("保存地址成功");
                    AddReceiveAddrBean addBean = new AddReceiveAddrBean();
                    addBean.setLat(myLat);
                    addBean.setLon(myLon);
                    addBean.setAddr(myaddr);
                    addBean.setAddr_mark(myaddr_mark);
                    addBean.setAddr_name(myaddr_name);
                    addBean.setCity(mycity);
                    addBean.setProvince(myPprovince);
                    addBean.setDistrict(mydistrict);
                    addBean.setTel(mytel);
                    addBean.setUname(myname);
                    addBean.setSex(mysex);
                    addBean.setId(bean.getObj());
                    // Listeners receive an AddReceiveAddrBean carrying the server id, not the
                    // AddReciveLoction request object.
                    EventBus.getDefault().post(addBean);
                    finish();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Works like addAdress but also sends Myid. After status 200 it posts the request object
     * itself on EventBus and closes.
     */
    private void updateAdress() {
        upDataReceiveAddrBean updateReceiveAddrBean = new upDataReceiveAddrBean();
        updateReceiveAddrBean.setLat(myLat);
        updateReceiveAddrBean.setLon(myLon);
        updateReceiveAddrBean.setAddr(myaddr);
        updateReceiveAddrBean.setAddr_mark(myaddr_mark);
        updateReceiveAddrBean.setAddr_name(myaddr_name);
        updateReceiveAddrBean.setCity(mycity);
        updateReceiveAddrBean.setProvince(myPprovince);
        updateReceiveAddrBean.setDistrict(mydistrict);
        updateReceiveAddrBean.setTel(mytel);
        updateReceiveAddrBean.setUname(myname);
        updateReceiveAddrBean.setSex(mysex);
        updateReceiveAddrBean.setId(Myid);
        MyLoge.addLoge("addReceiveAddrBean", updateReceiveAddrBean.toString());
        MyEasyHttp.json("shop/updateReceiveAddr", updateReceiveAddrBean, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean updateReceiveAddrBean1) {
                if (updateReceiveAddrBean1.getStatus() == 200) {
                    MyToast.addToast("更新地址成功");
                    // The posted object is the upDataReceiveAddrBean that was sent, so listeners
                    // get the sent values including the id.
                    EventBus.getDefault().post(updateReceiveAddrBean);
                    finish();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Deletes the record by id with a form post. After status 200 it posts a TakeOutLocationEvent
     * carrying that id and closes; other outcomes leave the screen open.
     */
    private void seleteAdress() {
        deletemaps.clear();
        deletemaps.put("id", Myid);
        MyEasyHttp.post("shop/delReceiveAddr", deletemaps, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean getBaseBean) {
                if (getBaseBean.getStatus() == 200) {
                    MyToast.addToast("删除收货地址成功!");
                    EventBus.getDefault().post(new TakeOutLocationEvent(Myid));
                    finish();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Confirmation dialog. With type 1 it asks to discard the edit and its confirm button finishes
     * the screen; with type 0 it asks to delete and its confirm runs seleteAdress. The cancel
     * button only closes the dialog.
     */
    private void outDialog(int type) {
        ChatRoomAllDialog dialog = new ChatRoomAllDialog(AddLocationActivity.this);
        dialog.isHaveTitle(false);
        dialog.isOneBtn(false);
        dialog.setTitleText("提示");
        if (type == 1) {
            dialog.setContentText("确认要放弃此次编辑");
        } else {
            dialog.setContentText("删除地址后将无法恢复\n是否删除地址？");
        }

        dialog.setLeftBtnText("取消");
        dialog.setLeftBtnTextColor(0xFF333333);
        dialog.setRightBtnText("确定");
        dialog.setContentTextColor(0xFF333333);
        dialog.setRightBtnTextColor(0xFFf55050);
        dialog.setBackgroundResource(R.drawable.shop_order_bg);
        dialog.setDividerColor(0xFFececec);
        dialog.show();
        dialog.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.close();
            }
        });
        dialog.setOnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the chosen action runs.
                dialog.close();
                if (type == 0) {
                    seleteAdress();
                } else {
                    finish();
                }
            }
        });
    }


    /**
     * Adds a fixed, non-draggable marker at the point; each call adds another marker and keeps the
     * earlier ones.
     */
    private void markLocation(double lat, double lon) {
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(lat, lon));//定位当前
        options.draggable(false);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.select_asite_icon_my_position)));
        options.setFlat(true);        //大头针的垂直方向
        aMap.addMarker(options);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back leaves the screen only through the dialog's confirm button.
        outDialog(1);
    }
}
