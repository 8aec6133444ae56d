/*
 * Shows a pull-to-refresh list of notes for the place whose lat and lon the host
 * MapLocationActivity received in its intent. initView reads the coordinates, hides the battery,
 * distance and red-packet rows, sets up the adapter and loads the first page. Pull-down reloads
 * from scratch; pull-up asks for the next page. The paging fields are sent with each request and
 * replaced from each successful reply, so the server decides where the next page starts.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapLocationFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.adapter.NoteStreetMainAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetIndexBean;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetIndexShoppingBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.MapLocationActivity;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.slike.SuperLikeLayout;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.wave.MultiWaveHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Notes tab of the map page of one place: the notes around the latitude and longitude passed in the
 * host activity's intent, paged with the counters the server hands back.
 */
public class LocationNewsF extends BaseFragment {
    /**
     * Bound in onCreateView and released in onDestroyView. After unbinding, ButterKnife clears the
     * bound fields, which is why the callbacks check swipeRefreshPlus for null.
     */
    Unbinder unbinder;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefreshPlus)
    SwipeRefreshPlus swipeRefreshPlus;
    @BindView(R.id.superLikeLayout)
    SuperLikeLayout superLikeLayout;
    @BindView(R.id.waveHeader)
    MultiWaveHeader waveHeader;
    @BindView(R.id.batteryText)
    TextView batteryText;
    @BindView(R.id.battery_layout)
    QMUILinearLayout batteryLayout;
    @BindView(R.id.km_text)
    TextView kmText;
    @BindView(R.id.km_layout)
    LinearLayout km_layout;
    @BindView(R.id.foot_hongbao_number)
    TextView footHongbaoNumber;
    @BindView(R.id.hongbao_layout)
    LinearLayout hongbaoLayout;
    @BindView(R.id.hongbao_img)
    ImageView hongbaoImg;

    private Context context;
    private MapLocationActivity activity;
    private NoteStreetMainAdapter adapter;
    private String lat, lon;
    /**
     * pageSize counts the pull-ups since the last pull-down. pageOne, pageTwo and pageCount hold
     * whatever the server returned last and are sent back unchanged.
     */
    private int pageSize, pageOne, pageTwo, pageCount;
    /**
     * All notes loaded since the last pull-down; the whole list is handed to the adapter on every
     * reply.
     */
    private List<GetIndexShoppingBean.ListBean> noteList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_location, null);
        context = getContext();
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initView() {
        // The cast requires the host to be MapLocationActivity. lat and lon must be present and
        // numeric, or parseDouble in getNoteData throws.
        activity = (MapLocationActivity) getActivity();
        lat = activity.getIntent().getStringExtra("lat");
        lon = activity.getIntent().getStringExtra("lon");
        batteryLayout.setVisibility(View.GONE);
        km_layout.setVisibility(View.GONE);
        hongbaoLayout.setVisibility(View.GONE);
        adapter = new NoteStreetMainAdapter(context);
        // the adapter reads row n as list item n - 1 (row 0 is its header), as in NewsF
        adapter.addHeaderView(LayoutInflater.from(context).inflate(R.layout.item_firstheadview, null));
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(adapter);
        swipeRefreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                getNoteData("down");
            }

            @Override
            public void onPullUpToRefresh() {
                // Incremented before the request. The error callback takes it back, so a failed
                // pull-up retries the same page.
                pageSize++;
                getNoteData("up");
            }
        });
        // The first load runs as a pull-down so that the counters start at 0.
        getNoteData("down");
    }

    private void getNoteData(final String refreshType) {
        // A pull-down starts over: it shows the host's loading view and resets every counter to 0,
        // so the server returns the first page.
        if (refreshType.equals("down")) {
            activity.showMapFinishList();
            pageSize = 0;
            pageOne = 0;
            pageTwo = 0;
            pageCount = 0;
        }
        GetIndexBean getIndexBean = new GetIndexBean();
        getIndexBean.setSize(pageSize);
        getIndexBean.setLat(Double.parseDouble(lat));
        getIndexBean.setLon(Double.parseDouble(lon));
        getIndexBean.setMac(User.getInstance().getMac());
        getIndexBean.setPageOne(pageOne);
        getIndexBean.setPageTwo(pageTwo);
        getIndexBean.setPageCount(pageCount);
        getIndexBean.setMyLat(User.getInstance().getLatitude());
        getIndexBean.setMyLon(User.getInstance().getLongitude());
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.josn("content/mapNewGeoBtrendsData", new Gson().toJson(getIndexBean), GetIndexShoppingBean.class, new YYHttp.OnSuccess<GetIndexShoppingBean>() {
            @Override
            public void onSuccess(GetIndexShoppingBean bean) {
                // The reply is dropped when JudgeActivtiy.isUseable rejects the activity, for
                // example when the reply arrives after the screen has closed.
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                if (bean.getStatus() == 200) {
                    pageOne = bean.getPageOne();
                    pageTwo = bean.getPageTwo();
                    pageCount = bean.getPageCount();
                    // A pull-down replaces the list and a pull-up appends to it. For example, 10
                    // notes on screen plus a pull-up that returns 10 gives 20.
                    if (refreshType.equals("down")) {
                        noteList.clear();
                    }
                    noteList.addAll(bean.getList());
                    adapter.setList(noteList, refreshType);
                    adapter.notifyDataSetChanged();
                } else {
                    MyToast.addToast(bean.getMessage());
                }
                // Runs for status 200 and for any other status, so the loading view and the
                // spinner always stop once a reply arrives.
                activity.closeMapFinishList();
                if (swipeRefreshPlus != null) {
                    swipeRefreshPlus.stopLoading();
                }
            }
        });
        yyHttp.setOnError(new YYHttp.OnError() {
            @Override
            public void onError(String str) {
                // Only a failed pull-up undoes its pageSize++. A failed pull-down leaves the
                // counters at 0 and keeps the old list on screen.
                if (!refreshType.equals("down")) {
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
