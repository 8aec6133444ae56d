// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a tab title (an android View) that
// CommonNavigator tells about selection and about the pager scrolling towards (enter) or away from
// (leave) its page; percent goes from 0 to 1.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
