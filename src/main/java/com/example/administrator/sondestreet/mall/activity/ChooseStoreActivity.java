/*
 * Lists the stores of the chosen category near the user, one page at a time, in a pull-to-refresh
 * list. initView reads the category from the Intent, wires the adapter and both refresh gestures,
 * then loads the first page. getStores does every load and shares the page counter size with the
 * pull-up handler. Pull-down replaces the rows and pull-up appends to them.
 */
package com.example.administrator.sondestreet.mall.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.mall.adapter.PlayStoreListAdapter;
import com.example.administrator.sondestreet.mall.model.StoreModel;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Choose the store for a new group play of category "type": the stores nearby, paged; a row opens
 * the store page.
 */
public class ChooseStoreActivity extends BaseActivity {
    private SwipeRefreshPlus refreshPlus;
    private PlayStoreListAdapter adapter;
    private List<StoreModel.ListBean> list = new ArrayList<>();
    private String type;
    /**
     * Zero-based page number sent to the server. getStores resets it on pull-down, the pull-up
     * handler raises it, and a failed load undoes the raise.
     */
    private int size;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_choose_store);
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        refreshPlus = findViewById(R.id.refreshPlus);
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlayStoreListAdapter(this, type);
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
                getStores("down");
            }

            @Override
            public void onPullUpToRefresh() {
                // The page number is raised before the request so that getStores asks for the next
                // page; after pages 0 and 1 have loaded, size becomes 2.
                size++;
                getStores("up");
            }
        });
        getStores("down");
    }

    private void getStores(final String refreshType) {
        // Pull-down always restarts at page 0. The old rows are cleared only when a good reply
        // arrives, so they stay on screen until then and survive a failed refresh.
        if (refreshType.equals("down")) {
            size = 0;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("size", size);
        map.put("lat", User.getInstance().getLatitude());
        map.put("lon", User.getInstance().getLongitude());
        MyEasyHttp.post(this, "other/findBshopListByMiShi", map, StoreModel.class, new MyEasyHttp.OnResult<StoreModel>() {
            @Override
            public void onSuccess(StoreModel model) {
                if (model.getStatus() == 200 && model.getList() != null) {
                    if (refreshType.equals("down")) {
                        list.clear();
                    }
                    // The adapter gets the whole accumulated list, not just the newest page.
                    list.addAll(model.getList());
                    adapter.setList(list);
                } else {
                    // A failed page gives its number back, so the next pull-up asks for it again:
                    // at size 3 a failure returns it to 2, and the retry sends 3 again. The check
                    // keeps size from going below zero.
                    if (size > 0) {
                        size--;
                    }
                    MyToast.addToast(model.getMessage());
                }
                // Loading stops in all three outcomes (good reply, bad status or error), so the
                // refresh indicator is released each time.
                refreshPlus.stopLoading();
            }

            @Override
            public void onError(String e) {
                if (size > 0) {
                    size--;
                }
                refreshPlus.stopLoading();
            }
        });
    }
}
