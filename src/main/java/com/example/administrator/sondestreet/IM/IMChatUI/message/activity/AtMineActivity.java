/*
 * Shows a paged list of items where the user was @-mentioned, fetched from "content/getRemind",
 * with like, share and scroll-to-top controls. initView builds the views, wires the listeners,
 * loads page 0 and clears the mention badge both locally (OrderData.at_number) and on the server.
 * The page counter size is shared state: a pull-up raises it before loading, and a failed or
 * non-200 response lowers it again so the next pull-up retries the same page. Like taps update an
 * item's praise flag locally before posting to the server. Collect changes arrive through
 * EventBus, registered in addlayout and unregistered in onDestroy.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.OtherShareBean;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.AtMineAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.AtMineBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.GetPraiseBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.GetTrendsYDShareBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendPraiseBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.TestView.BitmapProviderFactory;
import com.example.administrator.sondestreet.MyView.slike.SuperLikeLayout;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.SharePage.ShareUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.Util.VibrateUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.NoteAtMineSCEvent;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AtMineActivity extends BaseActivity {

    private ImageView back;

    private SwipeRefreshPlus refreshLayout;
    /**
     * Page index sent to the server as "size"; it starts at the int default of 0.
     */
    private int size;
    private RecyclerView at_recyclerview;

    private LinearLayoutManager manager;

    private TextView at_text_nodata;
    private AtMineAdapter adapter;
    /**
     * Reused by clearAtRed, praiseDel, getShare and shareNote, each of which clears it before
     * filling it.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Kept apart from maps and used only for list requests, so list parameters never mix with the
     * other calls.
     */
    private HashMap<String, Object> maps1 = new HashMap<>();

    private HashMap<String, Object> head = new HashMap<>();

    /**
     * Accumulates every loaded page; the adapter is handed this same list after each load.
     */
    private List<AtMineBean.ListBean> datas = new ArrayList<>();
    private MyLogeLoardingDialog myLogeLoardingDialog;

    /**
     * Scroll distance in pixels past which the go-to-top button appears.
     */
    private int mScreenHeight;
    private ImageView go_top;

    /**
     * Running total of vertical scroll in pixels; dy is negative when scrolling up, so it falls
     * again on the way back.
     */
    private int sum_dy;

    private SuperLikeLayout at_superLikeLayout;
    private VibrateUtil vibrateUtil;
    /**
     * Time of the last like or like-animation tap in ms; 0 means no such tap yet.
     */
    long lastClickTime;
    /**
     * Window in ms in which a second tap on an already liked item replays the animation instead of
     * unliking it.
     */
    long duration = 2000L;
    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.at_activity_layout);
        // Registered here and unregistered in onDestroy, so initSC receives events for the
        // activity's whole lifetime.
        EventBus.getDefault().register(this);
        vibrateUtil = VibrateUtil.getInstance(this);
    }

    @Override
    public void initView() {
        mScreenHeight = ScreenUtil.getScreenHeight(this);
        myLogeLoardingDialog = new MyLogeLoardingDialog(this);
        // Shown before the first load; both postHttp callbacks close it.
        myLogeLoardingDialog.show();
        back = findViewById(R.id.back);
        at_text_nodata = findViewById(R.id.at_text_nodata);
        go_top = findViewById(R.id.go_top);
        at_recyclerview = findViewById(R.id.at_recyclerview);
        refreshLayout = findViewById(R.id.refreshLayout);
        at_superLikeLayout = findViewById(R.id.at_superLikeLayout);
        at_superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(this));
        refreshLayout.setRefreshMode(3);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        at_recyclerview.setLayoutManager(manager);
        adapter = new AtMineAdapter(this);
        at_recyclerview.setAdapter(adapter);
        initListener();
        // The first load is a "down" load of page 0, which clears the list and decides whether the
        // no-data text shows.
        postHttp("down");
        // The local badge count is zeroed at once, without waiting for the server call below.
        OrderData.at_number = 0;
        clearAtRed();
    }

    /**
     * Posts type "at" to user/clearRed; a 200 result is only logged and nothing else changes on
     * the screen.
     */
    private void clearAtRed() {
        maps.clear();
        maps.put("type","at");
        new YYHttp(this).post("user/clearRed", maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus()==200){
                    MyLoge.addLoge("clearPraiseRed",bean.toString());
                }
            }
        });
    }

    /**
     * type "down" replaces the shown list and "up" appends to it; the request carries the page
     * index and the user's latitude and longitude.
     */
    private void postHttp(final String type) {

        maps1.clear();
        maps1.put("size", size);
        maps1.put("lat", User.getInstance().getLatitude());
        maps1.put("lon", User.getInstance().getLongitude());
        new YYHttp(this).post("content/getRemind", maps1, AtMineBean.class, new YYHttp.OnSuccess<AtMineBean>() {
            @Override
            public void onSuccess(AtMineBean bean) {
                // The loading dialog is closed on every response, so a failed first load
                // does not leave it open.
                myLogeLoardingDialog.close();
                if ((bean.getStatus()) == 200) {
                    refreshLayout.setNoMore("up",bean.getList());
                    // Only a "down" load clears the list and sets the no-data text, so an empty
                    // "up" page leaves the shown items and that text as they were.
                    if (type.equals("down")) {
                        datas.clear();
                        // A null list on a "down" load is treated as empty.
                        if (bean.getList() == null || bean.getList().size() == 0) {
                            at_text_nodata.setVisibility(View.VISIBLE);
                        } else {
                            at_text_nodata.setVisibility(View.GONE);
                        }
                    }
                    // The adapter always receives the full accumulated list, not just the new
                    // page.
                    if (bean.getList() != null) {
                        datas.addAll(bean.getList());
                        adapter.setDatas(datas);
                    }

                } else {
                    // Example: a pull-up from page 2 sets size to 3; if that page fails, size
                    // returns to 2 and the next pull-up asks for 3 again. At 0 it stays put, so it
                    // never goes negative.
                    if (size == 0) {

                    } else {
                        size--;
                    }
                }
                // Stops the refresh indicator after both the 200 and the non-200 path.
                refreshLayout.stopLoading();
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                // Same rollback as the non-200 path, because the request never produced the page
                // that the pull-up counted.
                if (size == 0) {

                } else {
                    size--;
                }
                myLogeLoardingDialog.close();
                refreshLayout.stopLoading();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initListener() {
        back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                AtMineActivity.this.finish();
            }
        });

        // Jumping to the top also resets the scroll total, so the button stays hidden until the
        // user scrolls a screen height again.
        go_top.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                at_recyclerview.scrollToPosition(0);
                go_top.setVisibility(View.GONE);
                sum_dy = 0;
            }
        });
        at_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                sum_dy = sum_dy + dy;
                // Example: with mScreenHeight 1920, scrolling down 2000 px in total shows the
                // button; scrolling back up 200 px brings the total to 1800 and hides it.
                if (sum_dy > mScreenHeight) {
                    go_top.setVisibility(View.VISIBLE);
                } else {
                    go_top.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
            }

            @Override
            public void onPullUpToRefresh() {
                // The page is counted before the request; postHttp undoes the increment if the
                // request fails.
                size++;
                postHttp("up");
            }
        });
        adapter.setOnItemSelectListener(new AtMineAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelectClick(int position, ImageView view, TextView priceView) {
                initPrice(position,view,priceView);
            }
        });
        adapter.setOnShareListener(new AtMineAdapter.OnShareListener() {
            @Override
            public void onShareClick(int position) {
                // Share type 2 makes getShare send the id as "btid"; a user who is not logged in
                // is sent to the login screen instead.
                if (User.getInstance().isLogin()){
                    getShare(datas.get(position).getBtid(),"pay/getBtrendsYDShareUrl",2);
                }else {
                    IntentUtil.showIntent(AtMineActivity.this, PhoneLogin.class,false,2);
                }
            }
        });
    }
    /**
     * Chooses one of three cases from the item's praise flag: "0" likes it; "1" with a tap less
     * than 2000 ms after the last like tap only replays the animation; anything else unlikes it.
     * Example: a like at t=0 and a tap at t=1500 replays the animation, while a tap at t=2500
     * unlikes. lastClickTime is shared by all items, so a recent like on one item also affects a
     * tap on another liked item.
     */
    public void initPrice(int position, ImageView view,TextView priceView) {
        if (User.getInstance().isLogin()){
            if (datas.get(position).getPraise().equals("0")){
                vibrateUtil.playRing();
                vibrateUtil.vibrate(500);
                int[] location = new int[2];
                int[] parentLocation = new int[2];

                view.getLocationOnScreen(location);
                at_superLikeLayout.getLocationOnScreen(parentLocation);
                // x stays a screen coordinate, while y is made relative to the like layout.
                // Example: an icon at screen y 900 with height 60 inside a layout whose top is at
                // 200 gives 900 - 200 + 30 = 730.
                int iconCenterX = location[0] + view.getWidth() / 2;
                int iconCenterY = location[1] - parentLocation[1] + view.getHeight() / 2;
                at_superLikeLayout.launch(iconCenterX, iconCenterY);
                lastClickTime = System.currentTimeMillis();
                view.setImageResource(R.drawable.share_icon_fabulous_red_news);
                // The flag and the icon change before the server answers; if the request fails,
                // only a toast appears and the flag stays "1".
                datas.get(position).setPraise("1");
                MyToast.addToast(this,"点赞成功");
                novatePraise(datas.get(position).getBtid());
            }else if (datas.get(position).getPraise().equals("1")
                    && lastClickTime != 0 && System.currentTimeMillis() - lastClickTime < duration){
                // A repeated tap shortly after liking only replays the animation
                int[] location = new int[2];
                int[] parentLocation = new int[2];
                vibrateUtil.playRing();
                vibrateUtil.vibrate(500);
                view.getLocationOnScreen(location);
                at_superLikeLayout.getLocationOnScreen(parentLocation);
                int iconCenterX = location[0] + view.getWidth() / 2;
                int iconCenterY = location[1] - parentLocation[1] + view.getHeight() / 2;
                at_superLikeLayout.launch(iconCenterX, iconCenterY);
                lastClickTime = System.currentTimeMillis();
            }else {
                // Unliking is also applied locally first, then sent to the server by praiseDel.
                view.setImageResource(R.drawable.share_icon_fabulous_news);
                datas.get(position).setPraise("0");
                praiseDel(datas.get(position).getBtid());
            }
        }else {
            IntentUtil.showIntent(this, PhoneLogin.class,false,2);
        }
    }
    /**
     * Sends a JSON SendPraiseBean for the id with the fixed second value "2"; a non-200 reply is
     * logged and shown as a toast with the server message.
     */
    private void novatePraise(String btid){
        SendPraiseBean sendPraiseBean = new SendPraiseBean(btid,"2");
        String json = new Gson().toJson(sendPraiseBean);
        new YYHttp(this).josn("content/praise", json, GetPraiseBean.class, new YYHttp.OnSuccess<GetPraiseBean>() {
            @Override
            public void onSuccess(GetPraiseBean bean) {
                if (bean.getStatus()==200){
                    MyLoge.addLoge("==点赞成功","");
                }else {
                    MyLoge.addLoge("==点赞Message",bean.getMessage());
                    MyToast.addToast(AtMineActivity.this,bean.getMessage());
                }
            }
        });
    }
    /**
     * Posts the id as "tid"; a non-200 reply is logged and shown as a toast with the server
     * message.
     */
    private void praiseDel(String btid){
        maps.clear();
        maps.put("tid",btid);
        new YYHttp(this).post("content/praiseDel", maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus()==200){
                    MyLoge.addLoge("=========取消点赞成功","");
                }else {
                    MyLoge.addLoge("=========取消点赞Message",bean.getMessage());
                    MyToast.addToast(AtMineActivity.this,bean.getMessage());
                }
            }
        });
    }

    /**
     * type 1 sends the id as "tid" and any other type sends it as "btid". The reply's state picks
     * the links: 1 uses the current url and image, and any other value uses the old ones. These
     * are passed with the title, info and advertising to the share dialog builder.
     */
    private void getShare(String id, String url, final int type) {
        maps.clear();
        if (type==1){
            maps.put("tid", id);
        }else {
            maps.put("btid", id);
        }
        new YYHttp(this).post(url, maps, OtherShareBean.class, new YYHttp.OnSuccess<OtherShareBean>() {
            @Override
            public void onSuccess(OtherShareBean bean) {
                if (bean.getStatus() == 200) {
                    String url,img;
                    int state = bean.getObj().getState();
                    if (state==1){
                        url = bean.getObj().getUrl();
                        img = bean.getObj().getImg();
                    }else {
                        url = bean.getObj().getOldUrl();
                        img = bean.getObj().getOldImg();
                    }
                    new MyShareDialog.Builder(AtMineActivity.this)
                            .setImgUrl(img)
                            .setTitle(bean.getObj().getTitle())
                            .setInfo(bean.getObj().getInfo())
                            .setState(""+state)
                            .setWebUrl(url)
                            .setAdvertising(bean.getObj().getAdvertising())
                            .build();
                } else {
                    MyToast.addToast(AtMineActivity.this, bean.getMessage());
                }
            }
        });
    }
    /**
     * Fetches the share data for one item and opens the bottom share sheet through showPop; a
     * non-200 reply only shows a toast.
     */
    public void shareNote(String btid) {
        maps.clear();
        maps.put("btid", btid);
        new YYHttp(this).post("pay/getBtrendsYDShareUrl", maps, GetTrendsYDShareBean.class, new YYHttp.OnSuccess<GetTrendsYDShareBean>() {
            @Override
            public void onSuccess(GetTrendsYDShareBean bean) {
                if (bean.getStatus() == 200) {
                    showPop(bean.getObj().getTitle(),
                            bean.getObj().getInfo(),
                            bean.getObj().getUrl(),
                            bean.getObj().getImg(),
                            bean.getObj().getOldImg(),
                            bean.getObj().getOldUrl(),
                            bean.getObj().getState(),
                            bean.getObj().getQqurl());
                } else {
                    MyToast.addToast(AtMineActivity.this, bean.getMessage());
                }
            }
        });
    }
    /**
     * Builds a full-width bottom sheet with three share targets. For the first target, state 1
     * shares as a mini program and state 2 as a friend share, while any other state does nothing.
     * The other two targets always use the old image and URL, and the last one uses qqurl.
     */
    private void showPop(String title, String info, String url, final String img, String oldimg, String oldurl, int state, String qqurl) {

        MyLoge.addLoge("showPop", title);
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.main_share_pop, null);
        ImageView shareImg = contentView.findViewById(R.id.shop_share_img);
        LinearLayout wxLayout = contentView.findViewById(R.id.shop_share_wx);
        LinearLayout quanLayout = contentView.findViewById(R.id.shop_share_quan);
        LinearLayout weiboLayout = contentView.findViewById(R.id.weibo_layout);
        wxLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (state == 1) {
                    new ShareUtil(AtMineActivity.this).initWXmini(title, img, url, info, oldimg, oldurl);
                } else if (state == 2) {
                    new ShareUtil(AtMineActivity.this).shareWXfrind(title, info, oldimg, null, oldurl);
                }
            }
        });
        quanLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                new ShareUtil(AtMineActivity.this).shareWXFrindQuan(title, oldimg, null, oldurl);
            }
        });
        weiboLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareUtil(AtMineActivity.this).shareSina(title,info,oldimg,qqurl);
            }
        });
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        // The layout params are read after setContentView, which attaches the inflated view; the
        // width is then forced to the screen width so the sheet spans the display.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }
    /**
     * Delivered on the main thread. Position -1 means no list item, so it is ignored; any other
     * position is used as an index into datas, and its collect flag is stored as a string before
     * the whole list redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initSC(NoteAtMineSCEvent event) {
        int position = event.getPosition();
        int coll = event.getColl();
        MyLoge.addLoge("NoteMainSCEvent",coll+"   -=-="+position);
        if (position != -1) {
            datas.get(position).setCollect(coll+"");
            adapter.notifyDataSetChanged();
        }
    }
}
