/*
 * A RelativeLayout whose height is forced to equal its measured width, giving square cells.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }
    //高度和宽度一样大.重写onMeasure方法实现
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重新设置测量后的宽高值
        setMeasuredDimension(getDefaultSize(0,widthMeasureSpec), getDefaultSize(0,heightMeasureSpec));

        //获取测量完成后的宽度和高度
        int width =getMeasuredWidth() ;
        int height=getMeasuredHeight();

        //保存宽度的测量值(的规格)
        int widthMeasureSpec1 =MeasureSpec.makeMeasureSpec(width,MeasureSpec.EXACTLY);
        //保存高度的测量值(的规格)
        int heightMeasureSpec1 =MeasureSpec.makeMeasureSpec(width,MeasureSpec.EXACTLY);

        // Both specs are EXACTLY the width, so children lay out in a square, e.g. a 360-pixel-wide
        // cell with wrap_content height measures 360x360; getDefaultSize gives the spec size
        // except under UNSPECIFIED, where it gives 0.
        super.onMeasure(widthMeasureSpec1,heightMeasureSpec1);
    }
}
