/*
 * Shows a user's profile page: an optional header with counters and profile text, then a paged
 * list of that user's posts with a footer for loading, end-of-list and empty states. With no "uid"
 * argument the page belongs to the signed-in user and gets a header whose clicks open publishing,
 * fans, rank and profile editing; with a uid only the list and footer are shown. Posts come from
 * "users/findUserBtrendList": "down" reloads page 0 and "up" appends the next page when the list
 * is scrolled to the bottom. Each load flattens posts into one MyPhotoBean per photo and saves
 * them in DataHolder under "MainPage". EventBus events reload the list or insert and update a
 * locally built entry for a post being published, held in GlobalVariable.pubBean.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.normalpage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.Common.DataHolder;
import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserBtrendListBean;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserInfoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.MyPhotoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter.MainPageAdapter;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenRankActivity;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyHotDialog;
import com.example.administrator.sondestreet.MyView.ReadDialog;
import com.example.administrator.sondestreet.PublishNote.bean.PublishData;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.PublishNote.sendBean.SendPublishBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.AdvIdUpDataEven;
import com.example.administrator.sondestreet.event.PhotoDeleteEvent;
import com.example.administrator.sondestreet.event.PublishToEven;
import com.example.administrator.sondestreet.event.UpDataMainPageEven;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainPage extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private Context context;
    private View headView, footView;
    private ProgressBar progressBar;
    private TextView loadingDataTv;
    private LinearLayout loding_layout;
    private ViewHolder headHolder;
    private ViewHolderOther headHolderOther;
    private View headOtherView;
    private MainPageAdapter adapter;
    /**
     * Null means the signed-in user's own page; this decides whether a header exists and which
     * user id the requests and adapter target.
     */
    private String uid;
    /**
     * Profile data from the "bean" argument, replaced by findUserInfo after the profile has been
     * edited; initTopData and getListData both read it.
     */
    private GetfindUserInfoBean bean;
    /**
     * Page index sent as "page": reset to 0 by a "down" load and incremented just before each "up"
     * load.
     */
    private int pageSize;
    /**
     * Set when the header opens the profile editor, so the next onResume fetches fresh profile
     * data.
     */
    private boolean isUpdata = false;
    /**
     * True while an "up" request is in flight; it blocks further page loads until the success or
     * error callback clears it.
     */
    private boolean isLoadingPage = false;
    /**
     * Posts in display order, possibly with a local publishing entry at index 0; the adapter and
     * event handlers index into it.
     */
    private List<GetfindUserBtrendListBean.ListBean> list = new ArrayList<>();
    private List<MyPhotoBean> new_lists = new ArrayList<>();
    private String loardStr = "正在加载全部动态";
    /**
     * Besides being the end text, this string works as a flag: once the footer shows it, the
     * bottom-scroll listener stops requesting pages.
     */
    private String loardEndStr = "我也是有底线的";
    private RelativeLayout no_data_layout;
    private TextView no_data_text;
    private ReadDialog readDialog;
    /**
     * The header is filled from bean only on the first resume; later updates come through
     * findUserInfo.
     */
    private boolean isFirstIn = true;
    private boolean isRefresh = false;
    /**
     * Static, so it is shared by every instance; once set, initTopData always hides the rank
     * badge.
     */
    private static boolean isClicked = false;
    /**
     * Request parameters shared by both requests; each request clears the map before filling it.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private MyHotDialog myHotDialog;

    @BindView(R.id.nullDataText)
    TextView nullDataText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment container attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_mainpage, null);
        context = getContext();
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null) {
            bean = (GetfindUserInfoBean) getArguments().getSerializable("bean");
            uid = getArguments().getString("uid");
        }
        MyLoge.addLoge("bean", "" + bean.getStatus());

        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView needs uid and bean from the arguments above, and it starts the first list load.
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the flattened list saved under "MainPage" when the fragment goes away.
        DataHolder.getInstance().clear("MainPage");
        EventBus.getDefault().unregister(this);
    }

    private void initView() {

            // The adapter targets the viewed user, or the signed-in user when uid is null.
            adapter = new MainPageAdapter(context,uid==null? User.getInstance().getUserId() : uid, bean, 1);

        // The header exists only on the own page, so headHolder stays null otherwise and
        // initTopData guards on uid before touching it.
        if (uid == null) {
            headView = LayoutInflater.from(context).inflate(R.layout.headview_mainpage, null);
            headHolder = new ViewHolder(headView);
            adapter.addHeaderView(headView);
        }

        footView = LayoutInflater.from(context).inflate(R.layout.footview_mainpage, null);
        progressBar = footView.findViewById(R.id.progress);
        loadingDataTv = footView.findViewById(R.id.more_tv);

        no_data_layout = footView.findViewById(R.id.no_data_layout);
        no_data_text = footView.findViewById(R.id.no_data_text);
        loding_layout = footView.findViewById(R.id.loding_layout);


        // The footer must be in place before the first load, because the load callbacks write into
        // its progress, text and empty-state views.
        adapter.addFooterView(footView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        initListener();
        findUserBtrendList("down");

    }

    private void initListener() {


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records whether the last scroll step moved toward the bottom (dy > 0).
            boolean isPause = false;

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Image loading is paused only when a drag starts right after scrolling toward the
                // bottom and the activity passes JudgeActivtiy.isUseable; any other drag resumes
                // it.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (JudgeActivtiy.isUseable((Activity) context) && isPause) {
                        // 向下拖动时暂停图片加载
                        Glide.with(getActivity()).pauseRequests();
                    } else {
                        Glide.with(getActivity()).resumeRequests();
                    }
                } else {
                    // Once dragging ends (idle or settling), requests resume, but only while the
                    // activity passes the check.
                    if (JudgeActivtiy.isUseable((Activity) context)) {
                        Glide.with(getActivity()).resumeRequests();
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                if (dy > 0) {
                    isPause = true;
                } else {
                    isPause = false;
                }
            }
        });


        footView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });


        // May fire several times while the view sits at the bottom; a page request still in
        // flight holds back further ones until it returns.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                //滚到底部且还未加载完全部时，加载下一页
                if (ReachBottomEdgeUtil.isSlideToBottom(view) && list.size() > 0 && !loadingDataTv.getText().toString().equals(loardEndStr) && !isLoadingPage) {
                    isLoadingPage = true;
                    pageSize++;
                    findUserBtrendList("up");
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // The "MainPage" key is written here and by getListData and cleared in onDestroy; saving
        // again on every resume puts this instance's list back under it.
        DataHolder.getInstance().save("MainPage", new_lists);
        if (isUpdata) {
            isUpdata = false;
            // findUserInfo calls initTopData itself once the response arrives.
            findUserInfo();
        }
        if (isFirstIn) {
            isFirstIn = false;
            initTopData();
        }
    }

    private void initTopData() {
        // Without profile data nothing is drawn, and the footer text is left as it is.
        if (bean == null)
            return;

        if (uid == null) {
            // Concatenating with "" turns the numeric counters into text.
            headHolder.see_number.setText("" + bean.getObj().getRed_sum());

            headHolder.noteNumber.setText("" + bean.getObj().getRank());
            headHolder.fansNumber.setText("" + bean.getObj().getFans());
            headHolder.hotNumber.setText("" + bean.getObj().getHots());
            MyLoge.addLoge("@@@rank=", "" + bean.getObj().getToday_rank());
            if (bean.getObj().getNewUsersRankHong() == 1) {
                headHolder.dot_note.setVisibility(View.VISIBLE);
            } else {
                headHolder.dot_note.setVisibility(View.GONE);
            }
            // A positive today_rank shows a red badge and a negative one a blue badge with the
            // sign dropped, both capped at 999. For example, -5 shows "5" and -1200 shows "999".
            if (bean.getObj().getToday_rank() > 0) {
                headHolder.noteDot.setVisibility(View.VISIBLE);
                headHolder.noteDot.setText(bean.getObj().getToday_rank() > 999 ? "999" : "" + bean.getObj().getToday_rank());
                headHolder.noteDot.setBackground(getResources().getDrawable(R.drawable.radius_red_18dp));
            } else if (bean.getObj().getToday_rank() < 0) {
                headHolder.noteDot.setVisibility(View.VISIBLE);
                headHolder.noteDot.setText(bean.getObj().getToday_rank() < -999 ? "999" : "" + bean.getObj().getToday_rank() * (-1));
                headHolder.noteDot.setBackground(getResources().getDrawable(R.drawable.radius_blue_19dp));
            } else {
                headHolder.noteDot.setVisibility(View.GONE);
            }
            MyLoge.addLoge("@@@isClick", "" + isClicked);
            // Applied after the rank badge logic, so a badge made visible above is hidden again.
            if (isClicked) {
                headHolder.noteDot.setVisibility(View.GONE);
                MyLoge.addLoge("@@@isClick", "1111");
            }
            // Daily counters show only when positive and are capped, so 1500 shows "999".
            if (bean.getObj().getToday_hot() > 0) {
                headHolder.hotDot.setVisibility(View.VISIBLE);
                headHolder.hotDot.setText(bean.getObj().getToday_hot() > 999 ? "999" : "" + bean.getObj().getToday_hot());
            } else {
                headHolder.hotDot.setVisibility(View.GONE);
            }
            if (bean.getObj().getToday_red() > 0) {
                headHolder.seeDot.setVisibility(View.VISIBLE);
                headHolder.seeDot.setText(bean.getObj().getToday_red() > 999 ? "999" : "" + bean.getObj().getToday_red());
            } else {
                headHolder.seeDot.setVisibility(View.GONE);
            }

            if (bean.getObj().getToday_fans() > 0) {
                headHolder.fansDot.setVisibility(View.VISIBLE);
                headHolder.fansDot.setText(bean.getObj().getToday_fans() > 999 ? "999" : "" + bean.getObj().getToday_fans());
            } else {
                headHolder.fansDot.setVisibility(View.GONE);
            }
            // A sex value of 0 maps to the first label; every other value maps to the second.
            String sex = bean.getObj().getSex() == 0 ? "女" : "男";

            // Each part passes through msgData, so missing parts vanish instead of leaving gaps.
            // For example, age "20", no constellation, province "A" and city "B" give the sex
            // label, a space, "20岁 " and "AB ".
            headHolder.msgTv.setText(sex + " "
                    + msgData(bean.getObj().getAge(), 1)
                    + msgData(bean.getObj().getConstellation(), 0)
                    + msgData((bean.getObj().getProvince() == null ? "" : bean.getObj().getProvince())
                    + (bean.getObj().getCity_name() == null ? "" : bean.getObj().getCity_name()), 0));
            changeColor(headHolder.occupationTv, bean.getObj().getContent(), "职业");
            changeColor(headHolder.companyTv, bean.getObj().getCompany(), "公司");
            changeColor(headHolder.schoolTv, bean.getObj().getSchool(), "学校");

            loardStr = "正在加载全部动态";

            // Runs on every header fill, so each click listener is set again and replaces the one
            // before it.
            headListener();
        } else {
            // For another user's page there is no header, so only the counters are logged.
            MyLoge.addLoge("@@@hotNumber", "@@@hotNumber=" + bean.getObj().getHots() + "\n@@@Rank=" + bean.getObj().getRank() + "\n@@@fansNumber=" + bean.getObj().getFans());
        }

        // The footer goes back to the loading text whenever the header data is applied.
        loadingDataTv.setText(loardStr);

    }

    //从别人的主页过来
    private void headOtherListener() {
        headHolderOther.seeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readDialog = new ReadDialog(context, uid);
            }
        });

        headHolderOther.fansLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headHolderOther.dot_fans.setVisibility(View.GONE);
                headHolderOther.fansDot.setVisibility(View.GONE);

                Intent intent = new Intent(context, SimpleFansAc.class);
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        });
        headHolderOther.noteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Static flag read by initTopData, which then keeps the rank badge hidden.
                isClicked = true;
                headHolderOther.dot_note.setVisibility(View.GONE);

                headHolderOther.noteDot.setVisibility(View.GONE);
                // Another user's rank page gets extra "byUserid" and type "3"; the own-page
                // handler sends "userid" and type "2".
                Intent intent = new Intent(context, JiFenRankActivity.class);
                intent.putExtra("byUserid", uid);
                intent.putExtra("type", "3");
                startActivity(intent);
            }
        });
        headHolderOther.hotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headHolderOther.dot_hot.setVisibility(View.GONE);
                headHolderOther.hotDot.setVisibility(View.GONE);
                myHotDialog = new MyHotDialog(context, uid);
            }
        });
    }

    //从自己主页过来
    private void headListener() {

        headHolder.publishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PublishnoteActivity.class);
                // Opens the publish screen with "pub" set to 3.
                intent.putExtra("pub", 3);
                startActivity(intent);
            }
        });
        headHolder.seeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readDialog = new ReadDialog(context, User.getInstance().getUserId());
                // Opening the reads dialog counts as having seen today's reads, so the badge is
                // hidden.
                headHolder.seeDot.setVisibility(View.GONE);

            }
        });


        headHolder.fansLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headHolder.dot_fans.setVisibility(View.GONE);
                headHolder.fansDot.setVisibility(View.GONE);

                startActivity(new Intent(context, SimpleFansAc.class));
            }
        });
        headHolder.noteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headHolder.dot_note.setVisibility(View.GONE);
                headHolder.noteDot.setVisibility(View.GONE);

                Intent intent = new Intent(context, JiFenRankActivity.class);
                intent.putExtra("userid", User.getInstance().getUserId());
                intent.putExtra("type", "2");

                startActivity(intent);
            }
        });
        headHolder.hotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headHolder.dot_hot.setVisibility(View.GONE);
                headHolder.hotDot.setVisibility(View.GONE);

                myHotDialog = new MyHotDialog(context);
            }
        });
        headHolder.occupationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // changeColor sets this colour only when the field is empty, so the editor opens
                // only for unfilled fields; isUpdata makes onResume reload the profile on return.
                if (headHolder.occupationTv.getCurrentTextColor() == 0xff5a7eb0) {
                    //提示色表示资料未填写，去编辑个人资料
                    isUpdata = true;
                    startActivity(new Intent(context, MyInfoActivity.class));

                }

            }
        });

        headHolder.companyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (headHolder.companyTv.getCurrentTextColor() == 0xff5a7eb0) {
                    //提示色表示资料未填写，去编辑个人资料
                    isUpdata = true;
                    startActivity(new Intent(context, MyInfoActivity.class));
                }
            }
        });
        headHolder.schoolTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (headHolder.schoolTv.getCurrentTextColor() == 0xff5a7eb0) {
                    //提示色表示资料未填写，去编辑个人资料
                    isUpdata = true;
                    startActivity(new Intent(context, MyInfoActivity.class));
                }
            }
        });
        headHolder.dataTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the three fields above, this entry opens the editor no matter what the
                // text shows.
                isUpdata = true;
                startActivity(new Intent(context, MyInfoActivity.class));
            }
        });


    }

    /**
     * Returns "" for null or empty text; otherwise type 1 adds the age suffix and any other type
     * adds a single trailing space. For example, ("20", 1) gives "20岁 " and ("Leo", 0) gives "Leo
     * ".
     */
    private String msgData(String text, int type) {
        if (text == null)
            return "";
        if (text.equals(""))
            return "";
        if (type == 1) {
            return text + "岁 ";
        }
        return text + " ";

    }

    /**
     * Empty content gets the hint colour plus an edit prompt built from info; real content is
     * shown in black. The header click handlers compare against this exact hint colour, so both
     * places must change together.
     */
    private void changeColor(TextView tv, String content, String info) {
        MyLoge.addLoge("changeColor", "" + content);
        if (content == null || content.length() == 0) {
            tv.setTextColor(0xff5a7eb0);
            tv.setText("点击编辑我的" + info);
        } else {
            tv.setTextColor(0xff000000);
            tv.setText(content);
        }
    }

    /**
     * "down" rebuilds the list from page 0 and any other value appends the next page. On success
     * the list is flattened with getListData and passed to the adapter.
     */
    private void findUserBtrendList(final String call) {

        progressBar.setVisibility(View.VISIBLE);

        if (call.equals("down")) {
            pageSize = 0;
        } else {
            loadingDataTv.setText("正在加载更多动态");
            progressBar.setVisibility(View.VISIBLE);
        }
        // The map is shared with findUserInfo, so it is cleared before this request's keys go in.
        maps.clear();
        maps.put("targetUser", uid == null ? User.getInstance().getUserId() : uid);
        maps.put("page", pageSize);
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());

        new YYHttp(context).post("users/findUserBtrendList", maps, GetfindUserBtrendListBean.class, new YYHttp.OnSuccess<GetfindUserBtrendListBean>() {
            @Override
            public void onSuccess(GetfindUserBtrendListBean beann) {
                MyLoge.addLoge("PublishToEven", "...findUserBtrendList");


                // A non-200 status leaves the list untouched, but the flags and spinner below are
                // still reset.
                if (beann.getStatus() == 200) {
                    if (call.equals("down")) {
                        new_lists.clear();
                        list.clear();

                        //正在发布或已发布且未删除的动态放在列表首位
                        if ((PublishData.getInstance().getPublish() == 1 || PublishData.getInstance().getPublish() == 2) && GlobalVariable.pubBean != null && !PublishData.getInstance().isDelete()) {
                            // The local entry is placed ahead of the server posts and counts
                            // toward the empty check below.
                            list.add(0, GlobalVariable.pubBean);
                        }

                        loadingDataTv.setText(loardStr);
                        list.addAll(beann.getList());
                        if (list.size() == 0) {
                            loding_layout.setVisibility(View.GONE);
                            // nullDataText can be null once the views have been unbound, so it is
                            // checked before use.
                            if (nullDataText!=null) {
                                nullDataText.setVisibility(View.VISIBLE);
                            }
                            no_data_layout.setVisibility(View.VISIBLE);
                            if (uid == null)
                                no_data_text.setText("您还未分享动态·尚无排名～");
                            else
                                no_data_text.setText("Ta还未分享动态·尚无排名～");
                        } else {
                            if (nullDataText != null) {
                                nullDataText.setVisibility(View.GONE);
                            }
                            loding_layout.setVisibility(View.VISIBLE);
                            no_data_layout.setVisibility(View.GONE);
                        }

                        // Flattening runs before the adapter update, so the DataHolder copy always
                        // matches what the adapter shows.
                        getListData(list);
                        adapter.upData(list);
                    } else {
                        // A page of fewer than 10 posts is taken as the last one, and the end text
                        // stops further loads. With exactly 10 posts one more request runs, and if
                        // it returns 0 posts the end text appears then.
                        if (beann.getList().size() < 10) {
                            loadingDataTv.setText(loardEndStr);
                        } else {
                            loadingDataTv.setText(loardStr);
                        }
                        list.addAll(beann.getList());
                        getListData(list);
                        adapter.upData(list);
                    }
                }
                // Only "up" loads set isLoadingPage, so only they clear it.
                if (!call.equals("down")) {
                    isLoadingPage = false;
                }
                progressBar.setVisibility(View.GONE);
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String msg) {
                // On failure the flag is still cleared, so a later bottom scroll can retry the
                // same page index.
                if (!call.equals("down")) {
                    isLoadingPage = false;
                }
            }
        });
    }

    /**
     * Emits one MyPhotoBean per photo, so a post with 3 photos yields 3 entries, all carrying the
     * post's id. Every post must have non-null photos, che_praise and a numeric status, or this
     * throws.
     */
    private void getListData(List<GetfindUserBtrendListBean.ListBean> list2) {

        // Rebuilt from scratch on each call, so entries never pile up across loads.
        new_lists.clear();
        for (int i = 0; i < list2.size(); i++) {//遍历动态
            for (int j = 0; j < list2.get(i).getPhotos().size(); j++) {//遍历图片
                MyPhotoBean beans = new MyPhotoBean();

                beans.setNote_id(list2.get(i).getId());
                beans.setTitle(list2.get(i).getTitle());
                beans.setUserid(list2.get(i).getUserid());
                // Every entry takes the avatar of the profile in bean, not a per-post value.
                beans.setHead(bean.getObj().getHead());
                beans.setUsername(list2.get(i).getUsername());
                beans.setPraise(list2.get(i).getPraise() + "");
                // The see count is always stored as "0" here.
                beans.setSee("0");
                beans.setComment(list2.get(i).getComment());
                beans.setChe_praise(Integer.parseInt(list2.get(i).getChe_praise()));

                beans.setNote_type(Integer.parseInt(list2.get(i).getStatus()));
                beans.setImg(list2.get(i).getPhotos().get(j).getImg());
                beans.setvUrl(list2.get(i).getPhotos().get(j).getUrl());
                beans.setTypes(list2.get(i).getTypes());
                beans.setPub(list2.get(i).isPub());
                // A missing city or one of the literal string "null" means no city, so only the address is shown.
                if (list2.get(i).getCity_name() == null || list2.get(i).getCity_name().equals("null")) {
                    beans.setAddressInfo(list2.get(i).getAddress() + "");
                } else {
                    beans.setAddressInfo(list2.get(i).getCity_name() + " | " + list2.get(i).getAddress());
                }
                beans.setCity_name(list2.get(i).getCity_name());
                beans.setChe_coll(list2.get(i).getChe_coll());
                beans.setId(list2.get(i).getId());
                new_lists.add(beans);

            }
        }

        MyLoge.addLoge("getListData", new_lists.size() + " " + "size ");
        // The same key is written in onResume and cleared in onDestroy.
        DataHolder.getInstance().save("MainPage", new_lists);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this the bound fields are null, which is why the load callback checks
        // nullDataText.
        unbinder.unbind();
    }

    /*
     * 添加完个人资料
     * */
    private void findUserInfo() {


        // The map is cleared before use because findUserBtrendList fills the same map.
        maps.clear();
        maps.put("userid", uid == null ? User.getInstance().getUserId() : uid);

        new YYHttp(context).post("users/findUserInfo", maps, GetfindUserInfoBean.class, new YYHttp.OnSuccess<GetfindUserInfoBean>() {
            @Override
            public void onSuccess(GetfindUserInfoBean beann) {
                if (beann.getStatus() == 200) {
                    // The bean is replaced and the header redrawn; no error callback is given, so
                    // on failure the old header stays.
                    bean = beann;
                    initTopData();

                }
            }
        });

    }


    /**
     * Own-profile header views, filled by ButterKnife in the constructor; it adds the publish
     * entry and the profile text fields that ViewHolderOther lacks.
     */
    static class ViewHolder {
        @BindView(R.id.see_number)
        TextView see_number;
        @BindView(R.id.seeLayout)
        LinearLayout seeLayout;
        @BindView(R.id.note_number)
        TextView noteNumber;
        @BindView(R.id.fans_number)
        TextView fansNumber;
        @BindView(R.id.hot_number)
        TextView hotNumber;
        @BindView(R.id.msg_tv)
        TextView msgTv;
        @BindView(R.id.occupation_tv)
        TextView occupationTv;
        @BindView(R.id.company_tv)
        TextView companyTv;
        @BindView(R.id.school_tv)
        TextView schoolTv;
        @BindView(R.id.data_tv)
        TextView dataTv;
        @BindView(R.id.noteDot)
        TextView noteDot;
        @BindView(R.id.hotDot)
        TextView hotDot;
        @BindView(R.id.fansDot)
        TextView fansDot;
        @BindView(R.id.noteLayout)
        LinearLayout noteLayout;
        @BindView(R.id.hotLayout)
        LinearLayout hotLayout;
        @BindView(R.id.fansLayout)
        LinearLayout fansLayout;
        @BindView(R.id.dot_hot)
        View dot_hot;
        @BindView(R.id.dot_note)
        View dot_note;
        @BindView(R.id.dot_fans)
        View dot_fans;
        @BindView(R.id.seeDot)
        TextView seeDot;


        @BindView(R.id.publishLayout)
        RelativeLayout publishLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Header views for another user's page, bound the same way but with no publish entry or
     * profile text fields.
     */
    static class ViewHolderOther {

        @BindView(R.id.seeDot)
        TextView seeDot;
        @BindView(R.id.hotDot)
        TextView hotDot;
        @BindView(R.id.see_number)
        TextView see_number;
        @BindView(R.id.seeLayout)
        LinearLayout seeLayout;

        @BindView(R.id.note_number)
        TextView noteNumber;
        @BindView(R.id.fans_number)
        TextView fansNumber;
        @BindView(R.id.hot_number)
        TextView hotNumber;
        @BindView(R.id.msg_tv)
        TextView msgTv;
        @BindView(R.id.noteDot)
        TextView noteDot;
        @BindView(R.id.fansDot)
        TextView fansDot;
        @BindView(R.id.noteLayout)
        LinearLayout noteLayout;
        @BindView(R.id.hotLayout)
        LinearLayout hotLayout;
        @BindView(R.id.fansLayout)
        LinearLayout fansLayout;
        @BindView(R.id.dot_hot)
        View dot_hot;
        @BindView(R.id.dot_note)
        View dot_note;
        @BindView(R.id.dot_fans)
        View dot_fans;

        ViewHolderOther(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAdvIdUpDataEven(AdvIdUpDataEven even) {
        // The event's index is used both for the posts list and as the adapter position for the
        // refresh.
        list.get(even.getPositionList()).setGener_type(1);
        adapter.notifyItemChanged(even.getPositionList());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getphotoDelete(PhotoDeleteEvent event) {

        // A deleted photo triggers a full reload from page 0.
        findUserBtrendList("down");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDataMainPageEven(UpDataMainPageEven even) {
        findUserBtrendList("down");
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered; it is removed
     * at the end so the next registration does not receive it again. A head entry with a
     * non-negative publishStatus is taken as the local publishing entry.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void PublishToEven(PublishToEven even) {
        MyLoge.addLoge("PublishToEven", even.getIsOk() + "...");

        if (even.getIsOk() == 0) { //开始发布：用新的发布数据替换首条
            // Any earlier local entry is dropped first, so a new publish never leaves two local
            // entries at the head.
            if (list.size() > 0 && list.get(0).getPublishStatus() >= 0)
                list.remove(0);
            addPublishData(even.getIsOk());
            list.add(0, GlobalVariable.pubBean);

            // The adapter can be null when the event arrives before initView.
            if (adapter != null) {
                getListData(list);
                adapter.upData(list);
            }
        } else if (even.getIsOk() == 1) {//发布中
            // With a local head entry present, only the shared pubBean's status changes before the
            // redraw; otherwise pubBean is rebuilt but not inserted into the list.
            if (list.size() > 0 && list.get(0).getPublishStatus() >= 0) {
                GlobalVariable.pubBean.setPublishStatus(even.getIsOk());
                adapter.notifyDataSetChanged();
            } else {
                addPublishData(even.getIsOk());
            }
        } else {//发布成功

            // Only value 2 acts here: the head entry is marked published and takes the note id
            // from PublishData, so it behaves like a server post.
            if (list.size() > 0 && list.get(0).getPublishStatus() >= 0 && even.getIsOk() == 2) {
                list.get(0).setPublishStatus(even.getIsOk());
                //赋值note_id
                list.get(0).setId(PublishData.getInstance().getId());
                adapter.notifyDataSetChanged();
            }
        }
        EventBus.getDefault().removeStickyEvent(even);

    }

    /**
     * Builds a list entry from PublishData and stores it in GlobalVariable.pubBean, where the
     * "down" reload and the publish handler pick it up.
     */
    private void addPublishData(int ok) {
        GetfindUserBtrendListBean.ListBean beann = new GetfindUserBtrendListBean.ListBean();

        List<GetfindUserBtrendListBean.ListBean.AtBean> ats = new ArrayList<>();
        for (SendPublishBean.Eits bean : PublishData.getInstance().getEits()) {
            ats.add(new GetfindUserBtrendListBean.ListBean.AtBean(bean.getName(), bean.getByuserid()));
        }
        beann.setEits(ats);//@的人
        beann.setPublishStatus(ok);
        beann.setGener_type(0);
        // Timestamp in seconds.
        beann.setTimeStamp(System.currentTimeMillis() / 1000);


        // This local list shadows the posts field, so the field is not changed here.
        List<GetfindUserBtrendListBean.ListBean.PhotosBean> list = new ArrayList<>();
        //发布图文

        if (PublishData.getInstance().getTypes() == 1) {
            // Type 1 makes one photo per image path, using the path as both image and URL, and
            // every photo shares the single stored size.
            for (String bean : PublishData.getInstance().getImgPathList()) {
                list.add(new GetfindUserBtrendListBean.ListBean.PhotosBean(bean, PublishData.getInstance().getImgSize().getWidth() + "", PublishData.getInstance().getImgSize().getHeight() + "", bean));
            }
        } else {//发布视频
            // Any other type makes a single entry: the thumbnail as image and the video path as
            // URL.
            list.add(new GetfindUserBtrendListBean.ListBean.PhotosBean(PublishData.getInstance().getThumbPath(), PublishData.getInstance().getImgSize().getWidth() + "", PublishData.getInstance().getImgSize().getHeight() + "", PublishData.getInstance().getVideoPath()));
        }

        // getListData parses this with Integer.parseInt, so it must stay numeric.
        beann.setStatus("5");

        //内容类型的标识
        beann.setTypes(PublishData.getInstance().getTypes());
        beann.setTitle(PublishData.getInstance().getContent());
        beann.setPhotos(list);
        // Must stay numeric for the same reason.
        beann.setChe_praise("0");
        beann.setPublishStatus(ok);
        beann.setYear("2020");
        beann.setPub(true);
        beann.setUsername(User.getInstance().getName());

        GlobalVariable.pubBean = beann;

    }


}
