/*
 * Shows chat rooms near a map location in a two-column grid under a header row, loading them page
 * by page from "content/findAreaChatRoom". onCreateView binds the views, and initView reads
 * lat/lon from the host activity's intent, builds the adapter, starts the first "down" load and
 * then registers listeners. Pulling down resets the page index and replaces the list. Pulling up
 * advances the index and appends the next page. Every request goes through findIndexHomeChatRoom,
 * which brackets the call with the host MapLocationActivity's showMapFinishList/closeMapFinishList
 * and stops the refresh indicator when a response or error arrives.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapLocationFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.MapLocationActivity;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter.ChatRoomFAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.GetfindIndexHomeChatRoomBean;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class LocationChatRoomF extends BaseFragment {

    /**
     * Holds the binding returned by ButterKnife.bind; onDestroyView releases it, which sets
     * recyclerView and swipeRefreshPlus back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshPlus)
    SwipeRefreshPlus swipeRefreshPlus;

    private String lat;//纬度
    private String lon;//经度
    /**
     * Zero-based page index sent as "size"; each "down" load sets it back to 0.
     */
    private int sizePage;//当前页数
    /**
     * Rows gathered across pages: cleared on a successful "down" response, appended to on a
     * successful "up" response, and passed whole to adapter.upData.
     */
    private List<GetfindIndexHomeChatRoomBean.ListBean> list = new ArrayList<>();
    private ChatRoomFAdapter adapter;
    /**
     * True while the grid is scrolled to its top; the RecyclerView scroll listener below keeps it
     * current.
     */
    private boolean isTop = false;
    private MapLocationActivity activity;
    private Context context;
    private ViewPager viewPager;


    /**
     * One map reused for every request; it is cleared before being filled so no key from an
     * earlier call is sent again.
     */
    private HashMap<String, Object> roomMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chatroom_location, null);
        context = getContext();
        // Must run before initView, because initView and the listeners it registers use the bound
        // recyclerView and swipeRefreshPlus.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is why the response callbacks check
        // swipeRefreshPlus before using it.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView() {

        // Without an attached activity, lat and lon stay null and are sent as null in the request
        // map.
        if (getActivity() != null) {
            lat = getActivity().getIntent().getStringExtra("lat");
            lon = getActivity().getIntent().getStringExtra("lon");
        }


        View headView = LayoutInflater.from(context).inflate(R.layout.item_firsthead_location_two, null);
        // The host must be a MapLocationActivity, since every request calls its
        // showMapFinishList/closeMapFinishList.
        activity = (MapLocationActivity) getActivity();
        // The pager is looked up in the activity's layout, not the fragment's; requireNonNull
        // throws NullPointerException when no activity is attached.
        viewPager = Objects.requireNonNull(getActivity()).findViewById(R.id.viewPager);

        adapter = new ChatRoomFAdapter(context);
        adapter.addHeaderView(headView);
        // Two columns per row.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        swipeRefreshPlus.setRefreshMode(1);
        // The first page is requested before the pager, scroll and refresh listeners are
        // registered.
        findIndexHomeChatRoom("down");
        initListener();

    }

    private void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    if (!recyclerView.canScrollVertically(-1)) {//到头
                        if (isTop) {
                            isTop = true;
                        }
                    } else {
                        if (!isTop) {
                            isTop = false;
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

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
                // canScrollVertically(-1) is false only when the list cannot scroll further up,
                // that is, when it sits at its top; isTop follows that state on every scroll
                // callback.
                if (!recyclerView.canScrollVertically(-1)) {//到头
                    if (!isTop) {
                        isTop = true;
                    }
                } else {
                    if (isTop) {
                        isTop = false;
                    }
                }
            }
        });

        swipeRefreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // findIndexHomeChatRoom also resets the index for "down", so either reset alone
                // gives page 0.
                sizePage = 0;
                findIndexHomeChatRoom("down");
            }

            @Override
            public void onPullUpToRefresh() {
                // Incremented before the request and rolled back on error, so a failed pull-up
                // asks for that page again next time.
                sizePage++;
                findIndexHomeChatRoom("up");
            }
        });
    }

    /**
     * isDown "down" loads page 0 and replaces the list; any other value requests the current
     * sizePage and appends. Example: after pages 0 and 1 have loaded, sizePage is 1; a pull-up
     * raises it to 2 and sends size=2, and if that request errors it drops back to 1.
     */
    private void findIndexHomeChatRoom(final String isDown) {
        // The overlay is shown only while nothing is listed yet, so later pulls show just the
        // swipe indicator.
        if (list.size() == 0) {
            activity.showMapFinishList();
        }
        if (isDown.equals("down")) {
            sizePage = 0;
        }
        roomMap.clear();
        roomMap.put("lat", lat);
        roomMap.put("lon", lon);
        // The user's own position is sent alongside the map location as myLat/myLon.
        roomMap.put("myLat", User.getInstance().getLatitude());
        roomMap.put("myLon", User.getInstance().getLongitude());
        roomMap.put("size", sizePage);
        MyEasyHttp.post("content/findAreaChatRoom", roomMap, GetfindIndexHomeChatRoomBean.class, new MyEasyHttp.OnResult<GetfindIndexHomeChatRoomBean>() {
            @Override
            public void onSuccess(GetfindIndexHomeChatRoomBean getfindIndexHomeChatRoomBean) {
                // When JudgeActivtiy.isUseable reports the activity unusable, the method returns
                // before touching the list or any view.
                if (!JudgeActivtiy.isUseable((Activity) context)) return;
                // Only status 200 changes the list; any other status shows the server message and
                // leaves list and sizePage as they are.
                if (getfindIndexHomeChatRoomBean.getStatus() == 200) {
                    if (isDown.equals("down")) {
                        list.clear();
                    }
                    list.addAll(getfindIndexHomeChatRoomBean.getList());
                    adapter.upData(list);
                    if (swipeRefreshPlus != null) {
                        // Receives the page just returned, not the accumulated list.
                        swipeRefreshPlus.setNoMore("up", getfindIndexHomeChatRoomBean.getList());
                    }
                } else {
                    MyToast.addToast(getfindIndexHomeChatRoomBean.getMessage());
                }
                // The overlay is closed on success with any status; onError closes it as well.
                activity.closeMapFinishList();
                if (swipeRefreshPlus != null) {
                    swipeRefreshPlus.stopLoading();
                }

            }

            @Override
            public void onError(String err) {
                // Only an "up" request steps the index back, because a "down" request always used
                // page 0.
                if (!isDown.equals("down")) {
                    sizePage--;
                }
                activity.closeMapFinishList();
                if (swipeRefreshPlus != null) {
                    swipeRefreshPlus.stopLoading();
                }

            }
        });
    }
}
