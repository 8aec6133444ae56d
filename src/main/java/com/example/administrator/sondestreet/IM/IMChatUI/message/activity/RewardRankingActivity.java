/*
 * Displays a reward ranking screen with a back button and a RecyclerView inside a pull-to-refresh
 * view. The adapter is built from the context alone and is given no list here. Pulling in either
 * direction only ends the refresh view's loading state.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.RewardRankingAdaPter;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.gyf.immersionbar.ImmersionBar;

public class RewardRankingActivity extends BaseActivity {
    private RecyclerView recycleview;
    private ImageView back;
    private SwipeRefreshPlus refreshPlus;
    private RewardRankingAdaPter adaPter;
    private Context context;
    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_rewardranking);
        // initView builds the adapter and layout manager from this field, so it must be set before
        // initView runs.
        context=this;
    }

    @Override
    public void initView() {
            recycleview=findViewById(R.id.recycleview);
            back=findViewById(R.id.back);
            refreshPlus=findViewById(R.id.refreshPlus);
            adaPter=new RewardRankingAdaPter(context);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
            recycleview.setLayoutManager(linearLayoutManager);
            recycleview.setAdapter(adaPter);
            adaPter.notifyDataSetChanged();
            initListener();
            initData();
    }

    /**
     * Fetches nothing. It only stops the refresh indicator, and it runs once at startup and after
     * every pull down or pull up.
     */
    private void initData() {
        refreshPlus.stopLoading();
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
                initData();
            }

            @Override
            public void onPullUpToRefresh() {
                initData();
            }
        });

    }
}
