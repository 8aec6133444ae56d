/*
 * Shows a paged follow list that is reloaded from page 0 on pull-down, on a new sort choice, and
 * on AttentionEvent or GzEven. The request body carries no user id, only the page, location and
 * order type. novateSet is the single loader: a "down" reply replaces list, an "up" reply appends
 * to it, and the shared size page rises on pull-up and drops back after a failure. An
 * AddBlackEvent removes the matching row, and onDestroy unregisters from EventBus.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.GzAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonMessageBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.JsonMessageBean;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MessageOrderDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NeedBindPhoneUtil;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.event.AddBlackEvent;
import com.example.administrator.sondestreet.event.AttentionEvent;
import com.example.administrator.sondestreet.event.GzEven;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注页面
 */
public class FocusActivity extends BaseActivity {
    private ImageView back;
    private List<CommonMessageBean.ListBean> list = new ArrayList<>();
    private TextView orderby;
    private SwipeRefreshPlus refreshPlus;
    private GzAdapter adapter;
    /**
     * A single dialog is reused for every sort choice; its listener is set in initListener.
     */
    private MessageOrderDialog messageOrderDialog;
    /**
     * Sent as the request's type field.
     */
    private int orderBy = 0;//0是时间  1是距离
    private MyLogeLoardingDialog myLogeLoardingDialog;
    /**
     * Page index sent as "size". It is raised before an "up" request and lowered again when that
     * request fails.
     */
    private int size;
    /**
     * Shown only when a "down" load returns no rows.
     */
    private TextView nullDataText;


    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.guanzhu);
    }

    @Override
    public void initView() {
        messageOrderDialog = new MessageOrderDialog(this);
        myLogeLoardingDialog = new MyLogeLoardingDialog(this);
        // Closed when the request answers, whether it succeeds or fails.
        myLogeLoardingDialog.show();
        // Registration is guarded, since EventBus throws on a second register of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshPlus = (SwipeRefreshPlus) findViewById(R.id.refreshPlus);
        back = (ImageView) findViewById(R.id.back);
        orderby = findViewById(R.id.orderby);
        nullDataText = (TextView) findViewById(R.id.gz_fs_nullDataText);//关注为空界面
        RecyclerView gzListView = (RecyclerView) findViewById(R.id.gz_fs_gzListView);
        // Vertical, not reversed, so the first row is at the top.
        gzListView.setLayoutManager(new LinearLayoutManager(FocusActivity.this,
                LinearLayoutManager.VERTICAL, false));
        adapter = new GzAdapter(this);
        gzListView.setAdapter(adapter);
        // The first request always asks for page 0.
        size=0;
        //网络请求
        novateSet("down");
        // The adapter created above must exist before its click listeners can be set.
        initListener();
    }

    /**
     * 网络请求
     */
    private void novateSet(final String type) {
        // json形式
        JsonMessageBean bean = new JsonMessageBean();
        bean.setSize(size);
        bean.setLat(User.getInstance().getLatitude() + "");
        bean.setLon(User.getInstance().getLongitude() + "");
        // Unlike the fans list, no user id is added to this body.
        bean.setType(orderBy);

        // The endpoint "users/findFollowFSByUId" receives the bean object itself rather than a
        // JSON string built here.
        MyEasyHttp.json("users/findFollowFSByUId", bean, CommonMessageBean.class,
                new MyEasyHttp.OnResult<CommonMessageBean>() {
                    @Override
                    public void onSuccess(CommonMessageBean response) {
                        // If the activity can no longer be used, the reply is dropped and the
                        // loading dialog is left as it is.
                        if (!JudgeActivtiy.isUseable(FocusActivity.this)){
                            return;
                        }
                        myLogeLoardingDialog.close();
                        // Only status 200 changes the list; any other status rolls the page back.
                        if (response.getStatus() == 200) {
                            //加载数据
                            if (type.equals("down")) {
                                // A "down" reply replaces the old rows.
                                list.clear();
                            }
                            // The raw page goes to setNoMore before it is merged into list.
                            refreshPlus.setNoMore("up", response.getList());
                            list.addAll(response.getList());
                            adapter.updateAdapter(list);
                            // Example: if the first load returns no rows, the empty text shows. An
                            // "up" page with no rows keeps it hidden, because earlier rows are
                            // still present.
                            if (type.equals("down") && list.size() == 0) {
                                nullDataText.setVisibility(View.VISIBLE);
                            } else {
                                nullDataText.setVisibility(View.GONE);
                            }

                        } else {
                            // Example: a failed page 3 puts size back to 2. Page 0 is never
                            // lowered below zero.
                            if (size!=0) {
                                size--;
                            }
                            MyToast.addToast(FocusActivity.this, response.getMessage());
                        }
                        // Stops the pull indicator for both status outcomes.
                        refreshPlus.stopLoading();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        myLogeLoardingDialog.close();
                        refreshPlus.stopLoading();
                        // After this rollback, the next pull-up asks for the same page again.
                        if (size!=0) {
                            size--;
                        }
                    }
                });
    }

    private void initListener() {
        //关闭 页面
        back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });
        //排序 点击事件
        orderby.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                messageOrderDialog.show();
            }
        });
        messageOrderDialog.setOnSelectListener(new MessageOrderDialog.OnSelectListener() {
            @Override
            public void onSelected(int which) {
                // Any value other than 0 selects distance order.
                if (which == 0) {
                    orderBy = 0;
                    orderby.setText("时间排序");
                } else {
                    orderBy = 1;
                    orderby.setText("距离排序");
                }
                // A new order restarts at page 0 so rows from two orders are never mixed.
                size = 0;
                //调接口
                novateSet("down");
            }
        });

        refreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                size = 0;
                novateSet("down");
            }

            @Override
            public void onPullUpToRefresh() {
                // Raised first, so the request below asks for the next page.
                size++;
                novateSet("up");
            }
        });
        //条目点击事件
        adapter.setRvOnItemClickListener(new GzAdapter.RvOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The chat opens only if haveBindPhone returns true.
                if (NeedBindPhoneUtil.haveBindPhone(FocusActivity.this)){
                    IMMessageSendUtil.intentP2P(FocusActivity.this,adapter.getList().get(position).getUid());
                }
            }
        });
        //头像点击事件
        adapter.setOnHeadClick(new GzAdapter.OnHeadClick() {
            @Override
            public void headClick(int position) {
                // The profile uid comes from this activity's list at the clicked position.
                IntentNormalPageUtil.intentNormalPage(FocusActivity.this, list.get(position).getUid());
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //关注回来的
    public void onEventMainThread(AttentionEvent event) {
        // Reloads from page 0 after an AttentionEvent.
        size = 0;
        //调接口
        novateSet("down");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //黑名单
    public void addBlack(AddBlackEvent event) {
        //移除黑名单用户
        if (event.getUserId()!=null){
            // Removes only the first row whose uid equals the event's user id, using its index in
            // list.
            for (int i = 0; i < list.size(); i++) {
                if (event.getUserId().equals(list.get(i).getUid())){
                    adapter.removeData(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering ends event delivery to the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)  //关注回来的
    public void messageEventBus(GzEven even) {
        //调接口
        size = 0;
        novateSet("down");
    }
}
