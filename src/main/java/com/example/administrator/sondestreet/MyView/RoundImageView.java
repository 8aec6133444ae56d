/*
 * Clips the image's drawing to a path rebuilt on every onDraw. For TYPE_ROUND the path is a
 * rectangle filling the view with rounded corners: all four, or only the two top ones once
 * setTopRadius has been called. Otherwise it is a circle centred in the view. The radius starts at
 * 10dp, may come from the riBorderRadius attribute as a dimension, and setBorderRadius takes dp
 * and converts them with the screen density. The setters invalidate so the next frame uses the new
 * shape.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.administrator.sondestreet.R;

/**
 * ImageView drawn as a circle (type 0, the default) or as a rounded rectangle (type 1) whose
 * corner radius is set in dp with setBorderRadius (attributes riType, riBorderRadius).
 */
public class RoundImageView extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private int type = TYPE_CIRCLE;
    private float borderRadius;
    private boolean topOnly;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default of 10dp in pixels, for example 30px at density 3. A riBorderRadius value below
        // replaces it.
        borderRadius = 10 * context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            type = a.getInt(R.styleable.RoundImageView_riType, TYPE_CIRCLE);
            borderRadius = a.getDimension(R.styleable.RoundImageView_riBorderRadius, borderRadius);
            a.recycle();
        }
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    /** @param dp corner radius in dp */
    public void setBorderRadius(int dp) {
        // For example, setBorderRadius(8) at density 2 stores 16px.
        borderRadius = dp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    /** Rounds only the two top corners (a card picture above its text). */
    public void setTopRadius() {
        // Only affects TYPE_ROUND; nothing in the class sets it back to false.
        topOnly = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        if (type == TYPE_ROUND) {
            rect.set(0, 0, getWidth(), getHeight());
            if (topOnly) {
                // Radii go as x,y pairs for the top-left, top-right, bottom-right and bottom-left
                // corners, so the bottom two stay square.
                path.addRoundRect(rect, new float[]{borderRadius, borderRadius, borderRadius, borderRadius, 0, 0, 0, 0}, Path.Direction.CW);
            } else {
                path.addRoundRect(rect, borderRadius, borderRadius, Path.Direction.CW);
            }
        } else {
            // Any type other than TYPE_ROUND, including unknown values, is drawn as a circle. Its
            // radius is half the shorter side, so a non-square view shows a centred disc.
            path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        }
        // The save/restore pair confines the clip to the image drawing done by super.onDraw.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
