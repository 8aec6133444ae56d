/*
 * Lays out the RadioGroup's children as a fixed grid of equal cells whose size, vertical gap and
 * grid shape come from XML attributes. onMeasure sizes the group to fit lineCount rows.
 * onSizeChanged splits the leftover width evenly between the rowCount columns. onLayout then
 * places each child in that grid by its index. The constructor that takes only a Context reads no
 * attributes, so every size stays zero.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioGroup;

import com.example.administrator.sondestreet.R;

public class MyRadioGroup extends RadioGroup {
    //指定宽度 每行的个数 每个区分间距
    private int childWidth;
    private int childHeight;
    private int childDivider;
    //行数 及 每行的子view个数
    private int lineCount;
    private int rowCount;
    private int padding;
    /**
     * Pixels kept above the first row and below the last; onMeasure adds it twice and onLayout
     * shifts every child down by it.
     */
    private int safeDistance = 5;//尝试下让radiogroup的子view不要顶格


    public MyRadioGroup(Context context) {
        super(context);

    }


    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyRadioGroup);
        childWidth = (int) array.getDimension(R.styleable.MyRadioGroup_mrgChildWidth, 0);
        childHeight = (int) array.getDimension(R.styleable.MyRadioGroup_mrgChildHeight, 0);
        childDivider = (int) array.getDimension(R.styleable.MyRadioGroup_mrgChildDivider, 0);
        lineCount = array.getInt(R.styleable.MyRadioGroup_mrgLineCount, 0);
        rowCount = array.getInt(R.styleable.MyRadioGroup_mrgRowCount, 0);
    }

    //测量 宽 高
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Calls super first so the children get measured, then replaces the group's own size.
        // Width is the spec size whatever its mode. For height, childHeight 100, childDivider 20
        // and lineCount 3 give 120 * 2 + 100 + 2 * 5 = 350.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wSpecSize = MeasureSpec.getSize(widthMeasureSpec); // 此处传入的父容器的宽高
        // 此处的宽和高是单个子控件的

        setMeasuredDimension(wSpecSize, (childHeight + childDivider) * (lineCount - 1) + childHeight + 2 * safeDistance);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The column gap is the width left after the paddings and rowCount cells, split over
        // rowCount - 1 gaps. For example, width 1000, no padding, childWidth 200 and rowCount 4
        // give (1000 - 800) / 3 = 66. With a single column the gap is 0.
        super.onSizeChanged(w, h, oldw, oldh);
        //获取padding的大小将除掉padding之后的剩余空间/间隙个数得到真实间隙
        padding = rowCount > 1 ? (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - childWidth * rowCount) / (rowCount - 1) : 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            // Children fill the grid row by row. With rowCount 4 and the sizes above, child 5
            // lands in row 1, column 1, at left paddingLeft + 266 and top 120 + 5. rowCount must
            // be at least 1 whenever there are children.
            int row = i / rowCount;
            int column = i % rowCount;//模于 rowCount
            getChildAt(i).layout(left + (childWidth + padding) * column, (childHeight + childDivider) * row + safeDistance,
                    left + (childWidth + padding) * column + childWidth, (childHeight + childDivider) * row + childHeight + safeDistance);
            // setMinimum* asks for another layout, so set them only when they change
            if (getChildAt(i).getMinimumHeight() != childHeight || getChildAt(i).getMinimumWidth() != childWidth) {
                getChildAt(i).setMinimumHeight(childHeight);
                getChildAt(i).setMinimumWidth(childWidth);
            }
        }
        setGravity(Gravity.CENTER);
    }
}
