/*
 * Supplies a MagicIndicator CommonNavigator with one scaling title per string in the list and a
 * single rounded line indicator. Each title's click switches the given ViewPager to that title's
 * index, so titles and pages must share the same order.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.MyView.magicindicatorpage.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class RewardNavigatorAdapter extends CommonNavigatorAdapter {
    //点击标题时切换页面
    private ViewPager vp;
    //标题
    private List<String> list;
    /**
     * ARGB red used for the indicator line; the title's selected colour is the same value written
     * inline.
     */
    private int indicatorColor = 0xffe91d01;

    public RewardNavigatorAdapter(ViewPager vp, List<String> list) {
        this.vp = vp;
        this.list = list;
    }


    /**
     * A null list gives zero titles instead of throwing.
     */
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        // index ranges over 0 to getCount()-1, so it is always a valid position in list.
        titleView.setText(list.get(index));
        titleView.setTextSize(14);
        titleView.setNormalColor(0xff333333);
        titleView.setSelectedColor(0xffe91d01);

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is captured at creation, so tapping the third title (index 2) selects
                // page 2.
                vp.setCurrentItem(index);
            }
        });
        return titleView;
    }

    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        //指示器的宽度为字宽度
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        //指示器的宽度
        indicator.setLineWidth(20);
        //指示器的色值
        indicator.setColors(indicatorColor);
        //指示器为圆角
        indicator.setRoundRadius(5);

        return indicator;
    }
}
