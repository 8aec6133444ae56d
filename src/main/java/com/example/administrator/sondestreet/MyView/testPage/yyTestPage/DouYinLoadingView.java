/*
 * Draws a thin horizontal progress bar centered vertically in the view, optionally over a pulsing
 * pre-loading bar. A Handler redraws the view every mTimePeriod ms, and each redraw widens the
 * pre-loading bar by 20 px until it reaches the view width, then snaps it back to the minimum.
 * progress is a percentage of the width, set by setProgress or by dragging; a circular thumb of
 * radius drag marks its end once the view has been touched. Sizes come from styled attributes read
 * in the constructor and from onSizeChanged, which supplies the width and height used for every
 * drawn position.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.administrator.sondestreet.R;

/**
 * 模仿抖音图片加载的loadingView
 */

public class DouYinLoadingView extends View {

    private Paint mPaint;

    private int mWidth;
    private int mHeight;

    private String mColor ;//十六进制颜色色值，需要带#，例如#ffffff

    /**
     * 预加载时的属性设置
     */
    private boolean preLoadingEnabled;//是否启用预加载的loading
    /**
     * Delay in milliseconds between redraw messages; the default of 1 asks for a redraw as often
     * as the handler can deliver.
     */
    private int mTimePeriod = 1;
    /**
     * Current width of the pre-loading bar in px; it starts at mMinProgressWidth and cycles back
     * to it.
     */
    private int mProgressWidth;//自增的width


    /**
     * 进度条构造的属性
     */
    private float drag;//拖拽时需要用到,半径的 1.5 倍
    private int progressColor;//进度条颜色
    private float progressLineHeight;//加载过程中进度横线的高度
    private int mMinProgressWidth;//预加载最小的加载宽度
    private float progress;//加载进度
    /**
     * Whether the thumb circle is drawn; drawStartLoading clears it whenever progress is 0, and
     * only touch events set it again.
     */
    private boolean isTouch = true;

    private Handler mHandler;

    public DouYinLoadingView(Context context) {
        this(context, null);
    }

    public DouYinLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DouYinLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults when an attribute is absent: white, minimum width 100, progress 0, line height
        // 3 and pre-loading on; getDimension returns pixels, so the numeric defaults are pixels
        // too.
        TypedArray typedAttray = context.obtainStyledAttributes(attrs, R.styleable.DouYinLoadingView);

        progressColor = typedAttray.getColor(R.styleable.DouYinLoadingView_progressColor, Color.WHITE);
        mMinProgressWidth = (int) typedAttray.getDimension(R.styleable.DouYinLoadingView_progressMinWidth, 100);
        progress = typedAttray.getFloat(R.styleable.DouYinLoadingView_progress, 0);

        progressLineHeight = typedAttray.getDimension(R.styleable.DouYinLoadingView_progressLineHeight, 3);
        // Thumb radius at rest; with the default line height of 3 this is 4.5 px.
        drag = progressLineHeight * 1.5f;
        preLoadingEnabled = typedAttray.getBoolean(R.styleable.DouYinLoadingView_preLoadingEnabled, true);
        mProgressWidth = mMinProgressWidth;
        typedAttray.recycle();
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(progressColor);
        mPaint.setAntiAlias(true);                //抗锯齿
        // Stroke width equals the line height, so both bars are drawn progressLineHeight thick.
        mPaint.setStrokeWidth(progressLineHeight);//设置画笔宽度

        // Each message invalidates and reschedules itself, so the view redraws every mTimePeriod
        // ms while attached. The messages are removed on detach and restarted on attach.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                invalidate();
                sendEmptyMessageDelayed(1, mTimePeriod);
            }
        };
        mHandler.sendEmptyMessageDelayed(1, mTimePeriod);
    }

    public void setPreLoadingEnabled(boolean preLoading) {
        preLoadingEnabled = preLoading;
    }

    /**
     * Takes a percentage from 0 to 100 and redraws at once rather than waiting for the next
     * handler tick.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing pending messages first keeps a single redraw loop; otherwise the message queued
        // in the constructor and this one would both reschedule themselves, doubling the redraw
        // rate.
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1, mTimePeriod);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Stops ancestors such as a scrolling list from intercepting the gesture, so horizontal
        // drags reach onTouchEvent.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pressing doubles the thumb radius to three times the line height; release
                // restores 1.5 times.
                drag = progressLineHeight * 3f;
                isTouch = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Maps the finger's x to a percentage: x 150 in a 300 px view gives 50; x is not
                // clamped, so dragging past either edge gives values below 0 or above 100.
                progress = event.getX() * 100 / mWidth;
                break;
            case MotionEvent.ACTION_UP:
                drag = progressLineHeight * 1.5f;
                isTouch = true;
                break;
        }
        invalidate();
        // Consumes every event so that MOVE and UP keep arriving after DOWN.
        return true;
    }

    /**
     * 时间间隔越短，加载越细腻，占用资源越多
     * 反过来slow
     *
     * @param timeperiod
     */
    public void setTimePeriod(int timeperiod) {
        // The new period applies from the next message the handler reschedules.
        if (mTimePeriod > 0)
            mTimePeriod = timeperiod;
    }

    public void restLoad() {
        // Restarts the pre-loading animation from its narrowest width on the next redraw.
        mProgressWidth = mMinProgressWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //view宽度的确定
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        //view高度的确定
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int height;
        switch (heightMode) {
            case MeasureSpec.UNSPECIFIED:
                // Preferred height is drag × 12; at the default 4.5 px radius that is 54 px,
                // enough to fit the enlarged thumb of 9 px radius.
                height = (int) (drag * 1.5f * 8);
                break;
            case MeasureSpec.AT_MOST:
                height = Math.min(MeasureSpec.getSize(heightMeasureSpec),
                        (int) (drag * 1.5f * 8));
                break;
            case MeasureSpec.EXACTLY:
                // An exact spec is never allowed below the preferred height, so the view can end
                // up taller than its parent asked.
                height = Math.max(MeasureSpec.getSize(heightMeasureSpec),
                        (int) (drag * 1.5f * 8));
                break;
            default:
                height = 0;
                break;
        }

        setMeasuredDimension(widthSize, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for drawing, since every bar and thumb position is computed from these two
        // values.
        mWidth = w;
        mHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The pre-loading bar is drawn first so that the progress bar and thumb paint over it.
        if (preLoadingEnabled)
            drawPreLoading(canvas);
        drawStartLoading(canvas);
    }

    /**
     * 绘制进度条
     */
    private void drawStartLoading(Canvas canvas) {

        // The line runs from the left edge to progress percent of the width, along the vertical
        // center.
        canvas.drawLine(0, mHeight / 2f, progress * mWidth / 100, mHeight / 2f, mPaint);
        /**
         * 起到个判断的吧
         */
        if (progress == 0)
            isTouch = false;
        if (isTouch) {
            // Thumb x is kept within drag to mWidth - drag so the circle is never cut off at the
            // edges; e.g. progress 50, width 300 and drag 4.5 put it at 150, while progress 1 (x
            // 3) pins it at 4.5.
            if (progress * mWidth / 100 < drag)
                canvas.drawCircle(drag, mHeight / 2f, drag, mPaint);
            else
                canvas.drawCircle(Math.min(progress * mWidth / 100, mWidth - drag), mHeight / 2f, drag, mPaint);
        }
    }

    /**
     * 绘制预加载声明的loading
     */
    private void drawPreLoading(Canvas canvas) {
        // Grows 20 px per redraw and returns to the minimum once it reaches or passes the width;
        // e.g. width 300 and minimum 100 cycle through 120, 140, ... 300, then 100.
        if (mProgressWidth >= mWidth)
            mProgressWidth = mMinProgressWidth;
        else
            mProgressWidth += 20;


        //颜色alp255-0
        int alp = 255 - mProgressWidth * 255 / mWidth;
        if (alp > 255) alp = 255;
        if (alp < 30) alp = 30;
        String alpHex = Integer.toHexString(alp);

        // The bar is centered horizontally, extending half its width on each side of the middle.
        canvas.drawLine(mWidth / 2f - mProgressWidth / 2f, mHeight / 2f,
                mWidth / 2f + mProgressWidth / 2f, mHeight / 2f, mPaint);
    }

}
