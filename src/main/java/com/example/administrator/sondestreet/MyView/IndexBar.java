/*
 * A vertical bar of index letters that splits its height into equal cells, one per distinct letter
 * in the order they first appear. setLetters skips nulls and duplicates, and onDraw centres each
 * letter in its cell. onTouchEvent maps the finger's y to a cell and calls the listener only when
 * the cell changes, so a drag reports each letter once as it passes. Any action other than down or
 * move clears the last cell, so the next touch reports again.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 字母索引条: the list's first letters from top to bottom (each shown once); touching or dragging
 * over a letter reports it with its index to OnLetterChangeListener.
 */
public class IndexBar extends View {

    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener onLetterChangeListener;
    /**
     * Index of the last reported cell, or -1 between gestures. It suppresses repeat reports while
     * the finger stays in one cell.
     */
    private int touched = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the letter size follow the user's font scale setting.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xff666666);
    }

    public void setLetters(List<String> list) {
        letters.clear();
        for (String letter : list) {
            // For example, [A, A, B, null, A] becomes [A, B].
            if (letter != null && !letters.contains(letter)) {
                letters.add(letter);
            }
        }
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        onLetterChangeListener = listener;
    }

    private float cellHeight() {
        // Zero for an empty list. onTouchEvent returns before dividing whenever the list is empty.
        return letters.isEmpty() ? 0 : (float) getHeight() / letters.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            // ascent is negative, so subtracting half of ascent plus descent puts the text's
            // visual middle on the cell centre. For example, with a 20 px cell at i = 0, ascent
            // -10 and descent 3, the baseline is 10 + 3.5 = 13.5.
            float baseline = cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Clamped so touches above or below the bar still give the first or last letter.
                // For example, a 260 px bar with 26 letters has 10 px cells: y = 35 gives index 3,
                // and y = -5 gives 0.
                int index = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / cellHeight())));
                if (index != touched) {
                    touched = index;
                    if (onLetterChangeListener != null) {
                        onLetterChangeListener.onLetterChange(index, letters.get(index));
                    }
                }
                // Returning true on down claims the gesture, so the move events that follow come
                // here.
                return true;
            default:
                touched = -1;
                return true;
        }
    }

    /**
     * The position is an index into the deduplicated list, not into the list passed to setLetters.
     */
    public interface OnLetterChangeListener {
        void onLetterChange(int position, String letter);
    }
}
