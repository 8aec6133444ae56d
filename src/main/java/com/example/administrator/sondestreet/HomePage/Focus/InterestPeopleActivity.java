/*
 * Lists recommended people from users/getRecommendInfoList in a RecyclerView with pull-to-refresh
 * paging, and shows a GIF until the first successful load. getdata is the single request path:
 * "down" resets size to 0 and replaces the list, while "up" appends the next page. The isgo flag
 * stays false until a response arrives, so pull-up starts no new page while the first load or an
 * earlier pull-up is still pending. Both success and error set it back to true.
 */
package com.example.administrator.sondestreet.HomePage.Focus;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.HomePage.Focus.bean.GetRecommendInfoListBean;
import com.example.administrator.sondestreet.HomePage.Focus.focus_adapter.InterestPeopleAdapter;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class InterestPeopleActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout        back;
    @BindView(R.id.title)
    TextView              title;
    @BindView(R.id.add_data)
    TextView              add_data;
    @BindView(R.id.recycleview)
    RecyclerView          recycleview;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshPlus      swipeRefresh;
    @BindView(R.id.noData)
    TextView              noData;
    @BindView(R.id.gifimg)
    GifImageView          gifimg;

    private  int size = 0;
    private Context          context;
    private HashMap<String, Object> maps = new HashMap<>();
    private List<GetRecommendInfoListBean.ListBean>list = new ArrayList<>();
    private InterestPeopleAdapter             adapter;
    private boolean isgo = false;

    /**
     * Binds the layout's views, and initView reads those fields, so this has to run before it.
     */
    @Override
    public void addlayout() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_interest_people);
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    public void initView() {
        if (gifimg!=null) {
            gifimg.setVisibility(View.VISIBLE);
        }
        swipeRefresh.setRefreshMode(1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recycleview.setLayoutManager(layoutManager);
        adapter = new InterestPeopleAdapter(context);
        recycleview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        initListener();
        // The first load is a down request, so it also decides whether noData shows.
        getdata("down");
    }

    private void initListener() {
        add_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(InterestPeopleActivity.this, MyInfoActivity.class));
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                getdata("down");

            }

            @Override
            public void onPullUpToRefresh() {
                // Ignores pull-up until the previous response has come back; the flag is cleared
                // before size advances, so a second pull in the meantime is dropped.
                if (isgo) {
                    isgo =false;
                    size++;
                    getdata("up");
                }
            }
        });
    }



    /**
     * isDown is "down" or "up". maps is reused across calls and cleared first, so no key from an
     * earlier request carries over.
     */
    private void getdata(final String isDown) {
        if (isDown.equals("down")) {
            size = 0;
        }
        maps.clear();
        maps.put("size",size);
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());
        new YYHttp(context).post("users/getRecommendInfoList", maps, GetRecommendInfoListBean.class, new YYHttp.OnSuccess<GetRecommendInfoListBean>() {

            @Override
            public void onSuccess( GetRecommendInfoListBean bean) {
                if (bean.getStatus() == 200) {
                    // Only down requests replace the list and set noData according to whether the
                    // first page is empty.
                    if (isDown.equals("down")) {
                        list.clear();
                        if (bean.getList().size() == 0) {
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            noData.setVisibility(View.GONE);
                        }
                    }
                    // Each page is appended, and the whole list is handed to the adapter.
                    list.addAll(bean.getList());
                    adapter.setData(list);
                    if (gifimg!=null) {
                        gifimg.setVisibility(View.GONE);
                    }
                    if (swipeRefresh!=null) {
                        swipeRefresh.setNoMore("up", bean.getList());
                    }
                }
                // Re-enables pull-up for every completed response, including a non-200 status.
                isgo = true;
                if (swipeRefresh!=null) {
                    swipeRefresh.stopLoading();
                }
            }
        }, new YYHttp.OnError() {

            @Override
            public void onError( String message) {
                if (swipeRefresh!=null) {
                    swipeRefresh.stopLoading();
                }
                isgo = true;
                // Only an up request advanced size, so only an up request is rolled back: size 1
                // becomes 2 on pull-up and returns to 1 on error.
                if (isDown.equals("up")) {
                    size--;
                }
            }
        });
    }
}
