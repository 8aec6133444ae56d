/*
 * Draws a horizontal progress bar in the top half of the view, with an icon in the bottom half
 * that follows the end of the filled part. onMeasure stores the view's size in mWidth and mHeight,
 * and onDraw reads them. setMaxCount should be called before setCurrentCount, because the current
 * value is clamped against the maximum held at that moment. setCurrentCount then calls invalidate,
 * so onDraw recomputes the fill fraction as currentCount / maxCount.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;

public class FSProgressView extends View {
    private Paint mPaint;
    /**
     * Written by onMeasure and read by onDraw to size every rectangle.
     */
    private int mHeight;
    private int mWidth;
    private float maxCount;
    private float currentCount;


    public FSProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FSProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FSProgressView(Context context) {
        super(context);
    }


    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
    }

    public double getMaxCount() {
        return maxCount;
    }

    public void setCurrentCount(float currentCoune) {
        // Values above the maximum are clamped to it, so the fill never goes past the right edge.
        if (currentCoune>maxCount){
            currentCount=maxCount;
        }else {
            currentCount = currentCoune;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        // The corner radius is a quarter of the view height, which is half the bar's height
        // because the bar fills only the top half; with a height of 60 px the bar is 30 px tall
        // and the radius is 15.
        int yuanjiao = mHeight / 4;

        mPaint.setColor(0xfff2ddbe);
        RectF rectF = new RectF(0, 0, mWidth, mHeight);
        canvas.drawRect(rectF, mPaint);

        mPaint.setColor(0xffe98f80);
        RectF layer = new RectF(0, 0, mWidth, mHeight / 2);
        canvas.drawRoundRect(layer, yuanjiao, yuanjiao, mPaint);

        mPaint.setColor(0xffffffff);
        // The white inner bar is inset 4 px on each side of the outer rounded rectangle, which
        // leaves a border.
        RectF inlayer = new RectF(4, 4, mWidth - 4, mHeight / 2 - 4);
        canvas.drawRoundRect(inlayer, yuanjiao, yuanjiao, mPaint);

        // With maxCount 60, currentCount 30 and mWidth 204, section is 0.5 and the fill's right
        // edge is (204 - 4) * 0.5 = 100.
        float section = currentCount /maxCount;
        RectF section_layer = new RectF(4, 4, (mWidth - 4) * section, mHeight/2-4);
        if (section != 0) {
            mPaint.setColor(0xfff14428);
        } else {
            mPaint.setColor(0xfff14428);
        }
        canvas.drawRoundRect(section_layer, yuanjiao, yuanjiao, mPaint);

        Bitmap bitmap = ((BitmapDrawable) getResources()
                .getDrawable(R.drawable.rc_headicon_error)).getBitmap();
        int c_width = bitmap.getWidth();
        int c_height = bitmap.getHeight();
        Rect bitmap_rect = new Rect(0, 0, c_width, c_height);
        RectF section_rect;
        MyLoge.addLoge("section",""+section);
        // The icon follows the end of the progress bar once there is room for it
        if (section >= 0.1) {
            // The icon is right-aligned to the fill's end and starts 2 px below the bar; in the
            // example above, a 40 px icon spans x 60 to 100.
            section_rect = new RectF((mWidth - 4) * section - c_width, mHeight/2+2, (mWidth - 4) * section,  mHeight/2+c_height+2);
        }else {
            // Below a tenth of the way, the icon is pinned at the left inset of 4 px.
            section_rect = new RectF(4, mHeight/2+2, c_width+4,  mHeight/2+c_height+2);
        }
        canvas.drawBitmap(bitmap, bitmap_rect, section_rect, mPaint);
    }

    private int dipToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero; at density 3, 20 dp gives 60.5, which truncates to 60.
        return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // An UNSPECIFIED width gives 0, so the parent must bound the width for anything to show.
        if (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.EXACTLY) {
            mWidth = widthSpecSize;
        } else {
            mWidth = 0;
        }

        // The height defaults to 20 dp unless the parent sets it EXACTLY.
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            mHeight = dipToPx(20);
        } else {
            mHeight = heightSpecSize;
        }
        setMeasuredDimension(mWidth, mHeight);
    }
}
