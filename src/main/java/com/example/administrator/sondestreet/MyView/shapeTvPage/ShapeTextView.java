package com.example.administrator.sondestreet.MyView.shapeTvPage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * AppCompatTextView with a rounded, filled and stroked background set from XML (shape* attributes) or from
 * code (setShapeSolidColor / setShapeStrokeColor apply at once; setUseShape() applies it again).
 */
public class ShapeTextView extends AppCompatTextView {

    private final ShapeBuilder shape = new ShapeBuilder();

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super() because it is handed this view; attrs is null when the view is built
        // from code.
        shape.init(this, context, attrs);
    }

    /**
     * Returns this so calls can be chained.
     */
    public ShapeTextView setShapeSolidColor(int color) {
        shape.solidColor = color;
        shape.apply(this);
        return this;
    }

    public ShapeTextView setShapeStrokeColor(int color) {
        shape.strokeColor = color;
        // A width already set is kept; only 0 becomes one dp in pixels, e.g. density 1.5 rounds to
        // 2 px and 3.0 to 3 px.
        if (shape.strokeWidth == 0) {
            shape.strokeWidth = Math.round(getResources().getDisplayMetrics().density);
        }
        shape.apply(this);
        return this;
    }

    /** Applies the shape as the background. */
    public void setUseShape() {
        shape.apply(this);
    }
}
