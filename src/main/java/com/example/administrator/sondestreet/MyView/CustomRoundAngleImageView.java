/*
 * An ImageView that clips its drawn content to a rounded rectangle the size of the view. The
 * radius starts at 10dp, is replaced by the cravRadius attribute when the view is inflated with
 * it, and can be changed later with setRadius. onDraw rebuilds the path on every call, so it
 * follows size changes.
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
 * 圆角ImageView: draws its image clipped to a rectangle with rounded corners (radius in px,
 * attribute cravRadius, default 10dp).
 */
public class CustomRoundAngleImageView extends AppCompatImageView {

    private float radius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default is set first so it serves as the fallback that getDimension returns when the
        // attribute is absent.
        radius = 10 * context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundAngleImageView);
            radius = a.getDimension(R.styleable.CustomRoundAngleImageView_cravRadius, radius);
            // A TypedArray must be recycled once its values are read.
            a.recycle();
        }
    }

    /**
     * Takes pixels, not dp: 20 means 20 px. Invalidates so the next draw uses the new clip.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        // Only super.onDraw, the image, is clipped. View.draw paints the background before onDraw,
        // so the background keeps square corners.
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
