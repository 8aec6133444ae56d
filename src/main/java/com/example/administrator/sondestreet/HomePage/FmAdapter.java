/*
 * Serves fragments and their page titles to a pager by position, both taken from the constructor.
 */
package com.example.administrator.sondestreet.HomePage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FmAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    /**
     * Indexed in step with list; with fewer titles than fragments, getPageTitle throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] titles;

    public FmAdapter(FragmentManager fm, List<Fragment> list, String[] titles) {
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

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
