/*
 * Draws a square circular badge with a filled disc in cColor, a translucent ring in rColor, and a
 * child TextView set just inside the circle's lower-right 45° point. Every constructor calls
 * initView. initView creates the child and sets tv_width before it builds the paints, because the
 * ring's stroke width is copied from tv_width. onMeasure picks the square's side and the radius.
 * onLayout positions the text box from those values, and onDraw paints the disc and ring from the
 * same ones.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

public class RoundColorView extends ViewGroup {
    private int cColor = 0xffececec;// 背景颜色
    private int rColor = 0xffe91d01;// 圈圈颜色


    private Paint cPaint;// 画笔
    private Paint rPaint;// 画笔
    private int cRadius;// 半径
    /**
     * Stroke width of the ring, copied from tv_width in initPaint; onDraw insets the ring's oval
     * by half of it so the stroke's outer edge meets the view's edge.
     */
    private int rRadius;// 半径

    /**
     * tv_width：text的宽高
     */
    private int tv_width;

    private TextView tv;
    /**
     * Side of the square view in pixels, chosen in onMeasure and read by onLayout and onDraw;
     * cRadius is half of it.
     */
    private int totalWidth;
    private Context context;

    public RoundColorView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public RoundColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public RoundColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    @Override
    protected void onLayout(boolean b, int left, int top, int right, int bottom) {
        MyLoge.addLoge("onLayout", left + "   top" + top + "    right" + right + "   bottom" + bottom + "   tv_width" + tv_width);

        // Trace with totalWidth 400, cRadius 200 and tv_width 60: tv_x = 200 + 141 - 60 = 281, so
        // the box spans 281 to 341 and its lower-right corner sits on the 45° point (y grows
        // downward on screen).
        double x0 = Math.cos(45 * Math.PI / 180);
        double y0 = Math.sin(45 * Math.PI / 180);

        // 文字放在圆周45°处的内侧
        int tv_x = (int) (totalWidth / 2 + (cRadius * x0 - tv_width));
        int tv_y = (int) (totalWidth / 2 + (cRadius * y0 - tv_width));

        tv.layout(tv_x, tv_y, tv_x + tv_width, tv_y + tv_width);
    }

    private void initView() {
        // A ViewGroup skips onDraw by default; clearing this flag lets the disc and ring be
        // painted.
        setWillNotDraw(false);
        addMyView();
        initPaint();
    }

    private void initPaint() {
        cPaint = new Paint();
        cPaint.setStyle(Paint.Style.FILL);
        cPaint.setAntiAlias(true);
        cPaint.setColor(cColor);

        rPaint = new Paint();
        // Relies on addMyView having already set tv_width; with the two calls swapped, the stroke
        // width would be 0.
        rRadius = tv_width;
        rPaint.setStrokeWidth(rRadius);
        rPaint.setStyle(Paint.Style.STROKE);
        rPaint.setAntiAlias(true);
        rPaint.setColor(rColor);
        rPaint.setAlpha(112);// 1～255
    }

    private void addMyView() {
        tv_width = PxtoDpUntils.dp2pxInt(context, 30);

        tv = new TextView(context);
        tv.setText("SHE");
        tv.setTextSize(PxtoDpUntils.px2sp(context, 15.0F));
        tv.setTextColor(Color.BLACK);

        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundResource(R.drawable.round_selector);

        addView(tv);
        tv.bringToFront();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
//                МAТCH_PAReNT  -> EXACTLY
//                WRAP_CONTENT —> AT_MOST
//                固定指定 —> EXACTLY
                totalWidth = heightSize < widthSize ? heightSize : widthSize;
                cRadius = totalWidth / 2;
                break;
            case MeasureSpec.AT_MOST:
                // Wrap-content and unspecified widths both fall back to a fixed 200dp side.
                totalWidth = PxtoDpUntils.dp2pxInt(context, 200);
                cRadius = totalWidth / 2;
                break;
            case MeasureSpec.UNSPECIFIED:
                totalWidth = PxtoDpUntils.dp2pxInt(context, 200);
                cRadius = totalWidth / 2;
                break;
        }

        // Both dimensions use totalWidth, so the measured view is square.
        setMeasuredDimension(totalWidth, totalWidth);

        adjustView();
    }

    private void adjustView() {
        // Fixes the child's params at tv_width square; its actual bounds are set directly in
        // onLayout.
        tv.setLayoutParams(new ViewGroup.LayoutParams(tv_width, tv_width));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        MyLoge.addLoge("onDraw22", totalWidth + "   tv_width" + tv_width + "    cRadius" + cRadius);

        // The disc's radius reaches the middle of the ring's stroke, so the ring's inner half
        // overlaps the disc; with totalWidth 400 and rRadius 60, the disc radius is 170 and the
        // ring covers radii 140 to 200.
        canvas.drawCircle(totalWidth / 2, totalWidth / 2, cRadius - rRadius / 2, cPaint);
        canvas.drawArc(0 + rRadius / 2, 0 + rRadius / 2, totalWidth - rRadius / 2, totalWidth - rRadius / 2, 0, 360, false, rPaint);
    }


}
