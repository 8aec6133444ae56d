/*
 * Shows the home map screen. It sets up the map with a custom style, locates the user,
 * reverse-geocodes the map centre into the title text, and asks the server for nearby markers
 * inside the visible screen rectangle. Marker icons are built from inflated views and loaded with
 * Glide; once every icon in a batch has arrived, all of them are added to the map, and taps are
 * routed by the marker's type. Map state is mirrored into the HomeDataBean and User singletons and
 * into static search beans, so other screens read the same centre, zoom and filter. EventBus
 * events from search, city choice, note details, login and publishing reset these fields, then
 * post NEARBYLOCATION so that getNearbyLatLon reloads after a short delay. A four-slot image
 * dialog, point-reward dialogs and a 15-second CountDownTimer handle the publish and reward
 * prompts, and onCreateView must run initMapview before initView because the map listeners need
 * aMap and geocoderSearch.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.admobiletop.adsuyi.ad.ADSuyiNativeAd;
import cn.jzvd.Jzvd;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.adapter.NoteStreetMainAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetIndexShoppingBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.AmapMarkOptionBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.AmapMarkersBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeSelectBtnBean;
import com.example.administrator.sondestreet.LoginPage.dialog.DynamicDialog;
import com.example.administrator.sondestreet.LoginPage.dialog.PointDialog;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.MyDialogPage.CollectDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyLoardingMapDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PremissionLocationDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.StrokeTextView;
import com.example.administrator.sondestreet.MyView.SwitcherAnimation;
import com.example.administrator.sondestreet.MyView.TestView.BitmapProviderFactory;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.MyView.slike.SuperLikeLayout;
import com.example.administrator.sondestreet.PublishNote.sendBean.SendPublishBean;
import com.example.administrator.sondestreet.Util.ApngUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PreferenceHelper;
import com.example.administrator.sondestreet.Util.PubWorkUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.VibrateUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.Util.refresh.MyLoadFooter;
import com.example.administrator.sondestreet.MyView.testPage.yyTestPage.MyRefreshHeader;
import com.netease.nim.uikit.User;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import pl.droidsonroids.gif.GifImageView;
import android.text.TextUtils;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.GetCardCodeBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomePagePopNean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.PointWindowBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.OnlineCityDialog;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.PermissionPlusUtil;
import com.example.administrator.sondestreet.event.TimerStarEvent;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.hjq.permissions.XXPermissions;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.graphics.Color;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLngBounds;
import com.example.administrator.sondestreet.HomePage.choiseMap.ChoiceMapSearch;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.LocationBean;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.popupPage.SmartPopupWindow;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.ThPage.Liaotian.game.GameActivity;
import com.example.administrator.sondestreet.ThPage.chatroom.CreateChatRoomActivity;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.NetworkUtil;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.event.JumpMallEvent;
import com.example.administrator.sondestreet.event.UpdateAddressEvent;
import android.graphics.Point;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.TakeOutSeachBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar.TakeOutShopCar;
import com.example.administrator.sondestreet.HomePage.choiseMap.adapter.MapSeachBean;
import com.example.administrator.sondestreet.HomePage.choiseMap.bean.ChoiceMapBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.OlderSeachBean;
import com.example.administrator.sondestreet.HomePage.recommend.TalkActivity;
import com.example.administrator.sondestreet.HomePage.recommend.TalkAddressBean;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupUtil;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.Util.TextUtil;
import android.view.animation.LinearInterpolator;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.NearbyLatLonBean;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyLocationSystemDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PositioningDialog;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.LocationUtil;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.AddPointBean;
import com.example.administrator.sondestreet.LoginPage.model.ProductModel;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendaaddVolidsBean;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.MyView.bean.GeoMapTuiJanBean;
import com.example.administrator.sondestreet.PublishNote.bean.PublishData;
import com.example.administrator.sondestreet.HomePage.recommend.utils.StringUtil;
import com.example.administrator.sondestreet.event.AddPoint;
import com.example.administrator.sondestreet.event.CameraPulsPopEvent;
import com.example.administrator.sondestreet.event.CheckWindowEvent;
import com.example.administrator.sondestreet.event.ChoiseCityEventBus;
import com.example.administrator.sondestreet.event.DiTuEvent;
import com.example.administrator.sondestreet.event.HomeGoldTaskEvent;
import com.example.administrator.sondestreet.event.HomeMapReferEvent;
import com.example.administrator.sondestreet.event.LocationOneEvent;
import com.example.administrator.sondestreet.event.LoginHomeMapEvent;
import com.example.administrator.sondestreet.event.MapChoiseMainEvent;
import com.example.administrator.sondestreet.event.NoteMainSCEvent;
import com.example.administrator.sondestreet.event.NoteMainSeeEvent;
import com.example.administrator.sondestreet.event.PublishToEven;
import com.example.administrator.sondestreet.event.SelectMainCloseEvent;
import com.example.administrator.sondestreet.event.ToAddressEvent;
import com.google.gson.Gson;
import android.animation.ObjectAnimator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import java.util.Collections;


public class HomeAmapPage extends BaseFragment implements LocationSource,
        AMapLocationListener {
    /**
     * Handler message posted 500 ms after initMyLocation gets a location; it resets froms and
     * isLocation and reloads nearby markers with request type 2.
     */
    private static int LOCATIONOK = 4000;//当前位置定位成功
    /**
     * Handler message that event handlers post with a 100 or 500 ms delay, so the camera move runs
     * before getNearbyLatLon(1) reads the screen corners.
     */
    private static int NEARBYLOCATION = 3001;
    /**
     * Comes from MapChoiseMainEvent.getIsBaidu() and is sent as the request type; when it is 4 and
     * value is not empty, addMapMarkers also draws the search-point marker.
     */
    private int Seach_Return_type;//搜索返回的种类
    private AMap aMap;//地图实例
    private ADSuyiNativeAd adSuyiNativeAd;
    //请求获取附近Note列表数据
    private NoteStreetMainAdapter adapter;
    /**
     * Loading animation on fujin_img_fish. defaultFuJin starts it while a request is in flight,
     * and referFuJin stops it when the nearby messages are shown.
     */
    private ApngUtil apngUtil2;
    private GifImageView baoxiang;
    private LinearLayout baoxiang_pop;
    private TextView baoxiang_pop_text;
    private ImageView bimg_map_tomall;
    /**
     * Camera position last read by the zoom buttons; it is used to round the zoom and keep the
     * current centre.
     */
    private CameraPosition cameraPosition;
    private LinearLayout carmerpop_layout;
    private TextView carmerpop_text;
    private Calendar cd;
    private ImageView change;
    CollectDialog collectDialog;

    /**
     * 活动持有Context
     */
    private Context context;
    private int countNmuber;
    private String day;
    //动态弹窗
    DynamicDialog dialog;
    private Disposable disposable;
    private DisplayMetrics dm;
    private RelativeLayout fangdajing_layout,home_list_layout;
    private TextView findFujinText;
    /**
     * Updated on each scroll by the list's scroll listener, together with lastVisibleItem and
     * visibleCount.
     */
    public int firstVisibleItem;
    private TextView footHongbaoNumber;
    private ImageView fujin_img;
    private ImageView fujin_img_fish;
    private RelativeLayout fujin_layout;
    private TextSwitcher fujin_text;
    private LinearLayout game_pop;
    private TextView game_pop_text;
    private GeocodeSearch geocoderSearch;
    private LinearLayout gride_view;
    private ImageView homeGame;
    //列表数据
    private ArrayList<ImageView> imageList;
    private int imgW;
    private CustomRoundAngleImageView img_one;
    private CustomRoundAngleImageView img_three;
    private CustomRoundAngleImageView img_two;
    /**
     * Sent with each nearby request: 1 when ruler is 16 or more, 0 otherwise.
     */
    private int isMoving;
    private ImageView iv_zoom_large;
    private ImageView iv_zoom_small;
    private String jiahao_text;
    long lastClickTime;
    public int lastVisibleItem;
    /**
     * Geographic corners of the inset screen rectangle computed by getScreenLocation:
     * leftLat/leftLon is the top-left point and rightLat/rightLon the bottom-right one.
     */
    private double leftLat;
    private double leftLon;
    /**
     * Point sent as the request centre. A location result, the end of a camera move, initMapview
     * and the various events all overwrite it.
     */
    private double location_lat;//定位的经纬度
    private double location_lon;
    private BitmapDescriptor mIconLocation;
    //==============地图参数================
    private MapView mMapView;//地图view
    private LinearLayoutManager manager;
    LatLng mapTarget;
    private LinearLayout map_rule;
    private String month;
    private TextView myAdress;
    private MyLoardingDialog myLoardingDialog;
    private MyLoardingMapDialog myLoardingMapDialog;
    private MyLocationStyle myLocationStyle;
    /**
     * Created lazily on the first getNearbyLatLon call.
     */
    private YYHttp nearYYHttp;
    /**
     * Integer form of the reverse-geocoded adcode, copied into MapSeachBean and OlderSeachBean.
     */
    private int near_area;
    private TextView nodata;
    private int pageCount;
    private int pageOne;
    private int pageTwo;
    private int page_size;
    //积分弹窗
    PointDialog pointDialog;
    private PremissionLocationDialog premissionLocationDialog;
    private ImageView publish;
    private ImageView publishPop;
    private RelativeLayout publishText_click;
    private TextView push_hot_text;
    private RecyclerView recycleView;
    private ShapeTextView refreshText;
    private double rightLat;
    private double rightLon;

    /**
     * Search result point, used only by initSeachMark to place the search marker.
     */
    private double seach_lat;//搜索的经纬度
    private double seach_lon;
    private LinearLayout seach_pop_layout;
    private TextView seach_pop_text;
    /**
     * Single search-point marker; addMapMarkers removes it on every redraw and adds it again only
     * for a type-4 search.
     */
    private Marker seachmarker;
    private ImageView search_img;
    private View select_bg;
    private ImageView select_three;
    private ImageView select_two;
    private ImageView selecte_one;
    private SmartRefreshLayout smartRefreshLayout;
    private SuperLikeLayout superLikeLayout;
    private SwitcherAnimation switcherAnimation;
    private RelativeLayout title_addr;
    private StrokeTextView title_adress;
    private LinearLayout top_head_view;
    private LinearLayout top_img_layout;
    private RelativeLayout top_text_layout;
    private TextView tv_map_address;
    private UiSettings uiSettings;
    private VibrateUtil vibrateUtil;
    private RelativeLayout videoLayout;
    public int visibleCount;
    private String year;
    /**
     * Street name from the last reverse geocode or location result; the four-image publish sends
     * it as the address.
     */
    String street1 = "";
    /**
     * Rows shown by the list adapter; events address rows by position, and publish events insert
     * or update row 0.
     */
    private List<GetIndexShoppingBean.ListBean> noteList = new ArrayList<>();

    //==============地图定位参数================
    private AMapLocationClient mLocationClient = null;//定位控制类
    public AMapLocationClientOption mLocationOption = null;
    /**
     * AMap's callback, stored by activate. onLocationChanged passes a successful result to it so
     * the map's own location dot moves.
     */
    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * Integer zoom level, rounded from the camera zoom. It picks the title detail in the geocode
     * callback and is the key into levelMap; the zoom buttons keep it between 3 and 20.
     */
    private int ruler = 16;//地图比例尺级别
    /**
     * False until the first getNearbyLatLon call. While it is false, each reverse-geocode result
     * records the user's city and point and starts the first load, and the camera-move reload is
     * skipped.
     */
    private boolean isGeo = false;
    private String by_Userid = "";
    //判断用户是否点击搜索框
    private String value = "";
    /**
     * Sent with the request: 1 after an empty marker list, 0 after a non-empty one or when
     * moveMapInBound finds a visible marker.
     */
    private int entypy = 1;//列表是否为空
    /**
     * Counts successful nearby loads and is sent back to the server with each request.
     */
    private int first_map = 0;
    //用于控制地图的合适角度
    private int fans = 1;
    //用来判断是否手动搜索
    private String seach_city_Name = "";
    /**
     * Markers from the last response. moveMapInBound tests them against the screen, and
     * putDataToMarkerOptions waits until as many icons as entries have loaded.
     */
    private List<AmapMarkersBean.ListBean> markList = new ArrayList<>();
    /**
     * Lets the camera-animation callback in getCurrentLocation trigger its reload once; the
     * location button and publish success set it back to false.
     */
    private boolean isChange = false;
    private int ischeck = 0;
    //用于回列表区分的类型
    private int froms = -1;
    //区分首页头布局点击了我的定位
    private  int isLocation = 0;
    /**
     * Texts cycled by switcherAnimation in the nearby bubble; it holds a placeholder while loading
     * and the server's messages afterwards.
     */
    private List<String> fujin_List = new ArrayList<>();
    private boolean isGone = false;
    /**
     * Handler message that fades the scale bar out. It is resent 3 s after each camera stop, and
     * earlier copies are removed first, so only the last stop counts.
     */
    private int MAPADDANDMIUSE = 800;
    /**
     * Handler message that hides refreshText 2 s after a pull-to-refresh.
     */
    private int REFRESHTEXT = 9000;

    /**
     * Message dispatcher for the delayed reloads and UI timeouts. The no-argument Handler binds to
     * the looper of the thread that builds the fragment, so these callbacks run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == NEARBYLOCATION) {
                getNearbyLatLon(1);
            }
            if (msg.what == LOCATIONOK) {
                froms = -1;
                HomeDataBean.getInstance().setFroms(froms);
                isLocation = 0;
                HomeDataBean.getInstance().setIsLocation(isLocation);
                haveLoadDialog = false;
                getNearbyLatLon(2);

            }

            if (msg.what == MAPADDANDMIUSE) {
                if (msg.what == MAPADDANDMIUSE)
                    fadeOut(map_rule);
            }

            if (msg.what == REFRESHTEXT) {
                refreshText.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Hint bubbles filled by addPop: the camera bubble and the search bubble.
     */
    private List<View> pop_list = new ArrayList<>();

    /**
     * Empty mention list sent with the four-image publish.
     */
    private List<SendPublishBean.Eits> eits = new ArrayList<>();

    private int REQUEST_CODE = 200;

    /**
     * Maximum number of images in the four-slot dialog; openCamera receives IMAGE_NUM minus the
     * filled slots.
     */
    private int IMAGE_NUM = 4;

    private ArrayList<Media> select = new ArrayList<>();
    //-----------------------------------------------多文件集合,
    private ArrayList<String> headImgFile = new ArrayList<>();//临时的头像选择数据
    /**
     * Mode sent to users/pointWindowPage. It starts at 3; the first answer switches it to 2, and
     * TimerStarEvent with isOn sets it to 1.
     */
    int type = 3;
    private HashMap<String, Object> topicMap = new HashMap<>();
    int first_enter_shop = 0;
    /**
     * One-shot 15-second timer; when it finishes, it asks the server again with the current type.
     * onPause and onDestroy cancel it.
     */
    private CountDownTimer timer = new CountDownTimer(15000L, 1000L) {
        @Override
        public void onFinish() {
            getPointWindows();
        }

        @Override
        public void onTick(long l) {
        }
    };

    /**
     * 地图性别筛选按钮
     */
    private List<HomeSelectBtnBean> selectBtn_list = new ArrayList<>();
    /**
     * Scratch list that zoomToSpan rebuilds from markList before computing bounds.
     */
    private List<LatLng> pointList = new ArrayList<>();
    //是否加载Loading框
    private boolean haveLoadDialog = true;

    /**
     * 初始化地图缩放级别存放处
     */
    private HashMap<Integer, Integer> levelMap = new HashMap<>();
    /**
     * Makes the first getNearbyLatLon open the list with source 9999.
     */
    private boolean isFirst = true;
    /**
     * Marker options collected as icon views finish loading; once the count equals markList's
     * size, the whole batch is added.
     */
    private List<AmapMarkOptionBean> marekViewList = new ArrayList<>();
    /**
     * Markers currently on the map from the last batch; clearAllMarker removes them before the
     * next batch.
     */
    private List<Marker> mapMarkList = new ArrayList<>();
    /**
     * Set when the location service is reported as enabled in checkLocation2; the next onResume
     * clears it and starts locating.
     */
    private boolean isUserLocation = false;
    /**
     * True while the camera is moving, so the per-frame onCameraChange work runs once per move
     * until onCameraChangeFinish clears it.
     */
    private boolean isOver = false;
    /**
     * Argument for the next startPlayTogetherAnim toggle: true means the next call opens the
     * buttons.
     */
    private boolean isStartOPen = true;
    private int[] imgList = {R.drawable.map_one, R.drawable.map_two, R.drawable.map_three,
            R.drawable.map_four, R.drawable.map_five, R.drawable.map_six, R.drawable.map_seven,
            R.drawable.map_eight, R.drawable.map_nine, R.drawable.map_ten};
    //列表滚动距离
    private int mmRvScrollY = 0;
    private HashMap<String, Object> RedEnvelopeMap = new HashMap<>();
    long duration = 2000L;
    private HashMap<String, Object> praiseMap = new HashMap<>();
    private HashMap<String, Object> shareMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without a parent, so it takes no layout params from the
        // container.
        final View view = inflater.inflate(R.layout.home_amap_page,
                null);
        context = getContext();
        // initMapview must come first: initView calls initMapListener, which uses aMap and
        // geocoderSearch created here.
        initMapview(view, savedInstanceState);
        initView(view);
        // Guarded so that calling onCreateView again does not register twice; EventBus throws on a
        // second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        dialog = new DynamicDialog(getActivity(), headImgFile);
        // The slots are filled after the dialog is built; later changes reach it through
        // imageRefresh.
        for (int i = 0; i < 4; i++)
            headImgFile.add("1");
        return view;
    }

    private void initFindListView(View view) {
        // Loading dialog shown by showMapFinishList and closed after 10 s at the latest.
        myLoardingMapDialog = (MyLoardingMapDialog) new MyLoardingMapDialog(context).init();
        videoLayout = getActivity().findViewById(R.id.videoLayout);
        showMapFinishList();

        myLoardingDialog = new MyLoardingDialog(context, true);
        refreshText = view.findViewById(R.id.refreshText);
        publish = view.findViewById(R.id.publish);
        publishPop = view.findViewById(R.id.publishPop);
        search_img = view.findViewById(R.id.search_img);
        superLikeLayout = view.findViewById(R.id.superLikeLayout);
        home_list_layout = view.findViewById(R.id.home_list_layout);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new MyRefreshHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new MyLoadFooter(getContext()));
        // 下拉刷新和加载
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        nodata = view.findViewById(R.id.nodata);
        footHongbaoNumber = view.findViewById(R.id.foot_hongbao_number);
        title_addr = view.findViewById(R.id.title_addr);
        myAdress = view.findViewById(R.id.myAdress);
        tv_map_address = view.findViewById(R.id.tv_map_address);
        // Marker-related width: 22 dp converted to pixels for this screen.
        imgW = PxtoDpUntils.dp2pxInt(context, 22);
        recycleView = view.findViewById(R.id.recycleView);
        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));
        vibrateUtil = VibrateUtil.getInstance((Activity) context);
        // The list header is inflated without a parent and added through adapter.addHeaderView.
        View topView = LayoutInflater.from(context).inflate(R.layout.item_firstheadview, null);
        img_one = topView.findViewById(R.id.img_one);
        img_two = topView.findViewById(R.id.img_two);
        img_three = topView.findViewById(R.id.img_three);
        top_img_layout = topView.findViewById(R.id.top_img_layout);
        top_text_layout = topView.findViewById(R.id.top_text_layout);
        top_head_view = topView.findViewById(R.id.top_head_view);
        manager = new LinearLayoutManager(context);
        adapter = new NoteStreetMainAdapter(context, 1);
        adapter.setFuJinHuTiText("附近的话题");
        adapter.addHeaderView(topView);
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(adapter);
        initAdData();
        initListViewListener();

        // The local isFirst hides the field of the same name. When the stored "publishPop" flag is
        // false, the publish hint is shown and the server is asked which reward prompts to show.
        boolean isFirst = SpUtil.getBoolean(getContext(), "publishPop", true);
        if (!isFirst) {
            SpUtil.putBoolean(getContext(), "publishPop", false);
            publishPop.setVisibility(View.VISIBLE);
            getPointWindows();
        }
    }

    //加载框
    private void showMapFinishList() {
        // Shows the dialog only when it is not already up, then schedules closeMapFinishList after
        // 10 s, so the dialog closes even if no load ends it.
        if (myLoardingMapDialog != null && !myLoardingMapDialog.isShow()) {
            myLoardingMapDialog.show();
            /**防止一直加载**/
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeMapFinishList();
                }
            }, 10 * 1000);
        }
    }

    private void closeMapFinishList() {
        if (myLoardingMapDialog != null)
            myLoardingMapDialog.close();
    }

    //列表广告 (as in NewsF: no ad is loaded into the list)
    private void initAdData() {

    }

    //列表刷新和滚动监听
    private void initListViewListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets the scroll sum, re-enables camera reloads and reloads with type
                // 1. The refresh spinner is finished at once, without waiting for the response,
                // while refreshText stays visible for 2 s.
                mmRvScrollY = 0;
                haveLoadDialog = true;
                getNearbyLatLon(1);
                refreshText.setVisibility(View.VISIBLE);
                handler.sendEmptyMessageDelayed(REFRESHTEXT, 2000);
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only ends the footer animation; no further page is requested here.
                smartRefreshLayout.finishLoadMore();
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with rows 3 to 7 on screen, firstVisibleItem is 3, lastVisibleItem 7
                // and visibleCount 4.
                mmRvScrollY += dy;
                firstVisibleItem = manager.findFirstVisibleItemPosition();
                lastVisibleItem = manager.findLastVisibleItemPosition();
                visibleCount = lastVisibleItem - firstVisibleItem;
            }
        });
    }

    //打开地图上的列表, type 记录从哪里打开的
    private void gotoList(int type) {
        // Records where the list was opened from, both locally and in HomeDataBean, before showing
        // the list layout.
        froms = type;
        HomeDataBean.getInstance().setFroms(froms);
        home_list_layout.setVisibility(View.VISIBLE);
    }

    private void addPop() {
        pop_list.add(carmerpop_layout);
        pop_list.add(seach_pop_layout);
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView needs its host's lifecycle calls forwarded; the null check covers a pause before
        // initMapview ran.
        if (mMapView != null)
            mMapView.onPause();
        // Stops any playing list video and the pending reward timer while the screen is hidden.
        Jzvd.releaseAllVideos();
        timer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null)
            mMapView.onResume();

        MyLoge.addLoge("onResume", isUserLocation + "   ---");
        // After the user turned on the location service in settings, the first return to this
        // screen starts locating; the flag is cleared so it runs once.
        if (isUserLocation) {
            isUserLocation = false;
            getUserLocation();
        }
        PreferenceHelper.readBoolean("User", "first_tojifen", true);
    }

    private void showFourDynamic() {
        // Confirming the dialog counts the filled slots (those that are not "1"). With fewer than
        // four it shows a toast and returns; with four it builds a text-free image note at the
        // user's stored point and submits it with say 2.
        dialog.setOnOkClickLisenter(() -> {
            // Example: ["a","b","1","1"] leaves count at 2, so the toast asks for four images.
            int count = 4;
            for (int i = 0; i < headImgFile.size(); i++) {
                if (headImgFile.get(i).equals("1")) {
                    count--;
                }
            }
            if (count < 4) {
                MyToast.addToast("请选择4张图片");
                return;
            }
            if (count == 4)
                headImgFile.add("add");
            // The note has an empty text, types 1 and area id "0"; province, city, district and
            // addr come from the User singleton.
            SendPublishBean.BcontentsBean contentsBean = new SendPublishBean.BcontentsBean();
            contentsBean.setContxt("");
            SendPublishBean sendPublishBean = new SendPublishBean();
            sendPublishBean.setTypes(1);
            User user = User.getInstance();
            sendPublishBean.setBcontents(contentsBean);
            sendPublishBean.setLat(User.getInstance().getLatitude() + "");
            sendPublishBean.setLon(User.getInstance().getLongitude() + "");
            sendPublishBean.setAddress(street1);
            sendPublishBean.setProvince(user.getProvince() == null ? User.getInstance().getProvince() : user.getProvince());
            sendPublishBean.setCity(user.getCity() == null ? User.getInstance().getCity() : user.getCity());
            sendPublishBean.setDistrict(user.getDistrict() == null ? User.getInstance().getDistrict() : user.getDistrict());
            sendPublishBean.setArea_id("0");
            sendPublishBean.setEits(eits);
            sendPublishBean.setAddr(user.getAddr() != null ? user.getAddr() : "");

            // Sets the User point flag before the upload starts, then hides the dialog.
            User.getInstance().setPoint(true);
            subWork(sendPublishBean, headImgFile, 2);
            dialog.hide();
        });
        //监听点击事件
        dialog.setOnItemClickLisenter(new DynamicDialog.OnItemClickLisenter() {
            @Override
            public void onItemClick(int i) {
                //i：索引
                int count = 4;
                // A tap on a slot counts the filled slots; with all four filled it refuses,
                // otherwise the picker opens in mode 1 allowing 4 minus that count. Example: one
                // filled slot allows three picks.
                for (int j = 0; j < headImgFile.size(); j++) {
                    if (headImgFile.get(j).equals("1")){
                        count--;
                    }
                }
                if (count == 4) {
                    MyToast.addToast("最多选择4张图片");
                    return;
                }

                //多选照片
                openCamera(IMAGE_NUM - count, 1);
            }

            @Override
            public void onItemDelClick(int i) {
                // Deleting removes the slot and appends an empty one, so the list stays at four
                // entries with the empties at the end.
                headImgFile.remove(i);
                headImgFile.add("1");
                dialog.imageRefresh(headImgFile);
            }
        });
        dialog.show();
    }

    private void subWork(SendPublishBean sendPublishBean, List<String> sucList, int say) {
        PubWorkUtil.pubWork(sendPublishBean, sucList, say);
    }

    /**
     * 打开图片选择页
     *
     * @param size        最多可选数量
     * @param select_type 选择模式：0、1 或其他
     */
    private void openCamera(int size, int select_type) {
        MyLoge.addLoge("openCamera", size + "  --------     " + select_type);
        Intent intent = new Intent(context, PickerActivity.class);
        // Picker mode mapping: select_type 0 sends 101, 1 sends 100, and any other value sends
        // 102.
        if (select_type == 0) {
            intent.putExtra("select_mode", 101);
        } else if (select_type == 1) {
            intent.putExtra("select_mode", 100);
        } else {
            intent.putExtra("select_mode", 102);
        }
        // 180 × 1024 × 1024 = 188,743,680 bytes, passed as the picker's size limit.
        long maxSize = 180 * 1024 * 1024L;
        intent.putExtra("max_select_size", maxSize);//180MB
        intent.putExtra("max_select_count", size);
        startActivityForResult(intent, REQUEST_CODE);
    }

    //==============页面控件================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker returns no Intent, so nothing changes.
        if (data == null)
            return;

        if (requestCode == REQUEST_CODE) {
            this.select = data.getParcelableArrayListExtra("select_result");
            //这里获取到的就是刚刚选择的视频图片文件
            if (this.select != null && this.select.size() > 0) {
                // The empty slots are then removed from index 3 down to 0; going backwards keeps
                // the earlier indices valid after each removal. This relies on headImgFile holding
                // at least four entries.
                MyLoge.addLoge("getParcelableArrayListExtra", this.select.get(0).path + "    dir:" + this.select.get(0).parentDir + "  mediaType:" + this.select.get(0).mediaType);
                /************添加图片/视频显示**********headImgFile:0  1  2  3**************/
                if (headImgFile.get(3).equals("1"))
                    headImgFile.remove(3);
                if (headImgFile.get(2).equals("1"))
                    headImgFile.remove(2);
                if (headImgFile.get(1).equals("1"))
                    headImgFile.remove(1);
                if (headImgFile.get(0).equals("1"))
                    headImgFile.remove(0);
                // Appends the picked paths, then pads with "1" back to four. Example:
                // ["a","1","1","1"] with two picks becomes ["a","p1","p2"], then
                // ["a","p1","p2","1"].
                for (int i = 0; i < select.size(); i++) {
                    headImgFile.add(select.get(i).path);
                }

                if (headImgFile.size() < 4) {
                    int add = 4 - headImgFile.size();
                    for (int j = 0; j < add; j++) {
                        headImgFile.add("1");
                    }
                }
                dialog.imageRefresh(headImgFile);
            }
        }
    }

    private void getPointWindows() {

        // Asks the server which first-time prompts apply for the current type; the shared topicMap
        // is cleared first so no old key is sent.
        topicMap.clear();
        topicMap.put("type", type);
        MyEasyHttp.post("users/pointWindowPage", topicMap, PointWindowBean.class, new MyEasyHttp.OnResult<PointWindowBean>() {
            @Override
            public void onSuccess(PointWindowBean pointWindowBean) {
                // Non-200 answers and errors leave the screen unchanged.
                if (pointWindowBean.getStatus() == 200) {
                    PointWindowBean.ObjBean obj = pointWindowBean.getObj();

                    first_enter_shop = obj.getFirst_enter_shop();


                    // Type 2 shows the four-image dialog on first app entry; type 1 shows it on
                    // first shop entry.
                    if (type == 2 && obj.getFirst_enter_app() == 1) {

                        showFourDynamic();

                    }
                    if (type == 1 && first_enter_shop == 1) {

                        showFourDynamic();
                    }
                    // The initial type 3 only decides the publish hint, then switches to type 2
                    // and starts the 15-second timer, whose finish repeats this request in type-2
                    // mode.
                    if (type == 3) {

                        if (obj.getFirst_enter_camer() == 1) {
                            publishPop.setVisibility(View.VISIBLE);
                        } else {
                            publishPop.setVisibility(View.GONE);
                        }
                        type = 2;
                        timer.start();
                    }


                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * 开启或关闭定时弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void timerStar(TimerStarEvent timerStarEvent) {
        // Cancelling first makes start() restart the full 15 seconds instead of leaving an earlier
        // countdown running.
        timer.cancel();
        if (timerStarEvent.isOn()) {
            type = 1;
            timer.start();
        } else {
            timer.cancel();
        }
        // Removes any sticky copy so the event is not delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(timerStarEvent);
    }

    /**
     * 有定位权限时开启定位
     */
    public void getUserLocation() {
        // Locating starts only when the permission check passes; otherwise nothing happens.
        if (PermissionPlusUtil.mapfestPermissions(getContext())) {
            initMyLocation();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在fragment执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    public void onDestroy() {
        // Unregisters and releases the map, the location client, the text switcher, videos and the
        // timer before the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位
            mLocationClient.onDestroy();//销毁定位客户端。
        }
        if (switcherAnimation != null) {
            switcherAnimation.stop();
            switcherAnimation = null;
        }
        Jzvd.releaseAllVideos();
        timer.cancel();
        super.onDestroy();
    }

    private void getSelectBtn() {
        // Restores the default order all (2), boy (1), girl (0); these type values go to
        // HomeDataBean as the map sex.
        selectBtn_list.clear();

        selectBtn_list.add(new HomeSelectBtnBean(R.drawable.map_icon_bar_all_ed_new, 2));
        selectBtn_list.add(new HomeSelectBtnBean(R.drawable.map_icon_bar_boy_ed_new, 1));
        selectBtn_list.add(new HomeSelectBtnBean(R.drawable.map_icon_bar_girl_ed_new, 0));

        selecte_one.setImageResource(selectBtn_list.get(0).getImgUrl());
        select_two.setImageResource(selectBtn_list.get(1).getImgUrl());
        select_three.setImageResource(selectBtn_list.get(2).getImgUrl());

        HomeDataBean.getInstance().setMapSex(2);
    }

    /**
     * 性别筛选: the picked button (slot 1 or 2) changes places with the first one; the map is
     * loaded again with it. fans 1 = all, 2 = boy, 3 = girl (sent as sex fans - 1 by NearbyF).
     */
    private void selectData(int index) {
        // Example: from [all 2, boy 1, girl 0], picking index 1 gives [boy 1, all 2, girl 0] and
        // fans = 3 - 1 = 2; picking girl gives fans 3, and all gives 1.
        Collections.swap(selectBtn_list, 0, index);
        selecte_one.setImageResource(selectBtn_list.get(0).getImgUrl());
        select_two.setImageResource(selectBtn_list.get(1).getImgUrl());
        select_three.setImageResource(selectBtn_list.get(2).getImgUrl());
        HomeDataBean.getInstance().setMapSex(selectBtn_list.get(0).getType());
        fans = 3 - selectBtn_list.get(0).getType();
        HomeDataBean.getInstance().setFans(fans);
        // Re-enables camera reloads and reloads at once with the new filter.
        haveLoadDialog = true;
        getNearbyLatLon(1);
    }

    /**
     * 一起玩按钮展开/收起: open slides select_two and select_three out below selecte_one and shows
     * select_bg; close slides them back and hides it.
     */
    private void startPlayTogetherAnim(boolean isOpen) {
        // Each hidden button slides down by the first button's height, one step for select_two and
        // two for select_three, over 200 ms.
        float step = selecte_one.getHeight();
        if (isOpen) {
            select_bg.setVisibility(View.VISIBLE);
            select_two.animate().translationY(step).setDuration(200).start();
            select_three.animate().translationY(step * 2).setDuration(200).start();
        } else {
            select_bg.setVisibility(View.GONE);
            select_two.animate().translationY(0).setDuration(200).start();
            select_three.animate().translationY(0).setDuration(200).start();
        }
        // Stores the opposite of isOpen, so calling startPlayTogetherAnim(isStartOPen) again
        // reverses the last move.
        isStartOPen = !isOpen;
    }

    //附近: 默认文字, 搜索中
    private void defaultFuJin() {
        // Replaces the bubble text with the searching placeholder and starts the loading
        // animation; every getNearbyLatLon call does this first.
        fujin_List.clear();
        fujin_List.add("正在搜索附近...");
        switcherAnimation.upData(fujin_List);
        apngUtil2.apngStart();
    }

    //附近: 显示接口返回的消息 (type 0: no marker in the answer, 1: after the markers are drawn)
    private void referFuJin(List<String> list, int type) {
        // Stops the loading animation and hands the message list to the text switcher.
        apngUtil2.apngStop();
        switcherAnimation.upData(list);
    }

    //附近图标晃动
    private void fuJinAnim() {
        // Wobbles the icon 10 degrees each way and back to 0 over 400 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(fujin_img, "rotation", 0f, 10f, 0f, -10f, 0f);
        animator.setDuration(400);
        animator.start();
    }

    //拖动地图时附近移出, 停下后移回
    private void fuJinMoveAnim(boolean isMove) {
        // Slides the whole nearby bubble right by its own width while the map moves, and back to 0
        // when isMove is false.
        fujin_layout.animate().translationX(isMove ? fujin_layout.getWidth() : 0).setDuration(300).start();
    }

    private void fadeIn(View view) {
        // Alpha-only fades, so the view keeps its space in the layout while hidden.
        view.animate().alpha(1f).setDuration(300).start();
    }

    private void fadeOut(View view) {
        view.animate().alpha(0f).setDuration(300).start();
    }

    private void homePagePop() {
        // Stores the red-packet text in GlobalVariable and, when the message is not empty, keeps
        // it in jiahao_text; errors are ignored.
        MyEasyHttp.get("content/homePagePop", HomePagePopNean.class, new MyEasyHttp.OnResult<HomePagePopNean>() {
            @Override
            public void onSuccess(HomePagePopNean homePagePopNean) {
                if (homePagePopNean.getStatus() == 200) {
                    GlobalVariable.oneRedPopText = homePagePopNean.getObj().getRedPacketMeg();
                    if (!JudgeNullUtil.isNull(homePagePopNean.getObj().getMessage()))
                        jiahao_text = homePagePopNean.getObj().getMessage();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    private void initView(View view) {
        // Order matters here: initFindListView creates the list and the dialogs before the views
        // below are looked up, and getSelectBtn needs the three select buttons found first.
        baoxiang_pop = view.findViewById(R.id.baoxiang_pop);
        game_pop = view.findViewById(R.id.game_pop);
        game_pop_text = view.findViewById(R.id.game_pop_text);
        baoxiang_pop_text = view.findViewById(R.id.baoxiang_pop_text);

        collectDialog = new CollectDialog(context);
        pointDialog = new PointDialog(getActivity());
        initFindListView(view);

        /**
         * 申请打开内存卡权限，
         */
        PermissionPlusUtil.checkAndRequestStoragePermission(context);


        premissionLocationDialog = new PremissionLocationDialog(context);

        //echo 当前定位的周围状态
        fujin_layout = view.findViewById(R.id.fujin_layout);
        fujin_text = view.findViewById(R.id.fujin_text);
        fujin_img_fish = view.findViewById(R.id.fujin_img_fish);
        apngUtil2 = new ApngUtil(context, fujin_img_fish, R.drawable.home_map_icon_nearby_load);
        apngUtil2.apngStart();
        // Each text view made by the switcher is single-line, 12 sp, dark grey and ellipsized at
        // 115 dp, so long messages do not widen the bubble.
        fujin_text.setFactory(new android.widget.ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                TextView t = new TextView(getContext());
                t.setTextColor(0xff333333);
                t.setTextSize(12);
                t.setMaxLines(1);
                t.setMaxWidth(PxtoDpUntils.dp2pxInt(getContext(), 115));
                t.setEllipsize(TextUtils.TruncateAt.END);
                return t;
            }
        });
        // The switcher is built on fujin_List, and defaultFuJin then fills that list with the
        // placeholder.
        switcherAnimation = new SwitcherAnimation(fujin_text, fujin_List);
        switcherAnimation.setDelayTime(1000);
        defaultFuJin();
        fujin_img = view.findViewById(R.id.fujin_img);

        iv_zoom_large = view.findViewById(R.id.iv_zoom_large);
        iv_zoom_small = view.findViewById(R.id.iv_zoom_small);
        map_rule = view.findViewById(R.id.map_rule);

        findFujinText = view.findViewById(R.id.findFujinText);

        carmerpop_layout = view.findViewById(R.id.carmerpop_layout);
        carmerpop_text = view.findViewById(R.id.carmerpop_text);

        seach_pop_layout = view.findViewById(R.id.seach_pop_layout);
        seach_pop_text = view.findViewById(R.id.seach_pop_text);

        baoxiang = view.findViewById(R.id.baoxiang);
        bimg_map_tomall = view.findViewById(R.id.bimg_map_tomall);
        homeGame = view.findViewById(R.id.homeGame);
        // Separate animation for the game entry icon, started once here.
        ApngUtil apngUtil1 = new ApngUtil(context, homeGame, R.drawable.home_map_game);
        apngUtil1.apngStart();
        // The treasure-chest icon appears only when AllImageData has an image address; a failed
        // load falls back to the bundled chest drawable.
        if (!JudgeNullUtil.isNull(AllImageData.baoxiang_img)) {
            Glide.with(context).load(AllImageData.baoxiang_img).error(R.drawable.map_icon_treasure_chest).into(baoxiang);
            baoxiang.setVisibility(View.VISIBLE);
        } else {
            baoxiang.setVisibility(View.GONE);
        }

        selecte_one = view.findViewById(R.id.selecte_one);
        select_two = view.findViewById(R.id.select_two);
        select_three = view.findViewById(R.id.select_three);
        select_bg = view.findViewById(R.id.select_bg);

        getSelectBtn();


        push_hot_text = view.findViewById(R.id.push_hot_text);

        change = view.findViewById(R.id.changeView);
        publishText_click = view.findViewById(R.id.publishText_click);
        fangdajing_layout = view.findViewById(R.id.fangdajing_layout);
        title_adress = view.findViewById(R.id.title_adress);
        gride_view = view.findViewById(R.id.gride_view);

        // Wobbles the nearby icon once, registers the hint bubbles, runs the first-launch location
        // check and then attaches the map and view listeners.
        fuJinAnim();
        addPop();
        initFirstApp();
        initMapListener();
        initListener();


        getrongYunToDayPushMessage();

        homePagePop();

        // The online-city prompt is requested only when all three location-related permissions are
        // held and the user is logged in.
        if (XXPermissions.hasPermission(context,
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_WIFI_STATE")
                && User.getInstance().isLogin()) {
            onLineCityDialog();
        }
    }

    private void getrongYunToDayPushMessage() {
        // Only notifies the server; the response is not used.
        new YYHttp(context).get("users/rongYunToDayPushMessage", GetBaseBean.class,
                new YYHttp.OnSuccess<GetBaseBean>() {
                    @Override
                    public void onSuccess(GetBaseBean homePagePopNean) {

                    }
                });
    }

    public void onLineCityDialog() {

        new YYHttp(context).get("content/getCardCode", GetCardCodeBean.class, new YYHttp.OnSuccess<GetCardCodeBean>() {
            @Override
            public void onSuccess(GetCardCodeBean getCardCodeBean) {
                if (getCardCodeBean.getStatus() == 200) {
                    // Builds the city dialog with the server's second text, red text and first
                    // text, in that order.
                    new OnlineCityDialog(context, getCardCodeBean.getObj().getText_two(), getCardCodeBean.getObj().getRed_text(), getCardCodeBean.getObj().getText_one());
                }
            }
        });

    }

    /**
     * description：assets文件不能直接访问，需要转换成系统路径
     */
    private String getAcctes(String name) {
        // Copies assets/customConfigDir/name into the app's files directory, replacing any earlier
        // copy, and returns the copy's absolute path so the map can read it from disk.
        InputStream is = null;
        FileOutputStream os = null;
        String path = null;
        try {
            is = context.getAssets().open("customConfigDir/" + name);
            // The size is taken from available() and the asset is read with one read() call into a
            // buffer of that size.
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);

            path = context.getFilesDir().getAbsolutePath();
            File file = new File(path + "/" + name);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            os = new FileOutputStream(file);
            os.write(buffer);
        } catch (IOException e) {
            // An IOException is logged and printed; the method still returns the composed path
            // string.
            MyLoge.addLoge("IOException", e.toString());
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
                if (os != null)
                    os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return path + "/" + name;
    }

    /**
     * description：把assets里的样式文件复制出来并设置地图自定义样式
     */
    private void setMapCustomStyleFile() {
        // The three style files are copied before setCustomMapStyle because the map style takes
        // file paths, not asset streams.
        String styleName = "style.data";
        String styleExtraName = "style_extra.data";
        String styleTextureName = "textures.zip";
        String stylePath = getAcctes(styleName);
        String styleExtraPath = getAcctes(styleExtraName);
        String styleTexturePath = getAcctes(styleTextureName);
        aMap.setCustomMapStyle(new CustomMapStyleOptions().
                setEnable(true)
                .setStyleDataPath(stylePath)
                .setStyleExtraPath(styleExtraPath)
                .setStyleTexturePath(styleTexturePath));
        aMap.showMapText(true);
    }

    private void initMapview(View view, Bundle savedInstanceState) {
        // Picks a starting point when location_lat is zero or prints in scientific notation.
        // Double.toString uses "E" for values under 0.001 or of 10,000,000 and more, so 1.0E-5 is
        // treated as missing. The user's stored latitude is used when it is non-zero; otherwise
        // the base point is used.
        if (location_lat == 0 || (""+location_lat).contains("E")){
            if (User.getInstance().getLatitude() != 0 && !(location_lat+"").contains("E")){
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
        // The display metrics are filled only when an activity is attached; getScreenLocation
        // takes the screen width and height from them.
        dm = new DisplayMetrics();

        if (getActivity() != null ){
            //获取显示模式，宽、高等
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        //设置地图缩放倍率
        initLevelMap();
        mMapView = view.findViewById(R.id.mapView);
        // MapView.onCreate must run before getMap, and it receives the saved state so the map can
        // restore itself.
        mMapView.onCreate(savedInstanceState);
        geocoderSearch = new GeocodeSearch(context);
        // The style and UI settings are applied only when aMap is still null, so a second pass
        // reuses the existing map.
        if (aMap == null) {
            aMap = mMapView.getMap();
            //设置高德地图自定义样式
            setMapCustomStyleFile();
            uiSettings = aMap.getUiSettings();
            // Rotation and tilt are disabled, so the screen's top-left corner stays the north-west
            // corner that getScreenLocation and moveMapInBound rely on.
            uiSettings.setRotateGesturesEnabled(false); //地图旋转禁用
            uiSettings.setTiltGesturesEnabled(false); //地图俯仰禁用
            uiSettings.setScaleControlsEnabled(true);  //比例尺开启
            uiSettings.setZoomControlsEnabled(false); // 缩放按钮禁用
            // A negative bottom margin moves the map logo below the visible map area.
            uiSettings.setLogoBottomMargin(-50);  // logo移除地图底部
            mIconLocation = BitmapDescriptorFactory.fromResource(R.drawable.home_map_icon_me);
            myLocationStyle = new MyLocationStyle();
            // The custom "me" icon is drawn without an accuracy circle: both the stroke and the
            // fill are transparent.
            myLocationStyle.myLocationType(1).myLocationIcon(mIconLocation).strokeColor(Color.TRANSPARENT)
                    .radiusFillColor(Color.TRANSPARENT);
            aMap.setMyLocationStyle(myLocationStyle);
            // With this fragment as the location source, AMap calls activate when the location
            // layer is enabled and deactivate when it is turned off.
            aMap.setLocationSource(this);// 设置定位监听
            aMap.setMyLocationEnabled(true); // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
        }
        //定位当前位置
        startAmapLocation();
    }

    //定位当前位置
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means success: the point is stored in HomeDataBean, the fields and
            // User, cached under "mylocation", the camera moves there at the current ruler, and
            // the result goes to the map's listener.
            if (amapLocation.getErrorCode() == 0) {
                //获取经纬度
                HomeDataBean.getInstance().setLocation_lat(amapLocation.getLatitude());
                HomeDataBean.getInstance().setLocation_lon(amapLocation.getLongitude());
                location_lat = amapLocation.getLatitude();
                location_lon = amapLocation.getLongitude();
                User.getInstance().setLatitude(location_lat);
                User.getInstance().setLongitude(location_lon);
                LocationBean locationBean = new LocationBean();
                locationBean.setLat(location_lat);
                locationBean.setLon(location_lon);
                SpUtil.putObject(context,"mylocation",locationBean);
                moveMapStatus(new LatLng(amapLocation.getLatitude()
                        , amapLocation.getLongitude()), ruler, true);
                mListener.onLocationChanged(amapLocation);
            } else {
                //定位失败
                LocationBean locationBean = (LocationBean) SpUtil.getObject(context,"mylocation");
                // On failure, a cached point with a non-zero latitude replaces the current one;
                // without a cache the current location_lat and location_lon are kept. The map
                // moves there and the point is reverse-geocoded for the title.
                if(null != locationBean && locationBean.getLat() != 0) {
                    location_lat = locationBean.getLat();
                    location_lon = locationBean.getLon();
                    //获取经纬度
                    HomeDataBean.getInstance().setLocation_lat(location_lat);
                    HomeDataBean.getInstance().setLocation_lon(location_lon);
                }
                moveMapStatus(new LatLng(location_lat, location_lon)
                        , ruler, true);
                geo(new LatLng(location_lat, location_lon));
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Keeps the map's listener and starts a location request on the client made by
        // startAmapLocation.
        mListener = onLocationChangedListener;
        mLocationClient.startLocation();
    }

    @Override
    public void deactivate() {
        // Stops and destroys the client and clears both references; activate reuses
        // mLocationClient, so the client must be created again before another activation.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    //缩放地图
    private void scaleLargeMap(LatLng latLng, float size) {
        // Animated move to latLng at the given zoom; the zoom buttons pass the already-stepped
        // integer level.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, size));
    }

    //调整地图视野以显示全部标记点
    public void zoomToSpan() {
        // Rebuilds pointList from the current markers and fits the camera to them with 50 px
        // padding. With no markers, or before the map exists, the camera does not move.
        if (pointList != null) {
            pointList.clear();
        }
        for (int i = 0; i<markList.size();i++){
            pointList.add( new LatLng( markList.get(i).getLat(),markList.get(i).getLon() ) );
        }
        if (pointList != null && pointList.size() > 0) {
            if (aMap == null) {
                return;
            }
            LatLngBounds latLngBounds = getLatLngBounds(pointList);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));
        }
    }

    /**
     * 功能描述:根据经纬度生成视野范围
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        // Includes every point in one bounds builder, so the result is the smallest box holding
        // all markers.
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            b.include(pointList.get(i));
        }
        return b.build();
    }

    private void initListener() {
        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the publish hint, then opens the publishing screen.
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

        // Tapping the backdrop closes the open buttons through the same toggle.
        select_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayTogetherAnim(isStartOPen);
            }
        });

        // The top button opens the filter only for logged-in users; others are sent to phone
        // login.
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
                // The filter is switched and reloaded before the login check, so a logged-out
                // user's tap still changes the map before the login screen opens.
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
                // A network type of -1 means no connection; the tap then only shows a toast.
                if (NetworkUtil.getNetWorkInfo(context) == -1) {
                    MyToast.addToast(context, "请检查当前网络环境");
                    return;
                }
                // When User's mall flag is set, the flag is cleared, the list is shown and the
                // address-update and mall-jump events are posted; otherwise the per-user filter is
                // cleared and the list opens with source 3.
                if (User.getInstance().isMall()) {
                    User.getInstance().setMall(false);
                    home_list_layout.setVisibility(View.VISIBLE);

                    User.getInstance().setMall(false);
                    EventBus.getDefault().post(new UpdateAddressEvent());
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
                // The chest opens the points screen after login or the login screen otherwise; its
                // hint bubble is hidden in both cases.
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
                // Rounds the zoom to the nearest integer with floor(z + 0.5): 16.3 gives 16 and
                // 15.5 gives 16. Below 20 the level goes up by one and is animated, so 16.3 zooms
                // to 17; at 20 or more only the rounded value is kept.
                cameraPosition = aMap.getCameraPosition();
                ruler = (int) Math.floor(cameraPosition.zoom + 0.5);
                HomeDataBean.getInstance().setRuler(ruler);
                mapTarget = cameraPosition.target;
                if (ruler >= 20) {
                    ruler = 20;
                } else {
                    HomeDataBean.getInstance().setRuler(++ruler);
                    scaleLargeMap(mapTarget, ruler);
                }
            }
        });
        iv_zoom_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rounding as zoom-in; above 3 the level goes down by one, and at 3 or less
                // the map stays.
                cameraPosition = aMap.getCameraPosition();
                ruler = (int) Math.floor(cameraPosition.zoom + 0.5);
                HomeDataBean.getInstance().setRuler(ruler);
                mapTarget = cameraPosition.target;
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
                // The location button resets the list source, lets the camera-animation callback
                // reload once, marks the request as location-driven and disables camera-stop
                // reloads, so only its own delayed reload runs.
                froms = -1;
                HomeDataBean.getInstance().setFroms(froms);
                isChange = false;
                isLocation = 1;
                HomeDataBean.getInstance().setIsLocation(isLocation);
                haveLoadDialog = false;
                // With permission the current position is fetched at once; otherwise the
                // positioning dialog starts the permission flow.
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
                // Opening the publish menu (note or chat room) also closes the camera hint bubble.
                if (carmerpop_layout.getVisibility() == View.VISIBLE) {
                    carmerpop_layout.setVisibility(View.GONE);
                }
                if(User.getInstance().isLogin()) {
                    initPop();
                }else{

                    IntentUtil.showIntent(getActivity(), PhoneLogin.class, false,2);
                }
            }
        });

        fangdajing_layout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Hides the search hint bubble before opening the search screen.
                if (seach_pop_layout.getVisibility() == View.VISIBLE){
                    seach_pop_layout.setVisibility(View.GONE);
                }
                Intent intent = new Intent(getContext(), ChoiceMapSearch.class);
                startActivity(intent);
            }
        });

    }


    private void initPop() {
        // Builds a popup from mapmain_pop anchored next to the publish button; it closes on
        // outside touches and after either choice.
        View vPop = LayoutInflater.from(getContext()).inflate(R.layout.mapmain_pop,null);
        SmartPopupWindow popupWindow = SmartPopupWindow.Builder
                .build(getActivity(), vPop)
                .setAnimationStyle(R.style.BubbleDialogCenterStyle)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        //在锚点控件旁弹出window，x，y是作为偏移量
        popupWindow.showAtAnchorView(publishText_click, 2, 3, 5, 0);
        // This local context hides the field of the same name; the two click handlers use it.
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
    //定位

    private void initMapListener() {
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            // 逆地理编码回调.
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult,
                                            int rCode) {
                if (regeocodeResult != null) {

                    // A null city falls back to a fixed default city name. The city character is
                    // stripped before the name is stored in the static search beans.
                    ChoiceMapBean.city = regeocodeResult.getRegeocodeAddress().getCity() != null ?
                            regeocodeResult.getRegeocodeAddress().getCity() : "成都市";

                    MapSeachBean.city_name = ChoiceMapBean.city.replace("市","");  //选择完城市之后将城市名存放在static变量中

                    // When present, the adcode is parsed as an int and stored in both
                    // MapSeachBean and OlderSeachBean; an empty one keeps the previous value.
                    String adCode = regeocodeResult.getRegeocodeAddress().getAdCode();
                    if (!TextUtils.isEmpty(adCode))
                        near_area = Integer.parseInt(adCode);  //获取区域编码

                    TakeOutSeachBean.city_name = ChoiceMapBean.city.replace("市","");  //选择完城市并存放在静态Bean中只为送外卖Bean提供静态变量


                    // Copies the area code and district into both static search beans, so the
                    // search screens start from the map's current area.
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



                    // Keeps the street for publishing; the city code and adcode go to HomeDataBean
                    // for other screens.
                    street1 = street;

                    HomeDataBean.getInstance().setCityCode(regeocodeResult.getRegeocodeAddress().getCityCode());
                    HomeDataBean.getInstance().setAreaCode(regeocodeResult.getRegeocodeAddress().getAdCode());

                    MyLoge.addLoge("onRegeocodeSearched","street---->" + street);    //街道
                    MyLoge.addLoge("onRegeocodeSearched","district---->" + district); //区
                    MyLoge.addLoge("onRegeocodeSearched","city---->" + city);   //城市
                    MyLoge.addLoge("onRegeocodeSearched","province---->" + province); //省
                    MyLoge.addLoge("onRegeocodeSearched","country---->" + country);
                    // The title detail depends on ruler. At 15 and above it uses the first
                    // area-of-interest name, then the street, then the province. From 10 to 14 it
                    // uses city plus district, or the province if either is empty; from 8 to 9 the
                    // city, or province plus city; from 6 to 7 the province; below 6 the country.
                    if (ruler >= 15 ){
                        //level大于15显示兴趣点
                        if (regeocodeResult.getRegeocodeAddress().getAois() != null &&
                                regeocodeResult.getRegeocodeAddress().getAois().size() > 0){
                            // Example at ruler 16: an AOI list whose first name is empty falls
                            // through to the street, and an empty street falls through to the
                            // province.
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
                            // Example at ruler 12: city X and district Y give "XY"; a missing
                            // district gives the province.
                            title_adress.setText(province);
                        }else {
                            title_adress.setText(city + district);
                        }

                    }else if (ruler >= 8 ){
                        //级别8~10显示市
                        if (!TextUtil.isEmpty(province) && !TextUtil.isEmpty(city)){
                            // Province equal to city covers cities with provincial rank, which
                            // would otherwise show the name twice. When either value is empty, no
                            // branch sets a text and the previous title stays.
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



                    // The nearby list header shows the same text as the title.
                    findFujinText.setText(title_adress.getText().toString());

                    // An empty title is stored as a fixed default address, so the later length
                    // check always has text.
                    if (!JudgeNullUtil.isNull(title_adress.getText().toString())) {
                        HomeDataBean.getInstance().setMy_adress(title_adress.getText().toString());
                    } else {
                        HomeDataBean.getInstance().setMy_adress("天府广场");
                    }


                    // Addresses longer than 8 characters are cut to their first 8 plus "..."; a
                    // 10-character address shows characters 1 to 8 followed by "...".
                    if(HomeDataBean.getInstance().getMy_adress().length() > 8){
                        myAdress.setText(HomeDataBean.getInstance().getMy_adress().substring(0,8)+"...");
                        tv_map_address.setText(HomeDataBean.getInstance().getMy_adress().substring(0,8)+"...");
                    }else {
                        myAdress.setText(HomeDataBean.getInstance().getMy_adress());
                        tv_map_address.setText(HomeDataBean.getInstance().getMy_adress());
                    }


                    // Until the first nearby request has run, a geocode result records the user's
                    // current city and query point and starts the first load. getNearbyLatLon sets
                    // isGeo to true, so this block runs only once.
                    if (!isGeo) {
                        User.getInstance().setNow_myCity(
                                regeocodeResult.getRegeocodeAddress().getCity() != null ?
                                        regeocodeResult.getRegeocodeAddress().getCity() : "成都市");
                        User.getInstance().setNow_myLat(regeocodeResult.getRegeocodeQuery().getPoint().getLatitude());
                        User.getInstance().setNow_myLon(regeocodeResult.getRegeocodeQuery().getPoint().getLongitude());
                        haveLoadDialog = true;
                        getNearbyLatLon(11);

                        // After the first load is started, the filter, search text and ruler are
                        // reset to their defaults.
                        initial_Value();
                        isLocation = 0;
                        HomeDataBean.getInstance().setIsLocation(isLocation);
                    }
                    // The search beans treat zoom 14 and above as street scale and everything
                    // below as city scale.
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
                    // Only the first callback of a move slides the nearby bubble out and shows the
                    // scale bar; onCameraChangeFinish clears isOver for the next move.
                    isOver = true;
                    fuJinMoveAnim(true);
                    //显示比例尺
                    fadeIn(map_rule);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // When the camera stops, the new centre and rounded zoom are stored, the centre is
                // reverse-geocoded and the static search beans get the new point.
                User.getInstance().setMapCenterLat(cameraPosition.target.latitude);
                User.getInstance().setMapCenterLon(cameraPosition.target.longitude);
                isGone = true;
                ruler = (int) Math.floor(cameraPosition.zoom + 0.5);
                HomeDataBean.getInstance().setRuler(ruler);
                geo(cameraPosition.target);

                isOver = false;
                HomeDataBean.getInstance().setLocation_lat(cameraPosition.target.latitude);
                HomeDataBean.getInstance().setLocation_lon(cameraPosition.target.longitude);
                location_lat = cameraPosition.target.latitude;
                location_lon = cameraPosition.target.longitude;
                // Restarts the 3-second fade-out of the scale bar, so it stays visible while the
                // user keeps moving the map.
                handler.removeMessages(MAPADDANDMIUSE);
                handler.sendEmptyMessageDelayed(MAPADDANDMIUSE, 3000);

                MapSeachBean.lat = location_lat;
                MapSeachBean.lon = location_lon;
                OlderSeachBean.lat = location_lat;
                OlderSeachBean.lon = location_lon;
                // moveMapInBound here also recalculates the screen corners and may set entypy to 0
                // before the condition below calls it again.
                MyLoge.addLoge("CameraPosition1111111", cameraPosition.zoom + "   -----   " + ruler + "   ---  " + moveMapInBound());
                // A reload happens only when no marker from the last batch is inside the screen
                // rectangle, a first load has already run and reloads are enabled. Example:
                // panning far enough that every marker leaves the screen starts a type-15 request.
                // Otherwise the bubble just slides back.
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
                // Without a network the tap shows a toast and is consumed. A marker without a
                // Bundle returns false, leaving AMap's default handling, as for the search marker.
                if (NetworkUtil.getNetWorkInfo(context) == -1) {
                    MyToast.addToast(context, "请检查当前网络环境");
                } else {
                    Bundle bundle = (Bundle) marker.getObject();
                    if (bundle == null) {
                        return false;
                    }
                    // The bundle's type comes from the server item: 1 user page, 2 chat room, 3
                    // shop, 4 note details, 5 topic talk. Other types are consumed with no action.
                    int type = bundle.getInt("type");
                    if (type == 1) {
                        // Brings the tapped user marker above overlapping ones before the page
                        // opens.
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
                        // The shop screen gets the map's current centre as the delivery point.
                        Intent intent = new Intent(context, TakeOutShopCar.class);
                        intent.putExtra("shopId", tid);
                        intent.putExtra("adressLat", location_lat);
                        intent.putExtra("adressLon", location_lon);
                        context.startActivity(intent);
                    } else if (type == 4) {
                        Intent intent = new Intent(context, NotesDetails.class);
                        intent.putExtra("btid", bundle.getString("btid"));
                        context.startActivity(intent);
                    } else if (type == 5)
                    {
                        // The static TalkAddressBean is filled before the talk screen starts, so
                        // that screen reads the map centre and address.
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
                // Returning true marks every handled tap as consumed.
                return true;
            }
        });
    }

    private void geo(LatLng latLng) {
        // Asks for the address within 200 m of the point in AMap coordinates; the answer arrives
        // asynchronously in onRegeocodeSearched.
        LatLonPoint point = new LatLonPoint(latLng.latitude,
                latLng.longitude);
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(point, 200.0f, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(regeocodeQuery);
    }

    private void moveMapStatus(LatLng target, float level, boolean isAction) {
        // Keeps the current tilt and bearing and moves without animation.
        CameraPosition cameraPosition = new CameraPosition(target, level, aMap.getCameraPosition().tilt, aMap.getCameraPosition().bearing);
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    private void startAmapLocation() {
        /**
         * 定位
         */
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        // The listener is set before options and start, so the first result reaches
        // onLocationChanged.
        mLocationClient.setLocationListener(this);
        // The options ask for a single high-accuracy location with an address and Wi-Fi scanning
        // and without mock locations; the 2000 ms interval applies only to continuous mode, which
        // is off here.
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

    private void initLevelMap() {
        levelMap.clear();
        // Levels 4 and 5 map to the same value; the other levels each have their own.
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
        // The rectangle spans the full screen width but is inset by five status-bar heights at the
        // top and bottom. Example: on a 1080 × 2340 screen with a 60 px status bar, it runs from
        // (0, 300) to (1080, 2040).
        int startX = 0;
        int startY = ScreenUtil.getStatusHeight(context) * 5;
        startPoint.x = startX;
        startPoint.y = startY;
        //右下
        Point endPoint = new Point();
        int endX = dm.widthPixels;
        int endY = dm.heightPixels - ScreenUtil.getStatusHeight(context) * 5;
        endPoint.x = endX;
        endPoint.y = endY;

        // Converts both screen points to map coordinates; with north up, the start point has the
        // larger latitude and the smaller longitude.
        LatLng startLatLng = aMap.getProjection().fromScreenLocation(startPoint);
        LatLng endLatLng = aMap.getProjection().fromScreenLocation(endPoint);

        leftLat = startLatLng.latitude;
        leftLon = startLatLng.longitude;
        rightLat = endLatLng.latitude;
        rightLon = endLatLng.longitude;


        // The corners are shared through HomeDataBean so other screens use the same bounds.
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

    private boolean moveMapInBound() {
        // Refreshes the corners, then checks whether any marker lies strictly inside them.
        // Latitude must fall between the bottom and top edges and longitude between the left and
        // right edges. An empty marker list returns false.
        getScreenLocation();
        for (int i = 0; i < markList.size(); i++) {
            if (rightLat < markList.get(i).getLat() &&
                    markList.get(i).getLat() < leftLat &&
                    leftLon < markList.get(i).getLon() &&
                    markList.get(i).getLon() < rightLon) {
                // A marker on screen also marks the list as not empty for the next request.
                entypy = 0;
                return true;
            }
        }
        return false;
    }

    /**
     * 地图获取附近人接口
     *
     * @param type 为22时请求的index为1，否则为0
     */
    private void getNearbyLatLon(int type) {
        // Each call slides the bubble back, shows the placeholder and cancels the previous
        // request, so only the latest response draws markers.
        fuJinMoveAnim(false);
        MyEasyHttp.cancelHttp(disposable);
        MyLoge.addLoge("zdaewtgbujtju8j", type + "    -----   " + haveLoadDialog);
        defaultFuJin();
        fujin_layout.setVisibility(View.VISIBLE);
        // Only request type 22 sends index 1; the types used here (1, 2, 11, 15) send 0.
        int index = 0;
        if (type == 22) {
            index = 1;
        }
        if (ruler >= 16) {
            isMoving = 1;
        }else {
            isMoving = 0;
        }
        // Setting isGeo here ends the geocode callback's one-time first load.
        isGeo = true;
        // The corners are recalculated right before the request so the bounds match the current
        // camera.
        getScreenLocation();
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

        // The ruler sent is the table value for the current zoom; example: ruler 16 sends 100.
        map.setRuler(levelMap.get(ruler));

        map.setMac(User.getInstance().getMac());

        // The returned disposable is kept so that the next call can cancel this request.
        disposable= MyEasyHttp.json("content/getNewNearbyLatLon",
                map, AmapMarkersBean.class,

                new MyEasyHttp.OnResult<AmapMarkersBean>() {
                    @Override
                    public void onSuccess(AmapMarkersBean returnMap) {
                        // Non-200 answers leave the markers and bubble as they were; a 200
                        // re-enables camera reloads and counts the load.
                        if (returnMap.getStatus() == 200){
                            haveLoadDialog = true;
                            first_map ++;
                            // A non-null list replaces markList and redraws the map, even when it
                            // is empty.
                            if (returnMap.getList()!= null){
                                markList.clear();
                                markList.addAll(returnMap.getList());
                                addMapMarkers(markList);
                            }

                            // An empty list sets entypy and ischeck to 1; any other answer,
                            // including a null list, sets them to 0.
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
                                // With no markers, the messages are shown at once; otherwise
                                // putDataToMarkerOptions shows them after the last marker is
                                // added.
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
        // The search marker is not kept in mapMarkList, so clearAllMarker does not remove it;
        // addMapMarkers handles it separately.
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
        // Drops half-collected options from an earlier batch and removes the old markers before
        // the new icons start loading.
        marekViewList.clear();
        clearAllMarker();
        // A type-4 search with text redraws the search marker; any other case only removes it.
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


                // One-element array and final index, so the anonymous callback can hold the icon
                // and read this item later.
                final BitmapDescriptor[] finalPic = {pic};
                final int finalI1 = i;
                // The argument order matters: the item's type is passed as portrait, counts as
                // chat_number, head as url, name as imgHead and vip as type, so the icon layout is
                // chosen by the item's type.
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
                                // Icons arrive in any order, so the collected options follow load
                                // order rather than list order.
                                finalPic[0] = BitmapDescriptorFactory.fromView(iconView);
                                try {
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
                                    // A failure while building one marker's options shows a retry
                                    // toast; that item is not collected.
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
        // Removes every marker of the last batch from the map and forgets it.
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
        // A higher type gets a higher z-index and draws above lower ones: 6 → 100, 5 → 99, 4 → 98,
        // 3 → 97, all others → 1.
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
        // The item's fields are kept beside its options so they can go into the marker's Bundle
        // once the batch is added.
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
        // Markers are added only when as many options have been collected as markList holds.
        // Example: with five items, the fifth icon to load adds all five. If an icon does not
        // report, the counts do not match and nothing from this batch is added.
        if (marekViewList.size() == markList.size()) {
            for (int i = 0;i < marekViewList.size();i++) {
                Marker maker = aMap.addMarker(marekViewList.get(i).getOverlayOptions());
                // The Bundle carries the fields onMarkerClick reads, such as type, _id, btid, name
                // and head, plus the rest of the item.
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
                maker.setObject(bundle);
                // Each marker grows in as it is added and is recorded for the next clearAllMarker.
                startGrowAnimation(maker);
                mapMarkList.add(maker);
                // After the last marker of the batch, the nearby messages are shown and the
                // loading animation stops.
                if (i == marekViewList.size() - 1){
                    referFuJin(fujin_List, 1);
                }
            }
        }
    }

    /**
     * Called once a marker's icon view has its image, so the view can be turned into a bitmap.
     */
    private interface OnMarkerIconLoadListener {
        void markerIconLoadingFinished(View view);
    }

    /**
     * marker出现时的放大动画
     * @param marker
     */
    private void startGrowAnimation(Marker marker) {
        if(marker != null){
            try {
                // Scales from 0 to full size in 150 ms with a linear curve; failures are printed
                // and the marker stays unanimated.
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

    // portrait selects the marker kind: 1 user head, 2 chat room, 3 shop, 4 red packet, 5 topic, 6 bao
    private void customizeMarkerIcon(int midu, int privateRoom, int gameFlag, int emoCode, String imgHead, int portrait, final String chat_number, int chat_size, int BaoLevel, final String url,
                                     final int type, final OnMarkerIconLoadListener listener) {
        // Builds one icon view per marker from amap_head_layout. portrait chooses which section is
        // visible: 1 user head, 2 chat room, 3 shop, 4 red packet, 5 topic, 6 treasure head. The
        // listener fires after Glide delivers the image, or right away for topics, which have no
        // image.
        final View markerView = LayoutInflater.from(getContext()).inflate(R.layout.amap_head_layout, null);
        final YYCodeImageView friendTouxiang = markerView.findViewById(R.id.img);
        final ImageView iconView = markerView.findViewById(R.id.icon);
        final ImageView crownView = markerView.findViewById(R.id.crown);
        final ImageView bgImgView = markerView.findViewById(R.id.bg_img);
        final ImageView redView = markerView.findViewById(R.id.red);
        final RelativeLayout putongHeadLayout = markerView.findViewById(R.id.putongHead);
        final RelativeLayout chatHeadLayout = markerView.findViewById(R.id.chat_head);
        final ImageView privateRoomView = markerView.findViewById(R.id.private_room);
        final CustomRoundAngleImageView chat_room = markerView.findViewById(R.id.chat_room);

        final TextView chatTitleView = markerView.findViewById(R.id.chat_title);
        final TextView chatNumberView = markerView.findViewById(R.id.chat_number);
        final ImageView gameIconView = markerView.findViewById(R.id.game_icon);
        final CustomRoundAngleImageView shop_img = markerView.findViewById(R.id.shop_img);

        final RelativeLayout waimaiLayout = markerView.findViewById(R.id.waimai_layout);
        final RelativeLayout topicRootLayout = markerView.findViewById(R.id.topicRootLayout);//标签头像
        final TextView topicTextView = markerView.findViewById(R.id.topicText);//标签文本
        final TextView peopleView = markerView.findViewById(R.id.people);
        final TextView addView = markerView.findViewById(R.id.add);

        final LinearLayout baoRootLayout = markerView.findViewById(R.id.baoRootLayout);
        final CustomRoundAngleImageView baoHead = markerView.findViewById(R.id.baoHead);

        if (portrait == 1) {
            chatHeadLayout.setVisibility(View.GONE);
            waimaiLayout.setVisibility(View.GONE);
            topicRootLayout.setVisibility(View.GONE);
            redView.setVisibility(View.GONE);

            // Codes 1 to 7 pick an emotion badge and 0 hides it; any other code leaves the badge
            // as the layout defines it.
            switch (emoCode) {
                case 0:

                    iconView.setVisibility(View.GONE);
                    break;
                case 1:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.map_icon_emoticon_insensitivity);
                    break;
                case 2:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.map_icon_emoticon_love);
                    break;
                case 3:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.map_icon_emoticon_cheerful);
                    break;
                case 4:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.map_icon_emoticon_anger);
                    break;
                case 5:

                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.map_icon_emoticon_hate);
                    break;
                case 6:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.map_icon_emoticon_fear);
                    break;
                case 7:

                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.map_icon_emoticon_sadness);
                    break;

            }

            // Images load only while the host activity is usable; otherwise the listener is not
            // called for this marker.
            if (JudgeActivtiy.isUseable((Activity) context)) {

                // The request is bound to this fragment, and the icon view is reported only after
                // the head image is set.
                Glide.with(this)
                        .load(url)

                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {


                                friendTouxiang.getBigCircleImageView().setImageDrawable(resource);
                                listener.markerIconLoadingFinished(markerView);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });

            }
        } else if (portrait == 2) {
            putongHeadLayout.setVisibility(View.GONE);
            chatHeadLayout.setVisibility(View.VISIBLE);
            waimaiLayout.setVisibility(View.GONE);
            topicRootLayout.setVisibility(View.GONE);
            redView.setVisibility(View.GONE);

            // 0 公开； 1 私有；
            if (privateRoom == 1) {
                privateRoomView.setVisibility(View.VISIBLE);
            } else {
                privateRoomView.setVisibility(View.GONE);
            }
            // For chat rooms, imgHead carries the room title text.
            chatTitleView.setText(imgHead);

            // 聊天人数
            if (!JudgeNullUtil.isNull(chat_number)) {
                chatNumberView.setVisibility(View.VISIBLE);
                chatNumberView.setText(chat_number);
            } else {
                chatNumberView.setVisibility(View.GONE);
            }
            if (gameFlag == 1) {
                gameIconView.setVisibility(View.VISIBLE);
            } else {
                gameIconView.setVisibility(View.GONE);
            }

            // Same load-then-report step as for user heads, filling the chat room image.
            if (JudgeActivtiy.isUseable((Activity) context)) {

                Glide.with(this)
                        .load(url)

                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {


                                chat_room.setImageDrawable(resource);
                                listener.markerIconLoadingFinished(markerView);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });

            }
        } else if (portrait == 3) {
            // Shop markers show only the delivery layout and report after the shop image loads.
            putongHeadLayout.setVisibility(View.GONE);
            chatHeadLayout.setVisibility(View.GONE);
            waimaiLayout.setVisibility(View.VISIBLE);
            topicRootLayout.setVisibility(View.GONE);
            redView.setVisibility(View.GONE);

            if (JudgeActivtiy.isUseable((Activity) context)) {

                Glide.with(this)
                        .load(url)

                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {


                                shop_img.setImageDrawable(resource);
                                listener.markerIconLoadingFinished(markerView);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });

            }
        } else if (portrait == 4) {
            putongHeadLayout.setVisibility(View.VISIBLE);
            chatHeadLayout.setVisibility(View.GONE);
            waimaiLayout.setVisibility(View.GONE);
            topicRootLayout.setVisibility(View.GONE);
            redView.setVisibility(View.VISIBLE);
            // Red-packet markers reuse the user-head layout with a red-packet overlay.
            redView.setImageResource(R.drawable.map_head_portrait_pic_red_packet);
            if (JudgeActivtiy.isUseable((Activity) context)) {

                Glide.with(this)
                        .load(url)

                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                                friendTouxiang.getBigCircleImageView().setImageDrawable(resource);
                                listener.markerIconLoadingFinished(markerView);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });

            }
        } else if (portrait == 5) {
            putongHeadLayout.setVisibility(View.GONE);
            chatHeadLayout.setVisibility(View.GONE);
            waimaiLayout.setVisibility(View.GONE);
            topicRootLayout.setVisibility(View.VISIBLE);
            redView.setVisibility(View.GONE);

            // The topic background is red when emoCode is 0 and blue for any other value.
            if (emoCode == 0) {
                topicRootLayout.setBackgroundResource(R.drawable.map_topic_pic_red);
            } else {
                topicRootLayout.setBackgroundResource(R.drawable.map_topic_pic_blue);
            }


            peopleView.setText("" + chat_number);
            topicTextView.setText("" + imgHead);
            // Topics need no network image, so the view is reported at once.
            listener.markerIconLoadingFinished(markerView);

        }else if (portrait == 6) {
            putongHeadLayout.setVisibility(View.GONE);
            chatHeadLayout.setVisibility(View.GONE);
            waimaiLayout.setVisibility(View.GONE);
            topicRootLayout.setVisibility(View.GONE);
            redView.setVisibility(View.GONE);
            // Treasure markers show only baoRootLayout and report after baoHead loads.
            baoRootLayout.setVisibility(View.VISIBLE);

            if (JudgeActivtiy.isUseable((Activity) context)) {

                Glide.with(this)
                        .load(url)

                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                                baoHead.setImageDrawable(resource);
                                listener.markerIconLoadingFinished(markerView);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });

            }
        }

    }
    private void initMyLocation(){
        new LocationUtil(context, new LocationUtil.GetOnReceiveLocation() {
            @Override
            public void receiveLocation(AMapLocation location) {
                // A located position is shown at zoom 16.
                ruler = 16;
                HomeDataBean.getInstance().setRuler(ruler);
                MyLoge.addLoge("fafawefawegarege11111", location.getErrorCode() + "    ---");
                // A latitude printed in scientific notation is treated as a failed location and
                // nothing else happens.
                if (("" + location.getLatitude()).contains("E")) {
                    MyToast.addToast(context, "定位失败，请重试！");
                    return;
                }

                // A failed location falls back to the user's base point instead of stopping, and
                // the map then moves there.
                if (location.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息

                    location_lat = location.getLatitude();
                    location_lon = location.getLongitude();
                } else {
                    location_lat = User.getInstance().getBase_lat();
                    location_lon = User.getInstance().getBase_lon();
                }

                HomeDataBean.getInstance().setLocation_lat(location_lat);
                HomeDataBean.getInstance().setLocation_lon(location_lon);

                User.getInstance().setLatitude(location_lat);
                User.getInstance().setLongitude(location_lon);

                // Records the located city and street, and the same point as the user's current
                // position.
                User.getInstance().setNowCity(location.getCity());
                street1 = location.getStreet();

                User.getInstance().setNow_myCity(location.getCity());
                User.getInstance().setNow_myLat(location_lat);
                User.getInstance().setNow_myLon(location_lon);

                // Moves the camera, reverse-geocodes for the title, clears the per-user filter and
                // reloads 500 ms later through LOCATIONOK.
                moveMapStatus(new LatLng(location_lat, location_lon), ruler, true);
                geo(new LatLng(location_lat, location_lon));

                by_Userid = "";
                HomeDataBean.getInstance().setByUserid(by_Userid);
                handler.sendEmptyMessageDelayed(LOCATIONOK, 500);

            }
        });
    }
    private void initGuideDialog() {
        GuidePage guidePage1 = GuidePage.newInstance()
                .setLayoutRes(R.layout.mapguide_fujin, R.id.fujin_layout)
                .setEverywhereCancelable(false)
                .setBackgroundColor(0xd8000000)
                .addHighLight(fujin_layout, HighLight.Shape.ROUND_RECTANGLE, 50, 20, null);
        // The guide highlights the nearby bubble under the label "map_four" and stores "GuideOne"
        // once it is dismissed.
        NewbieGuide.with((Activity) context)
                .setLabel("map_four")
                .addGuidePage(guidePage1)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        SpUtil.putBoolean(context, "GuideOne", true);
                    }
                })
                .alwaysShow(GlobalVariable.newbieGuide_AlwaysShow)
                .show();
    }
    private void initFirstApp() {
        // The first launch only stores the flag; later launches show the positioning dialog when
        // the location service is off.
        if (!SpUtil.getBoolean(context, "map_guide_dialog_new", false)) {
            SpUtil.putBoolean(context, "map_guide_dialog_new", true);

        } else {
            if (!PermissionPlusUtil.isLocationEnabled(context)) {
                initTcLocation();
            }
        }
    }
    private void initial_Value() {

        // Resets the filter to all, the per-user filter, the zoom to 16 and the search text.
        fans = 1;
        HomeDataBean.getInstance().setFans(fans);
        getSelectBtn();
        by_Userid = "";
        HomeDataBean.getInstance().setByUserid(by_Userid);
        ruler = 16;
        HomeDataBean.getInstance().setRuler(ruler);
        value = "";
        HomeDataBean.getInstance().setValue(value);

        // A missing or scientific-notation location falls back first to the user's stored latitude
        // and then to the base point; a valid location is kept.
        if (location_lat == 0D || ("" + location_lat).contains("E")) {

            if (User.getInstance().getLatitude() == 0D || ("" + User.getInstance().getLatitude()).contains("E")) {
                location_lat = User.getInstance().getBase_lat();
                location_lon = User.getInstance().getBase_lon();

                HomeDataBean.getInstance().setLocation_lat(location_lat);
                HomeDataBean.getInstance().setLocation_lon(location_lon);

            } else {
                location_lat = User.getInstance().getLatitude();
                location_lon = User.getInstance().getLongitude();
                HomeDataBean.getInstance().setLocation_lat(location_lat);
                HomeDataBean.getInstance().setLocation_lon(location_lon);
            }
        }
    }

    private void checkLocation2() {

        // Runs the permission flow; each callback handles one outcome.
        PermissionPlusUtil.openPermissionLocation(context, new PermissionPlusUtil.OnPermissionLocationResult() {
            @Override
            public void locationEnabledFail() {
                // Location service off: an alert offers the system location settings.
                MyAlertDialog dialog2 = new MyAlertDialog();
                dialog2.addDialog(getContext(), "", "打开定位，呈现距离，更可能收到回信哟～");
                dialog2.setDialogSure(new MyAlertDialog.OnDialogSure() {
                    @Override
                    public void dialogSure() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                    }
                });
            }

            @Override
            public void locationEnabledSuccess() {
                // Location service on: onResume starts locating when the user comes back.
                isUserLocation = true;
                MyLoge.addLoge("locationEnabledSuccess", "   1111111111111");
            }

            @Override
            public void locationPermissionSuccess() {
                MyLoge.addLoge("locationEnabledSuccess", "   22222222222");
            }

            @Override
            public void locationPermissionFail() {

                MyLoge.addLoge("locationEnabledSuccess", "   333333");
                // Permission refused: the system-location dialog is shown.
                new MyLocationSystemDialog(context);
            }

            @Override
            public void locationAllSuccess() {
                MyLoge.addLoge("locationEnabledSuccess", "   444444");

                // Everything granted: locating starts at once.
                initMyLocation();
            }
        });
    }

    private void initTcLocation() {
        MyLoge.addLoge("sdfawefawefwaefwefawef", "11111111111");
        // Mode-1 positioning dialog; confirming runs the permission flow, then closes the dialog.
        PositioningDialog dialog = new PositioningDialog(context, 1);
        dialog.successListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkLocation2();

                dialog.closeDialog();
            }
        });
    }
    private void getCurrentLocation() {
        new LocationUtil(context, new LocationUtil.GetOnReceiveLocation() {
            @Override
            public void receiveLocation(AMapLocation location) {
                MyLoge.addLoge("AMapLocation111", location.getErrorCode() + "   ----");
                if (("" + location.getLatitude()).contains("E")) {
                    MyToast.addToast(context, "定位失败，请重试！");
                    return;
                }
                // A failed location only shows a toast; the map and fields are left as they were.
                if (location.getErrorCode() != 0) {
                    MyToast.addToast(context, "获取定位失败");
                } else {

                    location_lat = location.getLatitude();
                    location_lon = location.getLongitude();
                    HomeDataBean.getInstance().setLocation_lat(location_lat);
                    HomeDataBean.getInstance().setLocation_lon(location_lon);

                    User.getInstance().setLatitude(location.getLatitude());
                    User.getInstance().setLongitude(location.getLongitude());
                    User.getInstance().setNowCity(location.getCity());

                    // On success the search text and the filter are reset before the address
                    // lookup and the camera move.
                    value = "";
                    HomeDataBean.getInstance().setValue(value);

                    fans = 1;
                    getSelectBtn();
                    HomeDataBean.getInstance().setFans(fans);


                    geo(new LatLng(location_lat, location_lon));

                    ruler = 16;
                    HomeDataBean.getInstance().setRuler(ruler);

                    LatLng latLng = new LatLng(location_lat, location_lon);
                    CameraPosition cameraPosition = new CameraPosition(latLng, ruler, aMap.getCameraPosition().tilt, aMap.getCameraPosition().bearing);
                    // A 200 ms animated move to zoom 16. When it finishes, the isChange guard lets
                    // one reload be posted and opens the list with source 99; a cancelled
                    // animation does not reload.
                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 200, new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {

                            if (!isChange) {
                                isChange = true;
                                handler.sendEmptyMessageDelayed(NEARBYLOCATION, 100);
                                by_Userid = "";
                                HomeDataBean.getInstance().setByUserid(by_Userid);
                                gotoList(99);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                }

            }
        });
    }
    //----------------------------星拽状态控制-----------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initHof(SelectMainCloseEvent evemt){
        // Toggles the filter buttons when another screen asks.
        startPlayTogetherAnim(isStartOPen);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkWindow(CheckWindowEvent event){
        // Same check as at start-up: when "publishPop" is false, the hint is shown and the reward
        // prompts are requested.
        if(!SpUtil.getBoolean(getContext(),"publishPop",true)){
            SpUtil.putBoolean(getContext(),"publishPop",false);
            publishPop.setVisibility(View.VISIBLE);
            //接口请求积分奖励情况
            getPointWindows();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    //----------------------------------------------这里是列表界面返回的消息---------------------------------------------
    //收藏状态更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initSC(NoteMainSCEvent even){
        int plusion = even.getPosition();
        int isColl = even.getColl();
        // A position of -1 means no row to update; otherwise the collected flag is stored as text
        // in that row and the list redraws.
        if(plusion!= -1){
            if(isColl == 1){
                noteList.get(plusion).setChe_coll(isColl+"");
            }else{
                noteList.get(plusion).setChe_coll(isColl+"");
            }
            adapter.notifyDataSetChanged();
        }
    }
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void initglod(HomeGoldTaskEvent event){
        // Only clears the sticky event so it is not delivered again.
        EventBus.getDefault().removeStickyEvent(event);
    }
//-----------------------------------------------------这里是从列表界面返回的是否看过的消息判断,并进行类似的处理------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNoteSee(NoteMainSeeEvent even){
        // Looks up the note at the event's position and reports a view of type "2" for the current
        // user.
        int pos = even.getPosition();
        String noteId = noteList.get(pos).get_id();
        GetaaddVolids(noteId, User.getInstance().getUserId(),"2");
    }
//计数模块
    /*
    * noteid***  文章id
    * types****显示的类型    1浏览    2详情页   3自已
    * DevicesType*****设备号    1安卓   2ios
    * userid******用户id
    * latitude**当前用户纬度
    * longitude*****当前用户经度
    * */
    private void GetaaddVolids(String noteid,String userid,String type){
        // Per the block comment above, the bean takes the note id, device type "1" (Android), the
        // view type, the user id and the user's stored latitude and longitude; the response is
        // ignored.
        SendaaddVolidsBean bean = new SendaaddVolidsBean(noteid,"1",type,userid,User.getInstance().getLatitude()+"",User.getInstance().getLongitude()+"");
        String json = new Gson().toJson(bean);
        new YYHttp(context).json("content/aaddVolids",json,GetBaseBean.class,new YYHttp.OnSuccess<GetBaseBean>(){

            @Override
            public void onSuccess(GetBaseBean data) {
            }
        });

    }

    //------------------------------------底部Tab精品表按钮点击回调-----------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeMapReferEvent(HomeMapReferEvent event){
        // Jumps the list to the top and resets the scroll sum.
        mmRvScrollY = 0;
        recycleView.scrollToPosition(0);
    }

    //-----------------------------------------------------来自搜索界面的返回数据--------------------------------------------
    //判断上一个界面搜索框有没有数据,同时判断是商家还是普通的搜索
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initMapChioseMain(MapChoiseMainEvent even){
        // The search text is stored even when the event has no point.
        value = even.getAddr();
        //超级队列传值规避这里
        HomeDataBean.getInstance().setValue(value);
        //判断上一个界面是否有数据
        if(even.getLat() != 0 && even.getLon() != 0){
            // Only a point with non-zero latitude and longitude replaces the centre and the search
            // point; otherwise the map reloads around the current centre.
            location_lat = even.getLat();
            location_lon = even.getLon();
            HomeDataBean.getInstance().setLocation_lat(location_lat);
            HomeDataBean.getInstance().setLocation_lon(location_lon);
            seach_lat = even.getLat();
            seach_lon = even.getLon();
        }
        // A new search resets the filter and the button order before the address lookup.
        fans = 1;
        HomeDataBean.getInstance().setFans(fans);
        //界面拖动事件接口回调
        getSelectBtn();
        geo(new LatLng(location_lat,location_lon));
        //用来判断是搜索商家搜索接口还是普通的搜索接口
        Seach_Return_type = even.getIsBaidu();
        //超级队列
        HomeDataBean.getInstance().setType(Seach_Return_type);
        //地图缩放地位
        ruler = 16;
        // The map jumps to zoom 16 at the result, the search city name is kept, and the reload
        // runs 500 ms later with the list hidden.
        HomeDataBean.getInstance().setRuler(ruler);
        //地图放大救过
        moveMapStatus(new LatLng(location_lat, location_lon), ruler,false);
        seach_city_Name = even.getCityName();
        haveLoadDialog = true;
        handler.sendEmptyMessageDelayed(NEARBYLOCATION, 500);
        home_list_layout.setVisibility(View.GONE);
    }
    //切换城市后的数据刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void choiceCity(ChoiseCityEventBus even){
        // A city change clears the search text and uses the event's point as the new centre.
        value = "";
        HomeDataBean.getInstance().setValue(value);
        location_lat = even.getLat();
        location_lon = even.getLon();
        // The reverse-geocode request is sent before the camera moves; both use the new point.
        geo(new LatLng(location_lat,location_lon));
        HomeDataBean.getInstance().setLocation_lat(location_lat);
        HomeDataBean.getInstance().setLocation_lon(location_lon);
        fans = 1;
        HomeDataBean.getInstance().setFans(fans);
        //界面拖动事件接口回调
        getSelectBtn();
        //地图缩放地位
        ruler = 16;
        HomeDataBean.getInstance().setRuler(ruler);
        //地图放大救过
        moveMapStatus(new LatLng(location_lat, location_lon), ruler,false);
        // Re-enables camera reloads and reloads 500 ms later with the list hidden.
        haveLoadDialog = true;
        handler.sendEmptyMessageDelayed(NEARBYLOCATION, 500);
        home_list_layout.setVisibility(View.GONE);
    }


    //----------------------------------------------来自精品表详情界面点击地图回传回来的地址------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initNoteDetails(DiTuEvent even){
        //地址界面写入信息
        location_lat = even.getLat();
        location_lon = even.getLon();
        HomeDataBean.getInstance().setLocation_lat(location_lat);
        HomeDataBean.getInstance().setLocation_lon(location_lon);
        //0不是定位返回的信息,判断用
        isLocation = 0;
        HomeDataBean.getInstance().setIsLocation(isLocation);
        //地图储存信息
        moveMapStatus(new LatLng(location_lat, location_lon), ruler,false);
        haveLoadDialog = true;
        handler.sendEmptyMessageDelayed(NEARBYLOCATION, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initNoteDetails(ToAddressEvent event){
        // Hides the list so the map is visible, then clears the sticky event.
        home_list_layout.setVisibility(View.GONE);
        EventBus.getDefault().removeStickyEvent(event);
    }


    //传递信息展示到气泡上
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void cameraPop(CameraPulsPopEvent event){
        int is =event.getType();
        // Type 1 only updates the camera bubble's text; types 2 and 3 show the search and chest
        // bubbles; any other type shows the game bubble. Empty content is ignored.
        if(is == 1){
            if(!JudgeNullUtil.isNull(event.getContent())){
                carmerpop_text.setText(event.getContent());
            }
        }
        else if(is == 2){
            if(!JudgeNullUtil.isNull(event.getContent())){
                seach_pop_layout.setVisibility(View.VISIBLE);
                seach_pop_text.setText(event.getContent());
            }
        }
        else if(is == 3){
            if(!JudgeNullUtil.isNull(event.getContent())){
                baoxiang_pop.setVisibility(View.VISIBLE);
                baoxiang_pop_text.setText(event.getContent());
            }
        }else{
            if(!JudgeNullUtil.isNull(event.getContent())){
                game_pop.setVisibility(View.VISIBLE);
                game_pop_text.setText(event.getContent());
            }
        }
        // Cleared so the sticky event is not applied again on the next registration.
        EventBus.getDefault().removeStickyEvent(event);
    }



    //接收充值成功回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chargeSuccess(AddPoint event){
        // Hides the publish hint and, when the slots exist, resets them to four empties before
        // asking for the points reward.
        publishPop.setVisibility(View.GONE);
        //弹框
        if(headImgFile.size()>0){
            headImgFile.clear();
            //先清除数据
            for(int j=0;j<4;j++){
                headImgFile.add("1");
            }
            dialog.imageRefresh(headImgFile);
        }
        int isTodayFirst = event.getIsTodayFirst();
        addPoint(isTodayFirst);
        //获取版本号,和存储版本号, 如果更新版本,那么发送开屏推荐窗口
        EventBus.getDefault().removeStickyEvent(event);
    }
    //获取本地APP版本号
    public String getVersion()
    {
        // Reads the app's versionName; any failure returns a fixed message string instead.
        try {
            PackageManager manager = getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "无法获取到版本号";
        }
    }

    //增加积分
    private void addPoint(int isTodayFirst) {
        // A 200 answer with a non-null object decides which dialogs to show; other answers and
        // errors change nothing.
        MyEasyHttp.get(getActivity(), "users/windowPageAddPoint", AddPointBean.class, new MyEasyHttp.OnResult<AddPointBean>() {
            @Override
            public void onSuccess(AddPointBean data) {
                if (data.getStatus() == 200) {
                    if(data.getObj()==null){
                       return;
                    } else {
                        //获取本地版本号,赋值给动态弹框
                        String version = null;
                        String currentVersion = getVersion();
                        version = SpUtil.getString(getActivity(), "Version");
                        // When no version is stored yet, or the stored one differs from the
                        // current one, the collect dialog opens first. Its confirm shows the
                        // points dialog when isTodayFirst is 0, and the current version is then
                        // stored.
                        if(StringUtil.isEmpty(version)){
                            collectDialog.setOnOkClickLisenter(()->{
                                if(isTodayFirst==0){
                                    pointDialog.setOnItemClickLisenter(()->{
                                        List<ProductModel.ObjBean> objs = MyApplicition.obj;
                                        // The points dialog's action finds each product whose code
                                        // is "41", records its index and posts a mall jump for
                                        // that index.
                                        for (int i = 0; i < objs.size(); i++) {
                                            if(objs.get(i).getCode().equals("41")){
                                                User.getInstance().setCurrent(i);
                                                EventBus.getDefault().post(new JumpMallEvent(i));
                                            }
                                        }
                                    }).show();
                                }
                            }).show();
                            SpUtil.putString(getActivity(),"Version",getVersion());
                        }else if(!version.equals(currentVersion)){
                            collectDialog.setOnOkClickLisenter(()->{
                                if(isTodayFirst==0){
                                    pointDialog.setOnItemClickLisenter(()->{
                                        List<ProductModel.ObjBean> objs = MyApplicition.obj;
                                        for (int i = 0; i < objs.size(); i++) {
                                            if(objs.get(i).getCode().equals("41")){
                                                User.getInstance().setCurrent(i);
                                                EventBus.getDefault().post(new JumpMallEvent(i));
                                            }
                                        }
                                    }).show();
                                }
                            }).show();
                            SpUtil.putString(getActivity(),"Version",getVersion());
                        }else{
                            // With the same version stored, the points dialog appears directly,
                            // again only when isTodayFirst is 0.
                            if(isTodayFirst==0){
                                pointDialog.setOnItemClickLisenter(()->{
                                    List<ProductModel.ObjBean> objs = MyApplicition.obj;
                                    for (int i = 0; i < objs.size(); i++) {
                                        if(objs.get(i).getCode().equals("41")){
                                            User.getInstance().setCurrent(i);
                                            EventBus.getDefault().post(new JumpMallEvent(i));
                                        }
                                    }
                                }).show();
                            }
                        }
                    }
                }
            }
            @Override
            public void onError(String msg) {

            }
        });
    }


    //接收发布消息成功的信息
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void publishNoteSuccess(PublishToEven event){
        MyLoge.addLoge("publishNoteSuccess","111111    ----    "+event.getIsOk());
        //发布成功及修改
        froms = -1;
        // A publish event resets the list source and marks the next reload as location-driven.
        HomeDataBean.getInstance().setFroms(froms);
        isLocation = 1;
        HomeDataBean.getInstance().setIsLocation(isLocation);
        isChange = false;
        // isOk 0 with pub 1 opens the list with source 6, unless GlobalVariable.isChongfa is set.
        MyLoge.addLoge("publishNoteSuccess",GlobalVariable.isChongfa+"    -----   "+event.getIsOk()+"  ----  "+event.getPub());
        //发布跳转列表
        if(event.getIsOk()==0&&event.getPub()==1){
            if(!GlobalVariable.isChongfa){
                gotoList(6);
            }
        }
        // isOk 0: a first row with a noteType of 0 or more is removed, then the row built from
        // PublishData is inserted at the top.
        if(event.getIsOk()==0){
            //发布成功.刷新列表
            if(noteList.size()>0&&noteList.get(0).getNoteType()>=0){
                noteList.remove(0);
            }
            addPublishData(event.getIsOk());
            noteList.add(0,GlobalVariable.mainBean);
            if (adapter != null) {
                adapter.setList(noteList,"down");
            }
        }else if(event.getIsOk()==1){
            //正在发布
            if(noteList.size() > 0&&noteList.get(0).getNoteType()>=0){
                //更新list中发布的data
                GlobalVariable.mainBean.setNoteType(event.getIsOk());
                // isOk 1: an existing publish row gets the new type in place; without one, only
                // the global row is built, and it is not inserted.
                adapter.notifyDataSetChanged();
            }else{
                addPublishData(event.getIsOk());
            }
        }else if (noteList.size() > 0 && noteList.get(0).getNoteType()>=0) {
            // isOk 2 updates the top row's type and sets its id from PublishData.
            if(event.getIsOk()==2){
                //更新list中发布的data
                noteList.get(0).setNoteType(event.getIsOk());
                (noteList.get(0)).set_id(PublishData.getInstance().getId());
                adapter.notifyDataSetChanged();
            }
        }
        // 重置滚动位置
        mmRvScrollY = 0;
        recycleView.scrollToPosition(0);
        // Scrolls to the top and clears isChongfa and the sticky event so the event is handled
        // once.
        GlobalVariable.isChongfa = false;
        EventBus.getDefault().removeStickyEvent(event);
    }

    //添加发布成功的数据到列表
    private void addPublishData(int isOk) {
        GetIndexShoppingBean.ListBean bean = new GetIndexShoppingBean.ListBean();
        List<GetIndexShoppingBean.ListBean.ContextListBean> contextist =  new ArrayList<>();
        // Type 1 builds one entry per image; any other type builds one video entry with its
        // thumbnail.
        if(PublishData.getInstance().getTypes()==1) {
            //图片类型多张
            for(int i=0;i<PublishData.getInstance().getImgPathList().size();i++){
                GetIndexShoppingBean.ListBean.ContextListBean contextBean = new GetIndexShoppingBean.ListBean.ContextListBean();
                contextBean.setImgs(PublishData.getInstance().getImgPathList().get(i));
                contextBean.setUrl(PublishData.getInstance().getImgPathList().get(i));
                //  观察图片.  只有一张图片的时候用
                if(PublishData.getInstance().getImgPathList().size()==1){
                    // A single image keeps its real size; several images get a 1 × 1 size.
                    contextBean.setHeight(PublishData.getInstance().getImgSize().getHeight());
                    contextBean.setWidth(PublishData.getInstance().getImgSize().getWidth());
                }else{
                    contextBean.setHeight(1);
                    contextBean.setWidth(1);
                }
                contextist.add(contextBean);
            }
        }else{
            //视频只有一张
            MyLoge.addLoge("addPublishData","   ---   "+PublishData.getInstance().getVideoPath());
            GetIndexShoppingBean.ListBean.ContextListBean contextBean = new GetIndexShoppingBean.ListBean.ContextListBean();
            contextBean.setImgs(PublishData.getInstance().getThumbPath());
            contextBean.setUrl(PublishData.getInstance().getVideoPath());
            contextBean.setHeight(PublishData.getInstance().getImgSize().getHeight());
            contextBean.setWidth(PublishData.getInstance().getImgSize().getWidth());
            contextist.add(contextBean);
        }
        List<GetIndexShoppingBean.ListBean.AtBean> atBeans = new ArrayList<>();
        // The row is built and stored in GlobalVariable.mainBean only when PublishData has a
        // mention list; otherwise mainBean keeps its previous value.
        if(PublishData.getInstance().getEits()!=null){
            if(PublishData.getInstance().getEits().size()>0){
                for(int i=0;i<PublishData.getInstance().getEits().size();i++){
                    GetIndexShoppingBean.ListBean.AtBean atBean = new GetIndexShoppingBean.ListBean.AtBean();
                    atBean.setName(PublishData.getInstance().getEits().get(i).getName());
                    atBean.setUserid(PublishData.getInstance().getEits().get(i).getByuserid());
                    atBeans.add(atBean);
                }
            }
            // Stores the publish state as the row's noteType, which publishNoteSuccess checks
            // later.
            bean.setEits(atBeans);
            bean.setTypes(PublishData.getInstance().getTypes());
            bean.setName(User.getInstance().getName());
            bean.setTitle(PublishData.getInstance().getContent());
            bean.setHead(User.getInstance().getHeaderIcon());
            bean.setContextList(contextist);
            bean.setNoteType(isOk);
            bean.setIsRelease(1);
            bean.set_id(PublishData.getInstance().getId());
            GlobalVariable.mainBean = bean;
        }
    }

//------------登录&退出地图的回调修改-----------------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLoginHomeMapEvent(LoginHomeMapEvent event){
        //登录和退出成功修改用户状态
        froms = -1;
        // After login or logout the list source and location flag go back to their defaults.
        HomeDataBean.getInstance().setFroms(froms);
        isLocation = 0;
        HomeDataBean.getInstance().setIsLocation(isLocation);

    }

    //首页定位按钮
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initOneLocation(LocationOneEvent even){
        // The home location button relocates through initMyLocation, including its delayed reload.
        initMyLocation();
    }
    //判断用户是否收到推送消息,弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initGeoMap(GeoMapTuiJanBean even){
        // The pushed message carries the text, the bold title and the point as strings.
        showRecommendedPlaceDialog(even.getMsg(),even.getBold(),even.getLat(),even.getLon());
    }

    //推荐地点推送: 确定后地图移到推荐的位置并刷新附近
    private void showRecommendedPlaceDialog(String msg, String bold, String lat, String lon) {
        MyAlertDialog alertDialog = new MyAlertDialog();
        alertDialog.addDialog(getContext(), bold, msg);
        alertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
            @Override
            public void dialogSure() {
                // The strings are parsed with Double.parseDouble, which throws on text that is not
                // a number.
                location_lat = Double.parseDouble(lat);
                location_lon = Double.parseDouble(lon);
                HomeDataBean.getInstance().setLocation_lat(location_lat);
                HomeDataBean.getInstance().setLocation_lon(location_lon);
                isLocation = 0;
                HomeDataBean.getInstance().setIsLocation(isLocation);
                // The map jumps to the recommended point at the current zoom and reloads 100 ms
                // later.
                moveMapStatus(new LatLng(location_lat, location_lon), ruler, false);
                haveLoadDialog = true;
                handler.sendEmptyMessageDelayed(NEARBYLOCATION, 100);
            }
        });
    }
}
