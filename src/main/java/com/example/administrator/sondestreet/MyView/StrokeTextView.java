package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with a white outline, readable on top of the map.
 */
public class StrokeTextView extends AppCompatTextView {

    private boolean drawingStroke;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // first the outline: the same text drawn thick in white, then the text itself
        Paint paint = getPaint();
        // Saved before setTextColor overwrites it for the outline pass.
        int color = getCurrentTextColor();
        drawingStroke = true;
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on the glyph edges and the fill covers its inner half. So a 3dp
        // stroke shows about 1.5dp of white outside the letters.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        // TextView sets its paint colour from the text colour while drawing, so setting the paint
        // colour directly would be overwritten.
        setTextColor(0xffffffff);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        setTextColor(color);
        // The flag is cleared only after the colour is restored, so both setTextColor calls skip
        // invalidate.
        drawingStroke = false;
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        // setTextColor inside onDraw must not ask for another frame
        if (!drawingStroke) {
            super.invalidate();
        }
    }
}
