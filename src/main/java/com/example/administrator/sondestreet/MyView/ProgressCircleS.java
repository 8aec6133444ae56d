/*
 * Draws a fixed-size circular countdown. A 3-second linear animator counts from 100 down to 0 and
 * passes each value to setProgress, which stores it and asks for a redraw. onDraw paints a white
 * disc, a grey ring, a coloured arc whose sweep and opacity shrink with progress, and a centred
 * digit. On the last frame the optional OnProgressOver callback fires. startProgress resets the
 * view and restarts the animation.
 */
package com.example.administrator.sondestreet.MyView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

public class ProgressCircleS extends View {

    /**
     * Side length used for both width and height; it is computed once from radius and stroke
     * width.
     */
    private int widthHeight; //总的宽高
    private float radius;//半径
    private Paint ringBgPaint, arcPaint, ringPaint, textPaint;
    private int ringColor,
            textColor;
    private float strokeWidth, txtWidth,
            txtHeight; // 文字高度

    private int currentProgress;// 当前进度
    private int totalProgress = 100;// 总进度
    /**
     * Minimum arc opacity; progress adds up to 230 on top of it.
     */
    private int alpha =  25;
    private ValueAnimator valueAnimator;
    private RectF oval;

    public ProgressCircleS(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initVariable();
    }

    /**
     * 初始化属性，获得自定义的属性
     * @param context context
     * @param attrs attributeSet
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressCircleS, 0, 0);
        radius = typedArray.getDimension(R.styleable.ProgressCircleS_pcsRadius, 80);
        strokeWidth = typedArray.getDimension(R.styleable.ProgressCircleS_pcsStrokeWidth, 10);
        ringColor = typedArray.getColor(R.styleable.ProgressCircleS_pcsRingColor, 0xFF0000);
        textColor = typedArray.getColor(R.styleable.ProgressCircleS_pcsTextColor, 0xFFFFFF);

        // Counts down, so the arc empties as time passes.
        valueAnimator = ValueAnimator.ofInt(100,0);
        valueAnimator.setDuration(3000);
        valueAnimator.setInterpolator(new LinearInterpolator());//插值器
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                setProgress(progress);

                float r = animation.getAnimatedFraction();
                // The fraction is exactly 1 only on the final frame, so the callback fires once
                // per full run.
                if(r == (float)1 && onProgressOver != null)
                    onProgressOver.over();
            }
        });
        // With the default 80 px radius and 10 px stroke, (int)(160 + 10) + 1 gives a 171 px
        // square, leaving room for half the stroke on each side.
        widthHeight = (int)(radius *2 + strokeWidth) +1;
    }

    /**
     * 初始化画笔
     */
    private void initVariable() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);
        arcPaint.setColor(Color.WHITE);
        arcPaint.setStyle(Paint.Style.FILL);


        ringBgPaint = new Paint();
        ringBgPaint.setAntiAlias(true);
        ringBgPaint.setDither(true);
        ringBgPaint.setColor(0xFFECECEC); //bg
        ringBgPaint.setStyle(Paint.Style.STROKE); //设置空心
        ringBgPaint.setStrokeCap(Paint.Cap.ROUND); //设置圆角
        ringBgPaint.setStrokeWidth(strokeWidth);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);//取消锯齿
        ringPaint.setDither(true);//设置防颤抖
        ringPaint.setColor(ringColor);//设置颜色
        ringPaint.setStyle(Paint.Style.STROKE); //设置空心
        ringPaint.setStrokeCap(Paint.Cap.ROUND); //设置圆角
        ringPaint.setStrokeWidth(strokeWidth);


        //抗锯齿，无齿、无棱角
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(PxtoDpUntils.sp2pxInt(getContext(),26)); //设置大小

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics(); // 返回此Paint的字体排印值
        // Full glyph height: the ascent is negative, so its magnitude is added to the descent.
        txtHeight = Math.abs(fontMetrics.ascent) + fontMetrics.descent;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides whatever super chose, so parent constraints never change the view's size.
        setMeasuredDimension(widthHeight,
                widthHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
           // Built lazily on the first draw, centred on the current size, and reused on every
           // later frame.
           if(oval == null)
               oval = new RectF(getWidth()/2 - radius,
                       getHeight()/2 - radius,
                       getWidth()/2 + radius,
                       getHeight()/2 + radius);

        // With totalProgress at 100 the sweep is 360 degrees, so the disc and grey ring are always
        // full circles.
        canvas.drawArc(oval,-90, 100f/totalProgress * 360, false, arcPaint);
        canvas.drawArc(oval,-90, 100f/totalProgress * 360, false, ringBgPaint);
        if(currentProgress >= 0) {

            // Progress 100 gives 25 + 230 = 255 (opaque), 50 gives 25 + 115 = 140, and 0 gives 25.
            ringPaint.setAlpha((int)(alpha + (230 * ((float)currentProgress/(float)totalProgress))));
            //绘制圆弧
            canvas.drawArc(oval, 0, 0, false, ringPaint);
            // Starts at 12 o'clock (-90 degrees) and sweeps clockwise; progress 50 gives 180
            // degrees.
            canvas.drawArc(oval, -90, ((float) currentProgress / totalProgress) * 360, false, ringPaint);

            // Integer division maps 60–100 to "3", 30–59 to "2" and 0–29 to "1". For example, 45 /
            // 30 = 1, plus 1 gives "2", and 100 / 30 = 3 hits the special case and shows "3".
            String txt = (currentProgress / 30 == 3) ? "3" : currentProgress / 30 + 1 + "";

            txtWidth = textPaint.measureText(txt, 0, txt.length());
            // Centred horizontally by half the measured width; the baseline sits a quarter of the
            // text height plus 2 px below the centre.
            canvas.drawText(txt, getWidth()/2 - txtWidth/2, getHeight()/2 + txtHeight / 4 + 2, textPaint);

        }


    }

    public void setProgress(int progress) {
        this.currentProgress = progress;
        // postInvalidate allows this to be called off the UI thread as well as from the animator.
        postInvalidate();
    }

    public void startProgress(){
           // Shows a full ring at once; cancelling first makes a repeated call restart from 100
           // instead of being ignored.
           setProgress(100);
           valueAnimator.cancel();
           valueAnimator.start();
    }

    public interface OnProgressOver{
        void over();
    }

    public OnProgressOver onProgressOver;

    public void setOnProgressOver(OnProgressOver onProgressOver){
        this.onProgressOver = onProgressOver;
    }

}
