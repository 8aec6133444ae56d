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
import com.example.administrator.sondestreet.Util.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PreferenceHelper;
import com.example.administrator.sondestreet.Util.PubWorkUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.VibrateUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.Util.refresh.MyLoadFooter;
import com.example.administrator.sondestreet.Util.refresh.MyRefreshHeader;
import com.netease.nim.uikit.User;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class HomeAmapPage extends BaseFragment implements LocationSource,
        AMapLocationListener {
    private static int LOCATIONOK = 4000;
    private static int NEARBYLOCATION = 3001;
    private int Seach_Return_type;
    private AMap aMap;
    private ADSuyiNativeAd adSuyiNativeAd;
    private NoteStreetMainAdapter adapter;
    private ApngUtil apngUtil2;
    private GifImageView baoxiang;
    private LinearLayout baoxiang_pop;
    private TextView baoxiang_pop_text;
    private ImageView bimg_map_tomall;
    private CameraPosition cameraPosition;
    private LinearLayout carmerpop_layout;
    private TextView carmerpop_text;
    private Calendar cd;
    private ImageView change;
    CollectDialog collectDialog;
    private Context context;
    private int countNmuber;
    private String day;
    DynamicDialog dialog;
    private Disposable disposable;
    private DisplayMetrics dm;
    private RelativeLayout fangdajing_layout;
    private TextView findFujinText;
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
    private RelativeLayout home_list_layout;
    private ArrayList<ImageView> imageList;
    private int imgW;
    private CustomRoundAngleImageView img_one;
    private CustomRoundAngleImageView img_three;
    private CustomRoundAngleImageView img_two;
    private int isMoving;
    private ImageView iv_zoom_large;
    private ImageView iv_zoom_small;
    private String jiahao_text;
    long lastClickTime;
    public int lastVisibleItem;
    private double leftLat;
    private double leftLon;
    private double location_lat;
    private double location_lon;
    private BitmapDescriptor mIconLocation;
    private MapView mMapView;
    private LinearLayoutManager manager;
    LatLng mapTarget;
    private LinearLayout map_rule;
    private String month;
    private TextView myAdress;
    private MyLoardingDialog myLoardingDialog;
    private MyLoardingMapDialog myLoardingMapDialog;
    private MyLocationStyle myLocationStyle;
    private YYHttp nearYYHttp;
    private int near_area;
    private TextView nodata;
    private int pageCount;
    private int pageOne;
    private int pageTwo;
    private int page_size;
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
    private double seach_lat;
    private double seach_lon;
    private LinearLayout seach_pop_layout;
    private TextView seach_pop_text;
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
    String street1 = "";
    private List<GetIndexShoppingBean.ListBean> noteList = new ArrayList<>();
    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private LocationSource.OnLocationChangedListener mListener = null;
    private int ruler = 16;
    private boolean isGeo = false;
    private String by_Userid = "";
    private String value = "";
    private int entypy = 1;
    private int first_map = 0;
    private int fans = 1;
    private String seach_city_Name = "";
    private List<AmapMarkersBean.ListBean> markList = new ArrayList<>();
    private boolean isChange = false;
    private int ischeck = 0;
    private int froms = -1;
    private int isLocation = 0;
    private List<String> fujin_List = new ArrayList<>();
    private boolean isGone = false;
    private int MAPADDANDMIUSE = 800;
    private int REFRESHTEXT = 9000;

    /**
     * Dispatches the four delayed-message codes this fragment posts to itself; each `what` is
     * checked on its own, so codes must stay distinct or one message would run more than one
     * branch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == NEARBYLOCATION) {
                getNearbyLatLon(1);
            }
            // Location-ready path: resets the "came from" marker to -1 and the location flag to 0
            // in both the field and the shared HomeDataBean singleton, so the two stay in step
            // before the nearby query runs.
            if (msg.what == LOCATIONOK) {
                froms = -1;
                HomeDataBean.getInstance().setFroms(froms);
                isLocation = 0;
                HomeDataBean.getInstance().setIsLocation(isLocation);
                // Cleared before getNearbyLatLon(2) so this reload runs without the loading
                // dialog; the field starts true, so only loads after the first location fix skip
                // it.
                haveLoadDialog = false;
                getNearbyLatLon(2);

            }

            // Fades out the map scale rule once its delayed message arrives; the inner check
            // repeats the outer one and never changes the result.
            if (msg.what == MAPADDANDMIUSE) {
                if (msg.what == MAPADDANDMIUSE)
                    fadeOut(map_rule);
            }

            // Hides the refresh hint when its delayed message arrives; refreshText is only bound
            // in initFindListView, so this message must not be posted before that runs.
            if (msg.what == REFRESHTEXT) {
                refreshText.setVisibility(View.GONE);
            }
        }
    };
    private List<View> pop_list = new ArrayList<>();

    private List<SendPublishBean.Eits> eits = new ArrayList<>();

    private int REQUEST_CODE = 200;

    private int IMAGE_NUM = 4;

    private ArrayList<Media> select = new ArrayList<>();

    private ArrayList<String> headImgFile = new ArrayList<>();
    int type = 3;
    private HashMap<String, Object> topicMap = new HashMap<>();
    int first_enter_shop = 0;
    /**
     * One-shot 15 000 ms countdown with 1 000 ms ticks; only onFinish acts, opening the point
     * window. onPause cancels it, so leaving the page before 15 s means it never fires.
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
    private List<HomeSelectBtnBean> selectBtn_list = new ArrayList<>();
    private List<LatLng> pointList = new ArrayList<>();
    private boolean haveLoadDialog = true;
    private HashMap<Integer, Integer> levelMap = new HashMap<>();
    private boolean isFirst = true;
    private List<AmapMarkOptionBean> marekViewList = new ArrayList<>();
    private List<Marker> mapMarkList = new ArrayList<>();
    private boolean isUserLocation = false;
    private boolean isOver = false;
    private boolean isStartOPen = true;
    private int[] imgList = {R.drawable.map_one, R.drawable.map_two, R.drawable.map_three,
            R.drawable.map_four, R.drawable.map_five, R.drawable.map_six, R.drawable.map_seven,
            R.drawable.map_eight, R.drawable.map_nine, R.drawable.map_ten};
    private int mmRvScrollY = 0;
    private HashMap<String, Object> RedEnvelopeMap = new HashMap<>();
    long duration = 2000L;
    private HashMap<String, Object> praiseMap = new HashMap<>();
    private HashMap<String, Object> shareMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the root of home_amap_page are not
        // applied against the container.
        final View view = inflater.inflate(R.layout.home_amap_page,
                null);
        context = getContext();
        // The map view is set up before the other views, which gives the map the saved instance
        // state it needs for its own lifecycle.
        initMapview(view, savedInstanceState);
        initView(view);
        // Guarded because onCreateView can run again for the same fragment instance, and EventBus
        // rejects a second registration of one subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The dialog gets the list object itself, filled afterwards; later edits to headImgFile
        // are pushed to it again through imageRefresh.
        dialog = new DynamicDialog(getActivity(), headImgFile);
        // Four "1" entries mark four empty picture slots; the counting in showFourDynamic depends
        // on exactly this marker.
        for (int i = 0; i < 4; i++)
            headImgFile.add("1");
        return view;
    }

    private void initFindListView(View view) {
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
        imgW = PxtoDpUntils.dp2pxInt(context, 22);
        recycleView = view.findViewById(R.id.recycleView);
        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));
        vibrateUtil = VibrateUtil.getInstance((Activity) context);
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

        // The stored flag defaults to true, so the pop-up and point window only show once
        // "publishPop" has been stored as false; this branch then writes false again and leaves
        // the flag unchanged.
        boolean isFirst = SpUtil.getBoolean(getContext(), "publishPop", true);
        if (!isFirst) {
            SpUtil.putBoolean(getContext(), "publishPop", false);
            publishPop.setVisibility(View.VISIBLE);
            getPointWindows();
        }
    }

    private void addPop() {
        pop_list.add(carmerpop_layout);
        pop_list.add(seach_pop_layout);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null)
            mMapView.onPause();
        Jzvd.releaseAllVideos();
        // Stops the pending point-window countdown so it cannot fire while the page is not
        // visible.
        timer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null)
            mMapView.onResume();

        MyLoge.addLoge("onResume", isUserLocation + "   ---");
        // One-shot flag: cleared before getUserLocation so a later resume does not ask for the
        // location a second time.
        if (isUserLocation) {
            isUserLocation = false;
            getUserLocation();
        }
        PreferenceHelper.readBoolean("User", "first_tojifen", true);
    }

    /**
     * Sets up the four-picture publish dialog. The image list holds "1" for each empty slot, so
     * count = 4 minus the number of "1" entries = pictures chosen.
     */
    private void showFourDynamic() {
        dialog.setOnOkClickLisenter(() -> {
            int count = 4;
            for (int i = 0; i < headImgFile.size(); i++) {
                if (headImgFile.get(i).equals("1")) {
                    count--;
                }
            }
            // Publishing needs all four slots filled; for example, three pictures and one "1"
            // gives count 3 and stops here.
            if (count < 4) {
                MyToast.addToast("请选择4张图片");
                return;
            }
            // Adds an "add" entry after the four pictures; after this the list no longer holds
            // four entries, so a later count still ignores it because only "1" is counted.
            if (count == 4)
                headImgFile.add("add");
            SendPublishBean.BcontentsBean contentsBean = new SendPublishBean.BcontentsBean();
            contentsBean.setContxt("");
            SendPublishBean sendPublishBean = new SendPublishBean();
            sendPublishBean.setTypes(1);
            User user = User.getInstance();
            sendPublishBean.setBcontents(contentsBean);
            sendPublishBean.setLat(User.getInstance().getLatitude() + "");
            sendPublishBean.setLon(User.getInstance().getLongitude() + "");
            sendPublishBean.setAddress(street1);
            // Each fallback calls the same singleton the user came from, so a null province, city
            // or district is still passed on as null.
            sendPublishBean.setProvince(user.getProvince() == null ? User.getInstance().getProvince() : user.getProvince());
            sendPublishBean.setCity(user.getCity() == null ? User.getInstance().getCity() : user.getCity());
            sendPublishBean.setDistrict(user.getDistrict() == null ? User.getInstance().getDistrict() : user.getDistrict());
            sendPublishBean.setArea_id("0");
            sendPublishBean.setEits(eits);
            // Only the address gets an empty-string fallback when null.
            sendPublishBean.setAddr(user.getAddr() != null ? user.getAddr() : "");

            // The point flag is set on the User singleton before the upload is handed to
            // PubWorkUtil.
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
                // Same slot count as the OK handler: 4 minus the number of "1" placeholders.
                for (int j = 0; j < headImgFile.size(); j++) {
                    if (headImgFile.get(j).equals("1")){
                        count--;
                    }
                }
                // With all four slots filled the picker is not opened.
                if (count == 4) {
                    MyToast.addToast("最多选择4张图片");
                    return;
                }

                //多选照片
                openCamera(IMAGE_NUM - count, 1);
            }

            @Override
            public void onItemDelClick(int i) {
                // Removing and then appending "1" keeps the list at the same length, with the
                // freed slot moved to the end.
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
        // Maps the caller's mode to the picker's codes: 0 gives 101, 1 gives 100, and any other
        // value gives 102.
        if (select_type == 0) {
            intent.putExtra("select_mode", 101);
        } else if (select_type == 1) {
            intent.putExtra("select_mode", 100);
        } else {
            intent.putExtra("select_mode", 102);
        }
        // 180 × 1024 × 1024 = 188 743 680 bytes; the L suffix makes the product a long, though
        // this product would also fit in an int.
        long maxSize = 180 * 1024 * 1024L;
        intent.putExtra("max_select_size", maxSize);//180MB
        intent.putExtra("max_select_count", size);
        // The result returns to onActivityResult under REQUEST_CODE (200), so that code must match
        // whatever handles the picked media.
        startActivityForResult(intent, REQUEST_CODE);
    }
}
