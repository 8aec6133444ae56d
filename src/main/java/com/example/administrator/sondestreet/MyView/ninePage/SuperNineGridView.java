/*
 * Lays its children out in three columns of square cells with a 3 dp gap, using at most nine
 * cells, and forwards taps and long presses on any child together with that child's index.
 * onMeasure and onLayout both get the cell size from cellSize, so measured and placed sizes agree.
 * The height follows the number of filled rows.
 */
package com.example.administrator.sondestreet.MyView.ninePage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 九宫格: lays its child images out in rows of three square cells and reports taps and long
 * presses on them through OnImageClick.
 */
public class SuperNineGridView extends ViewGroup {

    private static final int COLUMNS = 3;
    private int spacing;
    private OnImageClick onImageClick;

    public SuperNineGridView(Context context) {
        this(context, null);
    }

    public SuperNineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperNineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) (3 * getResources().getDisplayMetrics().density);
    }

    public void setOnImageClick(OnImageClick onImageClick) {
        this.onImageClick = onImageClick;
    }

    /**
     * Listeners are attached as each child is added, so children added from XML and from code both
     * report. The index is looked up at tap time, so it stays correct after children are removed
     * or reordered.
     */
    @Override
    public void onViewAdded(final View child) {
        super.onViewAdded(child);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageClick != null) {
                    onImageClick.imageClick(indexOfChild(v), v, false);
                }
            }
        });
        child.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onImageClick != null) {
                    onImageClick.imageLongClick(indexOfChild(v), v, true);
                }
                // Returning true consumes the long press even when no listener is set.
                return true;
            }
        });
    }

    private int cellSize(int width) {
        // The width left after padding and the two gaps is split in three. For 330 px, no padding
        // and 3 dp at density 2 (6 px): (330 - 12) / 3 = 106.
        return (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Clamped at 0 so a narrow or zero width never produces a negative measure spec.
        int cell = Math.max(cellSize(width), 0);
        int count = Math.min(getChildCount(), COLUMNS * COLUMNS);
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Rows are rounded up from at most nine children: 4 children give 2 rows, so the height is
        // 2 × cell + 1 gap plus padding.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children past the ninth get a zero-sized rectangle, so they take no space on screen.
            if (i >= COLUMNS * COLUMNS) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }

    public interface OnImageClick {
        void imageClick(int position, View view, boolean isLongClick);

        void imageLongClick(int position, View view, boolean isLongPicture);
    }
}
