/*
 * Shows a paged list of friend applications and lets each row be accepted or rejected. initView
 * shows a loading dialog, which the first reply closes. initData wires NewFriendsHeadAdapter to
 * list and loads page 0. initListener uses that adapter, so initData must run first. httpData owns
 * all page bookkeeping: "down" resets size, "up" raises it, and a failed reply lowers it again.
 * The adapter's send callback passes the row's ids to NewFriendsAgreeUtil.httpAccept.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.NewFriendsHeadAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.NewFriendsInterfaceBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.utils.NewFriendsAgreeUtil;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FriendsApplyActivity extends BaseActivityNewest {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.titleBar)
    YYTitleBar titleBar;
    @BindView(R.id.refreshPlus)
    SwipeRefreshPlus refreshPlus;
    @BindView(R.id.no_data)
    TextView noData;
    private NewFriendsHeadAdapter adapter;
    /**
     * The adapter is built with this same list, and every reply is merged into it.
     */
    private List<NewFriendsInterfaceBean.ObjBean> list = new ArrayList<>();
    /**
     * Page index sent as "size". Only httpData changes it after a pull-up.
     */
    private int size;
    /**
     * One map is reused for every request and cleared first, so only "size" is sent.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private MyLogeLoardingDialog myLogeLoardingDialog;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_friends_apply;
    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

    @Override
    protected void initView() {
        noData.setText("暂无申请");
        myLogeLoardingDialog = new MyLogeLoardingDialog(this);
        myLogeLoardingDialog.show();
    }

    @Override
    protected void initData() {
        // The adapter gets the same list object that httpData later fills.
        adapter = new NewFriendsHeadAdapter(this, list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        httpData("down");
    }

    @Override
    protected void initListener() {
        titleBar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                finish();
            }
        });
        refreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // httpData("down") also resets size to 0.
                size = 0;
                httpData("down");
            }

            @Override
            public void onPullUpToRefresh() {
                // httpData advances the page itself
                httpData("up");
            }
        });
        adapter.setSendCallBack(new NewFriendsHeadAdapter.OnSendCallBack() {
            @Override
            public void onSend(boolean isConfirm, int position) {
                // Example: a confirm sends code 2 and a reject sends code 3, together with that
                // row's _id and userid.
                NewFriendsAgreeUtil.httpAccept(list.get(position).get_id(), list.get(position).getUserid(), isConfirm == true ? 2 : 3);
            }
        });

    }


    private void httpData(final String type) {
        // Example: on the first pull-up, size goes from 0 to 1 before the request. A failure sets
        // it back to 0.
        if (type.equals("down")) {
            size = 0;
        } else {
            size++;
        }
        maps.clear();
        maps.put("size", size);
        // The reply is parsed as NewFriendsInterfaceBean and handed to one of the two callbacks
        // below.
        MyEasyHttp.post(this, "content/newFriendsInterfaceMore", maps, NewFriendsInterfaceBean.class, new MyEasyHttp.OnResult<NewFriendsInterfaceBean>() {
            @Override
            public void onSuccess(NewFriendsInterfaceBean bean) {
                myLogeLoardingDialog.close();
                // The null check keeps the callback from failing if refreshPlus is no longer set
                // when the reply arrives.
                if (refreshPlus != null) {
                    refreshPlus.stopLoading();
                }
                // Rows load only when the status is 200 and obj is non-null. Anything else is
                // treated as a failed page.
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    if (type.equals("down")) {
                        list.clear();
                    }
                    list.addAll(bean.getObj());
                    // Unlike the follow lists, the empty text depends only on the merged list,
                    // whatever the load type.
                    if (list.size() == 0) {
                        noData.setVisibility(View.VISIBLE);
                    } else {
                        noData.setVisibility(View.GONE);
                    }
                    adapter.upData(list);
                } else {
                    // The rollback stops at 0, so the page never goes negative.
                    if (size > 0) {
                        size--;
                    }
                    MyToast.addToast(bean.getMessage());
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A network error closes the dialog and rolls the page back, but shows no toast.
                myLogeLoardingDialog.close();
                if (refreshPlus != null) {
                    refreshPlus.stopLoading();
                }
                if (size > 0) {
                    size--;
                }

            }
        });
    }


}
