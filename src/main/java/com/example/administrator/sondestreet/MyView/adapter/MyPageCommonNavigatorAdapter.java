/*
 * Supplies a MagicIndicator CommonNavigator with one title view per string and a short line
 * indicator, tied to the ViewPager given at construction. A title tap calls setCurrentItem on that
 * pager. The page-change listener registered in the constructor then forwards the new position to
 * OnItemSelectedListener, so taps and swipes report the same way. Colours are read when views are
 * built, so the colour setters only affect titles or indicators created after they are called.
 */
package com.example.administrator.sondestreet.MyView.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.MyView.magicindicatorpage.ScaleTransitionPagerTitleView;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

/**
 * Tab strip for a ViewPager: one scaling title per string, a short line under the selected tab.
 * A tap on a title turns the pager; OnItemSelectedListener hears every page change, tapped or
 * swiped.
 */
public class MyPageCommonNavigatorAdapter extends CommonNavigatorAdapter {

    private final ViewPager vp;
    private final List<String> list;
    /**
     * Defaults: the line and the selected text share one dark colour, and unselected text is a
     * lighter grey.
     */
    private int indicatorColor = Color.parseColor("#333333");
    private int selectedColor = Color.parseColor("#333333");
    private int normalColor = Color.parseColor("#666666");
    private OnItemSelectedListener onItemSelectedListener;

    public MyPageCommonNavigatorAdapter(ViewPager vp, List<String> list) {
        this.vp = vp;
        this.list = list;
        // Registered once per adapter and never removed, so building a second adapter on the same
        // pager adds a second listener.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The listener is looked up when each page event fires, so it may be set after
                // construction.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(position);
                }
            }
        });
    }

    /**
     * Changes only the line colour; both text colours keep their defaults.
     */
    public MyPageCommonNavigatorAdapter(ViewPager vp, List<String> list, int indicatorColor) {
        this(vp, list);
        this.indicatorColor = indicatorColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs, so the navigator asks for no title views at all.
        return list == null ? 0 : list.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        // Each call builds a fresh view. position is captured final, so a tap always turns the
        // pager to this tab's own page.
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setText(list.get(position));
        titleView.setTextSize(15);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(position);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed width set below instead of following the tab's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(PxtoDpUntils.dp2px(context, 12));
        indicator.setColors(indicatorColor);
        indicator.setYOffset(PxtoDpUntils.dp2px(context, 2));
        // The radius is passed in raw pixels, unlike the dp-converted width and offset above it.
        indicator.setRoundRadius(5);
        return indicator;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
