/*
 * Shows the people who came to visit the current user as a paged, pull-to-refresh list below a
 * header card. Each time the screen resumes, getDataTop asks users/getComeToVisit for page 0 and
 * uses that reply only for the header text, the theFuzzy flag and an optional dialog message. It
 * then starts getData for the list itself if the list is still empty. getData sends the page held
 * in size with the user's latitude and longitude, and replaces or extends the shared list
 * depending on its mode string.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.VisitAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.JsonMessageBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.VisitBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.VisitDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.qmui.layout.QMUILinearLayout;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VisitActivity extends BaseActivity {

    private SwipeRefreshPlus refreshPlus;
    private RecyclerView come_re;
    private VisitAdapter adapter;
    private HashMap<String,Object> maps=new HashMap<>();
    /**
     * Zero-based page index sent with each list request. It is reset on pull-down, raised on
     * pull-up and lowered again when that page fails.
     */
    private int size=0;
    private Context context;
    private VisitDialog visitDialog;
    /**
     * The adapter gets this same list at construction and again through upData after each page.
     */
    private List<VisitBean.ObjBean.ListBean> list=new ArrayList<>();
    private TextView headContent;
    private QMUILinearLayout qmui;
    private TextView no_people;
    private LinearLayout back;
    private TextView shop_title;
    private MyLogeLoardingDialog myLogeLoardingDialog;

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_visit);
    }

    @Override
    public void initView() {

                context=this;
                visitDialog=new VisitDialog(this);
                myLogeLoardingDialog = new MyLogeLoardingDialog(this);
                // Dismissed when the first getData response arrives, whether it succeeds or fails.
                myLogeLoardingDialog.show();
                refreshPlus=findViewById(R.id.refreshPlus);
                back=findViewById(R.id.back);
                shop_title=findViewById(R.id.shop_title);
                come_re=findViewById(R.id.come_re);
                no_people=findViewById(R.id.no_people);
                LinearLayoutManager layoutManager=new LinearLayoutManager(this);
                come_re.setLayoutManager(layoutManager);
                adapter=new VisitAdapter(this,list);

                // The header is inflated without a parent and added to the adapter, so it scrolls
                // with the rows and lives inside come_re.
                View head=LayoutInflater.from(context).inflate(R.layout.head_visit,null);
                qmui= head.findViewById(R.id.qmui);
                TextView gotoBtn = head.findViewById(R.id.gotoBtn);
                headContent= head.findViewById(R.id.content);
                qmui.setRadiusAndShadow(15,PxtoDpUntils.dp2pxInt(context,15),0.45f);
                gotoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context, MyInfoActivity.class);
                        startActivity(intent);
                    }
                });
                adapter.addHeaderView(head);
                come_re.setAdapter(adapter);
                initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first, so the header and dialog message refresh
        // each time the user returns, while the list reloads only when it is empty.
        getDataTop();

    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down restarts from page 0 in "down" mode, which clears the list before the
                // new page is added.
                size=0;
                getData("down");
            }

            @Override
            public void onPullUpToRefresh() {
                // Paging is skipped while the list is empty, so pull-up never asks for page 1
                // before page 0 has produced rows. For example, with rows shown and size 2,
                // pull-up requests page 3 in "top" mode and appends it.
                if(list.size()>0) {
                    size++;
                    getData("top");
                }
            }
        });
    }

    /**
     * The mode decides the list's fate: "down" replaces it with the returned page, and any other
     * value appends to it. Coordinates are turned into strings by concatenating them with an empty
     * string.
     */
    public void getData(String top) {
        JsonMessageBean bean = new JsonMessageBean(size,""+User.getInstance().getLatitude(),""+User.getInstance().getLongitude());
        Gson gson = new Gson();
        String toJson = gson.toJson(bean);
        new YYHttp(this).json("users/getComeToVisit", toJson, VisitBean.class, new YYHttp.OnSuccess<VisitBean>() {
            @Override
            public void onSuccess(VisitBean bean) {
                if (!JudgeActivtiy.isUseable((Activity) context)) {//判断是否退出当前页，如退出页面提前结束，不整展示数据
                    return;
                }
                if (bean != null && bean.getStatus() == 200 && bean.getObj() != null) {
                    myLogeLoardingDialog.close();
                    if (top.equals("down")) {
                        list.clear();
                    }
                    // This is called before the rows are added, with the mode and only the newly
                    // returned page, so more-to-load is judged from this page alone.
                    refreshPlus.setNoMore(top, bean.getObj().getList());
                    list.addAll(bean.getObj().getList());
                    adapter.upData(list);
                    // Because the header sits inside come_re, an empty result hides the header
                    // card too and leaves only the no_people text.
                    if(list.size()==0){
                        no_people.setVisibility(View.VISIBLE);
                        come_re.setVisibility(View.GONE);
                    }else{
                        no_people.setVisibility(View.GONE);
                        come_re.setVisibility(View.VISIBLE);
                    }
                }else{
                    // Rolls back the page raised by pull-up so the next pull-up retries it. For
                    // example, a failed size 3 returns to 2, and the next pull-up requests 3
                    // again. Page 0 is never lowered.
                    if(size!=0) {
                        size--;
                    }
                    myLogeLoardingDialog.close();
                }
                // Reached for both good and bad replies, but not when the activity was no longer
                // usable.
                refreshPlus.stopLoading();
            }}, new YYHttp.OnError() {
            @Override
            public void onError(String msg) {
                myLogeLoardingDialog.close();
                if(size!=0) {
                    size--;
                }
                refreshPlus.stopLoading();
            }
        });
    }

    public void getDataTop() {
        // Always page 0. Its rows are ignored and only the header fields of the reply are used.
        JsonMessageBean bean = new JsonMessageBean(0,""+User.getInstance().getLatitude(),""+User.getInstance().getLongitude());
        Gson gson = new Gson();
        String toJson = gson.toJson(bean);
        new YYHttp(this).json("users/getComeToVisit", toJson, VisitBean.class, new YYHttp.OnSuccess<VisitBean>() {
            @Override
            public void onSuccess(VisitBean bean) {
                if (!JudgeActivtiy.isUseable((Activity) context)) {//判断是否退出当前页，如退出页面提前结束，不整展示数据
                    return;
                }
                if (bean != null) {
                    if (bean.getStatus() == 200) {
                        if(bean.getObj()!=null) {
                            headContent.setText(bean.getObj().getHeadNumberText());
                            adapter.setTheFuzzy(bean.getObj().getTheFuzzy());
                            // The adapter receives the theFuzzy value, and only a value of 1 shows
                            // the qmui card.
                            if(bean.getObj().getTheFuzzy()==1){
                                qmui.setVisibility(View.VISIBLE);
                            }else {
                                qmui.setVisibility(View.GONE);
                            }
                            if(!TextUtils.isEmpty(bean.getObj().getShowString())) {
                                visitDialog.show(bean.getObj().getShowString());
                            }
                        }
                    }
                }
                // This runs even for a null or non-200 reply, so the first list load does not
                // depend on the header request succeeding.
                if (list.size() == 0) {
                    getData("down");
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String msg) {
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                if (list.size() == 0) {
                    getData("down");
                }
            }
        });
    }
}
