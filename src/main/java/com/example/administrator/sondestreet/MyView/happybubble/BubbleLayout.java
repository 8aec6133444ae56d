/*
 * A FrameLayout that paints its own bubble shape instead of using a background drawable. Padding
 * keeps the children inside the box, and onDraw fills a single path of a rounded rectangle plus a
 * triangle, with a shadow. Setters that change the room around the content call updatePadding;
 * setters that only change the look call invalidate. The software layer is set because
 * setShadowLayer on shapes needs it on hardware-accelerated views.
 */
package com.example.administrator.sondestreet.MyView.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The bubble of BubbleDialog: a rounded box in bubbleColor with a small triangle (the "look",
 * lookWidth wide and lookLength long) on its top edge pointing at the clicked view; margin is
 * the room kept around the bubble for its shadow.
 */
public class BubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int bubblePadding;
    private int lookWidth;
    private int lookLength;
    private int bubbleColor = 0xffffffff;
    private int bubbleRadius;
    private int shadowColor;
    private int margin;
    /**
     * -1 means not set; onDraw then puts the tip at the horizontal centre.
     */
    private float lookPosition = -1;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default; this turns it on so the shape gets painted.
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Defaults in pixels: a look 13dp wide and 12dp long, and 8dp corners; bubblePadding and
        // margin start at 0.
        lookWidth = Util.dpToPx(context, 13);
        lookLength = Util.dpToPx(context, 12);
        bubbleRadius = Util.dpToPx(context, 8);
        updatePadding();
    }

    public void setBubblePadding(int bubblePadding) {
        this.bubblePadding = bubblePadding;
        updatePadding();
    }

    /**
     * Width does not affect padding, so only a redraw is needed.
     */
    public void setLookWidth(int lookWidth) {
        this.lookWidth = lookWidth;
        invalidate();
    }

    public void setLookLength(int lookLength) {
        this.lookLength = lookLength;
        updatePadding();
    }

    public void setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
        invalidate();
    }

    public void setBubbleRadius(int bubbleRadius) {
        this.bubbleRadius = bubbleRadius;
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    public void setMargin(int margin) {
        this.margin = margin;
        updatePadding();
    }

    /** x of the look's tip, in this view's coordinates (BubbleDialog sets it). */
    void setLookPosition(float lookPosition) {
        this.lookPosition = lookPosition;
        invalidate();
    }

    private void updatePadding() {
        // The top gets lookLength extra because the triangle sits above the box. Margin 10,
        // lookLength 36 and bubblePadding 0 give padding 10, 46, 10, 10.
        setPadding(margin + bubblePadding, margin + lookLength + bubblePadding, margin + bubblePadding, margin + bubblePadding);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The box is the view inset by margin on every side, with its top lowered by lookLength to
        // leave room for the triangle.
        rect.set(margin, margin + lookLength, getWidth() - margin, getHeight() - margin);
        float tip = lookPosition < 0 ? getWidth() / 2f : lookPosition;
        // Keeps the whole triangle on the straight part of the top edge. With width 400, margin 0,
        // radius 24 and lookWidth 39, the tip is limited to 43.5..356.5, so a request of 380 is
        // drawn at 356.5.
        tip = Math.max(rect.left + bubbleRadius + lookWidth / 2f, Math.min(rect.right - bubbleRadius - lookWidth / 2f, tip));
        path.reset();
        path.addRoundRect(rect, bubbleRadius, bubbleRadius, Path.Direction.CW);
        // The base sits at rect.top + 1, overlapping the box by one pixel so no seam shows between
        // triangle and box; the tip rises to margin, the top of the look area.
        path.moveTo(tip - lookWidth / 2f, rect.top + 1);
        path.lineTo(tip, margin);
        path.lineTo(tip + lookWidth / 2f, rect.top + 1);
        path.close();
        paint.setColor(bubbleColor);
        // Blur is half the margin, so with margin 0 no shadow shows; the default shadowColor of 0
        // is fully transparent.
        paint.setShadowLayer(margin / 2f, 0, 0, shadowColor);
        canvas.drawPath(path, paint);
        // The shape is painted first, and the children are drawn afterwards on top of it.
        super.onDraw(canvas);
    }
}
