/*
 * Tab strip that mirrors a ViewPager: setViewPager subscribes to page changes and builds one
 * clickable TextView per adapter page in a single LinearLayout, and onDraw paints dividers and a
 * sliding underline over them. Scroll callbacks store the page and fraction that the underline
 * follows, and a selection recolors the texts and centers the chosen tab. Styling setters work
 * before or after setViewPager, because buildTabs and updateTabs read the fields each time they
 * run.
 */
package com.example.administrator.sondestreet.weight.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip for a ViewPager: one title per page (the adapter's page titles), a line under the
 * current tab and thin dividers between tabs. MODE_WEIGHT_EXPAND_SAME shares the width equally,
 * MODE_NOWEIGHT_EXPAND_SAME lets each tab wrap its text (scrolling when they overflow).
 */
public class VPindicator extends HorizontalScrollView {

    public enum IndicatorMode {
        MODE_WEIGHT_EXPAND_SAME, MODE_NOWEIGHT_EXPAND_SAME
    }

    private final LinearLayout tabs;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private IndicatorMode mode = IndicatorMode.MODE_WEIGHT_EXPAND_SAME;
    private int dividerPadding;
    private int indicatorColor = 0xff333333;
    private int textColorSelected = 0xff333333;
    private int textColor = 0xff999999;
    private float textSize;
    /**
     * current is the page index from the last pager callback. offset is the fraction toward page
     * current+1 during a drag (0.4 puts the underline 40% of the way to the next tab) and is reset
     * to 0 on selection.
     */
    private int current;
    private float offset;

    public VPindicator(Context context) {
        this(context, null);
    }

    public VPindicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VPindicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the LinearLayout to at least the visible width, which gives the weighted tabs
        // of MODE_WEIGHT_EXPAND_SAME that width to share.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup is marked will-not-draw by default, so without this call onDraw may be
        // skipped and no divider or underline would appear.
        setWillNotDraw(false);
        // 14sp converted to px, because the tabs apply the size with COMPLEX_UNIT_PX.
        textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                current = position;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                current = position;
                offset = 0;
                updateTabs();
                View tab = tabs.getChildAt(position);
                if (tab != null) {
                    // Centers the tab: a tab at left 300 and 100 wide in a 400-wide strip gives
                    // scrollX 300 - 150 = 150, and the scroll view clamps results below 0 or past
                    // the end.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Seeds current before building, so the right tab gets the selected color at once; the
        // listener fires only on later changes.
        current = pager.getCurrentItem();
        buildTabs();
    }

    public void setIndicatorMode(IndicatorMode mode) {
        this.mode = mode;
        // Mode only changes layout params, so the tabs are rebuilt; before setViewPager this just
        // leaves the strip empty.
        buildTabs();
    }

    public void setDividerPadding(int dividerPadding) {
        this.dividerPadding = dividerPadding;
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setTextColorSelected(int textColorSelected) {
        this.textColorSelected = textColorSelected;
        updateTabs();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabs();
    }

    /** @param textSize in px */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        updateTabs();
    }

    private void buildTabs() {
        tabs.removeAllViews();
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            // Width 0 with weight 1 splits the width equally; the other mode wraps each text and
            // lets the strip scroll when the tabs are wider in total.
            LinearLayout.LayoutParams lp = mode == IndicatorMode.MODE_WEIGHT_EXPAND_SAME
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabs.addView(tab, lp);
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == current ? textColorSelected : textColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabs.getChildCount();
        if (count == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int height = getHeight();
        // Fixed divider color that no setter changes; each divider is one dp wide and inset by
        // dividerPadding at top and bottom.
        paint.setColor(0x1a000000);
        for (int i = 0; i < count - 1; i++) {
            float x = tabs.getChildAt(i).getRight();
            canvas.drawRect(x, dividerPadding, x + density, height - dividerPadding, paint);
        }
        // Clamped so that a current past the last tab, e.g. after the adapter shrank, still gives
        // a tab instead of null.
        View tab = tabs.getChildAt(Math.min(current, count - 1));
        float left = tab.getLeft();
        float right = tab.getRight();
        // Moves both edges toward the next tab: edges 0..100, next tab 100..250 and offset 0.5
        // give 50..175.
        if (offset > 0 && current + 1 < count) {
            View next = tabs.getChildAt(current + 1);
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - 2 * density, right, height, paint);
    }
}
