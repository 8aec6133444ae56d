/*
 * Supplies a pager with fragments and tab titles from two parallel lists, so position i takes the
 * i-th fragment and the i-th title. getCount uses only the fragment list, so titles must be at
 * least as long or getPageTitle throws for the trailing positions.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ChoiceMapFmAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    private List<String> titles;

    /**
     * Both lists are kept by reference, so add a fragment and its title together to keep the two
     * lists aligned.
     */
    public ChoiceMapFmAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /** A search changes what every page shows: notifyDataSetChanged rebuilds the pages' views. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
