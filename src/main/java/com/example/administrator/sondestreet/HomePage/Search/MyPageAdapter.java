/*
 * Feeds a fixed list of fragments to a pager: getItem returns the fragment at a position and
 * getCount returns the list's size.
 */
package com.example.administrator.sondestreet.HomePage.Search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;

    /**
     * Keeps the list by reference, so later changes to it show in the pager, and a null list makes
     * getCount throw.
     */
    public MyPageAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
