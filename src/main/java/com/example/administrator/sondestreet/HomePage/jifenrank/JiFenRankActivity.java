/*
 * Loads a paged rank list into JiFenRankAdapter through SwipeRefreshPlus. A pull down, and the
 * first load, resets size to 0 and replaces the list; a pull up increments size before requesting,
 * so size is the page index sent to content/getUserBtrendsRank. On success the new page is
 * appended and the adapter receives the whole accumulated list. On a bad status or a network
 * error, size is stepped back so the next pull up asks for the same page again.
 */
package com.example.administrator.sondestreet.HomePage.jifenrank;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.HomePage.jifenrank.adapters.JiFenRankAdapter;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Hot ranking of a user's notes: the user's own ("type" 2, "userid") or another user's ("type" 3,
 * "byUserid"), paged by size.
 */
public class JiFenRankActivity extends BaseActivity {
    private SwipeRefreshPlus refreshPlus;
    private JiFenRankAdapter adapter;
    private List<DongtaiRankBean.ObjBean.ReusltBean> list = new ArrayList<>();
    /**
     * Page index starting at 0: raised by pull up, reset by pull down, and rolled back when a
     * request fails.
     */
    private int size;
    /**
     * Kept as the raw "type" extra. It is sent as-is and also parsed with Integer.parseInt for the
     * adapter, so it must be a numeric string whenever a response succeeds.
     */
    private String type;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_jifen_rank);
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.title)).setText("3".equals(type) ? "TA的动态排行" : "我的动态排行");
        refreshPlus = findViewById(R.id.refreshPlus);
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JiFenRankAdapter(this);
        recyclerview.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                getRank("down");
            }

            @Override
            public void onPullUpToRefresh() {
                // Incremented before the request. Example: after pages 0 and 1 have loaded, size
                // is 1; a pull up sends 2, and a failure returns it to 1.
                size++;
                getRank("up");
            }
        });
        getRank("down");
    }

    private void getRank(final String refreshType) {
        if (refreshType.equals("down")) {
            // Only a pull down resets the page, and it does so before the map is built, so the
            // request sends 0.
            size = 0;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Only type "3" sends byUserid from the intent; every other value sends the signed-in
        // user's id under userid.
        if ("3".equals(type)) {
            map.put("byUserid", getIntent().getStringExtra("byUserid"));
        } else {
            map.put("userid", User.getInstance().getUserId());
        }
        map.put("type", type);
        map.put("size", size);
        map.put("lat", User.getInstance().getLatitude());
        map.put("lon", User.getInstance().getLongitude());
        YYHttp http = new YYHttp(this);
        http.post("content/getUserBtrendsRank", map, DongtaiRankBean.class, new YYHttp.OnSuccess<DongtaiRankBean>() {
            @Override
            public void onSuccess(DongtaiRankBean bean) {
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    if (refreshType.equals("down")) {
                        // The clear waits for a successful response, so a failed pull down keeps
                        // the rows already shown.
                        list.clear();
                    }
                    list.addAll(bean.getObj().getReuslt());
                    // The adapter gets the full accumulated list together with this page's obj and
                    // userRank, so its header data always comes from the latest response.
                    adapter.upData(bean.getObj(), list, bean.getObj().getUserRank(), bean.getObj().getIs_area(), Integer.parseInt(type));
                } else {
                    // The guard keeps a failed first page from making size negative.
                    if (size > 0) {
                        size--;
                    }
                    MyToast.addToast(bean.getMessage());
                }
                // Runs after both the success and the bad-status branches, so the refresh
                // indicator stops in either case.
                refreshPlus.stopLoading();
            }
        });
        http.setOnError(new YYHttp.OnError() {
            @Override
            public void onError(String str) {
                // A network error rolls back the page the same way a bad status does.
                if (size > 0) {
                    size--;
                }
                refreshPlus.stopLoading();
            }
        });
    }
}
