/*
 * Hosts a two-page swipeable order screen: a ViewPager fed by FmAdapter with an AllOrdersFragment
 * and a BackMoneyFragment, and a SlidingTabLayout tab strip kept in step with it. The base
 * activity takes the layout from getLayoutId and then runs initView, initData and initListener,
 * and initView needs the bound views to be set already. The title bar's right text opens
 * ShoperOrderWeb, and it is hidden when the launching intent carries a role of 2.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.administrator.sondestreet.FoPage.takeOutPage.shoper.ShoperOrderWeb;
import com.example.administrator.sondestreet.HomePage.FmAdapter;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.BaseActivityNewest;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class AllOrders extends BaseActivityNewest {
    @BindView(R.id.bar)
    YYTitleBar bar;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab titles, one per fragment from getData, in the same order, because the adapter and the
     * tab strip both index by position.
     */
    private String[] title = {"全部订单", "退款"};

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.all_order_layout;
    }

    @Override
    protected void initView() {
        FmAdapter fmAdapter = new FmAdapter(getSupportFragmentManager(), getData(), title);
        viewPager.setAdapter(fmAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while swiping, so neither
        // is rebuilt and reloaded when its tab is left.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);//显示第0个碎片
        slidingTabLayout.setViewPager(viewPager, title);
        // The message views at index 0 and 1 must exist, so the title array needs at least two
        // entries.
        slidingTabLayout.getMsgView(0).setStrokeWidth(1);
        slidingTabLayout.getMsgView(1).setStrokeWidth(1);
        slidingTabLayout.setTextSelectColor(0xFF333333);
        slidingTabLayout.setTextUnselectColor(0xFF666666);
        slidingTabLayout.setTextBold(1);
        slidingTabLayout.setIndicatorColor(0xFFF55050);
        slidingTabLayout.setCurrentTab(0);//选择第0个tab
    }

    public ArrayList<Fragment> getData() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new AllOrdersFragment());
        list.add(new BackMoneyFragment());
        return list;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // A missing role extra defaults to 1 and shows the right text. Only 2 hides it, and
            // INVISIBLE still keeps its space in the bar.
            if (getIntent().getIntExtra("role", 1) == 2) {
                bar.getRightText().setVisibility(View.INVISIBLE);
            } else {
                bar.getRightText().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initListener() {
        bar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                finish();
            }
        });

        bar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AllOrders.this, ShoperOrderWeb.class));
            }
        });
    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

}
