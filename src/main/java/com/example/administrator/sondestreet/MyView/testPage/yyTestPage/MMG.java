/*
 * Draws a 15-by-15 five-in-a-row board and runs the game from touches. onMeasure makes the view
 * square and builds the list of intersection beans. A tap goes from onTouchEvent to judgeP, which
 * places a stone. judgeIsWin then counts matching stones along four lines through that stone, and
 * either ends the game or passes the turn. The shared list, playerGo and over hold the game state;
 * in machine mode judgeIsWin hands the turn to MMGRenJi and checks the bean it returns the same
 * way.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;

import java.util.ArrayList;
import java.util.List;

public class MMG extends View {
    private Paint paint;
    private Paint paint2;
    private Paint paint3;
    private Paint paint4;
    private RectF rectF;
    /**
     * True when the next stone is black (color 1), false when it is red (color 2); each placed
     * stone and each undo flips it.
     */
    private boolean playerGo = true;
    /**
     * Side of the square view in pixels, a multiple of 16 after onMeasure; onDraw fills this
     * square as the background.
     */
    private int min;
    /**
     * Pixel spacing between lines, min / 16, so the 15 inner lines sit at gridSize through 15 *
     * gridSize.
     */
    private int gridSize;
    /**
     * Set once a line of five is found; it blocks taps and undo until restartGG clears it.
     */
    private boolean over;
    /**
     * One bean per intersection, 225 in all, each holding its pixel position and a color: 0 empty,
     * 1 black, 2 red.
     */
    private List<MMGBean> list = new ArrayList<>();
    private boolean isRenJi;
    private MMGRenJi mmgRenJi;

    public interface OnPlayerClick {
        void player(String s);
    }

    public MMG(Context context) {
        this(context, null);
    }

    public MMG(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MMG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(0xfff2f2f2);
        paint.setAntiAlias(true);
        paint2 = new Paint();
        paint2.setColor(0xffe91d01);
        paint2.setAntiAlias(true);
        paint3 = new Paint();
        paint3.setColor(0xff000000);
        paint3.setAntiAlias(true);
        paint4 = new Paint();
        paint4.setAntiAlias(true);
        rectF = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The smaller of the two measured sides is used, and the view is then set to that square
        // size.
        min = mWidth < mHeight ? mWidth : mHeight;
        // Rounds down to a multiple of 16; for example, 1080 becomes 1072, which gives gridSize
        // 67.
        min = min / 16 * 16;
        // Rebuilds only on the first pass or when the spacing changes; a rebuild wipes every
        // stone, because positions are stored in pixels.
        if (list.isEmpty() || gridSize != min / 16) {
            gridSize = min / 16;
            list.clear();
            initList();
        }
        setMeasuredDimension(min, min);
    }

    private void initList() {
        for (int i = 1; i < 16; i++) {
            for (int j = 1; j < 16; j++) {
                // The outer index gives x and the inner index gives y, each a multiple of
                // gridSize; color 0 marks the point empty.
                list.add(new MMGBean(0, i * gridSize, j * gridSize));
            }
        }
        // Recreated with every new list, so the machine player is handed the current board.
        mmgRenJi = new MMGRenJi(list, gridSize);
    }

    public void restartGG() {
        list.clear();
        initList();
        playerGo = true;
        over = false;
        if (onPlayerClick != null) {
            onPlayerClick.player(playerGo ? "黑子回合" : "红子回合");
        }
        invalidate();
    }

    public void renjimoshi() {
        isRenJi = true;
    }

    /**
     * Last stone placed in two-player mode; undo clears it and sets this field to null, so only
     * one move can be taken back.
     */
    private MMGBean huiqi;

    public void huiqi() {
        // Undo is refused in machine mode and after the game has ended.
        if (isRenJi) {
            MyToast.addToast(getContext(), "人机辣么菜还需要悔棋？");
            return;
        }
        if (over) {
            return;
        }
        if (huiqi != null) {
            // Gives the turn back to the side whose stone is being removed.
            playerGo = !playerGo;
            huiqi.setColor(0);
            huiqi = null;
            invalidate();
            if (onPlayerClick != null) {
                onPlayerClick.player(playerGo ? "黑子回合" : "红子回合");
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getMeasuredHeight equals min here because onMeasure set both sides to min.
        rectF.set(0, 0, min, min);
        canvas.drawRect(rectF, paint);
        for (int i = 1; i < 16; i++) {
            canvas.drawLine(i * gridSize, 0, i * gridSize, getMeasuredHeight(), paint2);
            canvas.drawLine(0, i * gridSize, getMeasuredHeight(), i * gridSize, paint2);
        }
        // Black outline along the four edges of the square.
        canvas.drawLine(0, 0, 0, getMeasuredHeight(), paint3);
        canvas.drawLine(0, 0, getMeasuredHeight(), 0, paint3);
        canvas.drawLine(getMeasuredHeight(), getMeasuredHeight(), getMeasuredHeight(), 0, paint3);
        canvas.drawLine(getMeasuredHeight(), getMeasuredHeight(), 0, getMeasuredHeight(), paint3);
        for (MMGBean bean : list) {
            if (bean.getColor() != 0) {
                paint4.setColor(bean.getColor() == 1 ? 0xff000000 : 0xffe91d01);
                // The radius uses integer division; for example, gridSize 67 gives 16 px.
                canvas.drawCircle(bean.getX(), bean.getY(), gridSize / 4, paint4);
            }
        }
    }

    private void judgeIsWin(MMGBean bean) {
        // Each judge sums same-colored stones on both sides of bean, not counting bean itself, so
        // 4 or more means at least five in a row; longer lines also win.
        if (judgeHeng(bean) >= 4 || judgeShu(bean) >= 4 || judgeZuoxie(bean) >= 4 || judgeYouxie(bean) >= 4) {
            MyToast.addToast(getContext(), bean.getColor() == 1 ? "恭喜！黑子赢了" : "恭喜！红子赢了");
            over = true;
            if (onPlayerClick != null) {
                onPlayerClick.player(bean.getColor() == 1 ? "恭喜！黑子赢了" : "恭喜！红子赢了");
            }
        } else {
            // In machine mode no turn text is sent after a move.
            if (onPlayerClick != null && !isRenJi) {
                onPlayerClick.player(playerGo ? "黑子回合" : "红子回合");
            }
            // After the human's move playerGo is false, so goRenJi makes the machine's move, which
            // is then checked through this same method.
            if (isRenJi && !playerGo) {
                goRenJi();
            }
        }
    }

    //→
    private int judgeHeng(MMGBean bean) {
        int all = 0;
        all += beijingshu(bean, 2);
        all += qianjingshu(bean, 2);
        MyLoge.addLoge("jude", "ppph" + all);
        return all;
    }

    //↓
    private int judgeShu(MMGBean bean) {
        int all = 0;
        all += beijingshu(bean, 1);
        all += qianjingshu(bean, 1);
        MyLoge.addLoge("jude", "ppps" + all);
        return all;
    }

    //↘
    private int judgeZuoxie(MMGBean bean) {
        int all = 0;
        all += beijingshu(bean, 4);
        all += qianjingshu(bean, 4);
        MyLoge.addLoge("jude", "pppzx" + all);
        return all;
    }

    //↙
    private int judgeYouxie(MMGBean bean) {
        int all = 0;
        all += beijingshu(bean, 3);
        all += qianjingshu(bean, 3);
        MyLoge.addLoge("jude", "pppyx" + all);
        return all;
    }

    /**
     * Counts same-colored stones forward from bean, up to four steps, in the direction set by
     * type: 1 down, 2 right, 3 down-left, 4 down-right. Each step scans list for the bean at that
     * offset. A different color, including empty, stops the count; past the board edge no bean
     * matches, so the count stays where it is.
     */
    private int qianjingshu(MMGBean bean, int type) {
        boolean needGo = true;
        int all = 0;
        for (int i = 1; i < 5; i++) {
            for (MMGBean bean1 : list) {
                boolean right = false;
                switch (type) {
                    case 1:
                        right = bean.getX() == bean1.getX() && bean.getY() + gridSize * i == bean1.getY();
                        break;
                    case 2:
                        right = bean.getX() + gridSize * i == bean1.getX() && bean.getY() == bean1.getY();
                        break;
                    case 3:
                        right = bean.getX() - gridSize * i == bean1.getX() && bean.getY() + gridSize * i == bean1.getY();
                        break;
                    case 4:
                        right = bean.getX() + gridSize * i == bean1.getX() && bean.getY() + gridSize * i == bean1.getY();
                        break;
                }
                if (!right) {
                    continue;
                }
                if (bean1.getColor() != bean.getColor()) {
                    needGo = false;
                    break;
                }
                all++;
                break;
            }
            if (!needGo) {
                break;
            }
        }
        return all;
    }

    /**
     * Mirror of qianjingshu, stepping the other way: 1 up, 2 left, 3 up-right, 4 up-left. For
     * example, with type 2, if the two points left of bean hold the same color and the third is
     * empty, the result is 2.
     */
    private int beijingshu(MMGBean bean, int type) {
        boolean needGo = true;
        int all = 0;
        for (int i = 1; i < 5; i++) {
            for (MMGBean bean1 : list) {
                boolean right = false;
                switch (type) {
                    case 2:
                        right = bean.getX() - gridSize * i == bean1.getX() && bean.getY() == bean1.getY();
                        break;
                    case 1:
                        right = bean.getX() == bean1.getX() && bean.getY() - gridSize * i == bean1.getY();
                        break;
                    case 4:
                        right = bean.getX() - gridSize * i == bean1.getX() && bean.getY() - gridSize * i == bean1.getY();
                        break;
                    case 3:
                        right = bean.getX() + gridSize * i == bean1.getX() && bean.getY() - gridSize * i == bean1.getY();
                        break;
                }
                if (!right) {
                    continue;
                }
                if (bean1.getColor() != bean.getColor()) {
                    needGo = false;
                    break;
                }
                all++;
                break;
            }
            if (!needGo) {
                break;
            }
        }
        return all;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN places a stone; all other actions go straight to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!over) {
                judgeP(event.getX(), event.getY());
            } else {
                MyToast.addToast(getContext(), "本局结束，请重新开始！");
            }

        }
        return super.onTouchEvent(event);
    }

    private void judgeP(float x, float y) {
        // Builds a gridSize-wide square centered on the touch. With gridSize 67, a tap at
        // (100,140) spans x 67..133 and y 107..173, which selects the intersection at (67,134).
        RectF astRectF = new RectF(x - gridSize / 2, y - gridSize / 2, x + gridSize / 2, y + gridSize / 2);
        for (MMGBean bean : list) {
            if (!astRectF.contains(bean.getX(), bean.getY())) {
                continue;
            }
            MyLoge.addLoge("judgeP2222", bean.getColor() + " " + playerGo);
            if (bean.getColor() == 0) {
                if (isRenJi) {
                    // In machine mode the human always plays black, and no undo point is recorded.
                    bean.setColor(1);
                    playerGo = !playerGo;
                } else {
                    bean.setColor(playerGo ? 1 : 2);
                    huiqi = bean;
                    playerGo = !playerGo;
                }
                invalidate();
                judgeIsWin(bean);
            }
            // Only the first intersection inside the square is used; tapping an occupied one does
            // nothing.
            break;
        }
    }

    private void goRenJi() {
        // Flips back to the human before the machine's stone is judged, so that judgeIsWin does
        // not call goRenJi again.
        playerGo = !playerGo;
        judgeIsWin(mmgRenJi.runRenji(this));
    }

    /**
     * Receives turn and result text; it may be null and is checked before each call.
     */
    public MMG.OnPlayerClick onPlayerClick;

    public void setOnPlayerClick(OnPlayerClick onPlayerClick) {
        this.onPlayerClick = onPlayerClick;
    }

}
