package com.example.administrator.sondestreet.MyView.shapeTvPage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.example.administrator.sondestreet.R;

/**
 * The rounded, filled and stroked background shared by ShapeTextView, ShapeLinearLayout and
 * ShapeRelativeLayout (attributes shapeSolidColor, shapeStrokeColor, shapeStrokeWidth, shapeRadius).
 */
class ShapeBuilder {

    int solidColor;
    int strokeColor;
    int strokeWidth;
    float radius;

    /** Reads the attributes; when any is set the shape becomes the view's background. */
    void init(View view, Context context, AttributeSet attrs) {
        if (attrs == null) {
            // A view created in code keeps its background until apply is called.
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        // getIndexCount counts only the ShapeView attributes actually given. Views without any
        // keep their own background.
        boolean set = a.getIndexCount() > 0;
        // Unset values default to 0: a transparent fill, no stroke and square corners.
        solidColor = a.getColor(R.styleable.ShapeView_shapeSolidColor, 0);
        strokeColor = a.getColor(R.styleable.ShapeView_shapeStrokeColor, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0);
        radius = a.getDimension(R.styleable.ShapeView_shapeRadius, 0);
        // The TypedArray must not be read after recycle, so every value is copied out first.
        a.recycle();
        if (set) {
            apply(view);
        }
    }

    void apply(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(radius);
        // A stroke is only set for a positive width; a stroke colour alone draws nothing.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        // A new drawable replaces whatever background the view had.
        view.setBackground(drawable);
    }
}
