/*
 * Paged list screen. size holds the page index, which is sent as the only request parameter.
 * Pull-down resets it to 0 and replaces the list; pull-up increments it and appends. Each reply
 * with status 200 is added to datas, datas is handed to WalletListAdapter, and noData appears when
 * the list is empty. A failed or non-200 load steps size back so the same page is requested next
 * time. The TakeMoneySuccessEven handler, active between EventBus registration in initView and
 * unregistration in onDestroy, reloads from page 0.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.Wallet.bean.GetMoneyDetailBean;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.event.TakeMoneySuccessEven;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The wallet's money details (income and spending), paged by size. 提现 opens the withdraw screen
 * with the balance shown in the wallet ("nowMoney", yuan); a withdrawal done there reloads the list.
 */
public class WalletDetailsActivity extends BaseActivity {
    private SwipeRefreshPlus refreshPlus;
    private RecyclerView recyclerview;
    private TextView noData;
    private WalletListAdapter adapter;
    /**
     * This is a page index, not an item count, and it starts at 0 for the first page.
     */
    private int size = 0;
    /**
     * Holds every loaded page in order. The adapter is given this same list after each load.
     */
    private List<GetMoneyDetailBean.ObjBean.ListBean> datas = new ArrayList<>();

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_wallet_details);
    }

    @Override
    public void initView() {
        refreshPlus = findViewById(R.id.refreshPlus);
        recyclerview = findViewById(R.id.recyclerview);
        noData = findViewById(R.id.noData);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WalletListAdapter(this);
        recyclerview.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.takeMoney).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WalletDetailsActivity.this, Fo_Wallet_TakeMoney.class);
                // Forwards the nowMoney extra this screen was started with; if none was given,
                // null is forwarded.
                intent.putExtra("nowMoney", getIntent().getStringExtra("nowMoney"));
                startActivity(intent);
            }
        });
        EventBus.getDefault().register(this);
        refreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                size = 0;
                getData("down");
            }

            @Override
            public void onPullUpToRefresh() {
                // size is incremented before the request. If the load fails, onSuccess or onError
                // undoes the step so a later pull-up retries the same page.
                size++;
                getData("up");
            }
        });
        getData("down");
    }

    private void getData(final String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("size", size);
        MyEasyHttp.post(this, "pay/getMoneyDetail", map, GetMoneyDetailBean.class, new MyEasyHttp.OnResult<GetMoneyDetailBean>() {
            @Override
            public void onSuccess(GetMoneyDetailBean bean) {
                if (bean.getStatus() == 200) {
                    // The list is cleared only on a successful down load, so a failed refresh
                    // leaves the old rows on screen.
                    if (type.equals("down")) {
                        datas.clear();
                    }
                    // setNoMore gets the direction and this page's list before the page is merged
                    // into datas.
                    refreshPlus.setNoMore("up", bean.getObj().getList());
                    datas.addAll(bean.getObj().getList());
                    adapter.setList(datas);
                    noData.setVisibility(datas.size() == 0 ? View.VISIBLE : View.GONE);
                } else if (size > 0) {
                    size--;
                }
                // stopLoading runs on both the success and error paths, so the refresh indicator
                // ends either way.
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

    /** A withdrawal finished on the withdraw screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTakeMoneySuccess(TakeMoneySuccessEven even) {
        // Reloads from page 0; the old rows are cleared once a 200 reply arrives.
        size = 0;
        getData("down");
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
