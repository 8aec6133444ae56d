/*
 * Shows a feed of posts from followed accounts, with a horizontal topic strip as its list header,
 * and reloads it on pull gestures and EventBus events. When the user is logged in, findGuanZhuList
 * fills loginList and httpTopicData fills the strip; otherwise findGuanZhuListByNouser fills
 * userList, and isLoginData records which path pull-up paging continues. Several request builders
 * clear and refill the shared maps field, so each request reads its parameters only at the moment
 * it is built. A locally published post held in GlobalVariable.gunzhu is put at index 0 of
 * loginList by the loaders and by notifyNewPublic, which follows PublishToEven states. Praise and
 * collect changes edit loginList rows in place, then redraw the adapter.
 */
package com.example.administrator.sondestreet.HomePage.Focus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseFragment;
import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.OtherShareBean;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.Focus.bean.AddFansBean;
import com.example.administrator.sondestreet.HomePage.Focus.bean.NearByRefer;
import com.example.administrator.sondestreet.HomePage.Focus.focus_adapter.FocusOnAdapter;
import com.example.administrator.sondestreet.HomePage.Focus.focus_adapter.FocusTopicAdapter;
import com.example.administrator.sondestreet.HomePage.Focus.focus_adapter.FocusTopicBean;
import com.example.administrator.sondestreet.HomePage.HoBeanPage.IsRefresh;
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
import com.example.administrator.sondestreet.event.HomeAttentionEvent;
import com.example.administrator.sondestreet.event.IntentF1Event;
import com.example.administrator.sondestreet.event.PublishToEven;
import com.example.administrator.sondestreet.event.ScEvent;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FocusFragment extends BaseFragment {

    private SwipeRefreshPlus refreshLayout;
    private RecyclerView recyclerView;
    private ImageView go_top, publishNote, loading;
    private LinearLayoutManager manager;
    private FocusOnAdapter adapter;
    /**
     * mScreenHeight comes from ScreenUtil in initView; sum_dy is the running vertical scroll
     * offset, added to in onScrolled and reset to 0 only by the go_top click.
     */
    private int mScreenHeight, sum_dy;
    private Context context;
    private ApngUtil apngUtil;
    private VibrateUtil vibrateUtil;
    /**
     * Takes focus in getTopUpdata after the list jumps back to the top.
     */
    private View v_focuon_getfacus;
    /**
     * Rows for the no-login path; a "down" load clears it, and any other load appends to it.
     */
    private List<GetFindGuanZhuListByNouserBean.ObjBean.UserListsBean> userList = new ArrayList<>();
    /**
     * Rows for the logged-in path, possibly with the local published post at index 0; positions
     * from adapter callbacks and events are used directly as indices into this list.
     */
    private List<GetFindGuanZhuListBean.ObjBean.ListBean> loginList = new ArrayList<>();
    private MyLoardingDialog myLoardingDialog;


    /**
     * Shared request parameters, cleared and refilled by praiseDel, findGuanZhuList,
     * showNearByInterest and findGuanZhuListByNouser.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> headMap = new HashMap<>();
    /**
     * Sent as "start"; reset to 0 on every first-page load and increased by one per pull-up, so a
     * second page sends start 1.
     */
    private int loginPageSize = 0, noLoginPageSize = 0;
    /**
     * Set true by findGuanZhuList and false by findGuanZhuListByNouser (only when that method
     * reaches the network), and read by pull-up to pick which list to extend.
     */
    private boolean isLoginData = true;
    /**
     * Nearby recommended users shown in NearRedManDialog; the dialog's item positions index into
     * it.
     */
    ArrayList<NearByRefer.ObjBean> typeList = new ArrayList<>();


    //话题
    RecyclerView headRecyclerView;
    private FocusTopicAdapter headAdapter;
    /**
     * Topic page counter: 0 on a first load, then 1, 2, … each time the strip is scrolled to its
     * end.
     */
    private int page;
    private HashMap<String, Object> topicMap = new HashMap<>();
    /**
     * Accumulated topic pages; cleared only when httpTopicData is called with fr true.
     */
    private List<FocusTopicBean.ObjBean> topicList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_focuon, null);
        // EventBus throws when the same subscriber registers twice, and the view can be created
        // again for one fragment instance while the registration lasts until onDestroy, hence the
        // guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        context = getContext();
        // The cast needs the fragment to be attached to an Activity at this point.
        vibrateUtil = VibrateUtil.getInstance((Activity) context);
        myLoardingDialog = new MyLoardingDialog(context, true);
        initView(view);
        return view;
    }

    /**
     * Starts the loading animation; the list request callbacks hide the view and stop it.
     */
    private void initLoading(View view) {
        loading = view.findViewById(R.id.loading);
        apngUtil = new ApngUtil(context, loading, R.drawable.normal_load);
        apngUtil.apngStart();
    }

    /**
     * Builds the topic header, attaches it to the feed adapter, then wires listeners and starts
     * the first load. initListener must run after the adapter exists because it sets adapter
     * callbacks, and initLoading must run before any request because the callbacks use loading and
     * apngUtil.
     */
    public void initView(View view) {
        publishNote = view.findViewById(R.id.publishNote);
        mScreenHeight = ScreenUtil.getScreenHeight(context);
        initLoading(view);
        go_top = view.findViewById(R.id.go_top);
        v_focuon_getfacus = view.findViewById(R.id.v_focuon_getfacus);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.rc);
        View head = LayoutInflater.from(getContext()).inflate(R.layout.focus_topic_layout, null);
        headRecyclerView = head.findViewById(R.id.topic_recyclerView);
        head.findViewById(R.id.view_line);
        headRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // When the horizontal topic list reaches its end, the next topic page is appended.
        headRecyclerView.addOnScrollListener(new OnRecyclerViewScrollListener(0) {
            @Override
            public void onBottom() {
                MyLoge.addLoge("MyGroupRecentContactsFragment", "滑动到底部");
                httpTopicData(false);
            }
        });
        //话题
        headAdapter = new FocusTopicAdapter(context);
        headRecyclerView.setAdapter(headAdapter);


        //列表
        adapter = new FocusOnAdapter(context);
        adapter.addHeaderView(head);
        manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        initListener();
        // Both offsets go back to the first page before the initial request.
        noLoginPageSize = 0;
        loginPageSize = 0;
        if (User.getInstance().isLogin()) {
            findGuanZhuList("down");
            // The topic strip is requested only on the logged-in path.
            httpTopicData(true);
        } else {
            findGuanZhuListByNouser("down");
        }
    }

    /**
     * fr true loads page 0 and replaces topicList; fr false advances page and appends. For
     * example, the first load sends page 0 and two end-of-strip scrolls then send page 1 and page
     * 2.
     */
    private void httpTopicData(boolean fr) {
        if (fr) {
            page = 0;
        } else {
            page++;
        }
        topicMap.clear();
        topicMap.put("page", page);
        MyEasyHttp.post("content/findFocusTopic", topicMap, FocusTopicBean.class, new MyEasyHttp.OnResult<FocusTopicBean>() {
            @Override
            public void onSuccess(FocusTopicBean bean) {
                // Returns before touching any view when JudgeActivtiy.isUseable reports the
                // context as unusable.
                if (!JudgeActivtiy.isUseable(context)) {
                    return;
                }
                if (bean.getStatus() == 200) {
                    // A null obj leaves the strip as it was.
                    if (bean.getObj() != null) {
                        if (fr) {
                            topicList.clear();
                        }
                        topicList.addAll(bean.getObj());
                        // Visibility follows the accumulated list, so an empty first page hides
                        // the strip while an empty later page keeps the earlier topics shown.
                        if (topicList.size() > 0) {
                            headRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            headRecyclerView.setVisibility(View.GONE);
                        }
                        headAdapter.setList(topicList);
                    }
                }

            }

            // Topic errors are ignored; the strip keeps its current contents.
            @Override
            public void onError(String msg) {

            }
        });
    }

    private void initListener() {
        go_top.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Jumps to the top, ends any running refresh, and resets sum_dy so the scroll
                // offset counts from the top again.
                recyclerView.scrollToPosition(0);
                refreshLayout.stopLoading();
                go_top.setVisibility(View.INVISIBLE);
                sum_dy = 0;
            }

        });

        publishNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PublishnoteActivity.class);
                startActivity(intent);
            }
        });
        // Pull-down resets both offsets and reloads the first page through the path matching the
        // current login state, reloading the topic strip only when logged in.
        refreshLayout.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                noLoginPageSize = 0;
                loginPageSize = 0;
                if (User.getInstance().isLogin()) {
                    httpTopicData(true);
                    findGuanZhuList("down");
                } else {
                    findGuanZhuListByNouser("down");
                }
                vibrateUtil.playRing();
            }

            @Override
            public void onPullUpToRefresh() {
                // Pull-up follows isLoginData, i.e. the path used by the last list request, not
                // the current login state.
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
            public void onItemSelectClick(int position, ImageView imageView, TextView textView) {
                initPraise(position, imageView, textView);
            }
        });
        // After a publish is deleted, the list reloads through the no-login request with "down".
        adapter.setOnPublishDelete(new FocusOnAdapter.OnPublishDelete() {
            @Override
            public void publishDelete() {
                findGuanZhuListByNouser("down");
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling toward later rows, so sum_dy grows as the user
                // moves down the feed.
                sum_dy += dy;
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
                // Sharing needs a login; otherwise the PhoneLogin screen opens through IntentUtil.
                // The position indexes loginList.
                if (!User.getInstance().isLogin()) {
                    IntentUtil.showIntent(getActivity(), PhoneLogin.class, false, 2);
                } else {
                    getShare(loginList.get(position).get_id());
                }
            }
        });
    }


    /**
     * Posts btid in shareMap, then opens MyShareDialog from the response.
     */
    private void getShare(String btid) {
        shareMap.clear();
        shareMap.put("btid", btid);
        new YYHttp(context).post("pay/getBtrendsYDShareUrl", shareMap, OtherShareBean.class, new YYHttp.OnSuccess<OtherShareBean>() {
            @Override
            public void onSuccess(OtherShareBean bean) {
                if (bean.getStatus() == 200) {
                    int state = bean.getObj().getState();
                    String url, img;
                    // State 1 uses url and img; any other state uses oldUrl and oldImg. For
                    // example, state 0 shares the getOldUrl link. The state itself is passed on as
                    // a string.
                    if (state == 1) {
                        url = bean.getObj().getUrl();
                        img = bean.getObj().getImg();
                    } else {
                        url = bean.getObj().getOldUrl();
                        img = bean.getObj().getOldImg();
                    }
                    new MyShareDialog.Builder(context).setImgUrl(img).setTitle(bean.getObj().getTitle()).setInfo(bean.getObj().getInfo())
                            .setState("" + state).setWebUrl(url).setAdvertising(bean.getObj().getAdvertising()).build();
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
            }
        });
    }

    /**
     * Same reload as pull-down, without the sound; used by the IntentF1Event and
     * HomeAttentionEvent handlers.
     */
    private void autoRefresh() {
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
     * Three outcomes for a logged-in user. che_praise 0 likes the post: red icon, count plus one,
     * then novatePraise. A tap on an already-liked post within duration (2000 ms) of lastClickTime
     * only plays sound and vibration and restamps the time. Otherwise it unlikes: count minus one,
     * then praiseDel. Example: a like at t=0 ms, a tap at 1500 keeps the like and stamps 1500, and
     * a tap at 4000 unlikes. The row changes before any server reply.
     */
    public void initPraise(int position, ImageView imageView, TextView textView) {
        if (!User.getInstance().isLogin()) {
            IntentUtil.showIntent(((Activity) context), PhoneLogin.class, false, 2);
        } else {
            // position indexes loginList directly.
            if (loginList.get(position).getChe_praise() == 0) {
                vibrateUtil.playRing();
                vibrateUtil.vibrate(500);

                int[] loc = new int[2];
                int[] loc1 = new int[2];
                imageView.getLocationOnScreen(loc);
                int x = loc[0] + imageView.getWidth() / 2;
                int y = loc[1] + imageView.getHeight() / 2;
                // Stamps the like time that the second branch compares against; the field is
                // shared by all rows.
                lastClickTime = System.currentTimeMillis();
                imageView.setImageResource(R.drawable.share_icon_fabulous_red_news);
                loginList.get(position).setChe_praise(1);
                loginList.get(position).setPraise(loginList.get(position).getPraise() + 1);
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setTextColor(Color.parseColor("#F55050"));
                    // Counts above 999 show as "999+", so 1000 likes display "999+".
                    if (loginList.get(position).getPraise() > 999) {
                        textView.setText("999+");
                    } else {
                        textView.setText("" + loginList.get(position).getPraise());
                    }
                }
                novatePraise(loginList.get(position).get_id(), position, imageView, textView);
            } else if (loginList.get(position).getChe_praise() == 1 && lastClickTime != 0 && (System.currentTimeMillis() - lastClickTime < duration)) {
                int[] loc = new int[2];
                int[] loc1 = new int[2];
                vibrateUtil.playRing();
                vibrateUtil.vibrate(500);
                imageView.getLocationOnScreen(loc);
                int x = loc[0] + imageView.getWidth() / 2;
                int y = loc[1] + imageView.getHeight() / 2;
                lastClickTime = System.currentTimeMillis();
            } else {
                //取消点赞
                imageView.setImageResource(R.drawable.share_icon_fabulous_news);
                loginList.get(position).setChe_praise(0);
                loginList.get(position).setPraise(loginList.get(position).getPraise() - 1);
                if (textView != null) {
                    textView.setTextColor(Color.parseColor("#666666"));
                    textView.setVisibility(View.VISIBLE);
                    if (loginList.get(position).getPraise() > 999) {
                        textView.setText("999+");
                    } else if (loginList.get(position).getPraise() <= 0) {
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setText("" + loginList.get(position).getPraise());
                    }
                }
                praiseDel(loginList.get(position).get_id(), position, imageView, textView);
            }
        }
    }

    /**
     * Serialises SendPraiseBean with the post id and type "2" through Gson and sends it as a JSON
     * body; the reply only produces a toast, because initPraise has already updated the row.
     */
    private void novatePraise(String tid, int position, ImageView imageView, TextView textView) {

        SendPraiseBean praiseBean = new SendPraiseBean(tid, "2");
        Gson gson = new Gson();
        String json = gson.toJson(praiseBean);
        new YYHttp(context).josn("content/praise", json, GetPraiseBean.class, new YYHttp.OnSuccess<GetPraiseBean>() {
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


    /**
     * Sends the post id in the shared maps; the reply only produces a toast.
     */
    private void praiseDel(String tid, int position, ImageView imageView, TextView textView) {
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
     * delete "down" replaces loginList and any other value appends. Sends start, lat and lon. On
     * status 200, first_guanzhu "0" also opens the nearby-users dialog; on status 400 the no-login
     * first page is loaded instead.
     */
    private void findGuanZhuList(String delete) {
        isLoginData = true;
        headMap.clear();
        headMap.put(User.getInstance().getHeaderKey(), User.getInstance().getToken());
        maps.clear();
        maps.put("start", loginPageSize);
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());
        MyEasyHttp.post(context, "content/findGuanZhuList", maps, GetFindGuanZhuListBean.class, new MyEasyHttp.OnResult<GetFindGuanZhuListBean>() {
            @Override
            public void onSuccess(GetFindGuanZhuListBean bean) {
                if (bean.getStatus() == 200) {
                    if (bean.getObj() != null) {
                        String result = bean.getObj().getFirst_guanzhu();
                        if (result != null && result.equals("0")) {
                            showNearByInterest();
                        }
                        refreshLayout.setNoMore("up", bean.getObj().getList());

                        if (delete.equals("down")) {
                            loginList.clear();
                            // On a "down" reload, the locally published post is put back at the
                            // top when PublishData's publish state is 1 or 2, gunzhu is set, and
                            // the post has not been deleted.
                            if ((PublishData.getInstance().getPublish() == 1 || PublishData.getInstance().getPublish() == 2) && GlobalVariable.gunzhu != null) {
                                if (!PublishData.getInstance().isDelete()) {
                                    loginList.add(0, GlobalVariable.gunzhu);
                                }
                            }
                        }
                        loginList.addAll(bean.getObj().getList());
                        adapter.upLoginData(loginList);
                        adapter.notifyDataSetChanged();
                    }
                } else if (bean.getStatus() == 400) {
                    findGuanZhuListByNouser("down");
                }
                // Runs for every reply status, so the loading indicator and refresh always stop
                // once the server answers.
                loading.setVisibility(View.GONE);
                apngUtil.apngStop();
                refreshLayout.stopLoading();

            }

            @Override
            public void onError(String e) {
                MyLoge.addLoge("refreshlayout", e);
                refreshLayout.stopLoading();
                loading.setVisibility(View.GONE);
                apngUtil.apngStop();
                MyToast.addToast(getContext(), "当前网速有点慢哟");

            }
        });
    }

    /**
     * Fetches users near the current lat and lon, replaces typeList, and shows NearRedManDialog.
     * Its all-button follows every listed user through addKeyFans, and its per-item button follows
     * one user through novateAddFans.
     */
    private void showNearByInterest() {
        headMap.clear();
        headMap.put(User.getInstance().getHeaderKey(), User.getInstance().getToken());
        maps.clear();
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());
        MyEasyHttp.post(context, "users/nearByReferrer", maps, NearByRefer.class, new MyEasyHttp.OnResult<NearByRefer>() {
            @Override
            public void onSuccess(NearByRefer nearByRefer) {
                if (nearByRefer.getStatus() == 200) {
                    if (nearByRefer.getObj() != null) {
                        // Cleared before filling so that repeated dialogs do not stack earlier
                        // results.
                        if (typeList.size() > 0) {
                            typeList.clear();
                        }
                        typeList.addAll(nearByRefer.getObj());
                        NearRedManDialog pickerDialog = new NearRedManDialog(getActivity());
                        pickerDialog.show();
                        pickerDialog.setData(typeList);
                        pickerDialog.setOnAllCollectClickListener(context -> {
                            addKeyFans(pickerDialog, typeList);
                        });
                        pickerDialog.setOnCollectClickListener((context, position, textView) -> {
                            novateAddFans(typeList.get(position).get_id(), textView);
                        });
                    }
                } else {
                    MyToast.addToast(context, nearByRefer.getMessage());
                }
            }

            @Override
            public void onError(String e) {
                MyLoge.addLoge("refreshlayout", e);
                refreshLayout.stopLoading();
                MyToast.addToast(getContext(), "当前网速有点慢哟");

            }
        });
    }

    /**
     * Follows one user and, on success, relabels and restyles the given button. Unlike the other
     * replies, this status is compared as the string "200". The loading dialog closes on both
     * success and error.
     */
    private void novateAddFans(String uid, TextView textView) {
        myLoardingDialog.show();
        MyEasyHttp.json("users/addFans", new SendAddFansBean(uid), GetAddFansBean.class, new MyEasyHttp.OnResult<GetAddFansBean>() {
            @Override
            public void onSuccess(GetAddFansBean bean) {
                if (bean.getStatus().equals("200")) {
                    textView.setText("已关注");
                    textView.setBackground(getActivity().getDrawable(R.drawable.gray_round_24_ed));
                    MyToast.addToast(context, "关注成功！");
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String msg) {
                myLoardingDialog.close();
            }
        });
    }

    /**
     * Body for addKeyFans; each call overwrites its "list" key.
     */
    HashMap<String, Object> map = new HashMap<>();

    /**
     * Sends every id in typeList as one JSON list, e.g. three users give {"list":[id1,id2,id3]}.
     * On status 200 each entry is marked collected and the dialog is given the list again so it
     * redraws.
     */
    private void addKeyFans(NearRedManDialog pickerDialog, ArrayList<NearByRefer.ObjBean> typeList) {
        myLoardingDialog.show();
        List<String> list2 = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            list2.add(typeList.get(i).get_id());
        }
        map.put("list", list2);
        MyLoge.addLoge("77777771", new Gson().toJson(map));
        MyEasyHttp.json("users/addKeyFans", map, AddFansBean.class, new MyEasyHttp.OnResult<AddFansBean>() {
            @Override
            public void onSuccess(AddFansBean bean) {
                if (bean.getStatus() == 200) {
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
            public void onError(String msg) {
                myLoardingDialog.close();
            }
        });
    }


    /**
     * When the cached local post exists in publish state 1 or 2 and has not been deleted, the list
     * shows only that post and no request is made; isLoginData is left unchanged then. Otherwise
     * the no-login page at noLoginPageSize is loaded.
     */
    private void findGuanZhuListByNouser(String delete) {
        //如果有缓存数据
        if ((PublishData.getInstance().getPublish() == 1 || PublishData.getInstance().getPublish() == 2) && GlobalVariable.gunzhu != null) {
            if (!PublishData.getInstance().isDelete()) {
                loginList.clear();
                loginList.add(0, GlobalVariable.gunzhu);
                adapter.upLoginData(loginList);
                adapter.notifyDataSetChanged();
                refreshLayout.stopLoading();
                loading.setVisibility(View.GONE);
                apngUtil.apngStop();
                return;
            }
        }
        isLoginData = false;
        maps.clear();
        maps.put("start", noLoginPageSize);
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());
        MyEasyHttp.post(context, "content/findGuanZhuListByNouser", maps, GetFindGuanZhuListByNouserBean.class, new MyEasyHttp.OnResult<GetFindGuanZhuListByNouserBean>() {
            @Override
            public void onSuccess(GetFindGuanZhuListByNouserBean bean) {
                if (bean.getStatus() == 200) {
                    if (bean.getObj() != null) {
                        // "down" clears userList; other values append the new page.
                        if (delete.equals("down")) {
                            userList.clear();
                        }
                        if (bean.getObj().getUserLists() != null) {
                            userList.addAll(bean.getObj().getUserLists());
                            adapter.upData(userList);
                        }
                        adapter.notifyDataSetChanged();

                    }
                } else {
                    MyToast.addToast(getContext(), bean.getMessage());
                }
                // Loading stops for every reply status.
                refreshLayout.stopLoading();
                loading.setVisibility(View.GONE);
                apngUtil.apngStop();
            }

            @Override
            public void onError(String e) {
                refreshLayout.stopLoading();
                loading.setVisibility(View.GONE);
                apngUtil.apngStop();
                MyToast.addToast(getContext(), "当前网速有点慢哟");
                MyLoge.addLoge("getContext", e);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Mirrors visibility into IsRefresh.isfreshF1: true while visible, false otherwise.
        if (isVisibleToUser) {//相当于Fragment的onResume
            IsRefresh.isfreshF1 = true;
        } else {//相当于Fragment的onPause
            IsRefresh.isfreshF1 = false;
        }
    }

    /**
     * 刷新最新发布
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void notifyNewPublic(PublishToEven isOk) {
        MyLoge.addLoge("notifyNewPublic", "  " + isOk.getIsOk() + "\n" + PublishData.getInstance().toString());
        if (isOk.getIsOk() == 0) {
            if (loginList.size() > 0 && loginList.get(0).getIsOk() >= 0)
                loginList.remove(0);
            addPublishData(isOk.getIsOk());
            loginList.add(0, GlobalVariable.gunzhu);
            if (adapter != null) {
                adapter.upLoginData(loginList);
                adapter.notifyDataSetChanged();
            }
        } else if (isOk.getIsOk() == 1) {
            if (loginList.size() > 0 && loginList.get(0).getIsOk() >= 0) {
                GlobalVariable.gunzhu.setIsOk(isOk.getIsOk());
                adapter.notifyDataSetChanged();
            } else {
                addPublishData(isOk.getIsOk());
            }
        } else {
            if (loginList.size() > 0 && loginList.get(0).getIsOk() >= 0) {
                if (isOk.getIsOk() == 2) {
                    loginList.get(0).setIsOk(isOk.getIsOk());
                    loginList.get(0).set_id(PublishData.getInstance().getId());
                    adapter.notifyDataSetChanged();
                }
            }
        }
        EventBus.getDefault().removeStickyEvent(isOk);
    }

    /**
     * Builds a feed row from the current user and PublishData and stores it in
     * GlobalVariable.gunzhu without adding it to loginList. Mention entries become EitsBean items.
     * types 1 makes an image row (types -1) with one ContentsBean per path; width and height are
     * set only for a single image, so three images give three beans without size. Any other value
     * makes a video row (types -2) with size, url and thumbnail.
     */
    private void addPublishData(int isOk) {
        GetFindGuanZhuListBean.ObjBean.ListBean objBean = new GetFindGuanZhuListBean.ObjBean.ListBean();
        objBean.setName(User.getInstance().getName());
        objBean.setHead(User.getInstance().getHeaderIcon());
        objBean.setTitle(PublishData.getInstance().getContent());
        objBean.setIsOk(isOk);
        List<GetFindGuanZhuListBean.ObjBean.ListBean.EitsBean> eitsBeans = new ArrayList<>();
        for (int i = 0; i < PublishData.getInstance().getEits().size(); i++) {
            GetFindGuanZhuListBean.ObjBean.ListBean.EitsBean eitsBean = new GetFindGuanZhuListBean.ObjBean.ListBean.EitsBean();
            eitsBean.setNameX(PublishData.getInstance().getEits().get(i).getName());
            eitsBean.setUseridX(PublishData.getInstance().getEits().get(i).getByuserid());
            eitsBeans.add(eitsBean);
        }
        objBean.setEits(eitsBeans);
        if (PublishData.getInstance().getTypes() == 1) {
            objBean.setTypes(-1);
            List<GetFindGuanZhuListBean.ObjBean.ListBean.ContentsBean> contentsBeans = new ArrayList<>();
            for (int i = 0; i < PublishData.getInstance().getImgPathList().size(); i++) {
                GetFindGuanZhuListBean.ObjBean.ListBean.ContentsBean contentsBean = new GetFindGuanZhuListBean.ObjBean.ListBean.ContentsBean();
                contentsBean.setImages(PublishData.getInstance().getImgPathList().get(i));
                contentsBean.setImg(PublishData.getInstance().getImgPathList().get(i));
                if (PublishData.getInstance().getImgPathList().size() == 1) {
                    contentsBean.setHeight(PublishData.getInstance().getImgSize().getHeight());
                    contentsBean.setWidth(PublishData.getInstance().getImgSize().getWidth());
                }
                contentsBeans.add(contentsBean);
            }
            objBean.setContents(contentsBeans);
        } else {
            objBean.setTypes(-2);
            GetFindGuanZhuListBean.ObjBean.ListBean.VideosBean videosBean = new GetFindGuanZhuListBean.ObjBean.ListBean.VideosBean();
            videosBean.setHeight(PublishData.getInstance().getImgSize().getHeight());
            videosBean.setWidth(PublishData.getInstance().getImgSize().getWidth());
            videosBean.setUrl(PublishData.getInstance().getVideoPath());
            videosBean.setVimgs(PublishData.getInstance().getThumbPath());
            objBean.setVideos(videosBean);
        }
        GlobalVariable.gunzhu = objBean;
        MyLoge.addLoge("=====>>", objBean.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //跳转首页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void intentF1Event(IntentF1Event event) {
        autoRefresh();
    }

    //登录后刷新关注动态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeAttentionEvent(HomeAttentionEvent event) {
        autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initSC(ScEvent state) {
        int position = state.getPosition();
        String isScState = state.getSc();
        loginList.get(position).setChe_coll(isScState);
        if (isScState.equals("1")) {
            loginList.get(position).setChe_coll("1");
            loginList.get(position).setColl((Integer.parseInt(loginList.get(position).getColl()) + 1) + "");
        } else {
            loginList.get(position).setChe_coll("0");
            loginList.get(position).setColl((Integer.parseInt(loginList.get(position).getColl()) - 1) + "");
        }
        adapter.upLoginData(loginList);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initShopGz(FocuOnShopGzEvent event) {
        int position = event.getPosition();
        if (position == -1) {
            return;
        }
        adapter.upLoginData(loginList);
        adapter.notifyDataSetChanged();
    }

    /**
     * lastClickTime is in milliseconds from System.currentTimeMillis and is 0 until the first
     * like; duration is the repeat-tap window used by initPraise.
     */
    long lastClickTime;
    long duration = 2000;

    /**
     * Parameters for getShare, cleared on each call.
     */
    private HashMap<String, Object> shareMap = new HashMap<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTopUpdata(GetTopUpdata event) {
        if (event.getPage() == 1) {
            //回到顶部并获取焦点
            recyclerView.scrollToPosition(0);
            v_focuon_getfacus.setFocusable(true);
            v_focuon_getfacus.setFocusableInTouchMode(true);
            v_focuon_getfacus.requestFocus();
            v_focuon_getfacus.requestFocusFromTouch();
        }
    }
}
