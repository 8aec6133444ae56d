/*
 * A TextView whose text is drawn with a line through it: every constructor ends in initView, which
 * turns on the strike-through and anti-alias paint flags, and addDelete and cancelDelete switch
 * the line on and off afterwards.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/*
 * A textview with a line through it
 */

public class DeleteTextView extends AppCompatTextView {

    /**
     * Both shorter constructors chain down to the three-argument one, so initView runs for every
     * way the view is created.
     */
    public DeleteTextView(Context context) {
        this(context, null);
    }

    public DeleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr){
        //抗锯齿
        TextPaint paint = this.getPaint();
        paint.setAntiAlias(true);
        //绘制中划线
        this.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

    }

    /*
     * Add the strikethrough
     */

    public void addDelete() {

        // setFlags replaces the whole flag set, so anti-aliasing has to be restated next to the
        // strike-through.
        this.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        // Changing paint flags does not redraw the view by itself; invalidate makes it draw again
        // with the new flags.
        invalidate();
    }

    /**
     * Remove the strikethrough
     */

    public void cancelDelete() {

        // Setting the flags to 0 removes the strike-through and also the anti-aliasing that
        // initView turned on.
        this.getPaint().setFlags(0);
        invalidate();
    }



}
