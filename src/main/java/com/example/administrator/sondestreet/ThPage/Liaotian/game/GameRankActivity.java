/*
 * Shows a user's game ranking page: a header with avatar, nickname, gold or play count and a
 * segment badge, above a list of per-game ranks. initView reads the user id from the intent, opens
 * a loading dialog, and attaches the header to the adapter. initData calls httpData, whose single
 * request to chat/getMyGameRankInfo fills both the header fields and the datas list that the
 * adapter shares. The back button finishes the page and the hall button opens GameActivity.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GameRankBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.game.adapter.GameRankAdapter;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameRankActivity extends BaseActivityNewest {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.myText)
    TextView myText;
    @BindView(R.id.game_hall)
    TextView gameHall;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshPlus swipeRefresh;
    private MyLogeLoardingDialog myLogeLoardingDialog;
    /**
     * Page counter: httpData sets it to 0 for a "down" call and adds one for any other type. It
     * takes one back, never going below 0, when the server answers with a failure status.
     */
    private int size;
    /**
     * Rows shown in the list. The same list object is handed to GameRankAdapter, which keeps it as
     * its own list, so clearing or appending here changes what the adapter reads by position.
     */
    private List<GameRankBean.ObjBean.ListBean> datas = new ArrayList<>();
    /**
     * Request parameters, reused across calls; httpData clears it first so only the current userid
     * is sent.
     */
    HashMap<String, Object> map = new HashMap<>();
    private GameRankAdapter adapter;
    private String userId;
    /**
     * Views of the header row, looked up in initView from the inflated header layout and filled in
     * onSuccess.
     */
    YYCodeImageView head;
    TextView nick_name, total, exceed, type_describe;
    ImageView type_icon;

    @Override
    protected int setStatusBar() {
        return 1;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_game_rank;
    }

    @Override
    protected void initView() {
        // If the extra is absent, userId stays null and is passed as is to the adapter and the
        // request map.
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
        }
        // The loading dialog is closed once the request returns, whether it succeeds or fails.
        myLogeLoardingDialog = new MyLogeLoardingDialog(GameRankActivity.this, true);
        myLogeLoardingDialog.show();
        adapter = new GameRankAdapter(GameRankActivity.this, datas, userId);
        // The header layout is inflated once, its child views are kept in fields, and the whole
        // view is handed to the adapter as a header.
        View view = LayoutInflater.from(GameRankActivity.this).inflate(R.layout.game_rank_head_item, null);
        head = view.findViewById(R.id.head);
        nick_name = view.findViewById(R.id.nick_name);
        total = view.findViewById(R.id.total);
        exceed = view.findViewById(R.id.exceed);
        type_icon = view.findViewById(R.id.type_icon);
        type_describe = view.findViewById(R.id.type_describe);
        adapter.addHeaderView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(GameRankActivity.this));// 这里用线性显示 类似于listview
        recyclerView.setAdapter(adapter);// 设置recyclerview适配器
        swipeRefresh.setRefreshMode(4);
    }

    @Override
    protected void initData() {
        httpData("down");
    }

    private void httpData(final String type) {
        // Any type other than "down" counts as a further page. "down" restarts at 0 and, on
        // success, replaces the list instead of appending to it.
        if (type.equals("down")) {
            size = 0;
        } else {
            size++;
        }
        map.clear();
        map.put("userid", userId);
        MyEasyHttp.post("chat/getMyGameRankInfo", map, GameRankBean.class, new MyEasyHttp.OnResult<GameRankBean>() {

            @Override
            public void onSuccess(GameRankBean bean) {
                // Stops before touching any view or the dialog when JudgeActivtiy.isUseable
                // reports false for this page.
                if (!JudgeActivtiy.isUseable(GameRankActivity.this)) {
                    return;
                }
                // Success needs both status 200 and a non-null obj; any other answer goes to the
                // else branch, which shows the server message.
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    myLogeLoardingDialog.close();
                    GlideUtil.load(GameRankActivity.this, bean.getObj().getHead(), head.getBigCircleImageView(), R.drawable.rc_headicon_error);
                    nick_name.setText(bean.getObj().getName());
                    // With zero gold, the exceed line shows the game count and the total line is
                    // hidden. Otherwise the total line shows the gold and the exceed line shows
                    // the grade, each value also passed separately to SpannableStringBuilderUtil
                    // with -7381. For example, gold 0 and gameCount 12 gives 累计参与12场游戏 with total
                    // gone.
                    if (bean.getObj().getGold() == 0) {
                        exceed.setText("累计参与" + bean.getObj().getGameCount() + "场游戏");
                        total.setVisibility(View.GONE);
                    } else {
                        total.setText(SpannableStringBuilderUtil.getSSB_Singe("累积获得" + bean.getObj().getGold(), bean.getObj().getGold() + "", -7381));
                        total.setVisibility(View.VISIBLE);
                        exceed.setText(SpannableStringBuilderUtil.getSSB_Singe("超过平台上" + bean.getObj().getGrade() + "的用户", bean.getObj().getGrade(), -7381));
                    }
                    type_describe.setText(bean.getObj().getContext());
                    // Starts at the 1-segment icon, which stays for any type outside 1 to 5. Types
                    // 1 to 5 map in reverse: type 1 gives 6 segments, type 3 gives 4, and type 5
                    // gives 2.
                    int icon_num = R.drawable.game_ranking_icon_1_segment;
                    switch (bean.getObj().getType()) {
                        case 1:
                            icon_num = R.drawable.game_ranking_icon_6_segment;
                            break;
                        case 2:
                            icon_num = R.drawable.game_ranking_icon_5_segment;
                            break;
                        case 3:
                            icon_num = R.drawable.game_ranking_icon_4_segment;
                            break;
                        case 4:
                            icon_num = R.drawable.game_ranking_icon_3_segment;
                            break;
                        case 5:
                            icon_num = R.drawable.game_ranking_icon_2_segment;
                            break;
                    }
                    type_icon.setImageResource(icon_num);

                    // A "down" load replaces the rows; other loads append after the existing ones.
                    if (type.equals("down")) {
                        datas.clear();
                    }

                    datas.addAll(bean.getObj().getList());
                    adapter.upData(datas);
                } else {
                    // Rolls back the increment made for a failed further-page request, keeping
                    // size at 0 or more.
                    if (size > 0) {
                        size--;
                    }
                    myLogeLoardingDialog.close();
                    MyToast.addToast(bean.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                MyToast.addToast(error);
                myLogeLoardingDialog.close();
                swipeRefresh.stopLoading();
            }
        });
    }

    @Override
    protected void initListener() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the game hall with type 4; GameRankAdapter opens the same GameActivity with types
        // 5 and 6 for its row buttons.
        gameHall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GameRankActivity.this, GameActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });
    }


}
