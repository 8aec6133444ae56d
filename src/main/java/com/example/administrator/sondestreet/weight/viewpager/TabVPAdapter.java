/*
 * Pager adapter with one page per entry of the given list: the page count and titles come from the
 * list, each title being that entry's name. getItem returns a new FujinFragment with no arguments,
 * so every page gets the same kind of fragment and nothing from the list is passed to it.
 */
package com.example.administrator.sondestreet.weight.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.administrator.sondestreet.HomePage.Focus.FujinFragment;
import com.example.administrator.sondestreet.FoPage.bean.NearByInterestBean;

import java.util.List;

/**
 * One nearby-people page (FujinFragment) per interest tab; the tab's title is the interest name.
 */
public class TabVPAdapter extends FragmentPagerAdapter {

    private final List<NearByInterestBean.ObjBean> list;

    public TabVPAdapter(FragmentManager fm, List<NearByInterestBean.ObjBean> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return new FujinFragment();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getName();
    }
}
