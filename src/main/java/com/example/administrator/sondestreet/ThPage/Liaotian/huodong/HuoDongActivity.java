/*
 * Lists a group chat's activities page by page and offers a create button when the server's role
 * allows it. Every load goes through novateSet, which posts the page number size and the group id.
 * A "down" load replaces the list; it is used on resume, on pull-to-refresh and when the empty
 * notice is tapped. An "up" load appends to the list; it is used when scrolling stops at the
 * bottom. size holds the page being asked for, canHttp blocks a second page load while one is in
 * flight, and data holds every row shown so far.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.huodong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.huodong.bean.HuoDongListBean;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.base.BaseActivityNewest;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HuoDongActivity extends BaseActivityNewest {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progress)
    SpinKitView progress;
    @BindView(R.id.creat)
    TextView creat;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    private HuoDongAdapter adapter;
    /**
     * False until the first response arrives, so scrolling cannot trigger a page load before the
     * first list is in.
     */
    private boolean canHttp;
    private Context context;
    private String targetId = "";
    /**
     * Page index sent to the server; 0 is the first page.
     */
    private int size;
    /**
     * Collects rows across pages and is passed whole to the adapter after each response.
     */
    private List<HuoDongListBean.ObjBean.ListBean> data = new ArrayList<>();
    private MyLogeLoardingDialog myLogeLoardingDialog;
    /**
     * Request parameters, reused and cleared on every call to novateSet.
     */
    HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_huo_dong;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            targetId = getIntent().getStringExtra("targetId");
            MyLoge.addLoge("targetId", "targetId===" + targetId);
        }
        // Closed by the response or error callback in novateSet.
        myLogeLoardingDialog = new MyLogeLoardingDialog(this,true);
        myLogeLoardingDialog.show();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HuoDongAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        creat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HuoDongActivity.this,PublishHuodong.class);
                intent.putExtra("targetId",targetId);
                startActivity(intent);
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 0 and replaces the list.
                size = 0;
                novateSet("down");
            }
        });
        noData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                size = 0;
                novateSet("down");
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCout = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visible = recyclerView.getChildCount();
                // A page load needs all of these: scrolling has stopped, the last row is visible,
                // rows exist, no load is in flight, and the list cannot move further down.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCout - 1) {//到了底部

                    if (visible > 0 && canHttp) {
                        if (!recyclerView.canScrollVertically(1)) {
                            //无法继续向下滑动，加载下一页
                            canHttp = false;
                            size++;
                            novateSet("up");
                        }

                    }

                }
            }

        });
    }

    @Override
    protected void initData() {
        context = this;
        swipeRefresh.setColorSchemeColors(Color.parseColor("#ff0000"), Color.parseColor("#aaff0000"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to this screen, for example after the create screen, reloads from page 0 so
        // the list matches the server.
        size = 0;
        novateSet("down");
    }

    public void novateSet(final String way) {
        // Clearing first leaves only the two current keys in the map.
        hashMap.clear();
        hashMap.put("size", size);
        hashMap.put("_id", targetId);//群组ID
        MyEasyHttp.post("chat/getChatRoomActivityList", hashMap, HuoDongListBean.class, new MyEasyHttp.OnResult<HuoDongListBean>() {
            @Override
            public void onSuccess(HuoDongListBean object) {
                // The response may arrive after the screen has gone, so the views are touched only
                // if the activity is still usable.
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                swipeRefresh.setRefreshing(false);
                // Any answer ends the in-flight load, so paging is allowed again.
                canHttp = true;

                if (object==null){
                    return;
                }


                if (object.getStatus() == 200) {
                    myLogeLoardingDialog.close();
                    if (object.getObj() != null) {
                        if (object.getObj().getRole() == 1){//role为1时显示创建活动按钮
                            creat.setVisibility(View.VISIBLE);
                        }else{
                            creat.setVisibility(View.GONE);
                        }
                        // A "down" load starts a fresh list and passes the role and group id to
                        // the adapter. The empty notice replaces the list only when this first
                        // page has no rows.
                        if (way.equals("down")) {
                            data.clear();
                            adapter.setInfo(object.getObj().getRole(),targetId);
                            if (object.getObj().getList() == null || object.getObj().getList().size() == 0) {//数据结构为list空

                                noData.setVisibility(View.VISIBLE);
                                swipeRefresh.setVisibility(View.GONE);
                            } else {
                                swipeRefresh.setVisibility(View.VISIBLE);
                                noData.setVisibility(View.GONE);
                            }
                        }
                        // Both ways then append, so on "up" the new page follows the rows already
                        // shown.
                        if (object.getObj().getList() != null) {
                            data.addAll(object.getObj().getList());
                        }
                        adapter.upData(data);
                    }
                } else {
                    // A failed page rolls the index back so the next scroll asks for it again.
                    // After pages 0 to 2, a failed request for page 3 leaves size at 2.
                    if (size > 0) {
                        size--;
                    }
                    myLogeLoardingDialog.close();
                    MyToast.addToast(object.getMessage());
                }


            }

            @Override
            public void onError(String ex) {

                // A network error is handled like a rejected response: the page index is rolled
                // back, the dialog is closed and refreshing stops.
                if (size > 0) {
                    size--;
                }
                myLogeLoardingDialog.close();
                swipeRefresh.setRefreshing(false);
                canHttp = true;


            }

        });

    }

    @Override
    protected int setStatusBar() {
        return 1;
    }
}
