/*
 * Feeds a MagicIndicator CommonNavigator with one TitleView per MyEntity and a fixed-width line
 * indicator. Each title view is stored in titles at its index when the navigator asks for it.
 * notifyDot can then push the entity's current number into the badge of a title that already
 * exists. Tapping a title moves the ViewPager to that page, and onSelected/onDeselected switch the
 * title text between the two colours. The colour setters only reach views created, or selection
 * changes made, after they are called.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

/**
 * Tab strip whose titles carry a red count badge (MyEntity: title + number, badge hidden at 0).
 * After an entity's number changes, notifyDot(position) refreshes its badge. Subclasses may give
 * each title a fixed width with requestWidth().
 */
public class YYNavigatorAdapter extends CommonNavigatorAdapter {

    private final ViewPager viewPager;
    private final List<MyEntity> list;
    /**
     * Sized once from the list, so the list must not grow past this length while titles are still
     * being requested.
     */
    private final TitleView[] titles;
    private int indicatorColor = Color.parseColor("#333333");
    private int titleSelectedColor = Color.parseColor("#333333");
    private int titleNormalColor = Color.parseColor("#666666");

    public YYNavigatorAdapter(Context context, ViewPager viewPager, List<MyEntity> list) {
        this.viewPager = viewPager;
        this.list = list;
        // One slot per entity; a slot stays null until getTitleView fills it.
        titles = new TitleView[list.size()];
    }

    /** Width of each title in px; 0 (the default) lets a title wrap its text. */
    public int requestWidth() {
        // Used as a minimum width in getTitleView, so a title with longer text still grows beyond
        // it.
        return 0;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setTitleSelectedColor(int titleSelectedColor) {
        this.titleSelectedColor = titleSelectedColor;
    }

    public void setTitleNormalColor(int titleNormalColor) {
        this.titleNormalColor = titleNormalColor;
    }

    public void notifyDot(int position) {
        // Positions out of range, or whose title has not been created yet, are ignored.
        if (position >= 0 && position < titles.length && titles[position] != null) {
            // The number is read from the list, so callers update the MyEntity before calling
            // this.
            titles[position].setNumber(list.get(position).getNumber());
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The badge shows the entity's number at creation; later changes need notifyDot.
        TitleView title = new TitleView(context);
        title.text.setText(list.get(index).getTitle());
        title.setNumber(list.get(index).getNumber());
        if (requestWidth() > 0) {
            title.setMinimumWidth(requestWidth());
        }
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is final so this listener can capture it; a tap jumps straight to that
                // page.
                viewPager.setCurrentItem(index);
            }
        });
        // Keeps the newest view for this index, replacing an earlier one if the navigator rebuilds
        // its titles.
        titles[index] = title;
        return title;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY gives the line the fixed width below instead of following the title's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(20 * context.getResources().getDisplayMetrics().density);
        // Given as raw pixels, unlike the density-scaled line width.
        indicator.setRoundRadius(5);
        indicator.setColors(indicatorColor);
        return indicator;
    }

    /**
     * An inner class, so it reads the adapter's current colour fields.
     */
    private class TitleView extends FrameLayout implements IPagerTitleView {

        final TextView text;
        final TextView dot;

        TitleView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            // 15dp side padding, for example 45px at density 3.
            int pad = (int) (15 * density);
            setPadding(pad, 0, pad, 0);
            text = new TextView(context);
            text.setTextSize(15);
            text.setTextColor(titleNormalColor);
            text.setGravity(Gravity.CENTER);
            addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            dot = new TextView(context);
            dot.setTextSize(9);
            dot.setTextColor(Color.WHITE);
            dot.setGravity(Gravity.CENTER);
            GradientDrawable red = new GradientDrawable();
            red.setColor(0xfff55050);
            red.setCornerRadius(8 * density);
            dot.setBackground(red);
            dot.setMinWidth((int) (16 * density));
            int dotPad = (int) (4 * density);
            dot.setPadding(dotPad, 0, dotPad, 0);
            // The badge is 16dp high, hangs from the top-right and widens with longer text, down
            // to a 16dp minimum.
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (16 * density), Gravity.TOP | Gravity.END);
            lp.topMargin = (int) (6 * density);
            // The negative margin pushes the badge into the right padding. At density 2 it is
            // -30+4 = -26px, which puts the badge's right edge 4px from the frame's edge.
            lp.rightMargin = -pad + (int) (2 * density);
            addView(dot, lp);
            // Turning both clips off lets the badge draw over the padding without being cut.
            setClipChildren(false);
            setClipToPadding(false);
        }

        void setNumber(int number) {
            // For example, 150 shows "99+". Zero or negative numbers hide the badge.
            dot.setText(number > 99 ? "99+" : String.valueOf(number));
            dot.setVisibility(number > 0 ? VISIBLE : GONE);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            text.setTextColor(titleSelectedColor);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            text.setTextColor(titleNormalColor);
        }

        /**
         * Colours switch at once in onSelected and onDeselected; nothing is blended while
         * scrolling between pages.
         */
        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        }

        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        }
    }

    /**
     * Plain data for one tab. number defaults to 0, so the badge stays hidden until it is set.
     */
    public static class MyEntity {

        private String title;
        private int number;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
