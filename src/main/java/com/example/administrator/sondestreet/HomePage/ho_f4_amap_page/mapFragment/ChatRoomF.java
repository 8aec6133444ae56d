/*
 * Shows a paged three-column grid, with a header row, of items loaded from the
 * content/findIndexHomeChatRoom endpoint, inside the host activity's view pager. onCreateView
 * binds the views, registers for EventBus and calls initView. initView builds the grid, requests
 * page 0 and then attaches the listeners. Every load goes through findIndexHomeChatRoom. "down"
 * restarts at page 0 and replaces the rows on success, while "up" appends the page that a pull-up
 * asked for. A scroll listener reports top-of-list changes to the host through topAnim, using
 * isTop to remember the last state it sent.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.HomeMainPagerActivity;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter.ChatRoomFAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.GetfindIndexHomeChatRoomBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.SendfindIndexHomeChatRoomBean;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.event.EventBusHomeListRefer;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatRoomF extends BaseFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after which
     * recyclerView and swipeRefreshPlus are null.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshPlus) SwipeRefreshPlus swipeRefreshPlus;
    /**
     * Taken from getContext() when the view is created; the response callbacks cast it to
     * Activity.
     */
    private Context context;
    /**
     * The host, cast in initView, so any other host type throws ClassCastException there;
     * showMapFinishList and closeMapFinishList bracket each load, and topAnim receives top-of-list
     * changes.
     */
    private HomeMainPagerActivity activity;
    private ChatRoomFAdapter adapter;
    /**
     * Zero-based page index sent as the size field: a down load resets it to 0, each pull-up
     * raises it by one, and a failed pull-up lowers it again; e.g. two pull-ups take it 0→1→2, and
     * a failure on the second returns it to 1.
     */
    private int sizePage;
    /**
     * pageOne, pageTwo and pageCount start at 0, are overwritten by each successful response and
     * are sent back unchanged in the next request; a down load does not reset them.
     */
    private int pageOne;
    private int pageTwo;
    private int pageCount;
    /**
     * Last value passed to activity.topAnim, so the scroll listener calls topAnim only when the
     * top state flips.
     */
    private boolean isTop = false;
    /**
     * The activity's pager, looked up by id in initView; initListener adds a page listener to it.
     */
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chatroomf, null);
        context = getContext();
        unbinder = ButterKnife.bind(this, view);
        // The guard prevents a second registration when the view is recreated for the same
        // fragment instance, because unregistering happens only in onDestroy and EventBus rejects
        // a duplicate register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView uses the bound views, so it must run after ButterKnife.bind.
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the response callbacks check swipeRefreshPlus for null because of
        // this.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        View viewHead;
        // Inflated without a parent and set as the adapter's header before the adapter is attached
        // to the list.
        viewHead = LayoutInflater.from(context).inflate(R.layout.item_firstheadview, null);
        activity = (HomeMainPagerActivity) getActivity();
        // requireNonNull throws if the fragment is not attached; the host layout must also hold a
        // ViewPager with this id, or initListener fails on it.
        viewPager = (ViewPager) Objects.requireNonNull(getActivity()).findViewById(R.id.viewPager);
        adapter = new ChatRoomFAdapter(context);
        adapter.addHeaderView(viewHead);
        // Three cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        swipeRefreshPlus.setRefreshMode(3);
        // The request is asynchronous, so its result arrives through the callback after the
        // listeners below are in place.
        findIndexHomeChatRoom("down");//初始化默认数据
        initListener();
    }

    private void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {//滑动viewpager的监听
                if (position == 1) {
                    if (!recyclerView.canScrollVertically(-1)) {//已经顶部
                        if (isTop) {//是否要处理动画
                            isTop = true;
                            activity.topAnim(true);
                        }
                    } else {
                        if (!isTop) {//是否要处理动画
                            isTop = false;
                            activity.topAnim(false);
                        }
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // canScrollVertically(-1) is false only when the list cannot move further up, that is,
        // when it is at its top. Example: with isTop true, scrolling down sends topAnim(false)
        // once, and further scroll events send nothing until the list is back at the top.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(-1)) {//已经顶部
                    if (!isTop) {//是否要处理动画
                        isTop = true;
                        activity.topAnim(true);
                    }
                } else {
                    if (isTop) {//是否要处理动画
                        isTop = false;
                        activity.topAnim(false);
                    }
                }
            }
        });

        swipeRefreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {

            }

            @Override
            public void onPullUpToRefresh() {
                // The page is raised before the request; a failed load steps the counter back.
                sizePage++;
                findIndexHomeChatRoom("up");
            }
        });
    }

    /**
     * Runs on the main thread for each posted EventBusHomeListRefer; types 0 and 3 trigger a fresh
     * first-page load, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initHomeList(EventBusHomeListRefer data) {
        if (data.getType() == 0 || data.getType() == 3) {
            findIndexHomeChatRoom("down");
        }
    }


    /**
     * Accumulates every loaded page; only a successful down response clears it, so the old rows
     * stay visible while a reload is pending.
     */
    private List<GetfindIndexHomeChatRoomBean.ListBean> list = new ArrayList<>();

    //乐园列表
    private void findIndexHomeChatRoom(final String isDown) {
        // isDown is compared by value, so any string other than "down" is handled as a pull-up.
        if (isDown.equals("down")) {//下拉显示菊花动画
            sizePage = 0;
            activity.showMapFinishList();
        }

        //排序和间隔
        SendfindIndexHomeChatRoomBean bean = new SendfindIndexHomeChatRoomBean();
        // The page index is sent as decimal text; e.g. sizePage 2 is sent as "2".
        bean.setSize(sizePage + "");//页码
        bean.setMac(User.getInstance().getMac());
        bean.setLat(HomeDataBean.getInstance().getLocation_lat() + "");//纬度
        bean.setLon(HomeDataBean.getInstance().getLocation_lon() + "");//经度
        // These coordinates come from User, while lat/lon above come from HomeDataBean.
        bean.setMyLat(User.getInstance().getLatitude() + "");//我的纬度
        bean.setMyLon(User.getInstance().getLongitude() + "");//我的经度
        bean.setRuler(HomeDataBean.getInstance().getRuler());
        bean.setFans(HomeDataBean.getInstance().getFans() + "");
        bean.setIsLocation(HomeDataBean.getInstance().getIsLocation() + "");
        // The values kept from the last successful response are echoed back here.
        bean.setPageOne(pageOne + "");
        bean.setPageTwo(pageTwo + "");
        bean.setPageCount(pageCount + "");
        bean.setSort(HomeDataBean.getInstance().getSort() + "");
        MyLoge.addLoge("findIndexHomeChatRoom1111", bean.toString());
        // Both callbacks may run after the view or the host is gone, hence the checks inside them.
        MyEasyHttp.json("content/findIndexHomeChatRoom", bean, GetfindIndexHomeChatRoomBean.class, new MyEasyHttp.OnResult<GetfindIndexHomeChatRoomBean>() {
            @Override
            public void onSuccess(GetfindIndexHomeChatRoomBean GetfindIndexHomeChatRoomBean) {
                // When the host is no longer usable, the whole response is dropped, including
                // stopLoading.
                if (!JudgeActivtiy.isUseable((Activity) context)) {//判断页面是否挂掉
                } else {
                    if (GetfindIndexHomeChatRoomBean.getStatus() == 200) {
                        if (isDown.equals("down")) {
                            // A down load replaces the rows; an up load appends to them.
                            list.clear();
                        }
                        pageOne = GetfindIndexHomeChatRoomBean.getPageOne();
                        pageTwo = GetfindIndexHomeChatRoomBean.getPageTwo();
                        pageCount = GetfindIndexHomeChatRoomBean.getPageCount();
                        list.addAll(GetfindIndexHomeChatRoomBean.getList());
                        // The adapter receives the whole accumulated list, then its chat type is
                        // refreshed from the current sort in HomeDataBean.
                        adapter.upData(list);
                        adapter.setChatType(HomeDataBean.getInstance().getSort());
                        if (swipeRefreshPlus != null) {
                            // Receives only this page's items, not the accumulated list.
                            swipeRefreshPlus.setNoMore("up", GetfindIndexHomeChatRoomBean.getList());
                        }
                    } else {
                        // A non-200 status keeps the current rows and shows the server's message;
                        // the loading indicators still close below.
                        MyToast.addToast(GetfindIndexHomeChatRoomBean.getMessage());
                    }
                    activity.closeMapFinishList();
                    if (swipeRefreshPlus != null) {
                        swipeRefreshPlus.stopLoading();
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Only a failed pull-up undoes its page increment; a failed down load leaves
                // sizePage at 0.
                if (!isDown.equals("down")) {
                    sizePage--;
                }
                // The host is touched only while it is usable, but the refresh widget is stopped
                // whenever the view is still bound.
                if (JudgeActivtiy.isUseable((Activity) context)) {
                    activity.closeMapFinishList();
                }
                if (swipeRefreshPlus != null) {
                    swipeRefreshPlus.stopLoading();
                }
            }
        });
    }
}
