/*
 * Title view for a magicindicator tab bar that turns page-change progress into text color and
 * size. The navigator calls onEnter and onLeave with a fraction while the user swipes, and
 * onSelected or onDeselected when a page settles. Every one of these paths ends in show, so color
 * and scale always move together.
 */
package com.example.administrator.sondestreet.MyView.magicindicatorpage;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title that grows and takes the selected color as its page comes in, and shrinks back to
 * the normal color as it leaves.
 */
public class ScaleTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {

    private static final float MIN_SCALE = 0.8f;
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private int normalColor;
    private int selectedColor;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    /**
     * Only stored here; the new color appears on the next show call.
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /**
     * Blends normalColor into selectedColor and scales from 0.8 up to 1.0 by percent; for percent
     * 0.5 the scale is 0.8 + 0.2 × 0.5 = 0.9.
     */
    private void show(float percent) {
        setTextColor((Integer) evaluator.evaluate(percent, normalColor, selectedColor));
        float scale = MIN_SCALE + (1 - MIN_SCALE) * percent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        show(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        show(0f);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // A leaving title shrinks as leavePercent grows, so 0.3 gone becomes 0.7 of the selected
        // look.
        show(1 - leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        show(enterPercent);
    }
}
