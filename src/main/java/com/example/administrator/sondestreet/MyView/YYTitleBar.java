/*
 * Builds a header bar in code with a back icon pinned to the start, a single-line title in the
 * centre and a right-hand text/icon slot pinned to the end, all in the same dark grey. The
 * constructor creates the three children first, then fills the title and right slot from XML
 * attributes, and hides the right slot when it has neither text nor icon. A back tap goes to the
 * listener stored by setOnTitleBackClick, and a right-slot tap goes to the one passed to
 * setOnTitleMenuClick.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

/**
 * 标题栏: back arrow on the left, title in the middle, an optional text/icon menu on the right
 * (attributes yytbTitle, yytbRightText, yytbRightIcon).
 */
public class YYTitleBar extends RelativeLayout {

    private TextView titleText;
    private TextView rightText;
    /**
     * Read only when the back icon is tapped, so it can be set or replaced at any time after
     * construction; while it is null, back taps do nothing.
     */
    private OnTitleBackClick onTitleBackClick;

    public YYTitleBar(Context context) {
        this(context, null);
    }

    public YYTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YYTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // 15dp in pixels, truncated by the cast; for example, density 3.0 gives 45px. The back
        // icon and the right slot share it, so both have the same horizontal touch margin.
        int pad = (int) (15 * density);

        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.abc_ic_ab_back_material);
        back.setColorFilter(0xff333333);
        back.setPadding(pad, 0, pad, 0);
        // Full height makes the whole bar height tappable for back, not just the icon's own size.
        LayoutParams backLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backLp.addRule(ALIGN_PARENT_START);
        addView(back, backLp);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleBackClick != null) {
                    onTitleBackClick.titleBackClick();
                }
            }
        });

        titleText = new TextView(context);
        titleText.setTextColor(0xff333333);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setSingleLine(true);
        // A single line with an end ellipsis keeps a long title from wrapping and pushing the bar
        // taller.
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.addRule(CENTER_IN_PARENT);
        addView(titleText, titleLp);

        rightText = new TextView(context);
        rightText.setTextColor(0xff333333);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(pad, 0, pad, 0);
        LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightLp.addRule(ALIGN_PARENT_END);
        addView(rightText, rightLp);

        String title = null;
        String right = null;
        Drawable icon = null;
        // attrs is null when the bar is built through the one-argument constructor. All three
        // values then stay null and the right slot ends up GONE.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YYTitleBar);
            title = a.getString(R.styleable.YYTitleBar_yytbTitle);
            right = a.getString(R.styleable.YYTitleBar_yytbRightText);
            icon = a.getDrawable(R.styleable.YYTitleBar_yytbRightIcon);
            // Recycled straight after reading, because the values have already been copied into
            // locals.
            a.recycle();
        }
        titleText.setText(title);
        rightText.setText(right);
        // Puts the icon at the end side, at its own size; a null icon clears any drawable there.
        rightText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        // Visible if either text or icon is present. Text "Save" with no icon stays visible; no
        // text and no icon gives GONE.
        rightText.setVisibility(TextUtils.isEmpty(right) && icon == null ? GONE : VISIBLE);
        // Only sets white when neither the layout nor a style supplied a background, so an XML
        // background wins.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    /** A bar without a fixed height in its layout is 44dp tall. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Replaces an AT_MOST or UNSPECIFIED height with exactly 44dp, for example 132px at
            // density 3.0. The width spec passes through unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (44 * getResources().getDisplayMetrics().density), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Sets the title. */
    public void setText(CharSequence text) {
        titleText.setText(text);
    }

    /**
     * Hands out the view itself. Visibility was decided once in the constructor, so a caller that
     * adds text later to an empty slot must also make it VISIBLE.
     */
    public TextView getRightText() {
        return rightText;
    }

    public void setOnTitleBackClick(OnTitleBackClick onTitleBackClick) {
        this.onTitleBackClick = onTitleBackClick;
    }

    /**
     * Replaces any earlier menu listener. The given listener is called directly on every tap, so
     * it must be non-null.
     */
    public void setOnTitleMenuClick(final OnTitleMenuClick onTitleMenuClick) {
        rightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleMenuClick.titleMenuClick();
            }
        });
    }

    public interface OnTitleBackClick {
        void titleBackClick();
    }

    public interface OnTitleMenuClick {
        void titleMenuClick();
    }
}
