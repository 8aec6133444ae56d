/*
 * Supplies a MagicIndicator CommonNavigator with one scaling text tab per string in the list and
 * one rounded line indicator. Tapping a tab moves the shared ViewPager to that tab's index, so the
 * list order must match the pager's page order. The indicator color is the field's default unless
 * the three-argument constructor replaces it.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.MyView.magicindicatorpage.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MapSeachCommonNavigatorAdapter extends CommonNavigatorAdapter {
    private List<String> list;
    private ViewPager vp;
    /**
     * Color of the indicator line only; the title colors are fixed in getTitleView.
     */
    private int indicatorColor=0xFFE91D01;//颜色

    public MapSeachCommonNavigatorAdapter(ViewPager vp, List<String> list) {
        this.vp = vp;
        this.list = list;
    }
    public MapSeachCommonNavigatorAdapter(ViewPager vp, List<String> list,int indicatorColor) {
        this.vp = vp;
        this.list = list;
        this.indicatorColor=indicatorColor;
    }
    @Override
    public int getCount() {
        // A null list yields zero tabs instead of an exception, so the navigator simply draws
        // nothing.
        return list == null ? 0 : list.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        // Index comes from the navigator and runs from 0 to getCount() minus 1, so it is always a
        // valid list position.
        simplePagerTitleView.setText(list.get(index));
        simplePagerTitleView.setTextSize(15f);
        //未选中颜色
        simplePagerTitleView.setNormalColor(0xFF999999);//灰色
        //选中颜色
        simplePagerTitleView.setSelectedColor(0xFF222222);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is final and captured when each title is built, so every tab jumps to the
                // page at its own position.
                vp.setCurrentItem(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setLineWidth(20);
        //颜色
        indicator.setColors(indicatorColor);
        indicator.setRoundRadius(5);
        return indicator;
    }
}
