/*
 * Measures itself so the content area keeps a 2.56 width-to-height ratio when the width is exact,
 * adding padding back for its own size; in any other width mode it measures as a plain
 * FrameLayout.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RatioLayout extends FrameLayout {
    private float mPicRitio = 2.56f;//内容宽高比
    public RatioLayout(Context context) {
        super(context);
    }

    public RatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeW = MeasureSpec.getMode(widthMeasureSpec);//获取测量模式
        if (modeW == MeasureSpec.EXACTLY) {
            int sizeW = MeasureSpec.getSize(widthMeasureSpec);//获取宽度测量刻度
            int widthPadding = getPaddingLeft() + getPaddingRight();//左右内边距和
            int contentWidth = sizeW - widthPadding;//内容宽度
            // Rounds to nearest: 1080 px content width gives 1080 / 2.56 = 421.875, plus 0.5, cast
            // to 422.
            int contentHeight = (int) (contentWidth / mPicRitio + 0.5f);//按比例计算内容的高度
            int heightPadding = getPaddingTop() + getPaddingBottom();//上下内边距和
            int sizeH = contentHeight + heightPadding;//控件总高度
            // Children get exact content size without padding, while the layout reports the full
            // size with padding.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
            measureChildren(widthMeasureSpec, heightMeasureSpec);//按确定的内容宽高测量子节点
            setMeasuredDimension(sizeW, sizeH);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
