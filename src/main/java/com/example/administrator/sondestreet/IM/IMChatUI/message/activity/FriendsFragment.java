/*
 * Shows the user's friend list as a paged, pull-to-refresh list and keeps it in step with
 * friend-related EventBus events. Every load goes through novateSet, which sends the page index,
 * the user's location and the chosen order to "users/getMyFriends". A "down" load resets to page
 * 0, replaces the list and refreshes the shared friend and fan counts. An "up" load appends the
 * next page. The invite button fetches share content and opens a share dialog. The fragment
 * registers with EventBus in onCreateView and unregisters in onDestroy.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.FoPage.NewFrinds.NewFriendBean.GetInviteImge;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.FriendsAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonAllNumberBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonMessageBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.JsonMessageBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.AddBlackEvent;
import com.example.administrator.sondestreet.event.FriendsEvent;
import com.example.administrator.sondestreet.event.NotifyFriendDot;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendsFragment extends BaseFragment  {

    private FriendsAdapter adapter;
    /**
     * Rows from every page loaded so far; head clicks index into it and addBlack searches it by
     * uid.
     */
    private ArrayList<CommonMessageBean.ListBean> list = new ArrayList<>();
    private Context context;
    /**
     * Zero-based page index sent as "size"; it is raised before an "up" request and lowered again
     * if that request fails.
     */
    private int size;
    private SwipeRefreshPlus refreshPlus;
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> head = new HashMap<>();
    /**
     * Order picked in the adapter's header, sent as the request's type; a change reloads from page
     * 0.
     */
    private int type = 0;
    private TextView inviteText;
    /**
     * Share content filled by getRoomNum from the "users/inviteImge" response.
     */
    private String shopState, shopTitle, shopImg, shopInfo, shopUrl, shopPath, shopOldImg, shopOldUrl;
    /**
     * Shown only when a "down" load returns no rows.
     */
    private RelativeLayout noDataLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.th_gz_friends, null);
        context = getActivity();
        initView(view);

        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // for a fragment that still exists, so the guard is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        MyLoge.addLoge("@@@@Gz_Friends", "onResume");
    }

    private void initView(View view) {
        noDataLayout = view.findViewById(R.id.noDataLayout);
        inviteText = view.findViewById(R.id.inviteText);
        refreshPlus = view.findViewById(R.id.refreshPlus);
        RecyclerView recyclerView = view.findViewById(R.id.friends_gzListView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FriendsAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // The first load starts at page 0 and replaces the list.
        size = 0;
        novateSet("down");
        initListener();
    }

    private void initListener() {

        inviteText.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getRoomNum();
            }
        });

        refreshPlus.setRefreshMode(1);
        refreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down resets paging so the reply replaces the list instead of appending to
                // it.
                size = 0;
                novateSet("down");
            }

            @Override
            public void onPullUpToRefresh() {
                MyLoge.addLoge("onPullUpToRefresh", "onPullUpToRefresh");
                // Pull-up asks for the next page, for example size 2 after pages 0 and 1 are
                // shown.
                size++;
                novateSet("up");
            }
        });

        adapter.setOnOrderChangeListener(new FriendsAdapter.OnOrderChangeListener() {
            @Override
            public void onOrderChange(int posion) {
                // A new order makes the loaded pages invalid, so paging restarts at 0.
                size = 0;
                type = posion;
                novateSet("down");
            }
        });

        adapter.setOnHeadClick(new FriendsAdapter.OnHeadClick() {
            @Override
            public void headClick(int posion) {
                // The adapter's position is used directly as an index into list, so the two must
                // hold rows in the same order.
                IntentNormalPageUtil.intentNormalPage(getContext(), list.get(posion).getUid());
            }
        });

    }

    private void novateSet(final String DownOrUp) {
        head.clear();
        head.put(User.getInstance().getHeaderKey(), User.getInstance().getToken());

        JsonMessageBean bean = new JsonMessageBean();
        bean.setSize(size);
        // Latitude and longitude are sent as strings, built by appending an empty string.
        bean.setLat(User.getInstance().getLatitude() + "");
        bean.setLon(User.getInstance().getLongitude() + "");
        bean.setType(type);
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        MyLoge.addLoge("json_friend=", json);
        new YYHttp(getContext()).
                json("users/getMyFriends", json, CommonMessageBean.class,
                        new YYHttp.OnSuccess<CommonMessageBean>() {

                            @Override
                            public void onSuccess(CommonMessageBean data) {
                                // The reply can arrive after the screen is gone, so views are only
                                // touched while the context is still usable.
                                if (!JudgeActivtiy.isUseable(getContext())) {
                                    return;
                                }
                                if (data.getStatus() == 200) {
                                    // Only a "down" reply clears the rows and updates the shared
                                    // counts, so the counts follow the first page.
                                    if (DownOrUp.equals("down")) {
                                        list.clear();
                                        OrderData.friend_number = data.getNumber();
                                        OrderData.fans_number = data.getFansNumber();
                                        // The sticky event is picked up by refashRed, which
                                        // refreshes the red dot and then removes it.
                                        EventBus.getDefault().postSticky(new CommonAllNumberBean());
                                        adapter.notifyDot();
                                        adapter.setCommonMessageBean(data);
                                    }
                                    // This receives the new page, which it presumably uses to
                                    // decide whether pull-up may ask for more.
                                    refreshPlus.setNoMore(DownOrUp, data.getList());
                                    list.addAll(data.getList());
                                    adapter.updateAdapter(list);
                                    // The empty view appears only for an empty "down" result; an
                                    // empty "up" page on a non-empty list leaves it hidden.
                                    if (DownOrUp.equals("down") && list.size() == 0) {
                                        noDataLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        noDataLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    // For a non-200 reply the page index is rolled back, so the
                                    // next pull-up asks for the same page, for example size 3 back
                                    // to 2.
                                    if (size != 0) {
                                        size--;
                                    }
                                    MyToast.addToast(getContext(), data.getMessage());

                                }
                                // The refresh indicator is stopped on every reply, whatever its
                                // status.
                                refreshPlus.stopLoading();
                            }

                        }, new YYHttp.OnError() {
                    @Override
                    public void onError(String msg) {
                        refreshPlus.stopLoading();
                        // A network error rolls back the page index the same way, and never below
                        // 0.
                        if (size != 0) {
                            size--;
                        }
                    }
                });
    }

    private void getRoomNum() {
        MyEasyHttp.get("users/inviteImge", GetInviteImge.class, new MyEasyHttp.OnResult<GetInviteImge>() {
            @Override
            public void onSuccess(GetInviteImge r) {
                // Any status other than 200 only shows the server message.
                if (r.getStatus() == 200) {

                    MyLoge.addLoge("GetInviteImge", r.toString());
                    shopState = r.getObj().getShop().getState();
                    shopTitle = r.getObj().getShop().getTitle();
                    shopImg = r.getObj().getShop().getImg();
                    shopInfo = r.getObj().getShop().getInfo();
                    shopUrl = r.getObj().getShop().getUrl();
                    shopOldImg = r.getObj().getShop().getOldImg();
                    shopOldUrl = r.getObj().getShop().getOldUrl();

                    // State "1" takes the current image and URL and uses the old URL as the mini
                    // program path; any other state, including null, falls back to the old image
                    // and URL.
                    if (shopState != null && shopState.equals("1")) {
                        shopImg = r.getObj().getShop().getImg();
                        shopUrl = r.getObj().getShop().getUrl();
                        shopPath = r.getObj().getShop().getOldUrl();
                    } else {
                        shopImg = r.getObj().getShop().getOldImg();
                        shopUrl = r.getObj().getShop().getOldUrl();
                    }

                    // The dialog builder receives the chosen fields plus the QQ URL, the invite
                    // flags and advertising from the same shop object.
                    new MyShareDialog.Builder(getContext())
                            .setImgUrl(shopImg)
                            .setTitle(shopTitle)
                            .setInfo(shopInfo)
                            .setState(shopState + "")
                            .setWebUrl(shopUrl)
                            .setMiniPath(shopPath)
                            .setQqUrl(r.getObj().getShop().getQqurl())
                            .isInviteFriend(true, r.getObj().getShop().getJudgeIsShow(), r.getObj().getShop().getMsgContent())
                            .setAdvertising(r.getObj().getShop().getAdvertising())
                            .build();
                } else {
                    MyToast.addToast(getContext(), r.getMessage() + "");
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FriendsEvent flag) {
        // A FriendsEvent reloads from page 0.
        size = 0;
        novateSet("down");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refashRed(CommonAllNumberBean bean) {
        // Handles the sticky count event posted after a "down" load; removing it stops it from
        // being delivered again to later subscribers.
        adapter.notifyDot();
        EventBus.getDefault().removeStickyEvent(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFriend(NotifyFriendDot flag) {
        // NotifyFriendDot also reloads from page 0, which refreshes the counts and the dot.
        size = 0;
        novateSet("down");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addBlack(AddBlackEvent event) {
        // An event without a user id is ignored.
        if (event.getUserId() == null) {
            return;
        }
        // Only the first row whose uid matches is removed from the adapter, and the loop stops
        // there.
        for (int i = 0; i < list.size(); i++) {
            if(event.getUserId().equals(list.get(i).getUid())){
                adapter.removeData(i);
                return;
            }
        }
    }

}
