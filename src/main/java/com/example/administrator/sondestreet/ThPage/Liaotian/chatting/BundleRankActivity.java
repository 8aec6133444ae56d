/*
 * Shows a chat room's rank list page by page, reading the room id from the "GroupId" intent extra.
 * initView starts a loading animation and attaches the adapter, and initData asks for the first
 * page. The scroll listener asks for the next page whenever the list reaches its bottom.
 * findBundleRankByPage either replaces or extends the shared list and hands it to the adapter.
 * Failed or rejected requests go through restGetData, which waits one second and reloads from the
 * start.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GetfindBundleRankByPageBean;
import com.example.administrator.sondestreet.Util.ApngUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

//排行榜
public class BundleRankActivity extends BaseActivityNewest {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.nopaiming)
    TextView nopaiming;

    @BindView(R.id.imgApng)
    ImageView imgApng;
    @BindView(R.id.apngLayout)
    LinearLayout apngLayout;

    /**
     * Null when the intent has no "GroupId" extra; it is sent unchanged as chatRoomId on every
     * request.
     */
    private String GroupId;
    /**
     * Holds all rows loaded so far; only a "down" load clears it, and "up" loads append.
     */
    private List<GetfindBundleRankByPageBean.ObjBean> list = new ArrayList<>();
    private BundleRankAdapter adapter;
    /**
     * Starts at 0 and grows by one per bottom reach. "up" requests send it as start, so after two
     * bottom hits start is 2. "down" requests always send 0 and leave it unchanged.
     */
    private int sizePage;
    private Context context;

    private ApngUtil apngUtil;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_bundlerank;
    }

    @Override
    protected int setStatusBar() {
        return 1;
    }

    @Override
    protected void initView() {
        GroupId = getIntent().getStringExtra("GroupId");
        context = this;
        // The animation layout stays visible until a 200 response hides it.
        apngUtil = new ApngUtil(context, imgApng, R.drawable.chat_load);
        apngUtil.apngStart();//开始加载动画

        apngLayout.setVisibility(View.VISIBLE);//显示转圈加载框

        adapter = new BundleRankAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);


    }

    @Override
    protected void initData() {
        // Relies on initView having created the adapter and views, since the response handler uses
        // them.
        findBundleRankByPage("down");
    }

    @Override
    protected void initListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every onScrolled call that finds the list at its bottom bumps sizePage and sends
                // another request, whatever requests are still pending.
                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView)) {
                    sizePage++;
                    findBundleRankByPage("up");
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void findBundleRankByPage(String isDown) {


        // Hides the empty-list hint before each request, so it reappears only when a fresh "down"
        // load comes back empty.
        nopaiming.setVisibility(View.GONE);

        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", GroupId);
        // Any value other than "down" counts as a next-page load.
        map.put("start", isDown.equals("down") ? 0 : sizePage);
        MyEasyHttp.post("chat/findBundleRankByPage", map, GetfindBundleRankByPageBean.class, new MyEasyHttp.OnResult<GetfindBundleRankByPageBean>() {
            @Override
            public void onSuccess(GetfindBundleRankByPageBean bean) {
                // The reply can arrive after the screen is gone; returning early when isUseable
                // reports false leaves that activity's views untouched.
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }

                if (bean.getStatus() == 200) {//意味着请求得到了正确的数据
                    if (isDown.equals("down")) {
                        list.clear();
                    }

                    list.addAll(bean.getObj());
                    // The same list object is passed each time, so the adapter receives every row
                    // loaded so far.
                    adapter.updata(list);

                    //如果排行列表为空
                    if (list != null && list.size() <= 0) {
                        apngLayout.setVisibility(View.GONE);//隐藏转圈加载框
                        // The no-rank hint is shown only for a "down" load.
                        if (isDown.equals("down")) {
                            nopaiming.setVisibility(View.VISIBLE);
                        }
                    } else {
                        apngUtil.apngStop();//停止apng图加载
                        apngLayout.setVisibility(View.GONE);
                    }
                } else {
                    // A non-200 status triggers a full reload a second later and shows the server
                    // message.
                    restGetData();
                    MyToast.addToast(bean.getMessage());
                }

            }

            @Override
            public void onError(String message) {
                restGetData();
            }
        });
    }

    /**
     * Waits 1000 ms, then reloads page one on the main thread; a server that keeps failing repeats
     * this cycle every second.
     */
    private void restGetData() {
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        // Skips the reload when the activity is no longer usable, which ends the
                        // retry cycle once the screen closes.
                        if (!JudgeActivtiy.isUseable((Activity) context)) {
                            return;
                        }
                        //重新下拉一次数据
                        findBundleRankByPage("down");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }
                });
    }
}
