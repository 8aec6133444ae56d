/*
 * Lets the user pick an occupation from a three-level list: a paged list of groups, and for a
 * tapped group an overlay of titles with their occupations beside them. getSearchPosition loads
 * pages ("down" replaces from page 0, "up" appends the next) and, on a down load, pre-fills the
 * overlay adapters from the first group. Choosing an occupation posts a CompanyOverEven and
 * finishes with result 200; the activity also subscribes to that event, so a delivered event
 * closes it with the event's occupation name and id. The overlay (ll_doubleRv with the bg scrim)
 * is hidden by a scrim tap, or by Back before Back leaves the screen.
 */
package com.example.administrator.sondestreet.FoPage.MyData;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyData.adapter.SearchOccupationAdapter;
import com.example.administrator.sondestreet.FoPage.MyData.bean.GetsSearchPositionBean;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.adapter.OccupationContentAdapter;
import com.example.administrator.sondestreet.MyView.adapter.OccupationTitleAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.CompanyOverEven;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：搜索职位页面
 */
public class SearchOccupationActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    /**
     * Bound as a plain TextView: nothing is typed here, and tapping it opens
     * SearchOccupationTwoActivity.
     */
    @BindView(R.id.edittext)
    TextView edittext;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private Context context;
    private SearchOccupationAdapter adapter;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshPlus swipeRefresh;
    /**
     * Page index sent as "size"; pull-down sets it to 0, pull-up adds one before the request, and
     * the error callback steps it back.
     */
    private int pageSize = 0;
    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.rv_title)
    RecyclerView rv_title;
    @BindView(R.id.ll_doubleRv)
    LinearLayout ll_doubleRv;
    /**
     * Shows the second-level entries (titles) of one group.
     */
    private OccupationTitleAdapter occupationTitleAdapter;
    /**
     * Shows the third-level entries of the selected title; its clicks deliver the chosen name and
     * id.
     */
    private OccupationContentAdapter occupationContentAdapter;

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_searchoccupationl);
        ButterKnife.bind(this);
        context = this;
        // The isRegistered check stops a repeated call from registering twice, which EventBus
        // rejects with an exception; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread for each CompanyOverEven delivered while registered, including the
     * one this activity posts from its own content click, and closes the screen with that event's
     * occupation fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOccupationFinshEven(CompanyOverEven e) {
        Intent intent = new Intent();
        intent.putExtra("name", e.getOccupationName());
        intent.putExtra("id", e.getOccupationId());
        setResult(200, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private HashMap<String, Object> maps = new HashMap<>();
    private List<GetsSearchPositionBean.ListBeanXX> list = new ArrayList<>();
    /**
     * Not reassigned in this class, so every request here sends an empty name.
     */
    private String value = "";

    @Override
    public void initView() {
        swipeRefresh.setRefreshMode(1);
        //垂直recycleview
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycleview.setLayoutManager(manager);
        adapter = new SearchOccupationAdapter(context);
        recycleview.setAdapter(adapter);
        //双列数据
        initDoubleRv();
        //给控件添加点击事件
        initListener();
        // Runs after initDoubleRv because a down response writes into the two overlay adapters
        // created there.
        getSearchPosition("down");
    }

    private void initDoubleRv() {
        occupationTitleAdapter = new OccupationTitleAdapter(context);
        occupationContentAdapter = new OccupationContentAdapter(context);
        rv_title.setLayoutManager(new LinearLayoutManager(context));
        rv_title.setAdapter(occupationTitleAdapter);
        rv_content.setLayoutManager(new LinearLayoutManager(context));
        rv_content.setAdapter(occupationContentAdapter);
    }

    private void initListener() {
        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started with startActivity, so a choice made on that screen does not come back
                // here as an activity result.
                startActivity(new Intent(context, SearchOccupationTwoActivity.class));
            }
        });
        //item点击事件
        occupationContentAdapter.setOnItemClick(new OccupationContentAdapter.OnItemClick() {
            @Override
            public void click(String name, String id) {
                CompanyOverEven e = new CompanyOverEven();
                e.setOccupationName(name);
                e.setOccupationId(id);
                EventBus.getDefault().post(e);
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("id", id);
                setResult(200, intent);
                finish();
            }
        });
        occupationTitleAdapter.setOnItemClick(new OccupationTitleAdapter.OnItemClick() {
            @Override
            public void click(int pos, int selectPos) {
                // pos is the group's index in list and selectPos the tapped title within it; the
                // content column shows that title's own sub-list.
                occupationContentAdapter.setList(list.get(pos).getList().get(selectPos).getList());
            }
        });
        //item点击事件
        adapter.setOnItemClick(new SearchOccupationAdapter.OnItemClick() {
            @Override
            public void click(int position) {
                // Opening a group shows the overlay and scrim and fills both columns; e.g. tapping
                // group 2 shows list[2]'s titles and the occupations of list[2]'s first title.
                ll_doubleRv.setVisibility(View.VISIBLE);
                bg.setVisibility(View.VISIBLE);
                occupationTitleAdapter.setList(list.get(position).getList(), position);
                //默认选择第一条
                occupationContentAdapter.setList(list.get(position).getList().get(0).getList());
            }
        });
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ll_doubleRv.getVisibility() == View.VISIBLE) {
                    ll_doubleRv.setVisibility(View.GONE);
                    bg.setVisibility(View.GONE);
                }
            }
        });
        //加载更多控件设置
        swipeRefresh.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                pageSize = 0;
                getSearchPosition("down");
            }

            @Override
            public void onPullUpToRefresh() {
                pageSize++;
                getSearchPosition("up");
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 数据
     */
    private void getSearchPosition(String isDown) {
        maps.clear();
        maps.put("name", value);
        maps.put("size", pageSize);
        YYHttp http = new YYHttp(context);
        http.post("content/searchPosition", maps, GetsSearchPositionBean.class, new YYHttp.OnSuccess<GetsSearchPositionBean>() {
            @Override
            public void onSuccess(GetsSearchPositionBean bean) {
                // On a non-200 status the list stays unchanged and the server message is toasted;
                // loading stops either way.
                if (bean.getStatus() == 200) {
                    //下拉刷新 清空列表数据
                    if (isDown.equals("down")) {
                        list.clear();
                    }
                    list.addAll(bean.getList());
                    adapter.setList(list);
                    swipeRefresh.setNoMore(isDown, bean.getList());
                    //下拉刷新 默认选择第一条
                    if (isDown.equals("down") && !list.isEmpty()) {
                        // After a down load the first title of the first group is marked selected
                        // and the overlay columns are filled from it, while the overlay itself
                        // stays hidden until a group is tapped.
                        list.get(0).getList().get(0).setSelect(true);
                        occupationTitleAdapter.setList(list.get(0).getList(),0);
                        occupationContentAdapter.setList(list.get(0).getList().get(0).getList());
                    }
                } else
                    MyToast.addToast(context, bean.getMessage());
                swipeRefresh.stopLoading();
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                // A failed pull-up steps its page back, so the next pull-up asks for it again.
                if (isDown.equals("up") && pageSize > 0) {
                    pageSize--;
                }
                swipeRefresh.stopLoading();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the overlay first and leaves the screen only when the overlay is already
        // hidden.
        if (ll_doubleRv.getVisibility() == View.VISIBLE) {
            ll_doubleRv.setVisibility(View.GONE);
            bg.setVisibility(View.GONE);
        } else
            super.onBackPressed();
    }
}
