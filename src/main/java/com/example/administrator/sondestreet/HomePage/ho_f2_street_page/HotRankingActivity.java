/*
 * Shows a hot-ranking list under a header that describes one user's rank, heat and role, loading
 * pages from the content/getNewHotCircle endpoint. initView inflates the header, attaches it to
 * the HotRankAdapter and starts the first "down" load. After that, the pull-to-refresh listener
 * drives further loads: a pull-down resets the page counter and a pull-up advances it.
 * getHorizontalHeadData builds each request from the shared maps and size fields. Its success
 * callback fills the header from the user_rank part and passes the up list, the accumulated result
 * list and the whole response to the adapter, while its error callback undoes a pull-up's page
 * advance.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.adapter.HotRankAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.RankBean;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.dialogUtil.RankAddHotDialog;
import com.example.administrator.sondestreet.MyView.HotRoleDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.RoleIconUtil;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.Util.TextUtil;
import com.example.administrator.sondestreet.Util.TextViewFoldUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotRankingActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private SwipeRefreshPlus refreshlayout;
    /**
     * Request parameters, reused for every call and cleared at the start of each one so keys from
     * an earlier request never carry over.
     */
    private HashMap<String, Object> maps = new HashMap<String, Object>();
    /**
     * Page index sent as "size": reset to 0 on pull-down, raised by one on pull-up, and lowered
     * again if that pull-up request fails.
     */
    private int size = 0;
    private HashMap<String, Object> header = new HashMap<String, Object>();
    private HotRankAdapter adapter;
    /**
     * Replaced by the server's up list on each successful pull-down; pull-ups leave it as it is.
     */
    private List<RankBean.ObjBean.UpReusltBean> upResultList = new ArrayList<>();
    /**
     * Cleared on pull-down and appended to on every success, so pull-ups stack their pages after
     * the earlier ones.
     */
    private List<RankBean.ObjBean.ReusltBean> resultList = new ArrayList<>();
    private TextView headView_hot;
    private TextView headView_hot2;
    private RelativeLayout rl_layout;
    private TextView headView_name;
    private TextView headView_msg;
    private TextView headView_msg_detail;
    private YYCodeImageView headView_head;
    private LinearLayout back;
    private MyLogeLoardingDialog myLogeLoardingDialog = null;
    private ImageView headView_rank_add_hot;
    private RankAddHotDialog rankAddHotDialog;
    /**
     * Null until the first successful pull-down; the header code and the add-hot click both check
     * for null before using it.
     */
    private RankBean.ObjBean.UserRankBean userRankBean;
    private TextView rank_detail;
    private String shopState;
    private String shopTitle;
    private String shopUrl;
    private String shopPath;
    private String shopImg;
    private String shopInfo;
    private TextView rank_tv_index;
    private ImageView rank_iv_index;
    private ImageView zd_icon;
    private LinearLayout zd_layout;
    private TextView is_open_text;
    private String img_url;
    private TextView role;
    private TextView shop_title;
    private ImageView rank_title_icon;
    private ImageView rank_fire;
    /**
     * Whole response from the last pull-down, passed to the adapter together with the two lists.
     */
    private RankBean sourceBean;
    private ImageView vipIcon;
    private View rank_dot;
    private LinearLayout head_text_layout;
    /**
     * True only until the first pull-down succeeds, so the first load folds the rank text with 3
     * and every later one with 1.
     */
    private boolean isopen=true;
    /**
     * User whose ranking is shown: the "uid" intent extra if present, otherwise the signed-in
     * user; comparing it with the signed-in id decides which heat view is shown.
     */
    private String uid;

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_hotranking);
        // Created here and reused by every successful load, which clears it before configuring it
        // again.
        builder = new MyIdCardUtils.Builder(this);
    }

    @Override
    public void initView() {
        rankAddHotDialog = new RankAddHotDialog(this);
        // With no "uid" extra, the signed-in user's id is used, so the page then shows the
        // viewer's own ranking.
        if (getIntent().getStringExtra("uid")!=null){
            uid=getIntent().getStringExtra("uid");
        }else {
            uid = User.getInstance().getUserId();
        }

        role = (TextView) findViewById(R.id.role);
        shop_title = (TextView) findViewById(R.id.shop_title);
        rank_title_icon = (ImageView) findViewById(R.id.rank_title_icon);

        // Shown before the first request; both callbacks close it, so it goes away whether the
        // load succeeds or fails.
        myLogeLoardingDialog = new MyLogeLoardingDialog(this);
        myLogeLoardingDialog.show();
        back = (LinearLayout) findViewById(R.id.back);

        recyclerView = (RecyclerView) findViewById(R.id.hot_re);
        refreshlayout = (SwipeRefreshPlus) findViewById(R.id.refreshLayout);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The header is inflated with no parent and then handed to the adapter as its header view,
        // so every header widget is looked up on this view rather than on the activity.
        View view = LayoutInflater.from(this).inflate(R.layout.headview_notehot, null);
        zd_layout = (LinearLayout) view.findViewById(R.id.zd_layout);
        rank_dot = view.findViewById(R.id.rank_dot);
        zd_icon = (ImageView) view.findViewById(R.id.zd_icon);
        rank_detail = (TextView) view.findViewById(R.id.rank_detail);
        is_open_text = (TextView) view.findViewById(R.id.is_open_text);
        head_text_layout = (LinearLayout) view.findViewById(R.id.head_text_layout);
        vipIcon = (ImageView) view.findViewById(R.id.vipIcon);

        rank_iv_index = (ImageView) view.findViewById(R.id.rank_iv_index);
        rank_tv_index = (TextView) view.findViewById(R.id.rank_tv_index);
        rank_fire = (ImageView) view.findViewById(R.id.rank_fire);
        headView_name = (TextView) view.findViewById(R.id.headView_name);

        headView_hot = (TextView) view.findViewById(R.id.headView_hot);
        headView_hot2 = (TextView) view.findViewById(R.id.headView_hot2);
        rl_layout = (RelativeLayout) view.findViewById(R.id.rl_layout);

        headView_msg = (TextView) view.findViewById(R.id.headView_msg);
        headView_msg_detail = (TextView) view.findViewById(R.id.headView_msg_detail);
        headView_head = (YYCodeImageView) view.findViewById(R.id.headView_head);

        headView_rank_add_hot = view.findViewById(R.id.headView_rank_add_hot);

        adapter = new HotRankAdapter(this);


        // The header is added before the adapter is set on the RecyclerView.
        adapter.addHeaderView(view);
        recyclerView.setAdapter(adapter);

        // First load: a "down" request with size still 0.
        getHorizontalHeadData("down");

        initListener();
    }

    public void initListener() {
        headView_rank_add_hot.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // A user with a btid goes to sharing; a user without one gets the add-hot dialog.
                // userRankBean is null until the first successful load, so tapping before then
                // does nothing.
                if (userRankBean == null) {
                    return;
                }
                if (!TextUtil.isEmpty(userRankBean.getBtid())){
                    getTrendsYDShare(userRankBean.getBtid());
                }else {
                    rankAddHotDialog.show();
                }
            }
        });
        role.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // img_url comes from the last successful response and is still null if none has
                // arrived yet.
                new HotRoleDialog(HotRankingActivity.this,img_url);
            }
        });
        refreshlayout.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down starts again from page 0 and replaces both lists.
                size = 0;
                getHorizontalHeadData("down");
            }

            @Override
            public void onPullUpToRefresh() {
                // Pull-up asks for the next page; with size at 1, this sends 2.
                size += 1;
                getHorizontalHeadData("top");
            }
        });

        back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
                // The transition animation is applied right after finish, the same way as on the
                // system back press below.
                IntentUtil.setAnim(HotRankingActivity.this, 1, true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        IntentUtil.setAnim(HotRankingActivity.this, 1, true);
    }

    private MyIdCardUtils.Builder builder;

    /**
     * 获取榜单数据
     */
    private void getHorizontalHeadData(final String type) {
        maps.clear();
        // uid is set in initView, so the fallback to the signed-in user only matters if this runs
        // while uid is still null.
        if (uid!=null){
            maps.put("userid", uid);
        }else {
            maps.put("userid", User.getInstance().getUserId());
        }
        maps.put("size", size);
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());
        MyLoge.addLoge("getHorizontalHeadData", maps.toString());
        YYHttp http = new YYHttp(HotRankingActivity.this);
        // The response is parsed into a RankBean; status and message are read from it before
        // anything else.
        http.post("content/getNewHotCircle", maps, RankBean.class, new YYHttp.OnSuccess<RankBean>() {
            @Override
            public void onSuccess(RankBean bean) {
                // Any other status shows a toast and also stops the refresh spinner and the
                // loading dialog.
                if (bean.getStatus() == 200) {
                    refreshlayout.stopLoading();
                    // The list returned for this page is passed to setNoMore along with the
                    // direction "up".
                    refreshlayout.setNoMore("up", bean.getObj().getReuslt());
                    // Logs img_url before it is replaced, so the entry shows the previous
                    // response's role image.
                    MyLoge.addLoge("onSuccess",img_url);
                    img_url=bean.getObj().getRole_img();
                    MyLoge.addLoge("getHorizontalHeadData", bean.toString());

                    if (type.equals("down")) {
                        // Both lists are emptied so that a pull-down shows only this response's
                        // data.
                        upResultList.clear();
                        resultList.clear();
                        if (bean != null) {

                            if (isopen){
                                TextViewFoldUtil.getInstance().close(3);
                                isopen=false;
                            }else {
                                TextViewFoldUtil.getInstance().close(1);
                            }
                                // upResultList now points to the response's own list; the clear
                                // above only emptied the old one.
                                upResultList = bean.getObj().getUp_reuslt();
                                userRankBean = bean.getObj().getUser_rank();
                                sourceBean = bean;
                                
                                // hotRankIcon returns -1 when the rank type has no icon; in that
                                // case the title icon is hidden instead of being given an invalid
                                // resource.
                                if (RoleIconUtil.hotRankIcon(userRankBean.getRank_type()) != -1) {
                                    rank_title_icon.setVisibility(View.VISIBLE);
                                    rank_title_icon.setImageResource(RoleIconUtil.hotRankIcon(userRankBean.getRank_type()));
                                } else {
                                    rank_title_icon.setVisibility(View.GONE);
                                }
                                
                                shop_title.setText(sourceBean.getAreaName());
                                // The red dot stays visible while the "isFirstIn" preference is
                                // unset or true, because true is the default.
                                if (SpUtil.getBoolean(HotRankingActivity.this,"isFirstIn",true)){
                                    rank_dot.setVisibility(View.VISIBLE);
                                }else {
                                    rank_dot.setVisibility(View.GONE);
                                }

                                // The header's message block is shown only when drank_msg has
                                // text.
                                if (!TextUtil.isEmpty(userRankBean.getDrank_msg())){
                                    head_text_layout.setVisibility(View.VISIBLE);
                                }else {
                                    head_text_layout.setVisibility(View.GONE);
                                }
                                rank_detail.setText(userRankBean.getRank_info());
                                // Folding is applied after the new rank text is set, so it
                                // measures the current content.
                                TextViewFoldUtil.getInstance().foldOrOpen(HotRankingActivity.this,rank_detail,zd_layout,is_open_text,
                                        zd_icon,rank_dot);
                        }
                    }

                    // userRankBean is assigned only inside the "down" branch, so the header fields
                    // from here on reuse the value from the last pull-down. A pull-up that
                    // succeeds before any pull-down has succeeded skips the header update.
                    if (userRankBean != null) {
                    headView_msg.setText(userRankBean.getRank_msg());

                    // Clearing first keeps values from the previous response out of this build.
                    builder.clear();
                    builder
                            .setGrideImage(userRankBean.getGradeImg())
                            .setCardImg(headView_head.getSmallCircleImageView())
                            .setLevel(userRankBean.getLevel())
                            .setType(userRankBean.getUser_role())
                            .setLevelIcon(vipIcon)
                            .setName(headView_name, userRankBean.getName())
                            .setRank(rank_iv_index, rank_tv_index, userRankBean.getRank_type(), Integer.parseInt(userRankBean.getRank()) + "")
                            .build();

                    // Same rule as the title icon: -1 from getFireIcon hides the fire image.
                    if (RoleIconUtil.getFireIcon(userRankBean.getFire()) != -1) {
                        rank_fire.setVisibility(View.VISIBLE);
                        rank_fire.setImageResource(RoleIconUtil.getFireIcon(userRankBean.getFire()));
                    } else {
                        rank_fire.setVisibility(View.GONE);
                    }

                    // When the shown user is the signed-in user, the heat goes into headView_hot
                    // inside rl_layout; for anyone else rl_layout is hidden and the heat shows in
                    // headView_hot2.
                    if (uid!=null&&uid.equals(User.getInstance().getUserId())) {
                        headView_hot2.setVisibility(View.GONE);
                        rl_layout.setVisibility(View.VISIBLE);
                        headView_hot.setText(userRankBean.getHot() + "");
                    } else {
                        headView_hot2.setVisibility(View.VISIBLE);
                        rl_layout.setVisibility(View.GONE);
                        headView_hot2.setText(userRankBean.getHot() + "");
                    }

                    // This log line records the whole colour list.
                    MyLoge.addLoge("@@@strs=", String.valueOf(userRankBean.getDrank_msg_color()));
                    // The message and its colour list are turned into styled text by
                    // SpannableStringBuilderUtil.
                    headView_msg_detail.setText(SpannableStringBuilderUtil.getSSB_List(userRankBean.getDrank_msg(), userRankBean.getDrank_msg_color(), 0xffff6000));

                    // The image is loaded with the application context; if loading fails,
                    // rc_headicon_error is shown in the big circle.
                    Glide.with(getApplicationContext())
                            .load(userRankBean.getHead())
                            .error(R.drawable.rc_headicon_error)
                            .into(headView_head.getBigCircleImageView());
                    }
                    // This page's results are added after any earlier ones; on a pull-down the
                    // list was just cleared, so it holds only this page.
                    resultList.addAll(bean.getObj().getReuslt());
                    // The adapter is given the up list, the combined results and the last
                    // pull-down response in a single call.
                    adapter.setList(upResultList, resultList, sourceBean);
                    // The loading dialog opened in initView is closed on every response.
                    myLogeLoardingDialog.close();

                } else {
                    refreshlayout.stopLoading();
                    myLogeLoardingDialog.close();
                    MyToast.addToast(HotRankingActivity.this, bean.getMessage());
                }
            }
        });

        http.setOnError(new YYHttp.OnError() {
            @Override
            public void onError(String error) {
                // Only a failed pull-up moves the page index back. For example, size goes from 2
                // to 3 on pull-up, and the failure returns it to 2, so the next pull-up asks for
                // page 3 again.
                if (type.equals("top")) {
                    size -= 1;
                }
                refreshlayout.stopLoading();
                myLogeLoardingDialog.close();
                // The error text is only logged; unlike a non-200 status, no toast is shown.
                MyLoge.addLoge("getHorizontalHeadData", error.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getTrendsYDShare(String post_id) {
    }
}
