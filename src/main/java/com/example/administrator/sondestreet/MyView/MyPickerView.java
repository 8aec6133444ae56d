/*
 * Draws a vertical wheel of strings centred on the selected index, and turns it by touch.
 * ACTION_MOVE adds the finger's travel to offset, and each time offset passes half an item it
 * moves selected one step and takes a whole item height off. Whatever remains is clamped to half
 * an item. onDraw lays the rows out from selected and offset, so both fields must change together.
 * ACTION_UP or ACTION_CANCEL drops the offset and reports the centre item to the listener. With
 * loop on, index wraps positions modulo the list size; with it off, canMove and onDraw stop at the
 * ends.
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
 * 滚轮选择器: a vertical wheel of texts; the middle one is the chosen item. Dragging turns the
 * wheel, on release it settles on the nearest item and reports it to onSelectListener. With
 * setIsLoop(true) the wheel wraps around at its ends.
 */
public class MyPickerView extends View {

    /**
     * The view's height is split into this many rows; onDraw paints one extra row past each edge
     * so items sliding in are seen.
     */
    private static final int VISIBLE = 5;
    private final List<String> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected;
    private boolean loop = true;
    /**
     * Pixel shift of the wheel from rest, positive when dragged down. It stays within plus or
     * minus half an item during a drag and is zeroed on release.
     */
    private float offset;
    private float lastY;
    private onSelectListener onSelectListener;

    public MyPickerView(Context context) {
        this(context, null);
    }

    public MyPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> list) {
        data.clear();
        data.addAll(list);
        // The strings are copied into the wheel's own list, and the selection goes back to the
        // first item.
        selected = 0;
        offset = 0;
        invalidate();
    }

    public void setSelected(int position) {
        // Out-of-range positions are ignored without any effect.
        if (position >= 0 && position < data.size()) {
            selected = position;
            offset = 0;
            invalidate();
        }
    }

    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    public void setOnSelectListener(onSelectListener listener) {
        onSelectListener = listener;
    }

    /**
     * For example, a 250px tall view gives 50px rows. This is 0 before the first layout.
     */
    private float itemHeight() {
        return getHeight() / (float) VISIBLE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no data the touch is refused, which also keeps index and data.get away from a zero
        // size, where the modulo would divide by zero.
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // each whole item dragged past moves the selection by one
                float h = itemHeight();
                // Example with h=50: a downward drag leaves offset at 60, which is over 25, so the
                // previous item becomes selected and offset drops to 10.
                while (offset > h / 2 && canMove(-1)) {
                    selected = index(selected - 1);
                    offset -= h;
                }
                while (offset < -h / 2 && canMove(1)) {
                    selected = index(selected + 1);
                    offset += h;
                }
                // When canMove refuses at a non-looping end, this clamp stops the wheel from being
                // dragged further than half an item.
                offset = Math.max(-h / 2, Math.min(h / 2, offset));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps back to rest without animation. The listener hears the centre item on
                // every release, even when it has not changed.
                offset = 0;
                invalidate();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(data.get(selected), selected);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private boolean canMove(int step) {
        int next = selected + step;
        return loop || (next >= 0 && next < data.size());
    }

    /**
     * Java's % keeps the sign, so n is added before the second modulo. For example, n=5 and i=-1
     * gives (-1+5)%5 = 4.
     */
    private int index(int i) {
        int n = data.size();
        return ((i % n) + n) % n;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float maxSize = h * 0.5f;
        // With VISIBLE=5, i runs from -3 to 3, so rows that are partly in view at the top and
        // bottom show during a drag.
        for (int i = -VISIBLE / 2 - 1; i <= VISIBLE / 2 + 1; i++) {
            int pos = selected + i;
            if (!loop && (pos < 0 || pos >= data.size())) {
                continue;
            }
            float y = centerY + i * h + offset;
            // scale is 1 at the centre and 0 at the view's edge or beyond. For example, with
            // height 250 and a row at y=75: |75-125|/125 = 0.4, so scale is 0.6 and the text size
            // is 0.88 of maxSize.
            float scale = Math.max(0f, 1 - Math.abs(y - centerY) / (getHeight() / 2f));
            paint.setTextSize(maxSize * (0.7f + 0.3f * scale));
            paint.setColor(i == 0 ? 0xff333333 : 0xff999999);
            // setAlpha must follow setColor, which would otherwise reset the alpha to opaque.
            paint.setAlpha((int) (255 * (0.3f + 0.7f * scale)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // ascent is negative, so subtracting the half-sum of ascent and descent centres the
            // glyphs vertically on y.
            canvas.drawText(data.get(index(pos)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    public interface onSelectListener {
        void onSelect(String text, int position);
    }
}
