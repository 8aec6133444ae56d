/*
 * Shows a user's profile page: an optional header with counters and badges taken from the
 * GetfindUserInfoBean in the arguments, followed by a paged feed loaded from
 * users/findUserBtrendList into a RecyclerView. onCreateView reads the arguments and calls
 * initView, which builds the adapter, header, footer and scroll listeners and requests page 0.
 * onResume fills the header on the first resume, refetches profile data after an edit screen was
 * opened, and reloads page 0 every time. A "down" request replaces the feed, an "up" request
 * appends the next page, and isLoadingMore allows only one "up" request at a time. Each response
 * is flattened into per-photo entries stored in DataHolder under "MainPage", and EventBus events
 * trigger reloads.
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
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserBtrendListBean;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserInfoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.MyPhotoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter.MainPageAdapter;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenRankActivity;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyHotDialog;
import com.example.administrator.sondestreet.MyView.ReadDialog;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.AdvIdUpDataEven;
import com.example.administrator.sondestreet.event.PhotoDeleteEvent;
import com.example.administrator.sondestreet.event.UpDataMainPageEven;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered on the default EventBus from onCreateView until onDestroy, so its three subscriber
 * methods stay active between onDestroyView and onDestroy.
 */
public class MainPageOther extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.nullDataText)
    TextView nullDataText;
    private Context context;
    private MainPageAdapter adapter;
    private View footView, headOtherView, headView;
    private ProgressBar progressBar;
    private TextView loadingDataTv, no_data_text;
    private RelativeLayout no_data_layout;
    private LinearLayout loding_layout;
    /**
     * Page index sent as "page", not an item count. Each "down" request resets it to 0, and each
     * bottom-of-list event that starts a load adds 1.
     */
    private int pageSize;
    /**
     * True while an "up" request is pending. Both the success and the error callback reset it, and
     * the scroll listener ignores bottom events while it is set.
     */
    private boolean isLoadingMore = false;
    private ViewHolder headHolder;
    private ViewHolderOther headHolderOther;
    private GetfindUserInfoBean bean;
    private ReadDialog readDialog;
    private MyHotDialog myHotDialog;

    /**
     * Set when a header click opens MyInfoActivity. The next onResume clears it and calls
     * findUserInfo once, so edited profile data reaches the header.
     */
    private boolean isUpdata = false;
    /**
     * Static, so its value is shared by every instance for the life of the process. When it is
     * true, initTopData hides noteDot whatever today's rank is.
     */
    private static boolean isClicked;


    /**
     * Feed entries accumulated across pages. It is passed to adapter.upData and flattened by
     * getListData, and getAdvIdUpDataEven indexes into it.
     */
    private List<GetfindUserBtrendListBean.ListBean> list = new ArrayList<>();
    /**
     * One MyPhotoBean per photo of every entry in list. It is rebuilt after each response and
     * saved to DataHolder under "MainPage".
     */
    private List<MyPhotoBean> new_lists = new ArrayList<>();

    private String loardStr = "正在加载全部动态";
    /**
     * Besides being footer text, this string is a sentinel: the scroll listener stops requesting
     * pages while the footer shows exactly this text.
     */
    private String loardEndStr = "我也是有底线的";
    /**
     * Makes initTopData run from the first onResume only; later header refreshes come from
     * findUserInfo.
     */
    private boolean isFirstIn = true;
    /**
     * Request parameter map shared by both requests; each request clears it before filling it.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Null means the signed-in user's own page. In that case the header is built and requests use
     * User.getInstance().getUserId(); otherwise the id of the user being viewed is used.
     */
    private String uid ;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment returns this view for the framework to attach.
        View view = inflater.inflate(R.layout.fragment_mainpage, null);
        // The guard prevents a duplicate registration when the view is recreated, because
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        context = getContext();
        // Binds recyclerView and nullDataText; onDestroyView releases this binding and nulls both
        // fields.
        unbinder = ButterKnife.bind(this, view);

        // Expects a serializable "bean" and an optional "uid". Without arguments both stay null.
        if (getArguments() != null) {
            bean = (GetfindUserInfoBean) getArguments().getSerializable("bean");
            uid =getArguments().getString("uid");
        }
        // Calls getStatus on bean, so this line needs a non-null "bean" argument.
        MyLoge.addLoge("bean", "" + bean.getStatus());
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the per-photo list that onResume and getListData store, before unregistering from
        // EventBus.
        DataHolder.getInstance().clear("MainPage");
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        // The adapter receives the target user id, resolved the same way as in the requests, plus
        // the profile bean.
        adapter = new MainPageAdapter(context, uid == null ? User.getInstance().getUserId() : uid, bean, 0);
        // The editable header exists only on the own page. initTopData and headListener rely on
        // headHolder being set whenever uid is null.
        if(uid == null){
            headView = LayoutInflater.from(context).inflate(R.layout.headview_mainpage, null);
            headHolder = new ViewHolder(headView);
            adapter.addHeaderView(headView);
        }
        // The footer holds the progress bar, the status text and the empty-state layout; they are
        // kept in fields so the request callbacks can update them.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_mainpage, null);

        progressBar = (ProgressBar) footView.findViewById(R.id.progress);
        loadingDataTv = (TextView) footView.findViewById(R.id.more_tv);

        no_data_layout = (RelativeLayout) footView.findViewById(R.id.no_data_layout);
        no_data_text = (TextView) footView.findViewById(R.id.no_data_text);

        loding_layout = (LinearLayout) footView.findViewById(R.id.loding_layout);
        adapter.addFooterView(footView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.setAdapter(adapter);
        // Listeners are attached before the first request, so a page arriving later can already
        // trigger paging.
        initListener();
        findUserBtrendList("down");
    }

    private void initListener() {

        // Pauses Glide loads while the user drags after the last scroll event went down the list
        // (dy > 0), and resumes them otherwise. Example: if the last dy was 12, a new drag pauses
        // loads; settling or idle resumes them. The isUseable check keeps Glide calls off an
        // unusable activity, except that a drag after an upward scroll still resumes.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            boolean isPause;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (JudgeActivtiy.isUseable((Activity) context) && isPause) {
                        Glide.with(getActivity()).pauseRequests();
                    } else {
                        Glide.with(getActivity()).resumeRequests();
                    }
                } else {
                    if (JudgeActivtiy.isUseable((Activity) context)) {
                        Glide.with(getActivity()).resumeRequests();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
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

        // Paging trigger. It needs the bottom to be reached, at least one loaded entry so page 0
        // has arrived, no pending "up" request, and a footer that does not show the end sentinel.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView)) {
                    if (list.size() > 0) {
                        if (!isLoadingMore && !loadingDataTv.getText().toString().equals(loardEndStr)) {
                            // Pages start at 0, so the first bottom hit asks for page 1. Further
                            // bottom events wait until the pending page has arrived.
                            pageSize = pageSize + 1;
                            isLoadingMore = true;
                            findUserBtrendList("up");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stores new_lists again on each resume, because onDestroy of another instance clears the
        // same "MainPage" key.
        DataHolder.getInstance().save("MainPage", new_lists);
        // Refetches profile data only after a MyInfoActivity launch from the header.
        if (isUpdata) {
            isUpdata = false;
            findUserInfo();
        }
        if (isFirstIn) {
            isFirstIn = false;
            initTopData();
        }
        // Every resume reloads page 0, which resets pageSize and replaces the feed.
        findUserBtrendList("down");

    }

    private void initTopData() {
        // A missing bean leaves the header and the footer text untouched.
        if(bean == null){
            return;
        }
        // Only the own page has a header; for another user the values are just logged.
        if(uid == null){
            headHolder.see_number.setText(bean.getObj().getRed_sum() + "");
            headHolder.noteNumber.setText(bean.getObj().getRank() + "");
            headHolder.fansNumber.setText(bean.getObj().getFans() + "");
            headHolder.hotNumber.setText(bean.getObj().getHots() + "");
            MyLoge.addLoge("@@@rank=", bean.getObj().getToday_rank() + "");

            // dot_note is visible only when getNewUsersRankHong is exactly 1.
            if (bean.getObj().getNewUsersRankHong() == 1) {
                headHolder.dot_note.setVisibility(View.VISIBLE);
            } else {
                headHolder.dot_note.setVisibility(View.GONE);
            }

            // Badge for today's rank change. A positive value uses the red background and a
            // negative one uses the blue background showing the absolute value; both are capped at
            // 999. Examples: 1500 shows "999" red, -5 shows "5" blue, -1200 shows "999" blue, and
            // 0 hides the badge.
            if (bean.getObj().getToday_rank() > 0) {
                headHolder.noteDot.setVisibility(View.VISIBLE);
                headHolder.noteDot.setText( bean.getObj().getToday_rank() > 999 ? "999" : bean.getObj().getToday_rank() + "");
                headHolder.noteDot.setBackground(getResources().getDrawable(R.drawable.radius_red_18dp));
            } else if (bean.getObj().getToday_rank() < 0) {
                headHolder.noteDot.setVisibility(View.VISIBLE);
                headHolder.noteDot.setText(bean.getObj().getToday_rank() < -999 ? "999" : bean.getObj().getToday_rank() * -1 + "");
                headHolder.noteDot.setBackground(getResources().getDrawable(R.drawable.radius_blue_19dp));
            } else {
                headHolder.noteDot.setVisibility(View.GONE);
            }

            MyLoge.addLoge("@@@isClick",isClicked + "");
            // This runs after the rank block, so a set isClicked hides the badge even when the
            // rank changed.
            if(isClicked) {
                headHolder.noteDot.setVisibility(View.GONE);


                MyLoge.addLoge("@@@isClick","1111");
            }

            // Hot, view and fans badges follow one rule: shown when the value is positive, capped
            // at "999" above 999, and hidden at zero or below.
            if (bean.getObj().getToday_hot() > 0) {
                headHolder.hotDot.setVisibility(View.VISIBLE);
                headHolder.hotDot.setText(bean.getObj().getToday_hot() > 999 ? "999" : bean.getObj().getToday_hot() + "");
            } else {
                headHolder.hotDot.setVisibility(View.GONE);
            }

            if (bean.getObj().getToday_red() > 0) {
                headHolder.seeDot.setVisibility(View.VISIBLE);
                headHolder.seeDot.setText(bean.getObj().getToday_red() > 999 ? "999" : bean.getObj().getToday_red() + "");
            } else {
                headHolder.seeDot.setVisibility(View.GONE);
            }

            if (bean.getObj().getToday_fans() > 0) {
                headHolder.fansDot.setVisibility(View.VISIBLE);
                headHolder.fansDot.setText(bean.getObj().getToday_fans() > 999 ? "999" : bean.getObj().getToday_fans() + "");
            } else {
                headHolder.fansDot.setVisibility(View.GONE);
            }

            // Sex 0 selects the first label; any other value selects the second.
            String msg = "";
            msg = bean.getObj().getSex() == 0 ? "女" : "男";

            // msgData drops null or empty parts, so no double spaces appear. Province and city are
            // joined with no separator, and a null on either side counts as "". Example: age null,
            // constellation "X", province null, city "Y" gives the sex label, " ", then "X Y ".
            headHolder.msgTv.setText(msg + " "
                    + msgData(bean.getObj().getAge(), 1)
                    + msgData(bean.getObj().getConstellation(), 0) + msgData(( bean.getObj().getProvince()==null?"":bean.getObj().getProvince()) + (bean.getObj().getCity_name() !=null? bean.getObj().getCity_name():"" ), 0));

            // Empty fields get the placeholder color and prompt text. The click handlers in
            // headListener compare against that exact color to decide whether to open the editor.
            changeColor(headHolder.occupationTv, bean.getObj().getContent(), "职业");
            changeColor(headHolder.companyTv, bean.getObj().getCompany(), "公司");
            changeColor(headHolder.schoolTv, bean.getObj().getSchool(), "学校");

            loardStr = "正在加载全部动态";
            // Header clicks only respond once initTopData has run with a non-null bean. A later
            // run from findUserInfo sets the same listeners again, replacing the previous ones.
            headListener();
        } else {
            MyLoge.addLoge("@@@hotNumber", "@@@hotNumber=" + bean.getObj().getHots()
                    + "\n@@@Rank=" + bean.getObj().getRank()
                    + "\n@@@fansNumber=" + bean.getObj().getFans());
        }

        // Runs for both page types, so the footer shows loardStr after every header fill.
        loadingDataTv.setText(loardStr);
    }

    private void headOtherListener() {
        headHolderOther.seeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //浏览量
                readDialog = new ReadDialog(context, uid);
            }
        });

        headHolderOther.fansLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //粉丝
                headHolderOther.dot_fans.setVisibility(View.GONE);
                headHolderOther.fansDot.setVisibility(View.GONE);
                Intent intent = new Intent(context, SimpleFansAc.class);
                intent.putExtra("uid",uid);
                startActivity(intent);
            }
        });

        headHolderOther.noteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //排名
                isClicked = true;
                headHolderOther.dot_note.setVisibility(View.GONE);
                headHolderOther.noteDot.setVisibility(View.GONE);

                Intent intent = new Intent(context, JiFenRankActivity.class);
                intent.putExtra("byUserid",uid);
                intent.putExtra("type","3");
                startActivity(intent);
            }
        });

        headHolderOther.hotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //热度
                headHolderOther.dot_hot.setVisibility(View.GONE);
                headHolderOther.hotDot.setVisibility(View.GONE);
                myHotDialog = new MyHotDialog(context,uid);
            }
        });
    }

    private void headListener() {
        // All header actions act on the signed-in user, either through
        // User.getInstance().getUserId() or through constructors without a user id.
        headHolder.publishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, PublishnoteActivity.class));
            }
        });

        // Opens the view-count dialog for the signed-in user and hides the unread badge locally;
        // the count itself is not changed here.
        headHolder.seeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //浏览量
                readDialog = new ReadDialog(context, User.getInstance().getUserId());
                headHolder.seeDot.setVisibility(View.GONE);
            }
        });

        headHolder.fansLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //粉丝
                headHolder.dot_fans.setVisibility(View.GONE);
                headHolder.fansDot.setVisibility(View.GONE);
                startActivity(new Intent(context, SimpleFansAc.class));
            }
        });

        // Opens the rank screen with "userid" and type "2" after hiding both rank markers.
        headHolder.noteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //排名
                headHolder.dot_note.setVisibility(View.GONE);
                headHolder.noteDot.setVisibility(View.GONE);

                Intent intent = new Intent(context, JiFenRankActivity.class);
                intent.putExtra("userid",User.getInstance().getUserId());
                intent.putExtra("type","2");
                startActivity(intent);
            }
        });

        // Hides the hot markers and opens the hot dialog with no user id, unlike the ReadDialog
        // call above it.
        headHolder.hotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //热度
                headHolder.dot_hot.setVisibility(View.GONE);
                headHolder.hotDot.setVisibility(View.GONE);
                myHotDialog = new MyHotDialog(context);
            }
        });

        // The occupation, company and school fields open MyInfoActivity only while they show the
        // placeholder color set by changeColor, meaning the field is empty. Filled fields ignore
        // clicks. isUpdata makes the next onResume refetch the profile.
        headHolder.occupationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //职业
                if (headHolder.occupationTv.getCurrentTextColor() == 0xFF5A7EB0) {
                    isUpdata = true;
                    startActivity(new Intent(context, MyInfoActivity.class));
                }
            }
        });

        headHolder.companyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //公司
                if (headHolder.companyTv.getCurrentTextColor() == 0xFF5A7EB0) {
                    isUpdata = true;
                    startActivity(new Intent(context, MyInfoActivity.class));
                }
            }
        });

        headHolder.schoolTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //学校
                if (headHolder.schoolTv.getCurrentTextColor() == 0xFF5A7EB0) {
                    isUpdata = true;
                    startActivity(new Intent(context, MyInfoActivity.class));
                }
            }
        });

        // The data entry always opens the editor, whether or not the fields are filled.
        headHolder.dataTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //资料
                isUpdata = true;
                startActivity(new Intent(context, MyInfoActivity.class));
            }
        });
    }

    /**
     * Formats one part of the summary line. Null or "" gives "", type 1 appends the age suffix and
     * a space, and any other type appends just a space. Example: ("25", 1) gives "25岁 " and ("X",
     * 0) gives "X ".
     */
    private String msgData(String msg, int type) {
        if (msg == null) {
            return "";
        }
        if (msg.equals("")) {
            return "";
        } else {
            if (type == 1) {
                return msg + "岁 ";
            } else {
                return msg + " ";
            }
        }
    }

    /**
     * An empty or null value shows the prompt text built from type in the placeholder color; any
     * other value is shown as is in the normal color.
     */
    private void changeColor(TextView view, String data, String type) {
        MyLoge.addLoge("changeColor", data + "");
        if (data == null || data.length() == 0) {
            view.setTextColor(0xFF5A7EB0);
            view.setText("点击编辑我的" + type);
        } else {
            view.setTextColor(0xFF000000);
            view.setText(data);
        }
    }


    /**
     * Switches the target user and reloads page 0. The header and the adapter's user id set in
     * initView are not rebuilt.
     */
    public void upDataMainPage(String uid){
        this.uid = uid;
        findUserBtrendList("down");

    }

    /**
     * 获取动态列表
     */
    private void findUserBtrendList(final String isDown) {
        // The progress bar is shown before any branching. "down" clears paging state, and any
        // other string is handled as an "up" request for the current pageSize.
        progressBar.setVisibility(View.VISIBLE);
        if (isDown.equals("down")) {
            pageSize = 0;
            isLoadingMore = false;
        } else {
            loadingDataTv.setText("正在加载更多动态");
            progressBar.setVisibility(View.VISIBLE);
        }
        // Clearing first means no parameter from a findUserInfo call remains in the shared map.
        maps.clear();
        maps.put("targetUser", uid == null ?User.getInstance().getUserId():uid);
        maps.put("page", pageSize);
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());

        // The response arrives in a callback, so a "down" request issued meanwhile can interleave
        // with a pending "up" page.
        new YYHttp(context).post("users/findUserBtrendList", maps, GetfindUserBtrendListBean.class, new YYHttp.OnSuccess<GetfindUserBtrendListBean>() {
            @Override
            public void onSuccess(GetfindUserBtrendListBean model) {
                // A non-200 status changes no list, but it still clears the loading flag and hides
                // the progress bar below.
                if (model.getStatus() == 200) {
                    // A "down" reply empties both lists before the append below, so the feed shows
                    // page 0 only.
                    if (isDown.equals("down")) {
                        new_lists.clear();
                        list.clear();
                        loadingDataTv.setText(loardStr);
                        // An empty first page switches the footer to the empty state. The message
                        // depends on uid, so the own page and another user's page show different
                        // texts.
                        if (model.getList().size() == 0) {
                            loding_layout.setVisibility(View.GONE);
                            // nullDataText is nulled by the unbind in onDestroyView, and a reply
                            // can arrive after that.
                            if(nullDataText != null ){
                                nullDataText.setVisibility(View.VISIBLE);
                            }
                            no_data_layout.setVisibility(View.VISIBLE);
                            if(uid == null) {
                                no_data_text.setText("您还未分享动态·尚无排名～");
                            }else{
                                no_data_text.setText("Ta还未分享动态·尚无排名～");
                            }
                        } else {
                            if(nullDataText != null ){
                                nullDataText.setVisibility(View.GONE);
                            }
                            loding_layout.setVisibility(View.VISIBLE);
                            no_data_layout.setVisibility(View.GONE);
                        }

                    } else {
                        // A page with fewer than 10 entries is treated as the last one. Example: 7
                        // entries set the end sentinel and stop paging; 10 entries keep loardStr,
                        // so the next bottom event asks for pageSize + 1.
                        if (model.getList().size() < 10) {
                            loadingDataTv.setText(loardEndStr);
                        } else {
                            loadingDataTv.setText(loardStr);
                        }
                    }
                    // The new entries are appended, the whole list is flattened again, and then
                    // the adapter is refreshed with the same list object.
                    list.addAll(model.getList());
                    getListData(list);
                    adapter.upData(list);
                }
                // Only "up" requests own the flag; a "down" request already cleared it when it
                // started.
                if (!isDown.equals("down")) {
                    isLoadingMore = false;
                }
                progressBar.setVisibility(View.GONE);
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String msg) {
                // On failure the flag is released so the next bottom event can try again; pageSize
                // keeps its incremented value.
                if (!isDown.equals("down")) {
                    isLoadingMore = false;
                }
            }
        });
    }


    /**
     * Each note contributes one entry per photo, and a note without photos contributes none.
     * Example: notes with 3 and 0 photos give 3 entries, all sharing the first note's id, title
     * and counters. The avatar comes from the profile bean, not from the note.
     */
    private void getListData(List<GetfindUserBtrendListBean.ListBean> lists) {
        new_lists.clear();
        for (int i = 0; i < lists.size(); i++) {
            for (int j = 0; j < lists.get(i).getPhotos().size(); j++) {
                MyPhotoBean bean = new MyPhotoBean();
                bean.setNote_id(lists.get(i).getId());
                bean.setTitle(lists.get(i).getTitle());
                bean.setUserid(lists.get(i).getUserid());
                bean.setHead(this.bean.getObj().getHead());
                bean.setUsername(lists.get(i).getUsername());
                bean.setPraise(lists.get(i).getPraise() + "");
                bean.setSee("0");
                bean.setComment(lists.get(i).getComment());
                // Integer.parseInt throws NumberFormatException when che_praise or status is not a
                // decimal integer, which stops the flattening.
                bean.setChe_praise(Integer.parseInt(lists.get(i).getChe_praise()));
                bean.setNote_type(Integer.parseInt(lists.get(i).getStatus()));
                bean.setImg(lists.get(i).getPhotos().get(j).getImg());
                bean.setvUrl(lists.get(i).getPhotos().get(j).getUrl());
                bean.setTypes(lists.get(i).getTypes());
                bean.setChe_coll(lists.get(i).getChe_coll());
                new_lists.add(bean);
                DataHolder.getInstance().save("MainPage", new_lists);
            }
        }
        MyLoge.addLoge("getListData", new_lists.size() + " size ");
        // The finished list is saved under "MainPage", the same key that onResume writes and
        // onDestroy clears.
        DataHolder.getInstance().save("MainPage", new_lists);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases only the fragment's own bindings. EventBus registration and the adapter stay
        // until onDestroy.
        unbinder.unbind();
    }

    /**
     * Views of the editable header. ButterKnife.bind in its constructor fills these fields from
     * the header layout, and the layout must contain every ID.
     */
    static class ViewHolder {
        @BindView(R.id.publishLayout)
        RelativeLayout publishLayout;
        @BindView(R.id.fans_number)
        TextView fansNumber;
        @BindView(R.id.hot_number)
        TextView hotNumber;
        @BindView(R.id.note_number)
        TextView noteNumber;
        @BindView(R.id.see_number)
        TextView see_number;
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
        @BindView(R.id.seeLayout)
        LinearLayout seeLayout;
        @BindView(R.id.seeDot)
        TextView seeDot;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Same counters and badges as ViewHolder, but without the publish entry and the profile text
     * fields.
     */
    static class ViewHolderOther {
        @BindView(R.id.fans_number)
        TextView fansNumber;
        @BindView(R.id.hot_number)
        TextView hotNumber;
        @BindView(R.id.note_number)
        TextView noteNumber;
        @BindView(R.id.see_number)
        TextView see_number;
        @BindView(R.id.msg_tv)
        TextView msgTv;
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
        @BindView(R.id.seeLayout)
        LinearLayout seeLayout;
        @BindView(R.id.seeDot)
        TextView seeDot;

        ViewHolderOther(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fetches fresh profile data for the resolved user id. A 200 reply replaces bean and redraws
     * the header; other replies leave everything unchanged.
     */
    private void findUserInfo() {
        maps.clear();
        maps.put("userid", uid == null ? User.getInstance().getUserId():uid);
        new YYHttp(context).post("users/findUserInfo", maps, GetfindUserInfoBean.class, new YYHttp.OnSuccess<GetfindUserInfoBean>() {
            @Override
            public void onSuccess(GetfindUserInfoBean model) {
                if (model.getStatus() == 200) {
                    bean = model;
                    initTopData();
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAdvIdUpDataEven(AdvIdUpDataEven advIdUpDataEven) {
        // The event's position is used as an index into list, so List.get throws when it is
        // outside the loaded range. Only that one item is flagged and redrawn.
        list.get(advIdUpDataEven.getPositionList()).setGener_type(1);
        adapter.notifyItemChanged(advIdUpDataEven.getPositionList());
    }


    /**
     * Deleting a photo reloads page 0, rebuilding both lists from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getphotoDelete(PhotoDeleteEvent photoDeleteEvent) {
        findUserBtrendList("down");
    }


    /**
     * An update event also reloads page 0 on the main thread, the same as a photo deletion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDataMainPageEven(UpDataMainPageEven upDataMainPageEven) {
        findUserBtrendList("down");
    }
}
