/*
 * Shows a paged list of takeout orders, requested with type 1 from shop/showUserTakeOutOrder. The
 * first load, a pull-down and any OrderStatusEvent reload from page 0 and replace the rows, while
 * a pull-up asks for the next page and appends to them. The list handed to AllOrderAdapter is the
 * same instance the callbacks fill, and the page counter size is shared by all requests, so a
 * failed request steps it back.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.administrator.sondestreet.FoPage.takeOutPage.adpter.AllOrderAdapter;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.AllOrderBean;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.base.BaseFragmentNewest;
import com.example.administrator.sondestreet.event.OrderStatusEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllOrdersFragment extends BaseFragmentNewest {
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place and never
     * replaced.
     */
    private List<AllOrderBean.ObjBean> list = new ArrayList<>();
    private HashMap<String, Object> map = new HashMap<>();
    private AllOrderAdapter allOrderAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshPlus)
    SwipeRefreshPlus refreshPlus;
    @BindView(R.id.nullDataText)
    TextView nullDataText;
    /**
     * Index of the last page asked for: 0 after a reload, then 1, 2 and so on for each pull-up.
     */
    private int size;

    @Override
    public int initLayout() {
        return R.layout.all_orders_fragment;
    }

    @Override
    public void initView(View v) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        allOrderAdapter = new AllOrderAdapter(getContext(), list);
        recyclerView.setAdapter(allOrderAdapter);
    }

    @Override
    public void initData(Context context) {
        httpData("down");
    }

    private void httpData(final String type) {
        // Any type other than "down" counts as a pull-up and moves to the next page.
        if (type.equals("down")) {
            size = 0;
        } else {
            size++;
        }
        map.clear();
        map.put("type", 1);
        map.put("size", size);
        MyEasyHttp.post( "shop/showUserTakeOutOrder", map, AllOrderBean.class, new MyEasyHttp.OnResult<AllOrderBean>() {
            @Override
            public void onSuccess(AllOrderBean bean) {
                // The response may arrive after the screen has gone, and returning here leaves the
                // bound views untouched.
                if (!JudgeActivtiy.isUseable(getActivity())) {
                    return;
                }
                refreshPlus.stopLoading();
                // A non-200 status or a null obj only stops loading. It leaves the rows and the
                // empty-state text as they were.
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    refreshPlus.setNoMore("up", bean.getObj());
                    if (type.equals("down")) {
                        if (bean.getObj().size() == 0) {
                            nullDataText.setVisibility(View.VISIBLE);
                        } else {
                            nullDataText.setVisibility(View.GONE);
                        }
                        // Only a reload drops the old rows. For example, a reload of 5 rows shows
                        // 5, and a pull-up that adds 3 then shows 8.
                        list.clear();
                    }
                    list.addAll(bean.getObj());
                    allOrderAdapter.upData(list);
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (refreshPlus != null) {
                    refreshPlus.stopLoading();
                }
                // Undoes the increment of a failed pull-up so the next try asks for the same page.
                // For example, size 2 goes to 3 for the request, and the failure puts it back to
                // 2. After a failed reload it is already 0 and stays there.
                if (size > 0) {
                    size--;
                }
                if (type.equals("down") && nullDataText != null) {
                    nullDataText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initListener() {
        refreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                httpData("down");
            }

            @Override
            public void onPullUpToRefresh() {
                httpData("up");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrderStatusChange(OrderStatusEvent event) {
        httpData("down");
    }

}
