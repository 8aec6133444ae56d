/*
 * Hosts the reward red-packet screen: three tabs (unclaimed, claimed, timed out) in a ViewPager
 * with a MagicIndicator tab bar, plus a badge counting timed-out packets. initView first asks the
 * server for the badge count with type "0", then finds the views, builds the tabs and wires the
 * listeners. When the timed-out tab is selected, the badge is hidden, its count is subtracted from
 * the shared OrderData.reward_number, and a sticky CommonAllNumberBean is posted so other screens
 * refresh their totals. The rules label opens a rules dialog, and a guide dialog records on
 * confirm that it has been shown.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.ChoiceRewardAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.RewardNavigatorAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonAllNumberBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.GetRewardRedBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.RewardRuleDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.RewardyindaoDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

public class RewardActivity extends BaseActivity {


    private TextView title_ruler;
    private MagicIndicator tab_layout;
    private ViewPager viewPgaer;
    private ChoiceRewardAdapter choiceRewardAdapter;
    private List<String> title_list = new ArrayList<String>();
    private List<Fragment> listFragment = new ArrayList<>();
    private Context context;
    private TextView time_out_pop;
    /**
     * A single request map reused by every initPop call and cleared first each time.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * The last badge count from the server, later subtracted from the shared reward total.
     */
    private int count;
    private RewardRuleDialog rewardRuleDialog;
    private ImageView back;

    @Override
    public void addlayout() {
        // The status bar is styled before the layout is set, with dark icons for a light
        // background.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_reward);
        context = this;
    }

    @Override
    public void initView() {
        rewardRuleDialog = new RewardRuleDialog(context);
        // Starts before time_out_pop is looked up. The callback reads that field, so it relies on
        // the reply arriving after initView has finished.
        initPop("0");

        tab_layout = (MagicIndicator) findViewById(R.id.tab_layout);
        viewPgaer = (ViewPager) findViewById(R.id.viewPgaer);
        title_ruler = (TextView) findViewById(R.id.title_ruler);
        time_out_pop = (TextView) findViewById(R.id.time_out_pop);
        back = (ImageView) findViewById(R.id.back);

        initTab();

        initListener();
    }

    /**
     * 首次进入的引导弹窗，确认后请求服务端并记录已显示
     */
    private void initYdDialog() {
        RewardyindaoDialog rewardyindaoDialog = new RewardyindaoDialog(context);
        rewardyindaoDialog.show();
        rewardyindaoDialog.setOnListener(new RewardyindaoDialog.OnListener() {
            @Override
            public void sure() {
                YYHttp yyHttp = new YYHttp(context);
                // The response is ignored. The shown flag is stored right after the request
                // starts, without waiting for it.
                yyHttp.get("pay/firstLoginAddAdmire", GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
                    @Override
                    public void onSuccess(GetBaseBean bean) {

                    }
                });
                SpUtil.putBoolean(context, "RewardyindaoDialog", true);
            }
        });
    }

    private void initPop(String type) {
        maps.clear();
        maps.put("type", type);
        new YYHttp(context).post("content/rewardRed", maps, GetRewardRedBean.class, new YYHttp.OnSuccess<GetRewardRedBean>() {
            @Override
            public void onSuccess(GetRewardRedBean bean) {
                if (!JudgeActivtiy.isUseable(RewardActivity.this)) return;
                if (bean.getStatus() == 200) {
                    count = bean.getObj().getCount();
                    // 0 hides the badge, 1 to 98 shows the number, and anything else shows "99+".
                    // For example, 42 shows "42" and 99 shows "99+". A non-200 status leaves the
                    // badge unchanged.
                    if (count == 0) {
                        time_out_pop.setVisibility(View.GONE);
                    } else if (count > 0 && count < 99) {
                        time_out_pop.setVisibility(View.VISIBLE);
                        time_out_pop.setText(count + "");
                    } else {
                        time_out_pop.setVisibility(View.VISIBLE);
                        time_out_pop.setText("99+");
                    }

                }
            }
        });
    }


    private void initTab() {

        // The title order must match getFragment: index 0, 1 and 2 go to the fragments tagged 0, 1
        // and 2.
        title_list.clear();
        title_list.add("未领取");
        title_list.add("已领取");
        title_list.add("已超时");
        choiceRewardAdapter = new ChoiceRewardAdapter(getSupportFragmentManager(), getFragment(), title_list);

        viewPgaer.setAdapter(choiceRewardAdapter);
        // A limit of 2 keeps all three pages alive, so all three fragments load and listen for
        // events as soon as the screen opens.
        viewPgaer.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three tabs evenly across the full width.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new RewardNavigatorAdapter(viewPgaer, title_list));
        tab_layout.setNavigator(commonNavigator);
        // Keeps the tab highlight and the pager position in sync in both directions.
        ViewPagerHelper.bind(tab_layout, viewPgaer);

    }

    /**
     * Rebuilds the list from empty each call. Each RewardFragment reads its "tag" argument to
     * choose its list type and server type.
     */
    public List<Fragment> getFragment() {
        listFragment.clear();

        RewardFragment rewardFragment1 = new RewardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", 0);
        rewardFragment1.setArguments(bundle);
        listFragment.add(rewardFragment1);

        RewardFragment rewardFragment2 = new RewardFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("tag", 1);
        rewardFragment2.setArguments(bundle2);
        listFragment.add(rewardFragment2);

        RewardFragment rewardFragment4 = new RewardFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("tag", 2);
        rewardFragment4.setArguments(bundle4);
        listFragment.add(rewardFragment4);

        return listFragment;
    }

    private void initListener() {
        title_ruler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the label text: the rules text opens the rules dialog, and any other
                // text opens RewardRankingActivity.
                if (title_ruler.getText().toString().equals("红包规则")) {
                    rewardRuleDialog.showDialog();
                } else {
                    Intent intent = new Intent(context, RewardRankingActivity.class);
                    startActivity(intent);
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewPgaer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    title_ruler.setText("红包规则");
                } else {
                    title_ruler.setText("红包规则");
                }

                // Tab 2 is the timed-out page. The refresh request runs in the background, so the
                // subtraction below uses the count from the previous request.
                if (position == 2) {
                    initPop("3");
                    // Subtracts only while the badge is visible. Hiding it first means revisiting
                    // the tab does not subtract again until a later response shows the badge.
                    if (time_out_pop.getVisibility() == View.VISIBLE) {
                        time_out_pop.setVisibility(View.GONE);
                        // Example: a total of 8 and a count of 5 leave 3. A total of 3 and a count
                        // of 5 would go to -2 and is clamped to 0.
                        OrderData.reward_number -= count;
                        if (OrderData.reward_number < 0) {
                            OrderData.reward_number = 0;
                        }
                        EventBus.getDefault().postSticky(new CommonAllNumberBean());
                        OrderData.reward_select = 1;
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
