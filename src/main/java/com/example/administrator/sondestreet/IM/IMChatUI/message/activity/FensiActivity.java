/*
 * Shows a paged follower list for the uid passed in the intent, or for the current user when that
 * extra is null or empty. initView zeroes the shared fans counter, registers with EventBus and
 * starts the first "down" request. Each load goes through novateSet, which builds a JSON body from
 * the shared size page, the location and orderBy. On reply it either replaces ("down") or extends
 * ("up") list and hands it to FenSiAdapter. Pull-down, a new sort choice or a FansEvent restart at
 * page 0; pull-up moves one page ahead; a failed reply steps the page back. An AddBlackEvent drops
 * the matching row.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.FenSiAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonAllNumberBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonMessageBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.JsonMessageBean;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MessageOrderDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NeedBindPhoneUtil;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.AddBlackEvent;
import com.example.administrator.sondestreet.event.FansEvent;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 粉丝页面 */
public class FensiActivity extends BaseActivity {

    private ImageView back;
    //存储返回的数据集合
    private List<CommonMessageBean.ListBean> list = new ArrayList<>();
    private TextView gzfs_fs_nullDataText;
    private SwipeRefreshPlus refreshPlus;
    private FenSiAdapter adapter;
    private TextView orderby;
    private MessageOrderDialog messageOrderDialog;
    /**
     * Sent as the request's type field; the sort dialog changes it and then reloads from page 0.
     */
    private int orderBy = 0;//0是时间  1是距离
    /**
     * Page index sent as "size", starting at 0. It is raised before an "up" request is sent, so
     * each failure path lowers it again.
     */
    private int size;//分页用 上拉时在加
    private MyLogeLoardingDialog myLogeLoardingDialog;
    //传过来的uid(可能是自己  可能是别人)
    private String userid;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.fensi);
    }


    @Override
    public void initView() {
        // The counter is set to 0 before CommonAllNumberBean is posted, so any subscriber to that
        // event already sees the fans count at 0.
        OrderData.fans_number=0;
        EventBus.getDefault().post(new CommonAllNumberBean());
        // EventBus refuses to register the same subscriber twice, so the check keeps initView from
        // throwing if it runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        messageOrderDialog = new MessageOrderDialog(this);
        Intent intent = getIntent();
        // If the intent or its "uid" extra is missing, userid stays null and novateSet uses the
        // current user's id.
        if (intent != null) {
            userid = intent.getStringExtra("uid");
        }
        myLogeLoardingDialog = new MyLogeLoardingDialog(this);
        // Closed once the first request answers, whether it succeeds or fails.
        myLogeLoardingDialog.show();
        back = (ImageView) findViewById(R.id.back);
        orderby = findViewById(R.id.orderby);
        refreshPlus = findViewById(R.id.refreshPlus);
        gzfs_fs_nullDataText = (TextView) findViewById(R.id.gzfs_fs_nullDataText);
        RecyclerView gzfs_fs_gzListView = (RecyclerView) findViewById(R.id.gzfs_fs_gzListView);
        gzfs_fs_gzListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FenSiAdapter(this);
        gzfs_fs_gzListView.setAdapter(adapter);
        //网络请求
        novateSet("down");
        // The listeners use the adapter created above, so they are attached only after it exists.
        initListener();
    }

    private void initListener() {
        //关闭 页面
        back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });

        refreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down always restarts at the first page, so the "down" reply replaces the
                // whole list.
                size = 0;
                novateSet("down");
            }

            @Override
            public void onPullUpToRefresh() {
                // Example: after the first page size is 0 and pull-up sends 1. If that request
                // fails, it drops back to 0, so the next pull-up asks for page 1 again.
                size++;
                novateSet("up");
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
                // A new order has to start from the first page, or pages in the two orders would
                // be mixed in one list.
                size = 0;
                //调接口
                novateSet("down");
            }
        });
        //条目点击事件
        adapter.setRvOnItemClickListener(new FenSiAdapter.RvOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The chat opens only when haveBindPhone returns true; otherwise the click does
                // nothing here.
                if (NeedBindPhoneUtil.haveBindPhone(FensiActivity.this)){
                    // The uid is read from the adapter's own list at the clicked position.
                    IMMessageSendUtil.intentP2P(FensiActivity.this,adapter.getList().get(position).getUid());
                }
            }
        });
        //头像点击事件
        adapter.setOnHeadClick(new FenSiAdapter.OnHeadClick() {
            @Override
            public void headClick(int position) {
                // The profile uid is read from this activity's list at the clicked position.
                IntentNormalPageUtil.intentNormalPage(FensiActivity.this, list.get(position).getUid());
            }
        });
    }

    /**
     * 网络请求
     */
    private void novateSet(final String type) {
        // json形式
        JsonMessageBean bean = new JsonMessageBean();
        // A new body is built on every call, so it always carries the current size and orderBy.
        bean.setSize(size);
        // Latitude and longitude are turned into strings by concatenation with "".
        bean.setLat(User.getInstance().getLatitude() + "");
        bean.setLon(User.getInstance().getLongitude() + "");
        // Example: when the activity is opened without a "uid" extra, the request asks for the
        // current user's followers.
        bean.setUserid(TextUtils.isEmpty(userid) ? User.getInstance().getUserId() : userid);//用户id
        bean.setType(orderBy);
        String json = new Gson().toJson(bean);
        MyLoge.addLoge("fensi_json", json);
        new YYHttp(this)
                .josn("users/findFollowByUId", json, CommonMessageBean.class, new YYHttp.OnSuccess<CommonMessageBean>() {
                    @Override
                    public void onSuccess(CommonMessageBean response) {
                        // If the activity can no longer be used, the reply is ignored completely,
                        // including closing the dialog and stopping the refresh.
                        if (!JudgeActivtiy.isUseable(FensiActivity.this)){
                            return;
                        }
                        myLogeLoardingDialog.close();
                        // Only status 200 loads rows. Any other status counts as a failed page.
                        if (response.getStatus() == 200) {
                            //加载数据
                            if (type.equals("down")) {
                                // A "down" reply replaces the old rows. An "up" reply appends to
                                // them.
                                list.clear();
                                MyLoge.addLoge("@@@@FensiActivity", "response.getNumber()=" + response.getNumber());
                            }
                            // The raw page is passed to setNoMore before it is merged, so the
                            // refresh view can judge from this page alone whether more data
                            // exists.
                            refreshPlus.setNoMore("up", response.getList());
                            list.addAll(response.getList());
                            adapter.updateAdapter(list);
                            // The empty text shows only when a "down" load returns zero rows. An
                            // empty "up" page hides it, because earlier rows are still listed.
                            if (type.equals("down") && list.size() == 0) {
                                gzfs_fs_nullDataText.setVisibility(View.VISIBLE);
                            } else {
                                gzfs_fs_nullDataText.setVisibility(View.GONE);
                            }

                        } else {
                            // Example: if page 2 fails, size goes back to 1. At 0 it stays, so the
                            // page never becomes negative.
                            if (size!=0) {
                                size--;
                            }
                            MyToast.addToast(FensiActivity.this, response.getMessage());
                        }
                        // Runs for both status outcomes, so the pull indicator stops either way.
                        refreshPlus.stopLoading();
                    }
                }, new YYHttp.OnError() {
                    @Override
                    public void onError(String throwable) {
                        // Network failure: stop the spinner, close the loading dialog and roll
                        // back the page.
                        refreshPlus.stopLoading();
                        myLogeLoardingDialog.close();
                        // The same rollback as for a non-200 status, so the next pull-up retries
                        // the same page.
                        if (size!=0) {
                            size--;
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //关注回来的
    public void onEventMainThread(FansEvent event) {
        // Reloads from the first page so the list reflects the follow change.
        size = 0;
        //调接口
        novateSet("down");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //黑名单
    public void addBlack(AddBlackEvent event) {
        //移除黑名单用户
        if (event.getUserId()!=null){
            // A linear scan by uid. Only the first match is removed, through the adapter at the
            // index found in list.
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
        // Unregistering stops the bus from delivering events to, and holding on to, a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
