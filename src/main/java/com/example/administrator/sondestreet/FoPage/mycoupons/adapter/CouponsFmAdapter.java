/*
 * Pages a set of fragments in a ViewPager, with each tab title taken from the grade bean at the
 * same index. upDataFm swaps both lists and triggers a refresh that recreates the pages.
 */
package com.example.administrator.sondestreet.FoPage.mycoupons.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.administrator.sondestreet.FoPage.mycoupons.bean.GetVoucherGradesBean;

import java.util.List;

public class CouponsFmAdapter extends FragmentPagerAdapter {
    /**
     * Number of getItemPosition calls still to answer with POSITION_NONE. It is reloaded from
     * getCount on each refresh.
     */
    private int mChildCount;
    private List<Fragment> list;
    private List<GetVoucherGradesBean.ObjBean> types;

    public CouponsFmAdapter(FragmentManager fm) {
        super(fm);
        this.types = types;
        this.list = list;
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    public void upDataFm(List<Fragment> fm, List<GetVoucherGradesBean.ObjBean> objBeans) {
        this.types = objBeans;
        this.list = fm;
        notifyDataSetChanged();
    }

    // Forces every existing page to be recreated once after a data change
    @Override
    public int getItemPosition(Object object) {
        // With 3 pages, the next three calls return POSITION_NONE, and later calls fall back to
        // the default.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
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
        // types must be at least as long as list, since titles are looked up by page index.
        return types.get(position).getGrade_name();
    }
}
