/*
 * Supplies a pager with a fixed list of fragments and their tab titles, and builds custom tab
 * views. The notifyDataSetChanged override records the page count. The next that many
 * getItemPosition calls then return POSITION_NONE, so the pager drops and recreates those pages
 * instead of keeping the old ones.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.administrator.sondestreet.R;

import java.util.ArrayList;

public class GzFmAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> list;
    private Context context;
    /**
     * The constructor replaces these defaults. The array needs at least as many entries as the
     * fragment list, because getPageTitle and getTabView index it by page position.
     */
    private String[] type = {"聊天", "收藏", "关注/粉丝", "附近的人"};


    public GzFmAdapter(FragmentManager supportFragmentManager, ArrayList<Fragment> fmsArray,
                       String[] type,Context context) {
        super(supportFragmentManager);
        this.type = type;
        this.list = fmsArray;
        this.context = context;
    }
    /**
     * Countdown of pages still to be reported as changed after the last notifyDataSetChanged.
     */
    private int mChildCount = 0;

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // With 4 pages, the first 4 calls after a notify return POSITION_NONE. Later calls fall
        // back to the PagerAdapter default, POSITION_UNCHANGED.
        if (mChildCount > 0) {
            mChildCount --;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
    @Override
    public Fragment getItem(int i) {
        return list.get(i);
    }
    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return type[position];
    }
    public View getTabView(int position) {
        // Each call inflates a new view with no parent and sets its title from the same array as
        // getPageTitle.
        View v = LayoutInflater.from(context).inflate(R.layout.cscscscsc,
                null);
        TextView tv = (TextView) v.findViewById(R.id.tv_tab_title);
        tv.setText(type[position]);
        return v;
    }
}
