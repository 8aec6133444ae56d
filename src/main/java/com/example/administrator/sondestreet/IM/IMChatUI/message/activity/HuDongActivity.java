package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter.MyPageFmAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.fragment.AtFragment;
import com.example.administrator.sondestreet.IM.IMChatUI.message.fragment.CommentFragment;
import com.example.administrator.sondestreet.IM.IMChatUI.message.fragment.PraiseFragment;
import com.example.administrator.sondestreet.MyView.YYNavigatorAdapter;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 互动消息
 */

public class HuDongActivity extends BaseActivityNewest {


    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.titleBar)
    YYTitleBar titleBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    YYNavigatorAdapter yyNavigatorAdapter;
    /**
     * list, listTop, numbers and the fragments from getData are parallel by tab index: 0 praise, 1
     * comment, 2 @. Adding or reordering a tab means changing all of them in the same order.
     */
    List<YYNavigatorAdapter.MyEntity> list = new ArrayList<>();
    List<String> listTop = new ArrayList<>();
    List<Integer> numbers = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_hu_dong;
    }

    @Override
    protected void initView() {
        //数据初始化
        listTop.clear();
        numbers.clear();
        listTop.add("点赞");
        listTop.add("评论");
        listTop.add("@我的");

        numbers.add(OrderData.praise_number);
        numbers.add(OrderData.comment_number);
        numbers.add(OrderData.at_number);
        for (int i = 0; i < listTop.size(); i++) {
            YYNavigatorAdapter.MyEntity entity = new YYNavigatorAdapter.MyEntity();
            entity.setNumber(numbers.get(i));
            entity.setTitle(listTop.get(i));

            list.add(entity);
        }

        //Pager的适配器
        MyPageFmAdapter adapter = new MyPageFmAdapter(getSupportFragmentManager(), getData(), listTop);
        viewPager.setAdapter(adapter);

        // With three pages, a limit of 2 keeps every fragment alive whichever tab is shown.
        viewPager.setOffscreenPageLimit(2);//设置预加载个数

        CommonNavigator commonNavigator = new CommonNavigator(this);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        yyNavigatorAdapter = new YYNavigatorAdapter(this, viewPager, list) {
            public int requestWidth() {
                // Each tab gets an equal share of the screen width, e.g. 1080 px / 3 tabs = 360
                // px. listTop always holds three titles here, so the division never sees zero.
                return ScreenUtil.getScreenWidth(HuDongActivity.this) / listTop.size();
            }
        };
        yyNavigatorAdapter.setIndicatorColor(0xFFF55050);

        yyNavigatorAdapter.setTitleSelectedColor(0xFF333333);
        yyNavigatorAdapter.setTitleNormalColor(0xFF666666);

        commonNavigator.setAdapter(yyNavigatorAdapter);
    }


    /**
     * The fragment order must match listTop: praise, comment, @.
     */
    private List<Fragment> getData() {
        fragments.clear();
        fragments.add(new PraiseFragment());
        fragments.add(new CommentFragment());
        fragments.add(new AtFragment());
        return fragments;
    }

    @Override
    protected void initListener() {
        titleBar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                finish();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                notifyPop(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (getIntent() != null) {
            // The page listener is registered first, so a non-zero start position reaches
            // notifyPop through onPageSelected. ViewPager does not fire onPageSelected when the
            // item stays 0, so notifyPop is also called directly. It uses getCurrentItem, which
            // ViewPager keeps inside the adapter range, rather than the raw extra.
            viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
            notifyPop(viewPager.getCurrentItem());
        }

    }

    public void notifyPop(int position) {
        MyLoge.addLoge("IPagerTitleView", "=====点击了");
        // Zeroes the unread badge of the selected tab. position must be 0 to 2.
        list.get(position).setNumber(0);
        yyNavigatorAdapter.notifyDot(position);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setStatusBar() {
        return 0;
    }
}
