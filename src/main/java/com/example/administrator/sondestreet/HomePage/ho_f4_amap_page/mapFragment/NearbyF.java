/*
 * Shows a one-column list, with a header row, of results from the users/showNearbyMan endpoint,
 * inside the host activity's view pager. onCreateView binds the views, registers for EventBus and
 * calls initView. initView builds the list, attaches the listeners and loads page 0. getData
 * serves both directions: "down" resets the page and replaces the rows on success, and "up"
 * appends the page that a pull-up asked for. A scroll listener reports top-of-list changes to the
 * host through topAnim, and the page listener kept in pageChangeListener is removed in
 * onDestroyView.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.HomeMainPagerActivity;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.FujinHomeAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonMessageBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.JsonMessageBean;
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

public class NearbyF extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshPlus) SwipeRefreshPlus swipeRefreshPlus;
    private Context context;
    private FujinHomeAdapter adapter;
    private HomeMainPagerActivity activity;
    /**
     * Zero-based page index: a down load resets it to 0, each pull-up raises it by one, and a
     * failed pull-up lowers it again.
     */
    private int sizePage;
    /**
     * Last value passed to activity.topAnim, so topAnim is called only when the state changes.
     */
    private boolean isTop = false;
    private ViewPager viewPager;
    /**
     * Kept so onDestroyView can remove this exact listener from the activity's pager, which keeps
     * living after this view is destroyed.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nearbyf, null);
        context = getContext();
        unbinder = ButterKnife.bind(this, view);
        // Registers at most once per fragment instance, even when the view is recreated, because
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed before unbinding; both fields are checked because they are set
        // only once initView has run.
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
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
        viewHead = LayoutInflater.from(context).inflate(R.layout.item_firstheadview, null);
        activity = (HomeMainPagerActivity) getActivity();
        // requireNonNull throws if the fragment is not attached; the host layout must hold a
        // ViewPager with this id for initListener.
        viewPager = (ViewPager) Objects.requireNonNull(getActivity()).findViewById(R.id.viewPager);
        adapter = new FujinHomeAdapter(context);
        adapter.addHeaderView(viewHead);
        // One row per item.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Listeners are attached before the first request; the asynchronous response arrives later
        // through the callback.
        initListener();
        swipeRefreshPlus.setRefreshMode(3);
        getData("down");
    }

    private void initListener() {
        // The assignment inside the call stores the listener for removal in onDestroyView.
        viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {//滑动viewpager的监听
                MyLoge.addLoge("sdfawefawgeraga", position + "       22222    "+recyclerView.canScrollVertically(-1));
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
        // The list is at its top when canScrollVertically(-1) is false. Example: scrolling back to
        // the top with isTop false sends topAnim(true) once and sets isTop, and later scroll
        // events at the top send nothing.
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
                // Raised before the request; an error steps the page back.
                sizePage++;
                getData("up");

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initHomeList(EventBusHomeListRefer data) {
        // Types 0, 2 and 4 reload the first page; any other type is ignored here.
        if (data.getType() == 0 || data.getType() == 2 || data.getType() == 4) {
            getData("down");

        }
    }


    //获取默认列表数据
    private List<CommonMessageBean.ListBean> list = new ArrayList<>();

    /**
     * Fills list page by page: "down" resets sizePage to 0 and replaces the rows once the response
     * succeeds, and any other value appends the response, so the old rows stay visible while a
     * reload is pending.
     */
    private void getData(final String isDown) {
        if (isDown.equals("down")) {//下拉显示菊花动画
            sizePage = 0;
            activity.showMapFinishList();
        }
        JsonMessageBean bean = new JsonMessageBean();
        bean.setLat(HomeDataBean.getInstance().getLocation_lat() + "");//纬度
        bean.setLon(HomeDataBean.getInstance().getLocation_lon() + "");//经度
        bean.setMac(User.getInstance().getMac());
        // Sends one less than HomeDataBean's fans value; e.g. 2 is sent as 1.
        bean.setSex(HomeDataBean.getInstance().getFans() - 1);
        bean.setByUserid(HomeDataBean.getInstance().getByUserid());
        // The page index is sent as an int here, not as text.
        bean.setSize(sizePage);
        MyLoge.addLoge("getData", bean.toString());
        // Both callbacks may run after the view or the host is gone, hence the checks inside them.
        MyEasyHttp.json("users/showNearbyMan", bean, CommonMessageBean.class, new MyEasyHttp.OnResult<CommonMessageBean>() {
            @Override
            public void onSuccess(CommonMessageBean CommonMessage) {
                // When the host is no longer usable, the response is dropped, including
                // stopLoading.
                if (!JudgeActivtiy.isUseable((Activity) context)) {//判断页面是否挂掉
                } else {
                    if (CommonMessage.getStatus() == 200) {
                        if (isDown.equals("down")) {
                            list.clear();
                        }
                        list.addAll(CommonMessage.getList());
                        // The adapter receives the whole accumulated list each time.
                        adapter.setList(list);
                        if (swipeRefreshPlus != null) {
                            // Receives only this page's items, not the accumulated list.
                            swipeRefreshPlus.setNoMore("up", CommonMessage.getList());
                        }
                    } else {
                        // A non-200 status keeps the current rows and shows the server's message;
                        // the indicators still close below.
                        MyToast.addToast(CommonMessage.getMessage());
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
                // The host is touched only while it is usable; the refresh widget is stopped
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
