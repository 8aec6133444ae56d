/*
 * Shows a scrolling feed of posts, headed by a horizontal strip of topics. A logged-in user gets
 * the followed-users feed, and a guest gets a recommended feed. Pull-down reloads and pull-up
 * pages. onCreate registers with EventBus and calls initView1, which binds the views, sets up the
 * listeners (most of them through initListener), resets both page counters and starts the first
 * load; onDestroy unregisters. The feed requests share the maps parameter map and the
 * loginList/userList lists, and isLoginData records which endpoint ran last so pull-up pages the
 * same one. EventBus events from publishing build a local post in GlobalVariable.gunzhu and place
 * or update it at row 0 of loginList.
 */
package com.example.administrator.sondestreet.FoPage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.OtherShareBean;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.Focus.NearRedManDialog;
import com.example.administrator.sondestreet.HomePage.Focus.bean.AddFansBean;
import com.example.administrator.sondestreet.HomePage.Focus.bean.NearByRefer;
import com.example.administrator.sondestreet.HomePage.Focus.focus_adapter.FocusOnAdapter;
import com.example.administrator.sondestreet.HomePage.Focus.focus_adapter.FocusTopicBean;
import com.example.administrator.sondestreet.HomePage.Focus.focus_adapter.MyTopicAdapter;
import com.example.administrator.sondestreet.HomePage.New_Ho_F2_Page.F2BeanPage.GetFindGuanZhuListBean;
import com.example.administrator.sondestreet.HomePage.New_Ho_F2_Page.F2BeanPage.GetFindGuanZhuListByNouserBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.GetAddFansBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.SendAddFansBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.GetPraiseBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendPraiseBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.TestView.BitmapProviderFactory;
import com.example.administrator.sondestreet.MyView.slike.SuperLikeLayout;
import com.example.administrator.sondestreet.PublishNote.bean.PublishData;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.ApngUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.OnRecyclerViewScrollListener;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.Util.VibrateUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.FocuOnShopGzEvent;
import com.example.administrator.sondestreet.event.GetTopUpdata;
import com.example.administrator.sondestreet.event.IntentF1Event;
import com.example.administrator.sondestreet.event.PublishToEven;
import com.example.administrator.sondestreet.event.ScEvent;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 水产圈
 */
public class AcquaCercleActivity extends BaseActivity {

    private SwipeRefreshPlus refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager manager;
    private FocusOnAdapter adapter;
    private Context context;
    private SuperLikeLayout superLikeLayout;
    private VibrateUtil vibrateUtil;
    private ImageView publishNote;
    private ImageView go_top;
    private View v_focuon_getfacus;
    /**
     * Running total of vertical scroll distance in pixels, reset to 0 only when go_top is tapped.
     */
    private int sum_dy;

    private ImageView loading;
    private ApngUtil apngUtil;

    /**
     * Recommended-feed items for a guest, filled by findGuanZhuListByNouser and handed to the
     * adapter with upData.
     */
    private List<GetFindGuanZhuListByNouserBean.ObjBean.UserListsBean> userList = new ArrayList<>();
    /**
     * Followed-feed items, filled by findGuanZhuList. The praise, share and collection handlers
     * index this list with the position they receive, and row 0 may hold the locally published
     * post.
     */
    private List<GetFindGuanZhuListBean.ObjBean.ListBean> loginList = new ArrayList<>();

/**
 * Request parameters reused by findGuanZhuList, showNearByInterest, praiseDel and
 * findGuanZhuListByNouser; each clears it before filling it.
 */
private HashMap<String, Object> maps = new HashMap<>();
private HashMap<String, Object> headMap = new HashMap<>();
/**
 * Page indices sent as start. Every pull-down or autoRefresh resets both to 0, and each pull-up
 * increments one before its request, so the first pull-up after a reload sends start 1.
 */
private int loginPageSize = 0;
private int noLoginPageSize = 0;
/**
 * Set true by findGuanZhuList and false by findGuanZhuListByNouser once past its early return;
 * onPullUpToRefresh reads it to pick which feed and counter to advance.
 */
private boolean isLoginData = true;
/**
 * Threshold the scroll listener compares with sum_dy.
 */
private int mScreenHeight;

/**
 * Nearby referrers shown in NearRedManDialog; the dialog's click handlers look up ids in this list
 * by position.
 */
ArrayList<NearByRefer.ObjBean> typeList = new ArrayList<>();
private MyLoardingDialog myLoardingDialog;
private ImageView bimg_acqua_release;
private ImageView bimg_acqua_back;   //返回按钮
private TextView  btv_acqua_top;

    @Override
    public void initView() {

    }

    @Override
    public void addlayout() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.fragment_focuon);
        // Registering here lets the sticky PublishToEven subscription receive an event posted
        // before this activity existed; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // context is assigned before VibrateUtil, the loading dialog and initView1 use it.
        context = this;
        vibrateUtil = VibrateUtil.getInstance((Activity) context);
        myLoardingDialog = new MyLoardingDialog(context, true);
        initView1();

    }


    /**
     * Starts the animated loading image. The success path of a feed response hides and stops it.
     */
    private void initLoading() {
        loading = (ImageView) findViewById(R.id.loading);
        apngUtil = new ApngUtil(context, loading, R.drawable.normal_load);
        apngUtil.apngStart();
    }


    public void initView1() {
         publishNote = findViewById(R.id.publishNote);
        bimg_acqua_release = findViewById(R.id.bimg_acqua_release);

        mScreenHeight = ScreenUtil.getScreenHeight(context);
        initLoading();

        go_top = (ImageView) findViewById(R.id.go_top);
        v_focuon_getfacus = findViewById(R.id.v_focuon_getfacus);
        bimg_acqua_back=findViewById(R.id.bimg_acqua_back);  //返回按钮
        btv_acqua_top=findViewById(R.id.btv_acqua_top);


        superLikeLayout = (SuperLikeLayout) findViewById(R.id.superLikeLayout);
        // Supplies the bitmaps that superLikeLayout launches in initPraise.
        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(this));

        refreshLayout = (SwipeRefreshPlus) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.rc);

        // Inflated without a parent because the adapter takes it as its header view, so the topic
        // strip scrolls with the posts.
        View view = LayoutInflater.from(context).inflate(R.layout.focus_topic_layout, null);
        headRecyclerView = (RecyclerView) view.findViewById(R.id.topic_recyclerView);
        ll_topic_top = (LinearLayout) view.findViewById(R.id.ll_topic_top);
        view_line = view.findViewById(R.id.view_line);
        headRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Reaching the end of the horizontal topic strip requests the next topic page, which
        // httpTopicData(false) appends.
        headRecyclerView.addOnScrollListener(new OnRecyclerViewScrollListener(0) {
            @Override
            public void onBottom() {
                MyLoge.addLoge("MyGroupRecentContactsFragment", "滑动到底部");
                httpTopicData(false);
            }
        });
        headAdapter = new MyTopicAdapter(context);
        headRecyclerView.setAdapter(headAdapter);

        adapter = new FocusOnAdapter(context);
        adapter.addHeaderView(view);
        manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        initListener();
        // Both counters start at 0, so the first request asks for start 0.
        noLoginPageSize = 0;
        loginPageSize = 0;

        // Only a logged-in user gets the topic strip request; a guest gets the recommended feed
        // alone.
        if (User.getInstance().isLogin()) {

            findGuanZhuList("down");
            httpTopicData(true);
        } else {

            findGuanZhuListByNouser("down");
        }

    }

    private MyTopicAdapter headAdapter;
    RecyclerView headRecyclerView;
    LinearLayout ll_topic_top;
    private View view_line;
    /**
     * Topic page index: 0 for a fresh load, incremented for each next-page request whether or not
     * the previous one succeeded.
     */
    private int page;
    private HashMap<String, Object> topicMap = new HashMap<>();
    private List<FocusTopicBean.ObjBean> topicList = new ArrayList<>();

    /**
     * Fetches one page of focus topics. b true restarts at page 0 and replaces topicList on
     * success, and b false requests the next page and appends it; e.g. two scrolls to the end
     * after a fresh load send page 1, then page 2. The whole header (title row, strip, divider) is
     * hidden while topicList is empty, and errors are ignored, leaving the strip as it was.
     */
    private void httpTopicData(final boolean b) {

        if (b) {
            page = 0;
        } else {
            page++;
        }
        topicMap.clear();
        topicMap.put("page", page);

        MyEasyHttp.post("content/findFocusTopic", topicMap, FocusTopicBean.class, new MyEasyHttp.OnResult<FocusTopicBean>() {
            @Override
            public void onSuccess(FocusTopicBean bean) {
                if (!JudgeActivtiy.isUseable(context)) {
                    return;
                }
                if (bean.getStatus() == 200) {
                    if (bean.getObj() != null) {
                        // The clear happens only after a successful response, so a failed fresh
                        // load keeps the old topics.
                        if (b) {
                            topicList.clear();
                        }
                        topicList.addAll(bean.getObj());
                        if (topicList.size() > 0) {
                            ll_topic_top.setVisibility(View.VISIBLE);
                            headRecyclerView.setVisibility(View.VISIBLE);
                            view_line.setVisibility(View.VISIBLE);
                        } else {
                            headRecyclerView.setVisibility(View.GONE);
                            ll_topic_top.setVisibility(View.GONE);
                            view_line.setVisibility(View.GONE);
                        }
                        headAdapter.setList(topicList);

                    }
                }
            }

            @Override
            public void onError(String error) {

            }
        });


    }


    private void initListener() {

go_top.setOnClickListener(new OnMultiClickListener() {
    @Override
    public void onMultiClick(View v) {
        // Jumps without animation, stops any loading indicator, hides the button and resets sum_dy
        // so the scroll total restarts from the top.
        recyclerView.scrollToPosition(0);
        refreshLayout.stopLoading();
        go_top.setVisibility(View.INVISIBLE);
        sum_dy = 0;
    }
});/**
 * 返回到顶部事件
 */
btv_acqua_top.setOnClickListener(v -> {
    // Unlike go_top, this leaves sum_dy unchanged.
    recyclerView.scrollToPosition(0);
    refreshLayout.stopLoading();
        });

/**
 * 拍摄按钮事件
 */
publishNote.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, PublishnoteActivity.class);
        startActivity(intent);
    }
});
        /**
         * 发布按钮事件
         */
bimg_acqua_release.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, PublishnoteActivity.class);
        startActivity(intent);
    }
});

refreshLayout.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
    @Override
    public void onPullDownToRefresh() {

        // Resetting both counters before either request means a reload always asks for the first
        // page of whichever feed is used.
        noLoginPageSize = 0;
        loginPageSize = 0;
        if (User.getInstance().isLogin()) {
            httpTopicData(true);
            findGuanZhuList("down");
        } else {

            findGuanZhuListByNouser("down");
        }
        // The sound plays as the reload starts, not when it finishes.
        vibrateUtil.playRing();
    }

    @Override
    public void onPullUpToRefresh() {

        // Chooses by the endpoint used last rather than by the current login state. A logged-in
        // user whose feed fell back to the guest list after a 400 keeps paging the guest list.
        if (isLoginData) {

            loginPageSize++;
            findGuanZhuList("up");
        } else {

            noLoginPageSize++;
            findGuanZhuListByNouser("up");
        }
    }
});

adapter.setOnItemSelectListener(new FocusOnAdapter.OnItemSelectListener() {
    @Override
    public void onItemSelectClick(int position, ImageView select, TextView praise) {
        // Praise handling reads and changes loginList at this position.
        initPraise(position, select, praise);
    }

});

adapter.setOnPublishDelete(new FocusOnAdapter.OnPublishDelete() {
    @Override
    public void publishDelete() {

        // After a post is deleted, the whole feed and the topic strip reload from the first page.
        autoRefresh();
    }
});


recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // dy is positive when scrolling down, so sum_dy approximates the distance from the top
        // since the last go_top reset.
        sum_dy = sum_dy + dy;

        if (sum_dy > mScreenHeight) {
            go_top.setVisibility(View.INVISIBLE);
        } else {
            go_top.setVisibility(View.INVISIBLE);

        }
    }
});
adapter.setOnShareListener(new FocusOnAdapter.OnShareListener() {
    @Override
    public void onShareClick(int position) {
        // A guest is sent to PhoneLogin instead of sharing; for a logged-in user the post id comes
        // from loginList at the given position.
        if (!User.getInstance().isLogin()) {
            IntentUtil.showIntent(AcquaCercleActivity.this, PhoneLogin.class, false, 2);
            return;
        } else {

            getShare(loginList.get(position).get_id());
        }
    }
});
/**
 * 返回按钮事件
 */
        bimg_acqua_back.setOnClickListener(view -> {
            AcquaCercleActivity.this.finish();
        });
    }


    private HashMap<String, Object> shareMap = new HashMap<>();

    /**
     * Requests share details for post btid and opens MyShareDialog with them. When obj.state is 1,
     * the current url and img are used, otherwise the old ones; the state is passed to the dialog
     * as a string. A non-200 status shows the server message, and no error callback is registered.
     */
    private void getShare(String btid) {
        shareMap.clear();
        shareMap.put("btid", btid);
        new YYHttp(context).post("pay/getBtrendsYDShareUrl", shareMap, OtherShareBean.class, new YYHttp.OnSuccess<OtherShareBean>() {
            @Override
            public void onSuccess(OtherShareBean bean) {
                if (bean.getStatus() == 200) {
                    String url = null;
                    String img = null;
                    int state = bean.getObj().getState();
                    if (state == 1) {
                        url = bean.getObj().getUrl();
                        img = bean.getObj().getImg();
                    } else {

                        url = bean.getObj().getOldUrl();
                        img = bean.getObj().getOldImg();
                    }
                    new MyShareDialog.Builder(context)
                            .setImgUrl(img)
                            .setTitle(bean.getObj().getTitle())
                            .setInfo(bean.getObj().getInfo())
                            .setState("" + state)
                            .setWebUrl(url)
                            .setAdvertising(bean.getObj().getAdvertising())
                            .build();
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
            }
        });
    }

    /**
     * 刷新方法
     */
    private void autoRefresh() {
        // Same reload as a pull-down, but without the sound. Used after a deletion and on
        // IntentF1Event.
        noLoginPageSize = 0;
        loginPageSize = 0;
        if (User.getInstance().isLogin()) {
            httpTopicData(true);
            findGuanZhuList("down");
        } else {

            findGuanZhuListByNouser("down");
        }
    }


    /**
     * Time of the last praise or repeat-praise animation. It stays 0 until the first praise in
     * this activity, which keeps the repeat branch closed.
     */
    long lastClickTime;
    /**
     * Window in milliseconds within which tapping an already praised item replays the animation
     * instead of unpraising it.
     */
    long duration = 2000;

    /**
     * 添加点赞逻辑
     *
     * @param position
     * @param select
     */

    public void initPraise(int position, ImageView select, TextView praise) {

        // A guest goes to PhoneLogin. For a logged-in user the tap takes one of three paths on
        // loginList[position]. If it is not yet praised (che_praise 0), it is marked praised, its
        // count goes up by 1, the animation plays and novatePraise is called. If it is praised and
        // tapped within duration of lastClickTime, only the animation replays. Any other praised
        // tap unpraises it, subtracts 1 and calls praiseDel. The list and views change before the
        // server answers and are not rolled back on failure.
        if (!User.getInstance().isLogin()) {
            IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
        } else {
            if (loginList.get(position).getChe_praise() == 0) {
                vibrateUtil.playRing();
                vibrateUtil.vibrate(500);

                // The launch point is the centre of the praise icon, with y taken relative to
                // superLikeLayout's top. E.g. an icon at screen (100, 500) sized 40x40, with the
                // layout top at 80, gives x1 120 and y1 440. x is not offset by the layout's left
                // edge.
                int[] location1 = new int[2];
                int[] location2 = new int[2];
                select.getLocationOnScreen(location1);
                superLikeLayout.getLocationOnScreen(location2);
                int x1 = location1[0] + select.getWidth() / 2;
                int y1 = location1[1] - location2[1] + select.getHeight() / 2;
                superLikeLayout.launch(x1, y1);

                // Starts the repeat window, so a second tap within 2000 ms replays the animation
                // instead of undoing the praise.
                lastClickTime = System.currentTimeMillis();
                select.setImageResource(R.drawable.share_icon_fabulous_red_news);
                loginList.get(position).setChe_praise(1);
                loginList.get(position).setPraise(loginList.get(position).getPraise() + 1);
                if (praise != null) {
                    praise.setVisibility(View.VISIBLE);
                    praise.setTextColor(Color.parseColor("#F55050"));
                }

                // Counts above 999 show as 999+; e.g. 999 becomes 1000 and displays 999+.
                if (loginList.get(position).getPraise() > 999) {
                    if (praise != null) {
                        praise.setText("999+");
                    }
                } else {
                    if (praise != null) {
                        praise.setText("" + loginList.get(position).getPraise());
                    }
                }
                novatePraise(loginList.get(position).get_id(), position, select, praise);
            } else if (loginList.get(position).getChe_praise() == 1
                    && lastClickTime != 0 && System.currentTimeMillis() - lastClickTime < duration) {
                    // Repeat tap within the window: only the sound, vibration and animation run.
                    // The count, the flag and the server stay unchanged, and the window restarts
                    // from this tap.
                    int[] location1 = new int[2];
                    int[] location2 = new int[2];

                    vibrateUtil.playRing();
                    vibrateUtil.vibrate(500);

                    select.getLocationOnScreen(location1);
                    superLikeLayout.getLocationOnScreen(location2);
                    int x1 = location1[0] + select.getWidth() / 2;
                    int y1 = location1[1] - location2[1] + select.getHeight() / 2;
                    superLikeLayout.launch(x1, y1);
                    lastClickTime = System.currentTimeMillis();


            } else {

                    // Unpraise path, also taken by a praised item tapped after the window or while
                    // lastClickTime is still 0.
                    select.setImageResource(R.drawable.share_icon_fabulous_news);
                    loginList.get(position).setChe_praise(0);
                    loginList.get(position).setPraise(loginList.get(position).getPraise() - 1);
                    if (praise != null) {
                        praise.setTextColor(Color.parseColor("#666666"));
                        praise.setVisibility(View.VISIBLE);
                    }


                    if (loginList.get(position).getPraise() > 999) {
                        if (praise != null) {
                            praise.setText("999+");
                        }

                    } else {
                        // A count of 0 or less hides the number; e.g. unpraising an item at 1
                        // leaves 0 and hides the text.
                        if (loginList.get(position).getPraise() <= 0) {
                            if (praise != null) {
                                praise.setVisibility(View.GONE);
                            }
                        } else {
                            if (praise != null) {
                                praise.setText("" + loginList.get(position).getPraise());
                            }
                        }
                    }

                    praiseDel(loginList.get(position).get_id(), position, select, praise);
            }
        }
    }

    private void novatePraise(String tid, int position, ImageView select, TextView praise) {
        // Sent as a JSON body with the post id and type "2"; the outcome is reported only by a
        // toast.
        SendPraiseBean sendPraiseBean = new SendPraiseBean(tid, "2");

        String s = new Gson().toJson(sendPraiseBean);

        new YYHttp(context).josn("content/praise", s, GetPraiseBean.class, new YYHttp.OnSuccess<GetPraiseBean>() {
            @Override
            public void onSuccess(GetPraiseBean bean) {

                if (!JudgeActivtiy.isUseable(context)) {
                    return;
                }


                if (bean.getStatus() == 200) {
                    MyToast.addToast(context, "点赞成功");
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
            }
        });
    }

    private void praiseDel(String tid, int position, ImageView select, TextView praise) {
        // Form-posts tid to content/praiseDel through the shared maps, then toasts the result; no
        // error callback is registered.
        maps.clear();
        maps.put("tid", tid);
        new YYHttp(context).post("content/praiseDel", maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {

                if (bean.getStatus() == 200) {
                    MyToast.addToast(context, "取消成功");

                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
            }
        });
    }


    /**
     * 获取关注列表
     */
    private void findGuanZhuList(final String isDown) {
        // Marks the followed feed as current before the request, so pull-up pages this endpoint.
        isLoginData = true;
        headMap.clear();
        headMap.put(User.getInstance().getHeaderKey(), User.getInstance().getToken());
        maps.clear();
        // start is loginPageSize: 0 on a reload, then 1, 2 and so on for each pull-up.
        maps.put("start", loginPageSize);
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());

        MyEasyHttp.post(context, "content/findGuanZhuList",  maps, GetFindGuanZhuListBean.class, new MyEasyHttp.OnResult<GetFindGuanZhuListBean>() {
            @Override
            public void onSuccess(GetFindGuanZhuListBean bean) {
                if (bean.getStatus() == 200) {
                    if (bean.getObj() != null) {
                        String first_guanzhu = bean.getObj().getFirst_guanzhu();
                        if (first_guanzhu != null) {
                            // First_guanzhu "0" opens the nearby-recommendation dialog on each
                            // successful response that carries it, page loads included.
                            if (first_guanzhu.equals("0")) {
                                showNearByInterest();
                            }
                        }
                        refreshLayout.setNoMore("up", bean.getObj().getList());

                        // A reload clears the list but puts back the pending local post from
                        // GlobalVariable.gunzhu. It does so when PublishData's publish is 1 or 2
                        // and the post is not marked deleted, so the post stays on top of the
                        // fresh server page.
                        if (isDown.equals("down")) {
                            loginList.clear();
                            if (PublishData.getInstance().getPublish() == 1 || PublishData.getInstance().getPublish() == 2) {
                                if (GlobalVariable.gunzhu != null) {
                                    if (!PublishData.getInstance().isDelete()) {
                                        loginList.add(0, GlobalVariable.gunzhu);
                                    }
                                }
                            }
                        }
                        // Pull-up pages are appended after the existing rows.
                        loginList.addAll(bean.getObj().getList());
                        adapter.upLoginData(loginList);
                        adapter.notifyDataSetChanged();
                    }
                } else if (bean.getStatus() == 400) {

                    // Status 400 falls back to the guest recommended feed, using start
                    // noLoginPageSize.
                    findGuanZhuListByNouser("down");
                }

                // The loading animation stops for any status here, but onError below stops only
                // the refresh indicator.
                loading.setVisibility(View.GONE);
                apngUtil.apngStop();
                refreshLayout.stopLoading();
            }

            @Override
            public void onError(String error) {

                MyLoge.addLoge("refreshlayout", error);
                refreshLayout.stopLoading();
                MyToast.addToast(context, "当前网速有点慢哟");
            }
        });
    }

    /**
     * Fetches users near the stored latitude and longitude and shows them in NearRedManDialog with
     * follow-one and follow-all actions.
     */
    private void showNearByInterest() {
        headMap.clear();
        headMap.put(User.getInstance().getHeaderKey(), User.getInstance().getToken());
        maps.clear();
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());

        MyEasyHttp.post(context, "users/nearByReferrer",  maps, NearByRefer.class, new MyEasyHttp.OnResult<NearByRefer>() {
            @Override
            public void onSuccess(NearByRefer bean) {
                if (bean.getStatus() == 200) {
                    if (bean.getObj() != null) {
                        // typeList is a field, so it is refilled in place; the dialog's listeners
                        // read it by position.
                        if (typeList.size() > 0) {
                            typeList.clear();
                        }
                        typeList.addAll(bean.getObj());

                        NearRedManDialog pickerDialog = new NearRedManDialog(AcquaCercleActivity.this);
                        pickerDialog.show();

                        pickerDialog.setData(typeList);

                        pickerDialog.setOnAllCollectClickListener((context) -> {

                            // Follow-all sends every listed id in one request.
                            addKeyFans(pickerDialog, typeList);
                        });
                        pickerDialog.setOnCollectClickListener((context, position, v) -> {
                            String id = typeList.get(position).get_id();
                            novateAddFans(id, v);
                        });
                    }

                } else {

                    MyToast.addToast(context, bean.getMessage());
                }
            }

            @Override
            public void onError(String error) {

                MyLoge.addLoge("refreshlayout", error);
                refreshLayout.stopLoading();
                MyToast.addToast(context, "当前网速有点慢哟");
            }
        });
    }

    /**
     * Follows one user; on success the tapped button is restyled to the followed state. Status is
     * compared as the string "200" here, unlike the numeric checks elsewhere. The loading dialog
     * closes on both success and error.
     */
    private void novateAddFans(String id, TextView v) {
        myLoardingDialog.show();
        MyEasyHttp.json("users/addFans", new SendAddFansBean(id), GetAddFansBean.class, new MyEasyHttp.OnResult<GetAddFansBean>() {
            @Override
            public void onSuccess(GetAddFansBean bean) {
                if (bean.getStatus().equals("200")) {
                    v.setText("已关注");
                    v.setBackground(context.getDrawable(R.drawable.bg_stoke_gray_coner_24_solid));
                    v.setTextColor(mContext.getResources().getColor(R.color.visit_a3a3a3));
                    MyToast.addToast(context, "关注成功！");
                } else {

                    MyToast.addToast(context, bean.getMessage());
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String error) {
                myLoardingDialog.close();
            }
        });
    }

    /**
     * Parameter map for addKeyFans; only the "list" key is written, and each call replaces it.
     */
    HashMap<String, Object> map = new HashMap<>();

    /**
     * Collects every referrer id in order and sends them in one JSON request under "list".
     */
    private void addKeyFans(NearRedManDialog pickerDialog, ArrayList<NearByRefer.ObjBean> typeList) {
        myLoardingDialog.show();

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            list.add(typeList.get(i).get_id());
        }


        map.put("list", list);

        MyLoge.addLoge("77777771", new Gson().toJson(map));

        MyEasyHttp.json("users/addKeyFans",map, AddFansBean.class, new MyEasyHttp.OnResult<AddFansBean>() {
            @Override
            public void onSuccess(AddFansBean bean) {
                if (bean.getStatus() == 200) {

                    // On success every referrer is marked collected and the dialog is refilled, so
                    // all of its buttons show the followed state.
                    for (int i = 0; i < typeList.size(); i++) {
                        typeList.get(i).setCollect(true);
                    }

                    pickerDialog.setData(typeList);
                    MyToast.addToast(context, "关注成功！");

                } else {

                    MyToast.addToast(context, bean.getMessage());
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String error) {
                myLoardingDialog.close();
            }
        });
    }


    /**
     * 获取推荐关注列表
     */
    private void findGuanZhuListByNouser(final String isDown) {

        // While a local post is pending (publish 1 or 2, GlobalVariable.gunzhu present, not
        // deleted), the guest path shows only that post in loginList and returns without a
        // request. isLoginData and userList keep their values.
        if (PublishData.getInstance().getPublish() == 1 || PublishData.getInstance().getPublish() == 2) {
            if (GlobalVariable.gunzhu != null) {
                if (!PublishData.getInstance().isDelete()) {

                    loginList.clear();
                    loginList.add(0, GlobalVariable.gunzhu);
                    adapter.upLoginData(loginList);
                    refreshLayout.stopLoading();
                    loading.setVisibility(View.GONE);
                    apngUtil.apngStop();
                    return;
                }
            }
        }
        isLoginData = false;
        maps.clear();
        // start is noLoginPageSize: 0 on a reload, then incremented by each pull-up while this
        // feed is current.
        maps.put("start", noLoginPageSize);
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());
        MyEasyHttp.post(context, "content/findGuanZhuListByNouser",  maps, GetFindGuanZhuListByNouserBean.class, new MyEasyHttp.OnResult<GetFindGuanZhuListByNouserBean>() {
            @Override
            public void onSuccess(GetFindGuanZhuListByNouserBean bean) {
                if (bean.getStatus() == 200) {
                    if (bean.getObj() != null) {
                        // Only a reload clears userList; pull-up results are appended.
                        if (isDown.equals("down")) {
                            userList.clear();
                        }
                        // A null user list keeps the current items but still refreshes the
                        // adapter.
                        if (bean.getObj().getUserLists() != null) {
                            userList.addAll(bean.getObj().getUserLists());
                            adapter.upData(userList);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {

                    MyToast.addToast(context, bean.getMessage());
                }

                refreshLayout.stopLoading();
                loading.setVisibility(View.GONE);
                apngUtil.apngStop();
            }

            @Override
            public void onError(String error) {
                // On error the loading animation keeps running; only the refresh indicator stops.
                refreshLayout.stopLoading();
                MyToast.addToast(context, "当前网速有点慢哟");
                MyLoge.addLoge("getContext", error);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky subscription, so a PublishToEven posted before this activity registered is delivered
     * on registration. isOk 0 rebuilds the pending post and puts it at row 0, isOk 1 updates it
     * and isOk 2 stamps row 0 with the server id. The event is removed at the end so it is not
     * delivered again to a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void notifyNewPublic(PublishToEven even) {
        MyLoge.addLoge("notifyNewPublic", "  " + even.getIsOk() + "\n" + PublishData.getInstance().toString());
        if (even.getIsOk() == 0) {


            if (loginList != null) {
                if (loginList.size() > 0) {
                    // A row 0 whose isOk is 0 or more is removed first, so repeated 0 events
                    // replace the top row instead of stacking copies.
                    if (loginList.get(0).getIsOk() >= 0) {

                        loginList.remove(0);
                    }
                }
            }
            addPublishData(even.getIsOk());
            // addPublishData has just set GlobalVariable.gunzhu, so this inserts the object it
            // built.
            loginList.add(0, GlobalVariable.gunzhu);
            if (adapter != null) {
                adapter.upLoginData(loginList);
                adapter.notifyDataSetChanged();
            }

        } else if (even.getIsOk() == 1) {

            if (loginList.size() > 0 && loginList.get(0).getIsOk() >= 0) {

                // Changes GlobalVariable.gunzhu rather than loginList[0]. The row reflects it when
                // row 0 holds that same object, as after the isOk 0 branch.
                GlobalVariable.gunzhu.setIsOk(even.getIsOk());
                adapter.notifyDataSetChanged();
            } else {
                // Otherwise the post is rebuilt into GlobalVariable.gunzhu with isOk 1 but not
                // inserted; a later reload can add it through the pending-post checks in
                // findGuanZhuList.
                addPublishData(even.getIsOk());
            }
        } else {
            if (loginList != null) {
                if (loginList.size() > 0) {
                    if (loginList.get(0).getIsOk() >= 0) {
                        if (even.getIsOk() == 2) {
                            // Marks the top row with status 2 and gives it the id from
                            // PublishData, so later praise or share calls send that id.
                            loginList.get(0).setIsOk(even.getIsOk());
                            loginList.get(0).set_id(PublishData.getInstance().getId());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }

        EventBus.getDefault().removeStickyEvent(even);
    }

    /**
     * Builds a feed item from the current User and PublishData and stores it in
     * GlobalVariable.gunzhu without adding it to any list. types 1 gives an image post (types -1)
     * with one content entry per image path. Otherwise it gives a video post (types -2) with its
     * path, thumbnail and size.
     */
    private void addPublishData(int isOk) {

        GetFindGuanZhuListBean.ObjBean.ListBean gunzhu = new GetFindGuanZhuListBean.ObjBean.ListBean();
        gunzhu.setName(User.getInstance().getName());
        gunzhu.setHead(User.getInstance().getHeaderIcon());
        gunzhu.setTitle(PublishData.getInstance().getContent());

        gunzhu.setIsOk(isOk);
        List<GetFindGuanZhuListBean.ObjBean.ListBean.EitsBean> eitsBeans = new ArrayList<>();
        // Each mentioned user is copied as a name and user id pair.
        for (int i = 0; i < PublishData.getInstance().getEits().size(); i++) {

            GetFindGuanZhuListBean.ObjBean.ListBean.EitsBean eitsBean = new GetFindGuanZhuListBean.ObjBean.ListBean.EitsBean();
            eitsBean.setNameX(PublishData.getInstance().getEits().get(i).getName());
            eitsBean.setUseridX(PublishData.getInstance().getEits().get(i).getByuserid());
            eitsBeans.add(eitsBean);
        }
        gunzhu.setEits(eitsBeans);
        if (PublishData.getInstance().getTypes() == 1) {

            gunzhu.setTypes(-1);
            List<GetFindGuanZhuListBean.ObjBean.ListBean.ContentsBean> contentsBeans = new ArrayList<>();
            for (int i = 0; i < PublishData.getInstance().getImgPathList().size(); i++) {
                GetFindGuanZhuListBean.ObjBean.ListBean.ContentsBean contentsBean = new GetFindGuanZhuListBean.ObjBean.ListBean.ContentsBean();
                contentsBean.setImages(PublishData.getInstance().getImgPathList().get(i));
                contentsBean.setImg(PublishData.getInstance().getImgPathList().get(i));
                // Width and height are set only for a single image; with several images each entry
                // carries only its path.
                if (PublishData.getInstance().getImgPathList().size() == 1) {
                    contentsBean.setHeight(PublishData.getInstance().getImgSize().getHeight());
                    contentsBean.setWidth(PublishData.getInstance().getImgSize().getWidth());
                }

                contentsBeans.add(contentsBean);
            }
            gunzhu.setContents(contentsBeans);
        } else {
            gunzhu.setTypes(-2);
            GetFindGuanZhuListBean.ObjBean.ListBean.VideosBean vb = new GetFindGuanZhuListBean.ObjBean.ListBean.VideosBean();
            vb.setHeight(PublishData.getInstance().getImgSize().getHeight());
            vb.setWidth(PublishData.getInstance().getImgSize().getWidth());
            vb.setUrl(PublishData.getInstance().getVideoPath());
            vb.setVimgs(PublishData.getInstance().getThumbPath());
            gunzhu.setVideos(vb);
        }

        GlobalVariable.gunzhu = gunzhu;

        MyLoge.addLoge("=====>>", gunzhu.toString());
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void intentF1Event(IntentF1Event intentF1Event) {
        // Reloads the feed and, for a logged-in user, the topic strip from the first page.
        autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initSC(ScEvent scEvent) {
        // Updates the collection flag and count of loginList[position]. coll is a numeric string:
        // sc "1" turns "5" into "6", and any other sc turns it into "4". A non-numeric coll makes
        // Integer.parseInt throw.
        int position = scEvent.getPosition();
        String sc = scEvent.getSc();
        loginList.get(position).setChe_coll(sc);

        if (sc.equals("1")) {
            loginList.get(position).setChe_coll("1");
            loginList.get(position).setColl("" + (Integer.parseInt(loginList.get(position).getColl()) + 1));
        } else {
            loginList.get(position).setChe_coll("0");
            loginList.get(position).setColl("" + (Integer.parseInt(loginList.get(position).getColl()) - 1));
        }
        adapter.upLoginData(loginList);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initShopGz(FocuOnShopGzEvent focuOnShopGz) {
        // Position -1 means there is nothing to rebind; any other value just rebinds loginList as
        // it is.
        if (focuOnShopGz.getPosition() == -1) {
            return;
        }
        adapter.upLoginData(loginList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 监听回到顶部事件
     *
     * @param getTopUpdata
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTopUpdata(GetTopUpdata getTopUpdata) {
        // Only page 1 is handled: the feed scrolls to the top and focus moves to
        // v_focuon_getfacus.
        if (getTopUpdata.getPage() == 1) {
            recyclerView.scrollToPosition(0);

            v_focuon_getfacus.setFocusable(true);
            v_focuon_getfacus.setFocusableInTouchMode(true);
            v_focuon_getfacus.requestFocus();
            v_focuon_getfacus.requestFocusFromTouch();
        }

    }
}
