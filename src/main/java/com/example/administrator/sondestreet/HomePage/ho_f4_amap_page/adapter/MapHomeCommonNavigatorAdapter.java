/*
 * Builds the tab titles and the underline for a magic indicator tied to a ViewPager. getCount
 * gives one tab per string in the list. getTitleView makes a scaling title for each tab, and a tap
 * on a title switches the pager to that index. getIndicator draws a short rounded line in
 * indicatorColor. One constructor keeps the default color and the other sets it.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.MyView.magicindicatorpage.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MapHomeCommonNavigatorAdapter extends CommonNavigatorAdapter {
    private List<String> list;
    private ViewPager vp;

    /**
     * Packed ARGB int handed to setColors; the two-argument constructor keeps this default.
     */
    private int indicatorColor=-1499903;

    public MapHomeCommonNavigatorAdapter(ViewPager vp, List<String> list) {
        this.vp = vp;
        this.list = list;
    }

    public MapHomeCommonNavigatorAdapter(ViewPager vp, List<String> list,int indicatorColor) {
        this.vp = vp;
        this.list = list;
        this.indicatorColor=indicatorColor;
    }

    @Override
    public int getCount() {
        // A null list counts as no tabs, so the navigator can be built before titles exist.
        return list == null ? 0 : list.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setText(list.get(index));
        // Every title uses the same size; the normal and selected colors are packed ARGB values
        // that the title view switches between as the selection changes.
        titleView.setTextSize(13);
        titleView.setNormalColor(0xff333333);
        titleView.setSelectedColor(0xfff55050);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is captured final per title, so each tab moves the pager to its own
                // page.
                vp.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_WRAP_CONTENT is used together with a fixed line width of 20.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setLineWidth(20);
        indicator.setColors(indicatorColor);
        // A radius of 5 rounds the ends of the line.
        indicator.setRoundRadius(5);
        return indicator;
    }
}
