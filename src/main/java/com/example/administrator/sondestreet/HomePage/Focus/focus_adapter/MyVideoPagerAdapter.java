/*
 * Pager adapter whose fragment list is replaced as a whole through setList.
 */
package com.example.administrator.sondestreet.HomePage.Focus.focus_adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyVideoPagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty, so getCount is 0 before setList is called.
     */
    private List<Fragment> list = new ArrayList<>();

    public MyVideoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Stores the given list itself, not a copy, then tells the pager to refresh; passing null
     * makes getCount throw.
     */
    public void setList(List<Fragment> list) {
        this.list = list;
        notifyDataSetChanged();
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
