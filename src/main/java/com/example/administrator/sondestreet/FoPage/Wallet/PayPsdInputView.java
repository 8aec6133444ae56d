/*
 * Number-password EditText capped at LENGTH characters by an input filter. Its onDraw replaces
 * normal text drawing with drawBoxes, passing the number of characters typed. drawBoxes has
 * package access and is also used by PasswordEditText, which supplies its own count and paints.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 支付密码输入框: a number field for a 6-digit password drawn as six boxes with a dot for each
 * digit typed.
 */
public class PayPsdInputView extends AppCompatEditText {

    /**
     * Package-visible so PasswordEditText and drawBoxes share the same limit.
     */
    static final int LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PayPsdInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        boxPaint.setColor(0xffd8d8d8);
        dotPaint.setColor(0xff333333);
    }

    public String getPasswordString() {
        // Returns an empty string instead of null, so onDraw and callers can always take a length.
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBoxes(canvas, this, getPasswordString().length(), boxPaint, dotPaint, rect);
    }

    /** Six boxes side by side across the view, a dot in the first {@code filled} of them. */
    static void drawBoxes(Canvas canvas, android.view.View view, int filled, Paint boxPaint, Paint dotPaint, RectF rect) {
        // The boxes are inset by half the stroke width so the outer stroke edges stay inside the
        // view.
        float half = boxPaint.getStrokeWidth() / 2;
        // Example: a width of 600 px with a 3 px stroke gives half = 1.5 and cell = (600 - 3) / 6
        // = 99.5 px per box.
        float cell = (view.getWidth() - 2 * half) / LENGTH;
        float h = view.getHeight();
        for (int i = 0; i < LENGTH; i++) {
            rect.set(half + i * cell, half, half + (i + 1) * cell, h - half);
            canvas.drawRect(rect, boxPaint);
            if (i < filled) {
                // The dot radius is one eighth of the smaller of box width and height. With cell
                // 99.5 and height 80, the radius is 10.
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(cell, h) / 8, dotPaint);
            }
        }
    }
}
