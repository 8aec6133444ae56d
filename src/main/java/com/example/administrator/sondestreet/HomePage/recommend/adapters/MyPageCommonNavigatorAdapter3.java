/*
 * Supplies the tab titles and the underline for a MagicIndicator CommonNavigator that is tied to a
 * ViewPager2. Each entry of the string list becomes one scaling title view, and clicking a title
 * moves the pager to that page. The navigator asks for getCount, then for one title view per
 * position, then for the single shared indicator. The only per-instance choice is the indicator
 * color, which is fixed at construction.
 */
package com.example.administrator.sondestreet.HomePage.recommend.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.administrator.sondestreet.MyView.magicindicatorpage.ScaleTransitionPagerTitleView;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public  class MyPageCommonNavigatorAdapter3 extends CommonNavigatorAdapter {
        private ViewPager2 vp;
        private List<String> list;
        /**
         * Defaults to the same gray as the selected title text; only the three-argument
         * constructor changes it.
         */
        private int indicatorColor=Color.parseColor("#333333");
        public MyPageCommonNavigatorAdapter3(ViewPager2 vp, List<String> list) {
            this.vp = vp;
            this.list = list;
        }
        public MyPageCommonNavigatorAdapter3(ViewPager2 vp, List<String> list,int indicatorColor) {
            this.vp = vp;
            this.list = list;
            this.indicatorColor=indicatorColor;
        }
        @Override
        public int getCount() {
            // A null list yields zero tabs, so the navigator builds nothing instead of failing.
            return list == null?0:list.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            // Normal titles are a lighter gray (#666666) than selected ones (#333333), both at
            // text size 15.
            ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
            titleView.setText(list.get(position));
            titleView.setTextSize(15);
            titleView.setNormalColor(Color.parseColor("#666666"));
            titleView.setSelectedColor(Color.parseColor("#333333"));
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured position is the tab index, so tab n always maps to pager page
                    // n; list and pager adapter must have the same order and length.
                    vp.setCurrentItem(position);
                }
            });
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            // MODE_EXACTLY makes the line keep the fixed 12dp width below, whatever the title
            // width.
            linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            linePagerIndicator.setLineWidth(PxtoDpUntils.dp2px(context,12));
            linePagerIndicator.setColors(indicatorColor);
            // Both sizes are given in dp and converted to pixels for this context, so they scale
            // with screen density.
            linePagerIndicator.setYOffset(PxtoDpUntils.dp2px(context,2));
            linePagerIndicator.setRoundRadius(5);
            return linePagerIndicator;
        }

    }
