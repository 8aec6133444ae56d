// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the indicator (an android View) drawn
// over the titles; titleViews are the title views, laid out in the indicator's coordinates.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * The library passes a list of PositionData here, not views.
     */
    void onPositionDataProvide(List<View> titleViews);
}
