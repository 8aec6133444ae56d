/*
 * Quantity stepper built in code as a row of a minus icon, a count text and a plus icon. num is
 * the count and surplusNum the remaining stock; -99 means no stock limit has been given, and max
 * -1 means no maximum. Each click moves the two in opposite directions, updates the text, hides
 * the minus icon and the count at zero, swaps the plus icon when the remainder reaches zero, and
 * then notifies OnNumberChangeListener. A touch listener on the plus icon reports raw screen
 * coordinates before the click is handled.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;

public class YYAddRemoveView extends LinearLayout {

    //减号
    private ImageView remove;
    //数值
    private TextView tv;
    //加号
    private ImageView add;

    //当前数值
    private int num;
    private String maxToast;
    /**
     * Raw screen coordinates of the latest touch on the plus icon.
     */
    private float rawX, rawY;
    //数值改变监听事件
    public OnNumberChangeListener onNumberChangeListener;
    public OnGetRawXY onGetRawXY;
    /**
     * Kept for the dp and sp conversions.
     */
    private Context context;

    /**
     * 剩余可添加数量(剩余库存)
     */
    private int surplusNum = -99;
    /**
     * 最大可添加
     */
    private int max = -1;

    public YYAddRemoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YYAddRemoveView);
        num = typedArray.getInteger(R.styleable.YYAddRemoveView_yyarv_num, 0);
        maxToast = typedArray.getString(R.styleable.YYAddRemoveView_yyarv_max_text);
        // The message for a blocked add falls back to a built-in text when the attribute is
        // missing.
        if (JudgeNullUtil.isNull(maxToast)) {
            maxToast = "商品已达库存上限";
        }
        typedArray.recycle();

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The views must exist before isShowNum(), which changes their visibility and the plus
        // image.
        initLayout(context);
        isShowNum();
    }

    public YYAddRemoveView(Context context) {
        // Chains to the three-argument constructor, so the attributes are read and the views are
        // built in one place.
        this(context, null);
    }

    public YYAddRemoveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initLayout(Context context) {
        remove = new ImageView(context);
        remove.setImageResource(R.drawable.business_homepage_icon_reduce);
        add = new ImageView(context);
        add.setImageResource(R.drawable.business_homepage_icon_plus);
        tv = new TextView(context);
        tv.setTextColor(0xfff55050);
        tv.setTextSize(16);
        tv.setText(num + "");
        addView(remove);
        addView(tv);
        addView(add);
        // Read after addView, which gives the TextView default LinearLayout params to edit; a new
        // TextView has none before that.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) tv.getLayoutParams();
        // dp2px rounds by adding 0.5: 10 dp at density 3 gives 30.5, cast to 30 px.
        layoutParams.leftMargin = (int) dp2px(10);
        layoutParams.rightMargin = (int) dp2px(10);
        tv.setLayoutParams(layoutParams);
        initListener();
    }

    private void initListener() {
        remove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button never takes the count below 0. Each step back also returns one unit
                // to the remainder.
                if (num > 0) {
                    num--;
                    surplusNum++;
                    tv.setText(num + "");
                    MyLoge.addLoge("setSurplusNum22", surplusNum + "...---");
                    isShowNum();
                    if (onNumberChangeListener != null) {
                        onNumberChangeListener.changeNum(num);
                    }
                }
            }
        });
        add.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (onGetRawXY != null) {
                    rawX = event.getRawX();
                    rawY = event.getRawY();
                    onGetRawXY.getRawXY(rawX, rawY);
                }
                // Returning false leaves the event unconsumed, so the click listener still fires.
                return false;
            }
        });
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding is blocked only when a remainder has been set and is exactly 0. With no
                // limit (-99), the remainder simply keeps falling, to -100 and beyond, and adding
                // continues.
                if (surplusNum != -99) {
                    if (surplusNum == 0) {
                        MyToast.addToast(maxToast);
                        return;
                    }
                }
                num++;
                surplusNum--;
                tv.setText(num + "");
                MyLoge.addLoge("setSurplusNum22", surplusNum + "...+++");
                isShowNum();
                if (onNumberChangeListener != null) {
                    onNumberChangeListener.changeNum(num);
                }
            }
        });
    }

    /**
     * 当0时，不可见
     */
    private void isShowNum() {
        // INVISIBLE keeps the space, so the plus icon does not shift when the count returns to 0.
        if (num == 0) {
            remove.setVisibility(INVISIBLE);
            tv.setVisibility(INVISIBLE);
        } else {
            remove.setVisibility(VISIBLE);
            tv.setVisibility(VISIBLE);
        }
        changeAddImg();
    }

    /**
     * 设置最大可添加数量
     */
    public void setMaxNum(int max) {
        this.max = max;
        MyLoge.addLoge("setSurplusNum", max + "...setMaxNum");
    }

    /**
     * 设置剩余可添加数量(展示不能在添加的图片)
     */
    public void setSurplusNum(int surplusNum) {
        this.surplusNum = surplusNum;
        MyLoge.addLoge("setSurplusNum", surplusNum + "...");
        isShowNum();

    }

    /**
     * 当剩余为0时，更换添加按钮图片
     */
    private void changeAddImg() {
        if (surplusNum == 0) {
            add.setImageResource(R.drawable.business_homepage_icon_plus_no);
        } else {
            add.setImageResource(R.drawable.business_homepage_icon_plus);
        }
    }

    /**
     * 获取数量
     */
    public int getNumber() {
        return num;
    }

    /**
     * 设置数量
     */
    public void setNumber(int num) {
        // Negative counts are ignored, leaving the count and the remainder unchanged.
        if (num < 0) {
            return;
        }
        this.num = num;
        tv.setText(this.num + "");
        MyLoge.addLoge("setSurplusNum", max + "...max");
        // A remainder is derived from the max whenever one is set, otherwise only when none is
        // set: max 10 with num 3 gives 7; with max still -1 it becomes -4.
        if (max != -1 || surplusNum == -99) {
            setSurplusNum(max - num);
        }
        // Runs even when the remainder is not recomputed, so visibility always matches the new
        // count.
        isShowNum();
    }

    /**
     * Converts sp to pixels using the font scale; the added 0.5 makes a later int cast round.
     */
    public float sp2px(float spVal) {
        //sp转px
        return spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f;
    }

    public float dp2px(float dipValue) {
        //dp转px
        final float scale = context.getResources().getDisplayMetrics().density;
        return dipValue * scale + 0.5f;
    }

    //设置数值改变监听事件
    public void setOnNumberChangeListener(OnNumberChangeListener onNumberChangeListener) {
        this.onNumberChangeListener = onNumberChangeListener;
    }

    //设置触摸坐标监听事件
    public void setOnGetRawXY(OnGetRawXY onGetRawXY) {
        this.onGetRawXY = onGetRawXY;
    }

    //数值改变监听事件接口
    public interface OnNumberChangeListener {
        /**
         * Called with the new count after each click that changes it. setNumber() does not call
         * it.
         */
        void changeNum(int n);
    }

    public interface OnGetRawXY {
        /**
         * Receives getRawX and getRawY for each touch event on the plus icon, whether down, move
         * or up.
         */
        void getRawXY(float x, float y);
    }
}
