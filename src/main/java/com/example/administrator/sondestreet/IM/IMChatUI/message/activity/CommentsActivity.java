/*
 * Shows a paged comment list loaded from "content/megCommentInterface". initView wires the
 * listeners, loads page 0, and resets the comment badge both locally (OrderData.comment_number)
 * and on the server. Pull-down resets the page counter size to 0 and reloads; pull-up raises it
 * and appends. A failed or non-200 response lowers the counter again so the same page can be
 * retried. Successful responses are handled only while JudgeActivtiy.isUseable reports the
 * activity usable.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.CommentsAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommentsBean;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentsActivity extends BaseActivity {
    private ImageView back;
    private SwipeRefreshPlus refreshPlus;
    private CommentsAdapter adapter;
    private LinearLayoutManager manager;
    private RecyclerView recyclerview;
    private TextView noData;
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Used only by commentCountClear, so it does not mix with the list request parameters in maps.
     */
    private HashMap<String, Object> maps1 = new HashMap<>();

    private HashMap<String, Object> head = new HashMap<>();
    /**
     * Page index sent as "size"; pull-down resets it and pull-up raises it.
     */
    private int size = 0;

    private MyLogeLoardingDialog myLogeLoardingDialog;

    private List<CommentsBean.ObjBean> datas = new ArrayList<>();

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.comments_activity);
    }

    @Override
    public void initView() {
        myLogeLoardingDialog = new MyLogeLoardingDialog(this);
        // Closed by whichever postHttp callback runs first.
        myLogeLoardingDialog.show();
        back = findViewById(R.id.back);
        noData = findViewById(R.id.noData);
        refreshPlus = findViewById(R.id.refreshPlus);
        recyclerview = findViewById(R.id.recyclerview);
        manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        adapter = new CommentsAdapter(this);
        recyclerview.setAdapter(adapter);
        initListener();
        postHttp("down");
        OrderData.comment_number = 0;

        // The server reply is ignored; the local badge count has already been zeroed on the line
        // above.
        commentCountClear();
    }

    private void commentCountClear() {
        maps1.clear();
        maps1.put("userid",User.getInstance().getUserId());
        new YYHttp(this).post("content/commentCountClear", maps1, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {

            }
        });
    }

    private void initListener() {
        back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                CommentsActivity.this.finish();
            }
        });
        refreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                size = 0;
                postHttp("down");
            }

            @Override
            public void onPullUpToRefresh() {
                size++;
                postHttp("up");
            }
        });
    }

    /**
     * type "down" replaces the list and "up" appends to it. Only the page index is sent.
     */
    private void postHttp(final String type) {
        YYHttp yyHttp = new YYHttp(this);
        maps.clear();
        maps.put("size", size);
        yyHttp.post("content/megCommentInterface", maps, CommentsBean.class, new YYHttp.OnSuccess<CommentsBean>() {
            @Override
            public void onSuccess(CommentsBean bean) {
                // If the activity is no longer usable, the success response is dropped entirely,
                // including closing the dialog and stopping the refresh; the error callback has no
                // such check.
                if (JudgeActivtiy.isUseable(CommentsActivity.this)) {
                    if ((bean.getStatus()) == 200) {
                        myLogeLoardingDialog.close();
                        refreshPlus.setNoMore("up",bean.getObj());
                        if (type.equals("down")) {
                            datas.clear();
                        }
                        // The no-data text shows only for an empty "down" page, and any "up"
                        // response hides it.
                        if (type.equals("down") && (bean.getObj() == null || bean.getObj().size() == 0)) {
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            noData.setVisibility(View.GONE);
                        }
                        // A null list adds nothing to the list already shown.
                        if (bean.getObj() != null) {
                            datas.addAll(bean.getObj());
                            adapter.setList(datas);
                        }
                    } else {
                        myLogeLoardingDialog.close();
                        // Example: a pull-up from page 1 requests page 2; on failure size returns
                        // to 1, so the next pull-up asks for 2 again. At 0 it stays put and never
                        // goes negative.
                        if (size == 0) {

                        } else {
                            size--;
                        }
                    }
                    refreshPlus.stopLoading();
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                myLogeLoardingDialog.close();
                // Same rollback as the non-200 path, since the pull-up's increment produced no
                // page.
                if (size == 0) {

                } else {
                    size--;
                }
                refreshPlus.stopLoading();
            }
        });
    }

    /**
     * Only calls super; this activity registers nothing that needs releasing here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
