/*
 * Shows two fragments in a swipeable pager: a DouYinFragment at position 0 and a HomeFragment at
 * position 1. getFragmentList builds both fragments and keeps references to them in fields. When
 * the pager settles on the second page, the listener passes the first fragment's current user id
 * to the second, so HomeFragment shows data for whoever the video page last showed.
 */
package com.example.administrator.sondestreet.HomePage.douyin;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.administrator.sondestreet.HomePage.Search.MyPageAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

import java.util.ArrayList;
import java.util.List;

public class DouYinActivity extends BaseActivityNewest {

    @BindView(R.id.viewPager)
    DouYinViewPager viewPager;
    DouYinFragment douYinFragment;
    HomeFragment homeFragment;
    @Override
    protected void initView() {
        viewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager(), getFragmentList()));
    }

    /**
     * The order in which fragments are added fixes the page positions, and onPageSelected depends
     * on it: index 0 is douYinFragment and index 1 is homeFragment.
     */
    private List<Fragment> getFragmentList() {
        List<Fragment> fragmentList = new ArrayList<>();
         // The fields are assigned here, so the page listener can reach the same instances the
         // adapter shows.
         douYinFragment = new DouYinFragment();
         homeFragment= new HomeFragment();
        fragmentList.add(douYinFragment);
        fragmentList.add(homeFragment);
        return fragmentList;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is homeFragment because of the add order above; choosing position 0
                // sends nothing.
                if (position==1){
                    homeFragment.upData(douYinFragment.getCurrentUserId());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_dou_yin;
    }


    @Override
    protected int setStatusBar() {
        return 1;
    }
}
