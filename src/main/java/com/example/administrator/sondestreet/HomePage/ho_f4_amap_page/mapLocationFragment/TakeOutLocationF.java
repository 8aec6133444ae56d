/*
 * Lists shops near the map location taken from the host activity's intent, loading them page by
 * page from "shop/findAreaShopList" into a single-column list under a header row. initView gives
 * the adapter the coordinates, starts the first "down" load, then registers listeners. The
 * pull-down handler is empty, so page 0 is requested only from initView. Pull-up appends the next
 * page, and the haveTop flag lets just one pull-up request run at a time. When the first page
 * comes back empty, the list is hidden and the nodata text is shown.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapLocationFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.MapLocationActivity;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter.MapTakeOutLocationAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.FindAreaShopListBean;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyEasyHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class TakeOutLocationF extends BaseFragment {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    Unbinder unbinder;
    @BindView(R.id.swipeRefreshPlus)
    SwipeRefreshPlus swipeRefreshPlus;
    @BindView(R.id.nodata)
    TextView nodata;
    private Context context;
    private String lat;
    private String lon;
    /**
     * Zero-based page index sent as "size"; a "down" load sets it to 0.
     */
    private int pageSize = 0;
    private MapTakeOutLocationAdapter adapter;
    private LinearLayoutManager manager;
    private List<FindAreaShopListBean.ObjBean> list = new ArrayList<>();
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Gate for pull-up: set false when a pull-up request starts and true again in both the success
     * and error callbacks.
     */
    private boolean haveTop = true;
    /**
     * True while the list is scrolled to its top; the scroll listener keeps it current.
     */
    private boolean isTop = false;
    private MapLocationActivity activity;
    private ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_takeout_location, null);
        context = getContext();
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        if (getActivity() != null) {
            lat = getActivity().getIntent().getStringExtra("lat");
            lon = getActivity().getIntent().getStringExtra("lon");
        }
        swipeRefreshPlus.setRefreshMode(3);
        activity = (MapLocationActivity) getActivity();
        // The pager comes from the activity's layout; requireNonNull throws NullPointerException
        // when no activity is attached.
        viewPager = Objects.requireNonNull(getActivity()).findViewById(R.id.viewPager);
        View headView = LayoutInflater.from(context).inflate(R.layout.item_firsthead_location, null);
        manager = new LinearLayoutManager(context);
        adapter = new MapTakeOutLocationAdapter(context);
        adapter.addHeaderView(headView);
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(adapter);

        // The adapter gets the area coordinates before any rows arrive; notifyDataSetChanged then
        // redraws what is already bound, at this point just the header.
        adapter.setLat(lat);
        adapter.setLon(lon);
        adapter.notifyDataSetChanged();

        // The first page is requested before the listeners are registered.
        initData("down");
        initListener();

    }

    private void initListener() {

        swipeRefreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {

            }

            @Override
            public void onPullUpToRefresh() {
                // A pull-up that arrives while an earlier one is pending is ignored and leaves
                // pageSize unchanged. Example: with page 0 loaded, the first pull-up sends size=1,
                // and a second pull-up before the reply does nothing.
                if (haveTop) {
                    haveTop = false;
                    // Stepped back on error or a non-200 reply, so a failed page is retried on the next pull-up.
                    pageSize++;
                    initData("up");
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    if (!recycleView.canScrollVertically(-1)) {//到头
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
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false only when the list cannot scroll further up, so
                // isTop follows whether the top is showing.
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
    }

    /**
     * isDown "down" resets to page 0, shows the host overlay and replaces the list; any other
     * value appends the page at the current pageSize.
     */
    private void initData(final String isDown) {
        if (isDown.equals("down")) {
            pageSize = 0;
            activity.showMapFinishList();
        }
        maps.clear();
        maps.put("lat", lat);
        maps.put("lon", lon);
        maps.put("size", pageSize);
        MyEasyHttp.post("shop/findAreaShopList", maps, FindAreaShopListBean.class, new MyEasyHttp.OnResult<FindAreaShopListBean>() {
            @Override
            public void onSuccess(FindAreaShopListBean findAreaShopListBean) {
                // A non-200 reply leaves the list untouched, and for an "up" request steps
                // pageSize back so the same page is asked for again.
                if (findAreaShopListBean.getStatus() == 200) {
                    if (isDown.equals("down")) {
                        list.clear();
                    }
                    list.addAll(findAreaShopListBean.getObj());
                    adapter.setList(list);
                    // The empty state is decided only after "down": an empty first page hides the
                    // list and shows nodata, while an "up" reply always shows the list.
                    if (isDown.equals("down")) {
                        if (list.size() == 0) {
                            recycleView.setVisibility(View.GONE);
                            nodata.setVisibility(View.VISIBLE);
                        } else {
                            recycleView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }
                    } else {
                        recycleView.setVisibility(View.VISIBLE);
                        nodata.setVisibility(View.GONE);
                    }
                } else if (!isDown.equals("down")) {
                    pageSize--;
                }
                activity.closeMapFinishList();
                if (swipeRefreshPlus != null) {
                    swipeRefreshPlus.stopLoading();
                }
                // The gate reopens for every status, so a pull-up can follow even a rejected page.
                haveTop = true;
            }

            @Override
            public void onError(String err) {
                haveTop = true;
                // As on a non-200 reply, a failed "up" request gives its page back.
                if (!isDown.equals("down")) {
                    pageSize--;
                }
                activity.closeMapFinishList();
                if (swipeRefreshPlus != null) {
                    swipeRefreshPlus.stopLoading();
                }
            }
        });
    }
}
