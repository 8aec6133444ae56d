/*
 * An image view that takes the width it is offered and derives its height from the drawable's
 * aspect ratio, falling back to normal measuring when no drawable is set.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {
    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d=getDrawable();
        if (d != null) {
            // 按图片宽高比计算高度
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Height = width × intrinsic height / intrinsic width: 1080 wide with a 400×300
            // drawable gives 810.
            float ratio = (float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
            // Rounded up, so a fractional height such as 810.2 becomes 811 and never cuts off a
            // pixel row.
            int height = (int) Math.ceil(ratio);
            setMeasuredDimension(width, height);
        } else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
