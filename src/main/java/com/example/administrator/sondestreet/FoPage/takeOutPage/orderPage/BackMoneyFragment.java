/*
 * Shows a paged list of takeout orders, requested with type 2 from the same
 * shop/showUserTakeOutOrder endpoint, and passes the context to the post call. The first load, a
 * pull-down and an OrderStatusEvent reload page 0 and replace the rows, while a pull-up fetches
 * the next page and appends. The adapter and the callbacks share one list instance, and the shared
 * page counter size is rolled back when a request fails.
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

public class BackMoneyFragment extends BaseFragmentNewest {
    /**
     * Same instance given to AllOrderAdapter, so it is always changed in place.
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
     * Page index sent as "size": reset to 0 by a reload and raised by one per pull-up.
     */
    private int size;

    @Override
    public int initLayout() {
        return R.layout.back_money_fragment;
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
        if (type.equals("down")) {
            size = 0;
        } else {
            size++;
        }
        map.clear();
        // Type 2 is the only request value that differs from the all-orders page.
        map.put("type", 2);
        map.put("size", size);
        MyEasyHttp.post(getContext(), "shop/showUserTakeOutOrder", map, AllOrderBean.class, new MyEasyHttp.OnResult<AllOrderBean>() {
            @Override
            public void onSuccess(AllOrderBean bean) {
                // Skips all view work when the hosting activity is no longer usable by the time
                // the response arrives.
                if (!JudgeActivtiy.isUseable(getActivity())) {
                    return;
                }
                refreshPlus.stopLoading();
                // Only a 200 status with a non-null obj changes the list. Otherwise loading just
                // stops.
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    refreshPlus.setNoMore("up", bean.getObj());
                    if (type.equals("down")) {
                        // The empty-state text follows the first page only. A pull-up that returns
                        // nothing leaves it as it was.
                        if (bean.getObj().size() == 0) {
                            nullDataText.setVisibility(View.VISIBLE);
                        } else {
                            nullDataText.setVisibility(View.GONE);
                        }
                        list.clear();
                    }
                    list.addAll(bean.getObj());
                    allOrderAdapter.upData(list);
                }
            }

            @Override
            public void onError(String errorMsg) {
                refreshPlus.stopLoading();
                // Rolls back a failed pull-up. For example, size 1 became 2 for the request and
                // returns to 1, so the next pull-up asks for page 2 again.
                if (size > 0) {
                    size--;
                }
                if (type.equals("down")) {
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

    /**
     * Any delivered order-status change reloads the first page, so the rows and page counter start
     * over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrderStatusChange(OrderStatusEvent event) {
        httpData("down");
    }

}
