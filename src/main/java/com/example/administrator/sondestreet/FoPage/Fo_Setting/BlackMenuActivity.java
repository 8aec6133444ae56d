/*
 * Displays a paged list fetched from the users/getBlackList endpoint in a RecyclerView. initView
 * builds the list and its listeners, then loads with mode "down", which replaces the held rows;
 * scrolling to the bottom bumps sizePage and loads with mode "up", which appends. The loading flag
 * is set before each request and cleared in both callbacks, so scroll events don't start
 * overlapping requests. The rows live in list, which the success callback passes whole to the
 * adapter.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.adapter.BlackMenuAdapter;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.bean.GetBlackListBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyBlackMenuDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BlackMenuActivity extends BaseActivity{

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BlackMenuAdapter adapter;
    /**
     * Request parameters, reused and cleared before each call so only the current "size" key is
     * sent.
     */
    private HashMap<String,Object> maps=new HashMap<>();
    /**
     * Every row loaded so far across pages; it is handed to the adapter after each successful
     * response.
     */
    private List<GetBlackListBean.ObjBean.ListBean> list=new ArrayList<>();
    @BindView(R.id.rule)
    TextView rule;
    /**
     * Page index sent as "size"; it starts at 0 as Java's int default and is only ever incremented
     * in this class, never reset.
     */
    private int sizePage;
    /** True while a blacklist request is waiting for its response. */
    private boolean loading;
    private Context context;
    @BindView(R.id.noDataShowText)
    TextView noDataShowText;
    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_blackmenu);
        // Kept so the anonymous listeners and callbacks can reach a Context instead of their own
        // this.
        context=this;
        // Binding has to follow setContentView so that views with these ids exist to be found.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
       initRecyclerView();
       initListener();
       // The first load uses "down" so the list starts from the response rows alone.
       getBlackList("down");
    }

    private void initRecyclerView() {
        adapter=new BlackMenuAdapter(context);
      LinearLayoutManager manager=new LinearLayoutManager(context);
      recyclerView.setLayoutManager(manager);
      recyclerView.setHasFixedSize(true);
      recyclerView.setAdapter(adapter);
    }

    private void initListener(){
        rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            new MyBlackMenuDialog(context);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView)){
                    // More pages are requested only once over 6 rows are held; a bottom hit
                    // bumps the page and fires a request only when none is already in flight.
                    if(list.size()>6&&!loading){
                        sizePage++;
                        getBlackList("up");
                    }
                }
            }
        });
    }

    /**
     * isDown picks the merge rule: "down" clears list before adding the response rows, and any
     * other value appends them. For example, 10 rows held plus an "up" response of 10 gives 20.
     */
    private void getBlackList(String isDown){
        maps.clear();
        maps.put("size", sizePage);
        // Set before posting so a scroll event during the request sees it and skips firing
        // another.
        loading=true;
        new YYHttp(context).post("users/getBlackList", maps, GetBlackListBean.class, new YYHttp.OnSuccess<GetBlackListBean>() {
            @Override
            public void onSuccess(GetBlackListBean bean) {
                loading=false;
                // Only status 200 touches the list; any other status shows the server message and
                // keeps the current rows.
                if(bean.getStatus()==200){
                    if(isDown.equals("down")){
                        list.clear();
                    }
                    list.addAll(bean.getObj().getList());
                    // The empty text is shown only when a "down" load leaves no rows; an empty
                    // "up" page leaves its visibility as it is.
                    if(list.size()==0&&isDown.equals("down")) {
                        noDataShowText.setVisibility(View.VISIBLE);
                    }
                    adapter.upData(list);
                }else {
                    MyToast.addToast(context, bean.getMessage());
                }

            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String str) {
                // Clearing the flag lets the next bottom hit send a new request.
                loading=false;
            }
        });

    }
}
