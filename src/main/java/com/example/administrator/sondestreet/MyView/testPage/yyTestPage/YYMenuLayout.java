/*
 * Lays out a translucent backdrop with one round main button in its bottom-right corner and a fan
 * of smaller round menu items hidden behind that button's centre. onMeasure stores the view's size
 * in width and height, which onDraw and onLayout then read. onLayout places every child by hand
 * from the fixed sizes civWH and mcWH. Clicking the main button animates each item out along an
 * arc and makes it visible, or pulls it back and hides it. isMenuOpen changes only when those
 * animations end, and it decides which animation the next click runs.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/*
 *
 * des: 自定义，右下角扇形展开菜单布局
 *
 */
public class YYMenuLayout extends ViewGroup {
    private Paint mPaint;
    private CircleImageView civ;

    /**
     * Filled in addChildView before any child is added; each item's index i also sets its angle in
     * the open and close animations.
     */
    private List<CircleImageView> menuList = new ArrayList<>();
    /**
     * Read only in addChildView during construction, so changing it later does not add or remove
     * children; with three items the angles come out as 20°, 60° and 100°.
     */
    private int menuNum = 3;//菜单数量，
    /**
     * Converted to pixels once in initView; onLayout, addOverView and the centring maths all use
     * these pixel values.
     */
    private int civWH, mcWH;   //convertImage宽高，menuChild宽高
    /**
     * Zero until the first onMeasure, so onDraw draws nothing and onLayout stacks the children at
     * the origin before then.
     */
    private int width, height; //底部背景布局总宽高
    /**
     * Set only inside animation-end listeners, so a click while an animation is still running sees
     * the state from before it.
     */
    private boolean isMenuOpen; //标志菜单是否打开

    public YYMenuLayout(Context context) {
        super(context);
        initView();
    }

    public YYMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public YYMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        civWH = PxtoDpUntils.dp2pxInt(getContext(), 40);
        mcWH = PxtoDpUntils.dp2pxInt(getContext(), 30);

        //ViewGroup默认不调用onDraw，需要开启
        setWillNotDraw(false);

        //画笔
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        // In an ARGB colour int the top byte is alpha, so the backdrop is drawn translucent over
        // whatever lies behind this view.
        mPaint.setColor(0x33E91D01);
        mPaint.setAntiAlias(true);

        // Must run before initListener, because the main button civ is created here and
        // initListener attaches its click handler to it.
        addChildView();
        initListener();
    }


    private void initListener() {
        civ.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isMenuOpen) {
                    // 80 is the fan radius in dp; both animation methods convert it to pixels
                    // themselves.
                    showOpenAnim(80);
                } else {
                    showCloseAnim(80);
                }

            }
        });

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, width, height, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w;
        int h;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // For example, at a density of 2, wrap_content (AT_MOST) or UNSPECIFIED gives a fixed
        // 400×400 px square whatever the parent offers.
        switch (widthMode) {
            /**
             * AT_MOST大多数情况都是wrap_content，这里使用固定大小
             * EXACTLY(match_parent 、精确尺寸)：使用父容器给出的尺寸
             * UNSPECIFIED(未指定，父容器不对view有任何限制)：同样使用固定大小
             * 只根据宽度的模式决定宽高
             */
            case MeasureSpec.AT_MOST:
                w = PxtoDpUntils.dp2pxInt(getContext(), 200);
                h = PxtoDpUntils.dp2pxInt(getContext(), 200);
                break;
            case MeasureSpec.EXACTLY:
                w = sizeWidth;
                h = sizeHeight;
                break;
            default:{
                w = PxtoDpUntils.dp2pxInt(getContext(), 200);
                h = PxtoDpUntils.dp2pxInt(getContext(), 200);
            }

        }

        width = w;
        height = h;

        // Replaces the size super.onMeasure stored, so the measured size always matches the width
        // and height fields used for drawing.
        setMeasuredDimension(width, height);

        // Children only get fresh fixed-size layout params on every measure pass; onLayout
        // positions them from civWH and mcWH, not from measured child sizes.
        addOverView();
    }

    private void addOverView() {
        civ.setLayoutParams(new LayoutParams(civWH, civWH));
        for (CircleImageView civ : menuList) {
            civ.setLayoutParams(new LayoutParams(mcWH, mcWH));
        }
    }

    private void addChildView() {
        for (int i = 0; i < menuNum; i++) {
            CircleImageView imageView = new CircleImageView(getContext());
            menuList.add(imageView);
        }
        civ = new CircleImageView(getContext());
        //主按钮
        addView(civ);
        // The loop variable hides the civ field, so inside the loop civ means a menu item; after
        // the loop it refers to the main button again.
        for (CircleImageView civ : menuList) {
            addView(civ);
            civ.setImageResource(R.drawable.rc_headicon_error);
            // INVISIBLE keeps the items in the layout so they can still be positioned and later
            // animated; showOpenAnim makes them visible.
            civ.setVisibility(INVISIBLE);//刚开始先将menu隐藏
        }
        civ.setImageResource(R.drawable.rc_headicon_error);
        // Moves the main button to the end of the child order so it is drawn on top of the menu
        // items stacked under its centre.
        civ.bringToFront();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //主按钮位于右下角
        civ.layout(width - civWH, height - civWH, width, height);

        /**
         * 布局menus，初始时全部叠放在主按钮中心
         */
        for (CircleImageView civ : menuList) {
            // Centres each item on the main button's centre; with civWH 40dp and mcWH 30dp, the
            // item spans from 35dp to 5dp in from the right and bottom edges.
            civ.layout(width - civWH / 2 - mcWH / 2, height - civWH / 2 - mcWH / 2, width - civWH / 2 + mcWH / 2, height - civWH / 2 + mcWH / 2);
        }

    }

    /**
     * 平移动画和逐渐显现动画同时执行
     *
     * @param offset  扇形半径(dp)
     */
    private void showOpenAnim(int offset) {
        MyLoge.addLoge("menuList",menuList.size()+" size");
        for (int i = 0; i < menuList.size(); i++) {
            //开始动画时设置菜单可见
            menuList.get(i).setVisibility(VISIBLE);
            /**
             * 平移动画
             */
            AnimatorSet show = new AnimatorSet();

            // Angles step by 2π/9 (40°). For example, i = 0 gives π/9 (20°), i = 1 gives 60° and i
            // = 2 gives 100°.
            double angle = (2 * i + 1) * (Math.PI / 9); // 每个menu间隔的弧度

            //因为坐标系是上下跟正轴左右跟正轴相反，这里取负
            double moX = -Math.cos(angle) * PxtoDpUntils.dp2pxInt(getContext(), offset);
            // The negation sends items up and left. For example, at 80dp, i = 0 ends about 75dp
            // left and 27dp up, while i = 2 (cos 100° < 0) ends about 14dp right and 79dp up. Each
            // translation starts at a quarter of its target, so an item appears already partly
            // out.
            double moY = -Math.sin(angle) * PxtoDpUntils.dp2pxInt(getContext(), offset);

            //   X轴方向
            ObjectAnimator xAnim = ObjectAnimator.ofFloat(menuList.get(i), "translationX",(float)(moX*0.25)
                    ,  (float) moX);
            //  Y轴方向
            ObjectAnimator yAnim = ObjectAnimator.ofFloat(menuList.get(i), "translationY", (float)(moY*0.25)
                    ,  (float) moY);
            //透明度
            ObjectAnimator alphaAnim = ObjectAnimator
                    .ofFloat(menuList.get(i), "alpha", 0.0f,1).setDuration(2000);
            //将上述属性添加到动画集合中
            show.playTogether(xAnim,yAnim,alphaAnim);
            // The set's setDuration(500) below applies to all three child animators, so the alpha
            // fade also runs 500 ms despite its own 2000. The bounce affects translation and alpha
            // alike.
            show.setInterpolator(new BounceInterpolator());
            // 设置动画时长极其启动延时
            show.setDuration(500).setStartDelay(100);
            // 启动动画
            show.start();
            // Each of the items gets its own listener, so isMenuOpen becomes true once per item;
            // it is already true after the first set ends, after the 100 ms delay plus 500 ms.
            show.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    isMenuOpen = true;
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                }
                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        /**
         * 旋转有动画
         */
        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(civ, "rotation", 0.0f, 90f).setDuration(300);
        // The main button's rotation is animated from 0 to 90 degrees on every open.
        rotateAnim.setInterpolator(new BounceInterpolator());
        rotateAnim.start();

    }

    /**
     * 关闭菜单动画
     * @param offset 扇形半径(dp)
     */
    private void showCloseAnim(int offset) {
        for (int i = 0; i < menuList.size(); i++) {

            /**
             * 平移动画结束
             */
            AnimatorSet close = new AnimatorSet();

            double moX;
            double moY;
            double angle;
            // Uses the same angle formula as showOpenAnim, so each item retraces its own path from
            // its full offset back to the quarter point.
            angle = (2 * i + 1) * (Math.PI / 9); // 每个menu间隔的弧度
            //因为坐标系是上下跟正轴左右跟正轴相反，这里取负
            moX = -Math.cos(angle) * PxtoDpUntils.dp2pxInt(getContext(), offset);
            moY = -Math.sin(angle) * PxtoDpUntils.dp2pxInt(getContext(), offset);

            //   X轴方向
            ObjectAnimator xAnim = ObjectAnimator.ofFloat(menuList.get(i), "translationX", (float) moX,
                    (float)(moX*0.25));
            //  Y轴方向
            ObjectAnimator yAnim = ObjectAnimator.ofFloat(menuList.get(i), "translationY",(float) moY,
                    (float)(moY*0.25));
            //透明度
            ObjectAnimator alphaAnim = ObjectAnimator
                    .ofFloat(menuList.get(i), "alpha", 1, 0).setDuration(2000);
            // No interpolator is set here, so the set's default interpolation applies instead of
            // the bounce used when opening.
            close.playTogether(xAnim,yAnim,alphaAnim);

            // 设置动画时长
            close.setDuration(500);
            // 启动动画
            close.start();
            // The anonymous listener needs an effectively final copy of i to know which item to
            // hide when its animation ends.
            final int finalI = i;
            close.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    //关闭动画结束设置菜单不可见
                    menuList.get(finalI).setVisibility(INVISIBLE);
                    // Set false by each item's listener, so the next click opens again only after
                    // at least one close animation has finished.
                    isMenuOpen =false;
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                }
                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        /**************
         * 旋转有动画
         **************/
        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(civ, "rotation", 0.0f, 90f).setDuration(300);
        // Like opening, this starts from 0 degrees, so the main button snaps back to 0 and turns
        // to 90 again rather than turning back.
        rotateAnim.setInterpolator(new BounceInterpolator());
        rotateAnim.start();
    }
}
