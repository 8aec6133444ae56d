/*
 * A slot-style points game drawn on a 5×5 grid: the 16 border cells carry pictures, the centre
 * shows the total and the last result, and a strip of eight bet cells sits below. A touch on a bet
 * cell adds one unit to it; reStart takes 10 points per unit and calls play. play runs an animator
 * that moves a highlight around the ring and stops on a weighted random cell. The win is that
 * cell's value times the units on the bet cell with the same value. onMeasure must run before
 * drawing or touch handling, since it sets every size and rebuilds the bet cells. isClick blocks
 * all input while a spin runs.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

import java.util.ArrayList;
import java.util.List;

public class Tiger extends View {
    private Paint paint, textPaint, selectPaint, picPaint, textPaintFenshu;
    /**
     * Side length of one grid cell, in pixels: the measured width divided by geziNum.
     */
    private int minGezi;
    /**
     * nowWidth is the side of the square board. nowHeight adds a 10dp gap and one cell-high bet
     * strip below the board.
     */
    private int nowWidth, nowHeight;
    private int geziNum = 5;
    private List<Bitmap> bitmapList = new ArrayList<>();
    /**
     * The 16 ring cells in clockwise order, starting at the second cell of the top row. Index i
     * here matches index i in tigerList.
     */
    private List<RectF> rectFSList = new ArrayList<>();
    /**
     * Picture and point value for each ring cell. Every value appears twice, once on each half of
     * the ring.
     */
    private List<TigerBean> tigerList = new ArrayList<>();
    /**
     * The eight bet cells. Their units stay set across spins until clear() runs or the view is
     * measured again.
     */
    private List<TouzhuBean> touzhuList = new ArrayList<>();
    /**
     * Ring index currently highlighted. -1 means no spin has run yet, so onDraw draws no
     * highlight.
     */
    private int valueA = -1;
    private RectF rectF_in, rectF_out;
    /**
     * allMoney is the running point total and starts at 0. nowMoney is the win from the last spin,
     * and 0 means nothing to show.
     */
    private int allMoney, nowMoney;
    /**
     * False while a spin animates. Every public action and every touch returns early until the
     * spin settles.
     */
    private boolean isClick = true;
    private Bitmap nowPic;
    /**
     * Set when a spin settles with no win, so onDraw shows the "try again" text instead of the win
     * text.
     */
    private boolean shibai = false;
    /**
     * Counts calls to getRandomNum and is never reset. It decides which spins are forced onto
     * cells 3–6.
     */
    private int bizhong;//控制必中值

    public Tiger(Context context) {
        this(context, null);
    }

    public Tiger(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Tiger(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sets up the paints and decodes the eight ring pictures. tigerList can be built here because
     * it needs no view size. The bet cells wait for onMeasure.
     */
    private void init() {
        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(PxtoDpUntils.sp2px(getContext(), 20));
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        textPaintFenshu = new Paint();
        textPaintFenshu.setTextAlign(Paint.Align.CENTER);
        textPaintFenshu.setAntiAlias(true);
        textPaintFenshu.setTextSize(PxtoDpUntils.sp2px(getContext(), 10));
        textPaintFenshu.setColor(0xff00bcd4);

        selectPaint = new Paint();
        selectPaint.setDither(true);
        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setColor(0xffe91d01);
        selectPaint.setAntiAlias(true);
        // The highlight fill is drawn with alpha 50. onDraw sets this again on every frame because
        // the same paint is left at alpha 0 after each frame.
        selectPaint.setAlpha(50);

        picPaint = new Paint();
        picPaint.setDither(true);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xff222222);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);

        rectF_in = new RectF();
        rectF_out = new RectF();

        // The order here decides where canvasPic draws each picture. Index 0 goes to the middle of
        // the side columns, index 2 to the top corners, and index 4 to the bottom corners.
        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_vip));
        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_toutiao));
        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_shop2));
        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_service2));
        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_integral_shopping));
        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_collection));
        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_hongbao2));
        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_group2));
        initTigerList();
    }

    /**
     * Builds the eight bet cells as equal slices of the bottom strip, using the sizes onMeasure
     * has just set. Because the list is rebuilt, any re-measure resets every bet to zero units.
     */
    private void initTouzhuList() {
        touzhuList.clear();
        // Each cell covers x from nowWidth/8*k to nowWidth/8*(k+1) and y from nowHeight-minGezi to
        // nowHeight. For example, nowWidth 1080 gives cells 135 px wide.
        touzhuList.add(new TouzhuBean(0, 1000, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_vip), new RectF(0, nowHeight - minGezi, nowWidth / 8, nowHeight)));
        touzhuList.add(new TouzhuBean(0, 500, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_toutiao), new RectF(nowWidth / 8, nowHeight - minGezi, nowWidth / 8 * 2, nowHeight)));
        touzhuList.add(new TouzhuBean(0, 200, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_shop2), new RectF(nowWidth / 8 * 2, nowHeight - minGezi, nowWidth / 8 * 3, nowHeight)));
        touzhuList.add(new TouzhuBean(0, 100, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_service2), new RectF(nowWidth / 8 * 3, nowHeight - minGezi, nowWidth / 8 * 4, nowHeight)));
        touzhuList.add(new TouzhuBean(0, 50, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_integral_shopping), new RectF(nowWidth / 8 * 4, nowHeight - minGezi, nowWidth / 8 * 5, nowHeight)));
        touzhuList.add(new TouzhuBean(0, 40, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_collection), new RectF(nowWidth / 8 * 5, nowHeight - minGezi, nowWidth / 8 * 6, nowHeight)));
        touzhuList.add(new TouzhuBean(0, 30, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_hongbao2), new RectF(nowWidth / 8 * 6, nowHeight - minGezi, nowWidth / 8 * 7, nowHeight)));
        touzhuList.add(new TouzhuBean(0, 20, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_group2), new RectF(nowWidth / 8 * 7, nowHeight - minGezi, nowWidth / 8 * 8, nowHeight)));

        for (TouzhuBean bean : touzhuList) {
            MyLoge.addLoge("initTouzhuList", "l" + bean.getRectF().left + "  t" + bean.getRectF().top + "  r" + bean.getRectF().right + "  b" + bean.getRectF().bottom);
        }
    }

    /**
     * The order must match rectFSList and the pictures canvasPic draws. Index 0 is the second top
     * cell (value 40). Index 3 is the top-right corner (200). Index 15 is the top-left corner
     * (200).
     */
    private void initTigerList() {
        tigerList.clear();
        tigerList.add(new TigerBean(40, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_collection)));
        tigerList.add(new TigerBean(30, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_hongbao2)));
        tigerList.add(new TigerBean(20, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_group2)));
        tigerList.add(new TigerBean(200, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_shop2)));
        tigerList.add(new TigerBean(500, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_toutiao)));
        tigerList.add(new TigerBean(1000, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_vip)));
        tigerList.add(new TigerBean(100, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_service2)));
        tigerList.add(new TigerBean(50, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_integral_shopping)));
        tigerList.add(new TigerBean(20, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_group2)));
        tigerList.add(new TigerBean(30, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_hongbao2)));
        tigerList.add(new TigerBean(40, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_collection)));
        tigerList.add(new TigerBean(50, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_integral_shopping)));
        tigerList.add(new TigerBean(100, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_service2)));
        tigerList.add(new TigerBean(1000, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_vip)));
        tigerList.add(new TigerBean(500, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_toutiao)));
        tigerList.add(new TigerBean(200, BitmapFactory.decodeResource(getResources(), R.drawable.my_icon_shop2)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Two squares outline the ring: the outer edge of the board, and the inner edge one cell
        // in.
        rectF_in.set(0, 0, nowWidth, nowWidth);
        rectF_out.set(minGezi, minGezi, nowWidth - minGezi, nowWidth - minGezi);
        canvas.drawRect(rectF_in, paint);
        canvas.drawRect(rectF_out, paint);

        // Draws four dividers on each side, which split each side into geziNum cells.
        for (int i = 1; i < geziNum; i++) {
            canvas.drawLine(minGezi * i, 0, minGezi * i, minGezi, paint);
            canvas.drawLine(minGezi * i, nowWidth, minGezi * i, nowWidth - minGezi, paint);
            canvas.drawLine(0, minGezi * i, minGezi, minGezi * i, paint);
            canvas.drawLine(nowWidth, minGezi * i, nowWidth - minGezi, minGezi * i, paint);
        }

        canvasPic(canvas);
        // Fills the current ring cell with a translucent red. Alpha is raised to 50 first because
        // the previous frame left selectPaint at 0.
        if (valueA != -1) {
            selectPaint.setAlpha(50);
            canvas.drawRect(rectFSList.get(valueA), selectPaint);
            selectPaint.setAlpha(0);
            canvas.drawRect(rectFSList.get(valueA == 0 ? 15 : valueA - 1), selectPaint);
        }


        // textPaint is shared by all the text, so its size is set before each group. The failure
        // text keeps size 18, because only the win branch switches to 20.
        textPaint.setTextSize(PxtoDpUntils.sp2px(getContext(), 18));
        canvas.drawText("总积分:" + allMoney, nowWidth / 2, nowWidth / 2 - minGezi, textPaint);
        // A positive win shows the amount and the picture of the landing cell. A zero win shows
        // the failure text only after a settled spin has set shibai.
        if (nowMoney > 0) {
            textPaint.setTextSize(PxtoDpUntils.sp2px(getContext(), 20));
            canvas.drawText("恭喜您！", nowWidth / 2, nowWidth / 2 - minGezi / 2, textPaint);
            canvas.drawText("获得了" + nowMoney + "积分", nowWidth / 2, nowWidth / 2, textPaint);
            canvas.drawBitmap(nowPic, nowWidth / 2 - nowPic.getWidth() / 2, nowWidth / 2 - nowPic.getWidth() / 2 + minGezi / 2, null);
        } else {
            if (shibai) {
                canvas.drawText("很遗憾！", nowWidth / 2, nowWidth / 2 - minGezi / 2, textPaint);
                canvas.drawText("请继续努力", nowWidth / 2, nowWidth / 2, textPaint);
            }
        }
        // The bet strip is outlined across the full width, with a divider at each eighth.
        canvas.drawRect(0, nowHeight - minGezi, nowWidth, nowHeight, paint);
        for (int i = 1; i <= 8; i++) {
            canvas.drawLine(nowWidth * i / 8, nowHeight - minGezi, nowWidth * i / 8, nowHeight, paint);
        }
        textPaint.setTextSize(PxtoDpUntils.sp2px(getContext(), 11));
        for (int i = 0; i < 8; i++) {
            // Each bet cell shows its picture centred at three quarters of a cell above the
            // bottom. Below the picture go its value (small cyan text) and its unit count (11sp).
            canvas.drawBitmap(touzhuList.get(i).getPic(), nowWidth / 8 / 2 - touzhuList.get(i).getPic().getWidth() / 2 + nowWidth / 8 * i, nowHeight - (minGezi * 3 / 4) - touzhuList.get(i).getPic().getWidth() / 2, null);
            canvas.drawText(touzhuList.get(i).getFenshu() + "", nowWidth / 8 / 2 + nowWidth / 8 * i, nowHeight - (minGezi * 2 / 4), textPaintFenshu);
            canvas.drawText(touzhuList.get(i).getBeishu() + "", nowWidth / 8 / 2 + nowWidth / 8 * i, nowHeight - (minGezi * 1 / 4), textPaint);
        }
    }

    /**
     * Draws each ring picture centred in its cell. All offsets use the width of the first bitmap,
     * for both x and y. Side-column pictures are placed by row (1–5), which also fills the four
     * corners. Top and bottom pictures fill columns 2–4.
     */
    private void canvasPic(Canvas canvas) {
        canvas.drawBitmap(bitmapList.get(0), minGezi / 2 - bitmapList.get(0).getWidth() / 2, minGezi * 3 - minGezi / 2 - bitmapList.get(0).getWidth() / 2, picPaint);
        canvas.drawBitmap(bitmapList.get(0), nowWidth - minGezi / 2 - bitmapList.get(0).getWidth() / 2, minGezi * 3 - minGezi / 2 - bitmapList.get(0).getWidth() / 2, picPaint);
        canvas.drawBitmap(bitmapList.get(1), minGezi / 2 - bitmapList.get(0).getWidth() / 2, minGezi * 2 - minGezi / 2 - bitmapList.get(0).getWidth() / 2, picPaint);
        canvas.drawBitmap(bitmapList.get(1), nowWidth - minGezi / 2 - bitmapList.get(0).getWidth() / 2, minGezi * 2 - minGezi / 2 - bitmapList.get(0).getWidth() / 2, picPaint);
        canvas.drawBitmap(bitmapList.get(2), minGezi / 2 - bitmapList.get(0).getWidth() / 2, minGezi * 1 - minGezi / 2 - bitmapList.get(0).getWidth() / 2, picPaint);
        canvas.drawBitmap(bitmapList.get(2), nowWidth - minGezi / 2 - bitmapList.get(0).getWidth() / 2, minGezi * 1 - minGezi / 2 - bitmapList.get(0).getWidth() / 2, picPaint);
        canvas.drawBitmap(bitmapList.get(3), minGezi / 2 - bitmapList.get(0).getWidth() / 2, minGezi * 4 - minGezi / 2 - bitmapList.get(0).getWidth() / 2, picPaint);
        canvas.drawBitmap(bitmapList.get(3), nowWidth - minGezi / 2 - bitmapList.get(0).getWidth() / 2, minGezi * 4 - minGezi / 2 - bitmapList.get(0).getWidth() / 2, picPaint);
        canvas.drawBitmap(bitmapList.get(4), minGezi / 2 - bitmapList.get(0).getWidth() / 2, minGezi * 5 - minGezi / 2 - bitmapList.get(0).getWidth() / 2, picPaint);
        canvas.drawBitmap(bitmapList.get(4), nowWidth - minGezi / 2 - bitmapList.get(0).getWidth() / 2, minGezi * 5 - minGezi / 2 - bitmapList.get(0).getWidth() / 2, picPaint);
        canvas.drawBitmap(bitmapList.get(5), minGezi * 2 - minGezi / 2 - bitmapList.get(0).getWidth() / 2, minGezi / 2 - bitmapList.get(0).getWidth() / 2, picPaint);
        canvas.drawBitmap(bitmapList.get(5), minGezi * 2 - minGezi / 2 - bitmapList.get(0).getWidth() / 2, nowWidth - minGezi / 2 - bitmapList.get(0).getWidth() / 2, picPaint);
        canvas.drawBitmap(bitmapList.get(6), minGezi * 3 - minGezi / 2 - bitmapList.get(0).getWidth() / 2, minGezi / 2 - bitmapList.get(0).getWidth() / 2, picPaint);
        canvas.drawBitmap(bitmapList.get(6), minGezi * 3 - minGezi / 2 - bitmapList.get(0).getWidth() / 2, nowWidth - minGezi / 2 - bitmapList.get(0).getWidth() / 2, picPaint);
        canvas.drawBitmap(bitmapList.get(7), minGezi * 4 - minGezi / 2 - bitmapList.get(0).getWidth() / 2, minGezi / 2 - bitmapList.get(0).getWidth() / 2, picPaint);
        canvas.drawBitmap(bitmapList.get(7), minGezi * 4 - minGezi / 2 - bitmapList.get(0).getWidth() / 2, nowWidth - minGezi / 2 - bitmapList.get(0).getWidth() / 2, picPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The width is rounded down to a whole number of cells. For example, 1083 px gives minGezi
        // 216 and nowWidth 1080.
        minGezi = width / geziNum;
        nowWidth = minGezi * geziNum;
        // The height spec is ignored. The height is always derived from the width: board, 10dp
        // gap, then one cell for the bet strip.
        nowHeight = nowWidth + PxtoDpUntils.dp2pxInt(getContext(), 10) + minGezi;
        // Both lists depend on the new sizes, so they are rebuilt here before the size is
        // reported.
        initTouzhuList();
        initRectFList();
        setMeasuredDimension(nowWidth, nowHeight);
    }

    /**
     * Walks clockwise: four top cells from x=minGezi, four right cells from y=minGezi, four bottom
     * cells leftward from x=3·minGezi, then four left cells upward from y=3·minGezi. For example,
     * i=9 gives the bottom cell from 3·minGezi to 4·minGezi, and i=16 gives the top-left corner.
     */
    private void initRectFList() {
        rectFSList.clear();
        for (int i = 1; i <= (geziNum - 1) * 4; i++) {
            if (i < 5) {
                rectFSList.add(new RectF(minGezi * i, 0, minGezi * i + minGezi, minGezi));
            } else if (i < 9) {
                rectFSList.add(new RectF(nowWidth - minGezi, minGezi * (i - 4), nowWidth, (i - 4) * minGezi + minGezi));
            } else if (i < 13) {
                rectFSList.add(new RectF(nowWidth - minGezi * (i - 8) - minGezi, nowWidth - minGezi, nowWidth - minGezi * (i - 8), nowWidth));
            } else {
                rectFSList.add(new RectF(0, nowWidth - minGezi * (i - 12) - minGezi, minGezi, nowWidth - minGezi * (i - 12)));
            }
        }
    }

    /**
     * Charges 10 points per bet unit, one bet cell at a time. If any step leaves fewer than 10
     * points, the total is restored and nothing plays. For example, 100 points with 3 units then 5
     * units goes 70, then 20, and the spin runs. With 5 units then 5 units, it would reach 0, so
     * the total is restored. With no bets, nothing is charged and the spin still runs.
     */
    public void reStart() {
        MyLoge.addLoge("Tiger", "reStart");
        if (!isClick) {
            return;
        }
        int oll = allMoney;
        boolean isMoneyEnough = true;
        for (TouzhuBean bean : touzhuList) {
            if (bean.getBeishu() <= 0) continue;
            allMoney -= bean.getBeishu() * 10;
            if (allMoney < 10) {
                allMoney = oll;
                isMoneyEnough = false;
                break;
            }
        }
        if (isMoneyEnough) {
            nowMoney = 0;
            play();
        } else {
            MyToast.addToast(getContext(), "积分余额不足，请充值！");
        }
    }

    /**
     * Sets every bet cell back to zero units. Points are only taken in reStart, so there is
     * nothing to refund.
     */
    public void clear() {
        if (!isClick) {
            return;
        }
        for (TouzhuBean bean : touzhuList) {
            bean.setBeishu(0);
        }
        nowMoney = 0;
        invalidate();
    }

    /**
     * Adds a flat 200 points to the total.
     */
    public void chongzhi() {
        MyLoge.addLoge("Tiger", "chongzhi");
        if (!isClick) {
            return;
        }
        allMoney += 200;
        nowMoney = 0;
        invalidate();
    }

    /**
     * Starts one spin. shibai is cleared first so the old failure text disappears. isClick is
     * cleared so taps and buttons are ignored until the last animation frame.
     */
    private void play() {
        shibai = false;
        invalidate();
        isClick = false;
        // The argument is a whole number from 1 to 85. getRandomNum maps it to the ring index
        // where the spin will stop.
        final int overRandom = getRandomNum((int) (Math.random() * 85 + 1));
        // Adding 80, which is five full laps of 16 cells, keeps the final value modulo 16 equal to
        // overRandom. For example, overRandom 5 ends at 85, and 85 % 16 = 5.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, overRandom + 80);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(5000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int check = (int) animation.getAnimatedValue();
                // Maps the animated count onto the 16 ring cells, so the highlight moves clockwise
                // and wraps after index 15.
                valueA = (int) animation.getAnimatedValue() % 16;
                MyLoge.addLoge("onAnimationUpdate", valueA + "");
                // Runs when the count reaches its end value. It pays out, unlocks input, and sets
                // the failure flag.
                if (check >= overRandom + 80) {
                    nowPic = tigerList.get(valueA).getPic();
                    int fenshu = tigerList.get(valueA).getMoney();
                    MyLoge.addLoge("onAnimationUpdate", "fenshu:" + fenshu);
                    // Pays the landing value times the units on the first bet cell with the same
                    // value. For example, landing on index 5 (1000) with 2 units on the 1000 cell
                    // gives a win of 2000.
                    for (TouzhuBean bean : touzhuList) {
                        if (bean.getFenshu() != fenshu) continue;
                        nowMoney = tigerList.get(valueA).getMoney() * bean.getBeishu();
                        allMoney += nowMoney;
                        break;
                    }
                    isClick = true;
                    shibai = nowMoney == 0;
                }
                invalidate();
            }
        });
        valueAnimator.start();
    }

    /**
     * Picks the landing index from an input of 1–85. On the 2nd call and on every multiple of 51,
     * it returns 3 to 6 instead (values 200, 500, 1000 or 100). Otherwise, ranges of the input map
     * to cells, so the chances out of 85 are: 1000: 3, 500: 6, 200: 9, 100: 10, 50: 12, 40: 14,
     * 30: 16, 20: 15.
     */
    private int getRandomNum(int overrandom) {
        bizhong++;
        if (bizhong == 2 || bizhong % 51 == 0) {
            return (int) (Math.random() * 4 + 3);
        }
        // For example, an input of 30 falls in 26–33 and returns index 1, whose value is 30. Input
        // 43 drops through the single-value checks for 44–46 and returns index 8.
        if (overrandom == 1) {
            return 5;
        } else if (overrandom < 4) {
            return 4;
        } else if (overrandom < 8) {
            return 3;
        } else if (overrandom < 13) {
            return 6;
        } else if (overrandom < 19) {
            return 7;
        } else if (overrandom < 26) {
            return 0;
        } else if (overrandom < 34) {
            return 1;
        } else if (overrandom < 43) {
            return 2;
        } else if (overrandom == 45) {
            return 5;
        } else if (overrandom == 44) {
            return 4;
        } else if (overrandom == 46) {
            return 3;
        } else if (overrandom < 52) {
            return 8;
        } else if (overrandom < 60) {
            return 9;
        } else if (overrandom < 67) {
            return 10;
        } else if (overrandom < 73) {
            return 11;
        } else if (overrandom < 78) {
            return 12;
        } else if (overrandom < 82) {
            return 15;
        } else if (overrandom < 85) {
            return 14;
        } else if (overrandom == 85) {
            return 13;
        } else {
            return 8;
        }
    }

    /**
     * A tap adds one unit to the bet cell under it. At most one cell changes, because the loop
     * stops at the first cell that contains the point.
     */
    private void touzhuClick(float x, float y) {
        MyLoge.addLoge("touzhuClick", "touzhuClick");
        if (!isClick) {
            return;
        }
        for (TouzhuBean bean : touzhuList) {
            MyLoge.addLoge("touzhuClick111", "l" + bean.getRectF().left + "  t" + bean.getRectF().top + "  r" + bean.getRectF().right + "  b" + bean.getRectF().bottom);

            if (bean.getRectF().contains(x, y)) {
                MyLoge.addLoge("touzhuClick", "touzhuClickOK");
                bean.setBeishu(bean.getBeishu() + 1);
                invalidate();
                break;
            } else {
                MyLoge.addLoge("touzhuClick", "touzhuClick  NO");
            }
        }
    }

    /**
     * Only ACTION_DOWN is acted on. Betting needs nothing from later events in the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touzhuClick(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onTouchEvent(event);
    }
}
