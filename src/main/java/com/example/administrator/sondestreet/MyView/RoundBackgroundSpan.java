/*
 * A text span that replaces its characters with a rounded, colored box holding the same text in
 * its own color and size. getSize computes the box width and stores it in mSize, which draw then
 * uses, so the width comes from the last getSize call. Both methods save and restore the shared
 * Paint's size, and draw also restores its color, so later text is not affected.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.example.administrator.sondestreet.Util.PxtoDpUntils;

public class RoundBackgroundSpan extends ReplacementSpan {

    private Context context;
    private int mBgColor;
    private int mDrawTextColor;   // 绘制文字颜色
    private int mDrawTextSize;   // 绘制文字大小
    private int mRadius;    // 背景圆角半径
    /**
     * Set in getSize and read in draw.
     */
    private int mSize;  // 背景宽度的计算结果
    /**
     * Added once to each side of the measured text width.
     */
    private int mSpace;  // 文字两端多出背景的宽度

    public RoundBackgroundSpan(Context context, int bgColor, int drawTextColor, int drawTextSize, int radius, int space) {
        this.context = context;
        this.mBgColor = bgColor;
        this.mDrawTextColor = drawTextColor;
        this.mDrawTextSize = drawTextSize;
        this.mRadius = radius;
        this.mSpace = space;
    }

    /**
     * 获取背景宽度的计算结果
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float textSize = paint.getTextSize();   // 保存文字大小
        // The width is measured at 11 sp, not at mDrawTextSize, before the original size is
        // restored.
        paint.setTextSize(PxtoDpUntils.sp2pxInt(context, 11));   // 设置自定义的文字大小（用来重新计算）
        // Text width plus padding on both sides: 60 px of text with mSpace 8 gives 76.
        mSize = (int) (paint.measureText(text, start, end) + mSpace * 2);   // 计算背景宽度
        paint.setTextSize(textSize);   // 复原文字大小
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int coloBk = paint.getColor();   // 保存文字颜色
        float textSize = paint.getTextSize();   // 保存文字大小

        paint.setAntiAlias(true);
        paint.setDither(true);

        paint.setColor(mBgColor);   // 设置背景颜色
        // The box spans from ascent to descent of the line's own font around baseline y, at the
        // width from getSize.
        RectF rectF = new RectF(x, y + paint.ascent(), x + mSize, y + paint.descent());
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);

        float h = paint.descent() - paint.ascent();
        paint.setTextSize(mDrawTextSize);
        paint.setColor(mDrawTextColor);
        // A quarter of the height difference raises the baseline: line height 40 and span text
        // height 28 give v = 3, drawn 3 px higher.
        float v = (h - (paint.descent() - paint.ascent())) / 4.0f;

        // Text starts mSpace in from the box's left edge.
        canvas.drawText(text, start, end, x + mSpace, y - v, paint);

        paint.setColor(coloBk);   // 复原文字颜色
        paint.setTextSize(textSize);   // 复原文字大小
    }
}
