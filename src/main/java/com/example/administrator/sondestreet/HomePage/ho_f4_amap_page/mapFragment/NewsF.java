/*
 * Shows a feed of notes in a RecyclerView for the map and filter state kept in HomeDataBean, with
 * a daily counter panel, a red-envelope badge, like, share and report actions and auto-playing
 * videos. onCreateView binds the views, registers with EventBus and runs initView, which builds
 * the adapter, wires the listeners and sends the first "down" request. Later "up" requests come
 * from load-more and append to the list. The shared noteList backs the adapter, and the adapter
 * callbacks and EventBus handlers index it directly. A sticky publish event, the PublishData
 * singleton and GlobalVariable.mainBean keep the user's own new note at index 0. The 5-second
 * badge timer is cancelled in onDestroyView, and EventBus is unregistered in onDestroy.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapFragment;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.example.administrator.sondestreet.BaseFragment;
import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.OtherShareBean;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.adapter.NoteStreetMainAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.CacheIndexBean;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetIndexBean;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetIndexShoppingBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.HomeMainPagerActivity;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.LuckyDrawWeb;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.GiveRedEnvelopeBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.SaveMileage;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.GetPraiseBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendPraiseBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendaaddVolidsBean;
import com.example.administrator.sondestreet.MinutelyPage.ReportPage.Report_Article;
import com.example.administrator.sondestreet.MyView.JzvdStdVolumeAfterFullscreen;
import com.example.administrator.sondestreet.MyView.MyDialogPage.HomeMapAdDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.RedEnvelopeDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.TestView.BitmapProviderFactory;
import com.example.administrator.sondestreet.MyView.slike.SuperLikeLayout;
import com.example.administrator.sondestreet.MyView.yyRefreshPage.YYSwipeRefresh;
import com.example.administrator.sondestreet.PublishNote.bean.PublishData;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.AnimatorBuilder;
import com.example.administrator.sondestreet.Util.AutoPlayUtils;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.VibrateUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.EventBusHomeListRefer;
import com.example.administrator.sondestreet.event.NoteMainSCEvent;
import com.example.administrator.sondestreet.event.NoteMainSeeEvent;
import com.example.administrator.sondestreet.event.PublishToActivityEven;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class NewsF extends BaseFragment  {

    private static final String TAG="ADMobGen_Log";
    private Context context;

    private LinearLayoutManager manager;
    private NoteStreetMainAdapter adapter;
    /**
     * Backing list handed to the adapter through setList. Positions from adapter callbacks index
     * it directly, while RecyclerView notifications add one for the header view (see the ad-close
     * handler).
     */
    private List<GetIndexShoppingBean.ListBean> noteList=new ArrayList<GetIndexShoppingBean.ListBean>();

    @BindView(R.id.swipeRefreshPlus)
    YYSwipeRefresh swipeRefreshPlus;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.nodata)
    TextView nodata;


    /**
     * Page index sent as size. It is reset to 0 by a "down" load, raised before each "up" load and
     * lowered again if that load fails, so a failed page is asked for again on the next load-more.
     * countNmuber (sent as count) keeps the highest last-visible position reached while scrolling.
     * pageOne, pageTwo and pageCount are copied from each successful response, sent back unchanged
     * with the next request, and are not reset on "down".
     */
    private  int page_size;


    private HomeMainPagerActivity activity;


    //已浏览到的条数
    private int countNmuber;


    //请求页码记录
    private int pageOne,pageTwo,pageCount;

    /**
     * These views belong to the host activity's layout and are looked up there in initView. A
     * successful load shows the server message in them.
     */
    private TextView seach_pop_text;

    private LinearLayout seach_pop_layout;

    private Calendar cd;

    @BindView(R.id.km_text)
    TextView kmText;

    @BindView(R.id.km_layout)
    LinearLayout km_layout;

    @BindView(R.id.battery_layout)
    QMUILinearLayout batteryLayout;

    private HomeMapAdDialog homeMapAdDialog;

    /**
     * True while the list sits at its top. It makes activity.topAnim run only when the state
     * flips, not on every scroll callback.
     */
    private  boolean isTop=false;

    Unbinder unbinder;

    /**
     * Holds only the most recent 5-second badge timer. Each run of restGetData replaces it, and
     * onDestroyView cancels it.
     */
    private Subscription redSubscription;

    @BindView(R.id.hongbao_img)
    ImageView hongbaoImg;

    @BindView(R.id.foot_hongbao_number)
    TextView footHongbaoNumber;

    @BindView(R.id.hongbao_layout)
    LinearLayout hongbaoLayout;

    private MyLoardingDialog myLoardingDialog;

    /**
     * batteryKm counts today's adapter position callbacks and is stored under the batteryKm key.
     * batteryAll adds OrderData.allFoot to it, and the screen shows at most
     * AllImageData.todayFootMaxNumber.
     */
    private  int  batteryKm=0;
    private  int  batteryAll=0;


    @BindView(R.id.batteryText)
    TextView batteryText;

    /**
     * Time of the last like burst. A tap within duration milliseconds of it, on a note that is
     * already liked, replays the burst instead of removing the like.
     */
    long lastClickTime;// 最后的点击事件

    long duration = 2000;// 双击的间隔时间

    @BindView(R.id.superLikeLayout)
    com.example.administrator.sondestreet.MyView.slike.SuperLikeLayout superLikeLayout;


    /**
     * Request maps are reused for every call and cleared before each new request is built.
     */
    private HashMap<String, Object> praiseMap=new HashMap<>();
    private HashMap<String,Object> shareMap=new HashMap<>();


    private VibrateUtil vibrateUtil;

    private JzvdStdVolumeAfterFullscreen jzvdStd;

    /**
     * Filled by onScrolled. visibleCount (last minus first) is the loop bound used in
     * autoPlayVideo.
     */
    public int firstVisibleItem,lastVisibleItem,visibleCount;

    private ViewPager viewPager;


    /**
     * When false, a successful "down" load skips activity.goAnim. Every EventBusHomeListRefer
     * event overwrites it.
     */
    private  boolean viewPagerAnim=true;
    private HashMap<String, Object> todayMap=new HashMap<>();

    private HashMap<String, Object>  RedEnvelopeMap=new HashMap<>();

    /**
     * Views are bound before EventBus registration and initView, because initView and the event
     * handlers touch the bound fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_newsf, null);
        context=getContext();
        unbinder = ButterKnife.bind(this, view);//绑定framgnt
        // 如果 EventBus 未注册事件者, 进行注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return view;
    }



    /**
     * 初始化
     */
    private void initView() {

        // Starts the endless badge wobble and the 5-second badge refresh loop before the rest of
        // the setup.
        initHongbaoAnim(hongbaoImg);
        initreddata();
        swipeRefreshPlus.setRefreshMode(3);
        myLoardingDialog=new MyLoardingDialog(context,true);
        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));

        // The cast requires the host to be HomeMainPagerActivity. The load callbacks and the
        // scroll listeners call its showMapFinishList, closeMapFinishList, goAnim and topAnim.
        activity= (HomeMainPagerActivity) getActivity();

        // requireNonNull throws if the fragment is not attached to an activity yet. The ViewPager
        // and the search pop views are found by id in the activity's layout.
        viewPager= Objects.requireNonNull(getActivity()).findViewById(R.id.viewPager);


        seach_pop_text =getActivity().findViewById(R.id.seach_pop_text);
        seach_pop_layout=getActivity().findViewById(R.id.seach_pop_layout);

        kmText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/bebas.TTF"));

        //震动
        vibrateUtil = VibrateUtil.getInstance((Activity) context);

        homeMapAdDialog=new HomeMapAdDialog(context);


        // The header view is inflated without a parent and added to the adapter, which puts every
        // note one row lower in the RecyclerView than its index in noteList.
        View view= LayoutInflater.from(context).inflate(R.layout.item_firstheadview,null);


        manager = new LinearLayoutManager(context);
        adapter=new NoteStreetMainAdapter(context);
        adapter.addHeaderView(view);

        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(adapter);

        // Must run after the adapter exists, because most of the listeners are set on the adapter.
        initListener();


        //加载列表数据
        getMianNoteData("down");


        // Called last, after the first request has been sent.
        initAdData();


    }





    @Override
    public void onResume() {
        super.onResume();
        // getTime gives a year-month-day string. When it differs from the stored batteryTime,
        // today's local count is reset to 0 and the new day is stored, so the counter restarts
        // once per calendar day on resume.
        if(!SpUtil.getString(context,"batteryTime").equals(getTime())){
            SpUtil.putInt(context,"batteryKm",0);
            SpUtil.putString(context,"batteryTime",getTime());
            batteryLayout.setVisibility(View.VISIBLE);
            SpUtil.putBoolean(context,"batteryLayoutIsVisible",true);
        }else{

            if(SpUtil.getBoolean(context, "batteryLayoutIsVisible",true)){
                batteryLayout.setVisibility(View.VISIBLE);
            }else{
                batteryLayout.setVisibility(View.VISIBLE);
            }

        }

        // Example: OrderData.allFoot 30 plus a stored count of 5 gives batteryAll 35. That is
        // shown unless it reaches todayFootMaxNumber. In that case the cap value is written and
        // the km panel is swapped for batteryText.
        batteryKm=SpUtil.getInt(context,"batteryKm",0);
        MyLoge.addLoge("batteryAll",OrderData.allFoot+"   ---    "+SpUtil.getInt(context,"batteryKm",0));
        batteryAll=OrderData.allFoot+SpUtil.getInt(context,"batteryKm",0);

        if(batteryAll>=AllImageData.todayFootMaxNumber){
            kmText.setText(""+AllImageData.todayFootMaxNumber);
            km_layout.setVisibility(View.GONE);
            batteryText.setVisibility(View.VISIBLE);
        }else{
            kmText.setText(""+batteryAll);
            km_layout.setVisibility(View.VISIBLE);
            batteryText.setVisibility(View.GONE);
        }

        // If the head of the list is the user's own note with noteType 1 and PublishData reports
        // it as deleted, it is dropped. A list left empty triggers a fresh "down" load instead of
        // showing nothing.
        if(noteList.size()>0&&noteList.get(0).getNoteType()==1&& PublishData.getInstance().isDelete()){
            noteList.remove(0);
            if(noteList.size()==0){
                getMianNoteData("down");
            }else{
                adapter.notifyDataSetChanged();
            }

        }



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView. Releasing all videos here and in onPause
        // stops playback when the screen is left.
        EventBus.getDefault().unregister(this);
        Jzvd.releaseAllVideos();
    }
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending badge timer so it cannot call initreddata after the views are
        // unbound. unbind then clears the bound view fields.
        if (redSubscription != null) {
            redSubscription.unsubscribe();
        }
        unbinder.unbind();
    }

    /**
     * Builds a GetIndexBean from the HomeDataBean filters and bounding box, the user's position
     * and MAC, and the paging fields. It posts the bean as JSON to content/mapNewGeoBtrendsData.
     * On success a "down" load replaces noteList and an "up" load extends it. A "down" call first
     * shows the activity's loading state and resets page_size and countNmuber. Both the success
     * and the error callback close that state and stop the refresh view's loading.
     */
    private void getMianNoteData(final String refresh_type) {
        if(refresh_type.equals("down")){
            activity.showMapFinishList();
            //页码设置0
            page_size=0;
            //条数设置0
            countNmuber=0;
        }

        GetIndexBean getIndexBean=new GetIndexBean();

        getIndexBean.setSize(page_size);
        // lat and lon come from the map state, while myLat and myLon are the user's own position.
        // Both pairs are sent.
        getIndexBean.setLat(HomeDataBean.getInstance().getLocation_lat());
        getIndexBean.setLon(HomeDataBean.getInstance().getLocation_lon());
        getIndexBean.setMac(User.getInstance().getMac());
        getIndexBean.setRuler(""+HomeDataBean.getInstance().getRuler());
        getIndexBean.setByUserid(HomeDataBean.getInstance().getByUserid());
        getIndexBean.setFans(HomeDataBean.getInstance().getFans());
        getIndexBean.setValue(HomeDataBean.getInstance().getValue());
        getIndexBean.setType(HomeDataBean.getInstance().getType());
        getIndexBean.setLeftLat(HomeDataBean.getInstance().getLeftLat());
        getIndexBean.setLeftLon(HomeDataBean.getInstance().getLeftLon());
        getIndexBean.setRightLat(HomeDataBean.getInstance().getRightLat());
        getIndexBean.setRightLon(HomeDataBean.getInstance().getRightLon());
        getIndexBean.setCount(countNmuber);
        getIndexBean.setIscheck(HomeDataBean.getInstance().getIscheck());
        getIndexBean.setIsLocation(HomeDataBean.getInstance().getIsLocation());
        getIndexBean.setPageOne(pageOne);
        getIndexBean.setPageTwo(pageTwo);
        getIndexBean.setPageCount(pageCount);
        getIndexBean.setMyLat(User.getInstance().getLatitude());
        getIndexBean.setMyLon(User.getInstance().getLongitude());


        getIndexBean.setAreaCode(HomeDataBean.getInstance().getAreaCode());
        getIndexBean.setCityCode(HomeDataBean.getInstance().getCityCode());
        getIndexBean.setCityName(User.getInstance().getCity());



        String json = new Gson().toJson(getIndexBean);

        MyLoge.addLoge("getMianNoteData",json);











        YYHttp yyHttp = new YYHttp(getContext());
        yyHttp.josn("content/mapNewGeoBtrendsData",json,GetIndexShoppingBean.class , new YYHttp.OnSuccess<GetIndexShoppingBean>() {
            @Override
            public void onSuccess(GetIndexShoppingBean getIndexShoppingBean) {

                // Only status 200 changes any state. Any other status just toasts the message, so
                // the list and the paging cursors stay as they were.
                if (getIndexShoppingBean.getStatus() == 200) {


                    // A non-empty message is shown in the activity's search pop and clears
                    // GlobalVariable.isNewsPublish. An empty message hides the pop and sets the
                    // flag.
                    if (!JudgeNullUtil.isNull(getIndexShoppingBean.getMessage())) {
                        seach_pop_text.setText(getIndexShoppingBean.getMessage());
                        seach_pop_layout.setVisibility(View.VISIBLE);
                        GlobalVariable.isNewsPublish=false;
                    } else {
                        GlobalVariable.isNewsPublish=true;
                        seach_pop_layout.setVisibility(View.GONE);
                    }

                    // The cursors are stored for the next request whatever the refresh type.
                    pageOne=getIndexShoppingBean.getPageOne();
                    pageTwo=getIndexShoppingBean.getPageTwo();
                    pageCount=getIndexShoppingBean.getPageCount();

                    // The list is cleared only once a successful "down" response arrives, so a
                    // failed refresh leaves the old list on screen.
                    if(refresh_type.equals("down")){
                        noteList.clear();
                    }

                    // The user's own just-published note (GlobalVariable.mainBean) is put back at
                    // index 0 on every "down" load while publish state is 1 or 2 and it is not deleted.
                    // "up" loads keep the head note already in the list.
                    if(refresh_type.equals("down")&&(PublishData.getInstance().getPublish()==1||PublishData.getInstance().getPublish()==2)&&
                            GlobalVariable.mainBean!=null&&!PublishData.getInstance().isDelete()){
                        // The same mainBean object is reinserted each time, so changes made to it
                        // through publishNoteSuccess show in this row.
                        noteList.add(0,GlobalVariable.mainBean);
                    }

                    noteList.addAll(getIndexShoppingBean.getList());

                    // The empty-state text appears only when a "down" load ends with no items. An
                    // empty "up" page keeps it hidden.
                    if(refresh_type.equals("down")&&noteList.size()==0){
                        if(nodata !=null) {
                            nodata.setVisibility(View.VISIBLE);
                        }
                    }else{
                        if(nodata !=null) {
                            nodata.setVisibility(View.GONE);
                        }
                    }

                    adapter.setList( noteList,refresh_type);
                    adapter.notifyDataSetChanged();
                    //跳转界面启动动画
                    if(refresh_type.equals("down")){
                        // goAnim runs only on "down" loads, and only while the last
                        // EventBusHomeListRefer event allowed it.
                        if(viewPagerAnim) {
                            activity.goAnim();
                        }
                    }

                    activity.closeMapFinishList();


                } else {
                    MyToast.addToast(getIndexShoppingBean.getMessage());
                }

                // Null-checked because the response can arrive after onDestroyView has unbound the
                // field.
                if(swipeRefreshPlus!=null)
                    swipeRefreshPlus.stopLoading();

            }


        });
        yyHttp.setOnError(new YYHttp.OnError() {

            @Override
            public void onError(String onError) {
                MyLoge.addLoge("onError",onError);
                MyToast.addToast(onError);
                // Undoes the increment made by load-more, so the same page is requested next time.
                // A "down" load keeps page_size at 0.
                if(!refresh_type.equals("down")){
                    page_size--;
                }
                activity.closeMapFinishList();

                if(swipeRefreshPlus!=null)
                    swipeRefreshPlus.stopLoading();
            }
        });



    }


    /**
     * 监听
     */
    private void initListener() {
        // Returns early when the badge is hidden or already unbound. Otherwise it asks the server
        // for a red envelope.
        hongbaoLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(hongbaoLayout == null || hongbaoLayout.getVisibility() != View.VISIBLE){
                    return;
                }
                giveRedEnvelope();
            }
        });




        // Only page 0 of the activity's ViewPager is handled. When it is selected, the top state
        // is recomputed from whether the list can still scroll up, so topAnim matches the list
        // after returning from another page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                MyLoge.addLoge("sdfawefawgeraga",position+"       1111    "+recycleView.canScrollVertically(-1));
                if(position==0){

                    if(!recycleView.canScrollVertically(-1)){
                        //顶部时
                        if(!isTop) {
                            isTop = true;
                            activity.topAnim(true);
                        }

                    }else{

                        if(isTop) {
                            isTop = false;
                            activity.topAnim(false);
                        }

                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        //滑动加载更多事件监听
        swipeRefreshPlus.setOnLoadMoreListener(new YYSwipeRefresh.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page index goes up before the request. The error path of getMianNoteData
                // lowers it again.
                page_size++;
                getMianNoteData("up");

            }
        });

        batteryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends today's local count and OrderData.allFoot to users/saveMileage through
                // todayData. Status 200 opens LuckyDrawWeb.
                int km=SpUtil.getInt(context,"batteryKm",0);
                int alldis= OrderData.allFoot;

                todayData(km,alldis);

            }
        });

        adapter.setPositionListener(new NoteStreetMainAdapter.OnPositionListener() {
            @Override
            public void onOpsitionClick() {
                // Each adapter position callback adds one to both counts and stores the local one.
                // It then applies the same capped display as onResume: for example, if
                // todayFootMaxNumber were 100, a batteryAll of 99 becomes 100 here and switches
                // the panel to batteryText.
                batteryKm=batteryKm+1;
                SpUtil.putInt(context,"batteryKm",batteryKm);

                batteryAll=batteryAll+1;

                if(batteryAll>=AllImageData.todayFootMaxNumber){
                    kmText.setText(""+AllImageData.todayFootMaxNumber);
                    km_layout.setVisibility(View.GONE);
                    batteryText.setVisibility(View.VISIBLE);
                }else{
                    kmText.setText(""+batteryAll);
                    km_layout.setVisibility(View.VISIBLE);
                    batteryText.setVisibility(View.GONE);
                }
                MyLoge.addLoge("batteryAll",batteryAll+"    ---  ");

                // On a day change this only stores the new day and shows the panel. The local
                // count is reset to 0 by onResume, not here.
                if(!SpUtil.getString(context,"batteryTime").equals(getTime())){
                    SpUtil.putString(context,"batteryTime",getTime());
                    batteryLayout.setVisibility(View.VISIBLE);

                    SpUtil.putBoolean(context,"batteryLayoutIsVisible",true);
                }else{
                    if(SpUtil.getBoolean(context, "batteryLayoutIsVisible",true)){
                        batteryLayout.setVisibility(View.VISIBLE);
                    }else{
                        batteryLayout.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

        adapter.setOnShareListener(new NoteStreetMainAdapter.OnShareListener() {
            @Override
            public void onShareClick(int position) {

                // A logged-out user is sent to PhoneLogin. Otherwise the id of the note at that
                // list position is used to request share data.
                if(!User.getInstance().isLogin()){
                    IntentUtil.showIntent(getActivity(),PhoneLogin.class,false,2);
                }else{
                    getShare(noteList.get(position).get_id());
                }

            }
        });

        adapter.setOnAdCloseClick(new NoteStreetMainAdapter.OnAdCloseClick() {
            @Override
            public void onItemSelectClick(int position) {

                // Both dialog click listeners are set again on every open, so they capture the
                // position of the row that was tapped last.
                homeMapAdDialog.show();
                homeMapAdDialog.NoInterestClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        homeMapAdDialog.close();
                        // The note is reported before it is removed, because noInterestData reads
                        // the id from noteList at position. The notify calls add 1 to skip the
                        // header row.
                        noInterestData(position);
                        noteList.remove(position);
                        adapter.notifyItemRemoved(position + 1);
                        adapter.notifyItemRangeChanged(position + 1, adapter.getItemCount());
                    }
                });


                homeMapAdDialog.ComplaintsClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If the current user wrote the note, a toast is shown and the dialog
                        // stays open. Otherwise Report_Article opens with the note's title and id,
                        // and the dialog closes.
                        if (User.getInstance().getUserId()!=null&& User.getInstance().getUserId().equals(noteList.get(position).getUserid())) {
                            MyToast.addToast(context, "不能投诉自己！");
                        } else {
                            Intent intent = new Intent(context, Report_Article.class);
                            intent.putExtra("title", noteList.get(position).getTitle());
                            intent.putExtra("tid", noteList.get(position).get_id());
                            context.startActivity(intent);
                            homeMapAdDialog.close();
                        }
                    }
                });

            }
        });



        adapter.setOnItemSelectListener(new NoteStreetMainAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelectClick(int position, ImageView praiseImg, TextView praiseText) {

                initPrice(position,praiseImg,praiseText);

            }



        });

        recycleView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Runs when a row leaves the window. If that row's player has a data source
                // containing the URL of the player currently in use, all videos are released,
                // unless the current player's screen value is 1.
                JzvdStdVolumeAfterFullscreen jzvd = view.findViewById(R.id.video_bg_w);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource != null) {

                    if (Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl() != null &&
                            jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                        //全屏播放时不释放
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }




            }
        });






        recycleView.addOnScrollListener(new  RecyclerView.OnScrollListener (){
            boolean IsPlayVideo;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // When scrolling stops, AutoPlayUtils gets the visible position range together
                // with the player id and handles playback in it. While the list moves vertically,
                // onScrolled asks it to release videos for the same range, passing 0.2f.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    AutoPlayUtils.onScrollPlayVideo(recyclerView, R.id.video_bg_w, manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                if (dy != 0) {
                    AutoPlayUtils.onScrollReleaseAllVideos(manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition(), 0.2f);
                }

                // Same top-of-list check as in the ViewPager listener, so both paths keep isTop
                // and topAnim in step.
                if(!recyclerView.canScrollVertically(-1)){
                    if(!isTop) {
                        isTop = true;
                        activity.topAnim(true);
                    }

                }else{
                    if(isTop) {
                        isTop = false;
                        activity.topAnim(false);
                    }

                }

                IsPlayVideo = dy > 0 ? true : false;
                firstVisibleItem = manager.findFirstVisibleItemPosition();
                lastVisibleItem = manager.findLastVisibleItemPosition();
                visibleCount=lastVisibleItem-firstVisibleItem;


                // countNmuber only grows while scrolling. For example, after reaching position 12
                // and scrolling back to 5 it stays 12. A value of -1 (no visible item) resets it
                // to 0. It counts RecyclerView positions, so the header is included.
                if(lastVisibleItem<0){

                    countNmuber=0;

                }else{
                    if(countNmuber<=lastVisibleItem){
                        countNmuber = lastVisibleItem;
                    }
                }

                MyLoge.addLoge("firstVisibleItem","   显示到多少条了"+countNmuber+"    -=---=-=    "+lastVisibleItem);

            }
        });
    }

    /**
     * Checks the first visibleCount children for a player and takes the first one whose local
     * visible rect covers its whole height. That player is passed to handleVideo only when its
     * state is 0 or 8, and the method returns either way. If no player is fully visible, every
     * video is released.
     */
    public void autoPlayVideo(RecyclerView view, VideoTagEnum videoType) throws Exception {


        MyLoge.addLoge("autoPlayVideo",visibleCount+"   ---   "+videoType);
        for (int i = 0; i < visibleCount; i++) {
            if (manager != null && manager.getChildAt(i) != null && manager.getChildAt(i).findViewById(R.id.video_bg_w) != null) {
                jzvdStd = (JzvdStdVolumeAfterFullscreen) view.getChildAt(i).findViewById(R.id.video_bg_w);
                Rect rect = new Rect();
                jzvdStd.getLocalVisibleRect(rect);
                int videoheight = jzvdStd.getHeight();
                if (rect.top == 0 && rect.bottom == videoheight) {
                    MyLoge.addLoge("autoPlayVideo",jzvdStd.state+"    0    8");
                    if (jzvdStd.state == 0
                            || jzvdStd.state == 8) {
                        handleVideo(videoType, jzvdStd);
                    }
                    return;
                }
            }
        }
        JzvdStd.releaseAllVideos();
    }


    /**
     * Only the auto-play tag acts: it starts the player when its state is not 5. The pause tag
     * does nothing.
     */
    private void handleVideo(VideoTagEnum videoType, JzvdStdVolumeAfterFullscreen jzvdStd) {
        switch (videoType) {
            case TAG_AUTO_PLAY_VIDEO:

                //未在播放时开始播放
                if (jzvdStd.state != 5) {
                    jzvdStd.startVideo();

                }
                break;
            case TAG_PAUSE_VIDEO:
                break;
        }
    }


    /**
     * 点赞
     * @param position
     * @param praiseImg
     * @param praiseText
     */
    public void initPrice(int position, ImageView praiseImg, TextView praiseText) {

        // The like is toggled on screen first, then the server is told. An unliked note gets the
        // burst from the heart's center, a red icon, count plus one and a content/praise call. A
        // liked note tapped within duration ms of the last burst only replays the burst and
        // vibration. Any other tap on a liked note greys the icon, lowers the count and calls
        // content/praiseDel. A failed server call only toasts; the on-screen state is not rolled
        // back.
        if(!User.getInstance().isLogin()){
            IntentUtil.showIntent((Activity) getContext(), PhoneLogin.class,false,2);
            return;
        }

        if(noteList.get(position).getPraise()==0){

            int[] location = new int[2];
            int[] location1 = new int[2];

            praiseImg.getLocationOnScreen(location);
            superLikeLayout.getLocationOnScreen(location1);

            // X stays screen-absolute. Y becomes relative to superLikeLayout: a heart at screen y
            // 900 with height 40, inside a layout that starts at y 200, launches at 900 - 200 + 20
            // = 720.
            int startLocationX = location[0]+ praiseImg.getWidth()/2;
            int startLocationY = location[1]-location1[1]+ praiseImg.getHeight()/2;

            superLikeLayout.launch(startLocationX,startLocationY);

            lastClickTime = System.currentTimeMillis();


            praiseImg.setImageResource(R.drawable.share_icon_fabulous_red_news);
            praiseText.setTextColor(0xFFF55050);

            noteList.get(position).setPraise(1);


            novatePraise(noteList.get(position).get_id());

            //震动
            vibrateUtil.playRing();
            vibrateUtil.vibrate(500);
            noteList.get(position).setPraiseNum(noteList.get(position).getPraiseNum() + 1);
            // A count of 0 or less shows empty text, 1 to 999 shows the number, and 1000 or more
            // shows 999+.
            if (noteList.get(position).getPraiseNum() <= 0) {
                praiseText.setText("");
            } else if(noteList.get(position).getPraiseNum() > 0 && noteList.get(position).getPraiseNum() < 1000) {
                praiseText.setText(noteList.get(position).getPraiseNum() + "");
            } else {
                praiseText.setText("999+");
            }


        }else{

            // The lastClickTime != 0 test means a note liked before any burst in this fragment
            // loses its like on the first tap rather than replaying the burst.
            if(noteList.get(position).getPraise()==1&&
                    lastClickTime != 0 && System.currentTimeMillis() - lastClickTime < duration) {
                //震动
                vibrateUtil.playRing();
                vibrateUtil.vibrate(500);

                int[] location = new int[2];
                int[] location1 = new int[2];

                praiseImg.getLocationOnScreen(location);
                superLikeLayout.getLocationOnScreen(location1);

                int startLocationX = location[0]+ praiseImg.getWidth()/2;
                int startLocationY = location[1]-location1[1]+ praiseImg.getHeight()/2;

                superLikeLayout.launch(startLocationX,startLocationY);

                lastClickTime = System.currentTimeMillis();


            }else {

                praiseImg.setImageResource(R.drawable.share_icon_fabulous_news);
                praiseText.setTextColor(0xFF666666);

                noteList.get(position).setPraise(0);

                praiseDel(noteList.get(position).get_id());

                noteList.get(position).setPraiseNum(noteList.get(position).getPraiseNum() - 1);
                if (noteList.get(position).getPraiseNum() <= 0) {
                    praiseText.setText("");
                } else if (noteList.get(position).getPraiseNum() > 0 && noteList.get(position).getPraiseNum() < 1000) {
                    praiseText.setText(noteList.get(position).getPraiseNum() + "");
                } else {
                    praiseText.setText("999+");
                }

            }
        }
    }

    /**
     * Posts SendPraiseBean(tid, "2") as JSON. The result is toasted only while the context is
     * still usable, so a reply that comes after leaving the screen is dropped silently.
     */
    private void novatePraise(String  tid){

        SendPraiseBean sendPraiseBean=new SendPraiseBean(tid,"2");
        String json=new Gson().toJson(sendPraiseBean);

        YYHttp yyHttp = new YYHttp(getContext());
        yyHttp.josn("content/praise", json, GetPraiseBean.class, new YYHttp.OnSuccess<GetPraiseBean>() {
            @Override
            public void onSuccess(GetPraiseBean getPraiseBean) {

                if (JudgeActivtiy.isUseable(getContext())) {
                    if (getPraiseBean.getStatus() == 200) {

                        MyToast.addToast(getContext(), "点赞成功");
                    } else {
                        MyToast.addToast(getContext(), getPraiseBean.getMessage());
                    }

                }
            }
        });





    }


    /**
     * Form post with the note id. Status 200 is silent, anything else is toasted.
     */
    private void praiseDel(String tid) {

        praiseMap.clear();

        praiseMap.put("tid", tid);

        YYHttp yyHttp = new YYHttp(getContext());
        yyHttp.post("content/praiseDel", praiseMap, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean getBaseBean) {

                if (getBaseBean.getStatus() == 200) {


                } else {
                    MyToast.addToast(getContext(), getBaseBean.getMessage());
                }

            }


        });
    }


    /**
     * Asks pay/getBtrendsYDShareUrl for the note's share data. State 1 selects url and img, and
     * any other state selects oldUrl and oldImg. Title, info, state and advertising go into
     * MyShareDialog.Builder along with them.
     */
    private void getShare(String btid){
        shareMap.clear();
        shareMap.put("btid",btid);
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("pay/getBtrendsYDShareUrl", shareMap,OtherShareBean.class, new YYHttp.OnSuccess<OtherShareBean>() {
            @Override
            public void onSuccess(OtherShareBean baseBean) {
                if(baseBean.getStatus()==200){

                    int status=baseBean.getObj().getState();
                    String url,imgUlr;
                    if(status==1){
                        url=baseBean.getObj().getUrl();
                        imgUlr=baseBean.getObj().getImg();
                    }else{
                        url=baseBean.getObj().getOldUrl();
                        imgUlr=baseBean.getObj().getOldImg();
                    }

                    new MyShareDialog.Builder(context)
                            .setImgUrl(imgUlr)
                            .setTitle(baseBean.getObj().getTitle())
                            .setInfo(baseBean.getObj().getInfo())
                            .setState(""+status)
                            .setWebUrl(url)
                            .setAdvertising(baseBean.getObj().getAdvertising())
                            .build();

                }else{
                    MyToast.addToast(context,baseBean.getMessage());
                }
            }
        });

    }



    /**
     * Posts the note id with the device MAC to content/cacheIndexShopping and ignores the result.
     * The caller must run it before removing the note, because it reads the id from noteList at
     * position.
     */
    private void noInterestData(int position){
        MyLoge.addLoge("noInterestData",position+"     "+noteList.get(position).get_id());
        CacheIndexBean cacheIndexBean=new CacheIndexBean(noteList.get(position).get_id(),User.getInstance().getMac());
        String json=new Gson().toJson(cacheIndexBean);
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.josn("content/cacheIndexShopping",json,GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean baseBean) {
                if(baseBean.getStatus()==200){

                }

            }
        });
    }



    /**
     * Sticky, so a result posted before this fragment registered is still delivered on
     * registration; it is removed at the end so it is handled once. isOk 0 replaces a head note
     * that has noteType >= 0 with a newly built mainBean. isOk 1 marks mainBean with type 1, or
     * only builds it when no such head exists. isOk 2 sets the head's type and PublishData id.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void publishNoteSuccess(PublishToActivityEven event) {
        if(event.getIsOk()==0){
            // A head item with noteType >= 0 is removed so the rebuilt own note takes index 0
            // instead of adding a second one.
            if(noteList.size()>0&&noteList.get(0).getNoteType()>=0) {
                noteList.remove(0);
            }
            addPublishData(event.getIsOk());
            noteList.add(0,GlobalVariable.mainBean);
            if(adapter!=null){
                adapter.setList(noteList, "down");
            }
        }else if(event.getIsOk()==1){
            if(noteList.size()>0&&noteList.get(0).getNoteType()>=0) {
                // Changes mainBean in place. The visible head row changes only when it is that
                // same object, as after an isOk 0 insert or a "down" load.
                GlobalVariable.mainBean.setNoteType(event.getIsOk());
                adapter.notifyDataSetChanged();
            }else{
                addPublishData(event.getIsOk());
            }
        }else {
            if(noteList.size()>0&&noteList.get(0).getNoteType()>=0) {
                if(event.getIsOk()==2){
                    noteList.get(0).setNoteType(event.getIsOk());
                    noteList.get(0).set_id(PublishData.getInstance().getId());
                    adapter.notifyDataSetChanged();
                }
            }
        }

        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Builds a note from PublishData and User and stores it in GlobalVariable.mainBean. It does
     * not insert it into noteList. Every @-mention becomes an AtBean holding the name and
     * byuserid. isRelease is always 1, and noteType is the type passed in.
     */
    private void addPublishData(int type){
        GetIndexShoppingBean.ListBean noteData=new GetIndexShoppingBean.ListBean();
        //图片/视频
        ArrayList<GetIndexShoppingBean.ListBean.ContextListBean> listBean=new ArrayList<GetIndexShoppingBean.ListBean.ContextListBean>();
                // For types 1 there is one content entry per image path, with the path used as
                // both image and URL. Any other type gets one entry: the thumbnail as the image
                // and the video path as the URL.
                if(PublishData.getInstance().getTypes()==1){
                    for(int i=0;i<PublishData.getInstance().getImgPathList().size();i++){
                        GetIndexShoppingBean.ListBean.ContextListBean bean=new GetIndexShoppingBean.ListBean.ContextListBean();
                        bean.setImgs( PublishData.getInstance().getImgPathList().get(i));
                        bean.setUrl( PublishData.getInstance().getImgPathList().get(i));
                        // Only a single image gets its size from getImgSize. With several images,
                        // each entry gets height and width 1.
                        if(PublishData.getInstance().getImgPathList().size()==1) {
                            bean.setHeight(PublishData.getInstance().getImgSize().getWidth());
                            bean.setWidth(PublishData.getInstance().getImgSize().getHeight());
                        }else{
                            bean.setHeight(1);
                            bean.setWidth(1);
                        }
                        listBean.add(bean);
                    }
                     }else{
                    MyLoge.addLoge("Sdfawefawgresgareg", "   ---   " + PublishData.getInstance().getVideoPath());
                    GetIndexShoppingBean.ListBean.ContextListBean bean = new GetIndexShoppingBean.ListBean.ContextListBean();
                    bean.setImgs(PublishData.getInstance().getThumbPath());
                    bean.setUrl(PublishData.getInstance().getVideoPath());
                    bean.setHeight(PublishData.getInstance().getImgSize().getWidth());
                    bean.setWidth(PublishData.getInstance().getImgSize().getHeight());
                    listBean.add(bean);

                }

        //at
        ArrayList<GetIndexShoppingBean.ListBean.AtBean> atListGge=new ArrayList<GetIndexShoppingBean.ListBean.AtBean>();


        if(PublishData.getInstance().getEits().size()>0) {
            for (int i = 0; i < PublishData.getInstance().getEits().size(); i++) {
                GetIndexShoppingBean.ListBean.AtBean atBean = new GetIndexShoppingBean.ListBean.AtBean();
                atBean.setName(PublishData.getInstance().getEits().get(i).getName());
                atBean.setUserid(PublishData.getInstance().getEits().get(i).getByuserid());
                atListGge.add(atBean);
            }
        }


        noteData.setEits(atListGge);//at
        noteData.setTypes(PublishData.getInstance().getTypes());
        noteData.setName(User.getInstance().getName());//昵称
        noteData.setTitle(PublishData.getInstance().getContent());//标题
        noteData.setHead(User.getInstance().getHeaderIcon());//头像
        noteData.setContextList(listBean);
        noteData.setNoteType(type);
        noteData.setIsRelease(1);
        noteData.set_id(PublishData.getInstance().getId());


        GlobalVariable.mainBean=noteData;
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initHomeList(EventBusHomeListRefer event){
        // Always scrolls to the top and takes the new viewPagerAnim value. Types 0, 1 and 4 also
        // reload with "down"; any other type triggers no request.
        recycleView.scrollToPosition(0);
        viewPagerAnim=event.isViewAnim();
        MyLoge.addLoge("EventBusHomeListRefer",event.getType()+"   ---");

        switch (event.getType()){
            case 0:
                getMianNoteData("down");
                break;
            case 1:
                getMianNoteData("down");
                break;
            case 4:
                getMianNoteData("down");
                break;
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initSC(NoteMainSCEvent event) {

        int position=event.getPosition();
        int coll=event.getColl();
        // Position -1 means there is nothing to update. Otherwise the note's che_coll becomes coll
        // as a string, and the whole list is redrawn.
        if(position!=-1) {

            if (coll == 1) {
                noteList.get(position).setChe_coll("" + coll);
            } else {
                noteList.get(position).setChe_coll("" + coll);
            }
            adapter.notifyDataSetChanged();

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void getNoteSee(NoteMainSeeEvent event){
        // Reports a view of the note at the event's position, using the current user id and type
        // "2".
        int position=event.getPosition();
        GetaaddVolids(noteList.get(position).get_id(),User.getInstance().getUserId(),"2");
    }


    private void GetaaddVolids(String tid, String byUserid,String type){


        // The bean carries tid, "1", the type, byUserid and the user's coordinates as strings. It
        // is posted to content/aaddVolids, and the response is ignored.
        SendaaddVolidsBean sendaaddVolidsBean=new SendaaddVolidsBean(tid,"1",type,byUserid,User.getInstance().getLatitude()+"",User.getInstance().getLongitude()+"");

        String json=new Gson().toJson(sendaaddVolidsBean);

        YYHttp yyHttp = new YYHttp(context);
        yyHttp.json("content/aaddVolids",json, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean baseBean) {

            }
        });
    }

    private String year;
    private String month;
    private String day;

    /**
     * 获取时间
     *
     * @return
     */
    private String getTime() {
        // Month gets +1 because Calendar.MONTH counts from 0. The parts are joined with no
        // padding, and the result is only compared for equality with the stored batteryTime.
        cd = Calendar.getInstance();
        year = "" + cd.get(Calendar.YEAR);
        month = "" + (cd.get(Calendar.MONTH) + 1);
        day = "" + cd.get(Calendar.DATE);
        return year + month + day;
    }


    private void todayData(int hdKm,int allKm) {
        // The loading dialog is closed on success, on a non-200 status and on error alike. Only
        // status 200 opens LuckyDrawWeb.
        myLoardingDialog.show();

        todayMap.clear();
        todayMap.put("distance", hdKm);
        todayMap.put("distances", allKm);
        MyEasyHttp.post("users/saveMileage", todayMap, SaveMileage.class, new MyEasyHttp.OnResult<SaveMileage>() {
            @Override
            public void onSuccess(SaveMileage saveMileage) {
                if (saveMileage.getStatus() == 200) {
                    Intent intent = new Intent(context, LuckyDrawWeb.class);
                    startActivity(intent);
                }

                myLoardingDialog.close();
            }

            @Override
            public void onError(String message) {
                myLoardingDialog.close();
            }
        });

    }


    private void giveRedEnvelope() {
        myLoardingDialog.show();

        // Sends today's local count as tempNum. On 200 it shows RedEnvelopeDialog with the
        // returned type, sum and count, and lowers OrderData.hongbaoNumber without going below 0.
        // The badge is then redrawn with the same rules as initreddata: with 3 left it drops to 2
        // and shows "2", 2 drops to 1 and hides the number, and 1 drops to 0 and hides the badge.
        int num=SpUtil.getInt(context,"batteryKm",0);
        RedEnvelopeMap.clear();
        RedEnvelopeMap.put("tempNum",num);
        MyEasyHttp.post("users/giveRedEnvelope",RedEnvelopeMap, GiveRedEnvelopeBean.class, new MyEasyHttp.OnResult<GiveRedEnvelopeBean>() {
            @Override
            public void onSuccess(GiveRedEnvelopeBean redEnvelopeBean) {
                if (redEnvelopeBean.getStatus() == 200) {

                    RedEnvelopeDialog redEnvelopeDialog=new RedEnvelopeDialog(context, redEnvelopeBean.getObj().getType(), redEnvelopeBean.getObj().getSum(), redEnvelopeBean.getObj().getCount()).init();
                    redEnvelopeDialog.showDialog();

                    if (OrderData.hongbaoNumber>0){
                        OrderData.hongbaoNumber=OrderData.hongbaoNumber-1;
                    }else{
                        OrderData.hongbaoNumber=0;
                    }

                    if (OrderData.hongbaoNumber==0){
                        hongbaoLayout.setVisibility(View.GONE);

                    }else{
                        hongbaoLayout.setVisibility(View.VISIBLE);
                    }

                    if (OrderData.hongbaoNumber==0||OrderData.hongbaoNumber==1){
                        footHongbaoNumber.setVisibility(View.GONE);
                    }else {
                        footHongbaoNumber.setVisibility(View.VISIBLE);
                        footHongbaoNumber.setText("" + OrderData.hongbaoNumber);
                    }
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String message) {
                myLoardingDialog.close();
            }
        });
    }




    /**
     * 初始化红包数据
     */
    private void initreddata(){
            // Reads the shared OrderData.hongbaoNumber: at 0 the badge is hidden, and the number
            // is shown only above 1. It then schedules restGetData, which calls back here, so the
            // badge picks up counts changed elsewhere.
            if (OrderData.hongbaoNumber==0){
                hongbaoLayout.setVisibility(View.GONE);

            }else{
                hongbaoLayout.setVisibility(View.VISIBLE);
            }

            if (OrderData.hongbaoNumber==0||OrderData.hongbaoNumber==1){
                footHongbaoNumber.setVisibility(View.GONE);
            }else {
                footHongbaoNumber.setVisibility(View.VISIBLE);
                footHongbaoNumber.setText("" + OrderData.hongbaoNumber);
            }

        MyLoge.addLoge("sfawefawefawefawefdghhhj","11111111111111");

        restGetData();


    }

    //5秒后再次刷新红包数据
    private void restGetData(){

        // After 5 seconds the badge is refreshed again, and this reschedules itself through
        // initreddata, so it repeats every 5 s while the view exists and the activity is usable.
        redSubscription = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        // If the activity is no longer usable no new timer is scheduled, which
                        // ends the loop.
                        if (JudgeActivtiy.isUseable(getActivity())) {
                            initreddata();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }
                });

    }


    private void initHongbaoAnim(final View animView){
        // Plays a 400 ms swing through 20 and -20 degrees of rotation, then a 15000 ms alpha
        // change from 1 to 1 that changes nothing visible and acts as a pause. onAnimationEnd
        // restarts the sequence while hongbaoImg is still the same view, so the wobble repeats
        // about every 15.4 seconds.
        AnimatorBuilder.play(
                AnimatorBuilder.ofFloat(animView,"rotation",0f,10f,20f,10f,0f,-10f,-20f,-10f,0f)
                        .setDuration(400))
                .then(AnimatorBuilder.ofFloat(animView,"alpha",1f,1f)
                        .setDuration(15000))
                .setInterpolator(new LinearInterpolator())
                .addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (hongbaoImg == animView) {
                            initHongbaoAnim(animView);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .start();
    }


    /**
     * Chooses the branch in handleVideo. Only TAG_AUTO_PLAY_VIDEO leads to any action.
     */
    private enum VideoTagEnum {
        //自动播放视频
        TAG_AUTO_PLAY_VIDEO,
        //暂停播放
        TAG_PAUSE_VIDEO;
    }



    private void initAdData(){

    }

}
