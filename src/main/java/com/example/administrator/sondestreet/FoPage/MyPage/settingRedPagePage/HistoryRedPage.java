/*
 * Shows a paged list of history vouchers fetched from pay/getHistoryVoucher. The first page is
 * requested while the RecyclerView is set up, swipe-to-refresh resets the page index to zero and
 * reloads, and scrolling to the bottom asks for the next page. pageSize holds the page index sent
 * as "size", and isLoading is set before each request and cleared in both callbacks, which keeps
 * bottom-scroll loads from overlapping. Each response either replaces or extends list, which is
 * then handed to the adapter in full.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage.adpater.HistoryRedPageAdapter;
import com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage.bean.GetHistoryVoucherBean;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoryRedPage extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private Context context;
    /**
     * Request parameters, cleared and refilled before every call.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private HistoryRedPageAdapter adapter;
    /**
     * Accumulates all pages loaded since the last reload; the adapter always receives this whole
     * list.
     */
    private List<GetHistoryVoucherBean.ObjBean> list = new ArrayList<>();
    private MyLoardingDialog myLoardingDialog;
    /**
     * Page index sent as the "size" parameter, not an item count: 0 on first load and refresh,
     * then 1, 2, ... as the user scrolls down.
     */
    private int pageSize;
    /**
     * True while a request is in flight; read by the scroll listener.
     */
    private boolean isLoading;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.acitvity_historyredpage);
        // Must follow setContentView, because binding resolves the annotated fields from the
        // content just set.
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    public void initView() {
        myLoardingDialog = new MyLoardingDialog(context, true);
        initRecyclerView();
        initRefresh();
        initListener();
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the list is scrolled to the bottom
                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView) && !isLoading) {
                    // A second load is not started while one is still in flight, so repeated
                    // scroll events at the bottom raise pageSize only once per page.
                    pageSize++;
                    getHistoryVoucher("up");
                }
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting before the call makes "down" fetch the first page again; after three
                // scroll loads pageSize is 3 and drops back to 0.
                pageSize = 0;
                getHistoryVoucher("down");
            }
        });
    }

    private void initRefresh() {
        refresh.setColorSchemeColors(0xffe91d01);
        refresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
    }

    private void initRecyclerView() {
        adapter = new HistoryRedPageAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Issued during setup, before initListener registers the scroll and refresh listeners, so
        // the first page is requested with pageSize 0.
        getHistoryVoucher("down");

    }

    /**
     * isDown selects whether the result replaces ("down") or extends the list; any value other
     * than "down" appends.
     */
    private void getHistoryVoucher(final String isDown) {
        maps.clear();
        maps.put("size", pageSize);
        // Set before posting so a scroll event arriving before the response cannot start another
        // load.
        isLoading = true;
        new YYHttp(context).post("pay/getHistoryVoucher", maps, GetHistoryVoucherBean.class, new YYHttp.OnSuccess<GetHistoryVoucherBean>() {
            @Override
            public void onSuccess(GetHistoryVoucherBean obj) {
                isLoading = false;
                if (obj.getStatus() == 200) {
                    // "down" reloads from the first page, "up" appends the next page
                    if (isDown.equals("down")) {
                        list.clear();
                    }
                    list.addAll(obj.getObj());
                    adapter.upData(list);
                } else {
                    // On a non-200 status the list is left unchanged and the server message is
                    // shown instead.
                    MyToast.addToast(context, obj.getMessage());
                }
                // Stops the swipe spinner whichever way the status came out.
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
                // Clearing the flag lets the next bottom scroll start another load.
                isLoading = false;
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is closed only while JudgeActivtiy.isUseable reports this activity
        // usable.
        if (myLoardingDialog!=null && JudgeActivtiy.isUseable(this)){

            myLoardingDialog.close();

        }

    }
}
