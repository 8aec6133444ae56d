/*
 * Password box that receives digits only through addPassword and deleteLastPassword. It keeps them
 * in its own StringBuilder and copies that buffer into the EditText text after each change.
 * Drawing ignores the EditText text and paints the shared PayPsdInputView box grid, using the
 * buffer length as the dot count. The full-password callback fires on the append that brings the
 * length to PayPsdInputView.LENGTH.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 密码框 filled from CustomerKeyboard (addPassword / deleteLastPassword): six boxes with a dot per
 * digit; the sixth digit hands the password to PasswordFullListener.
 */
public class PasswordEditText extends AppCompatEditText {

    private final StringBuilder password = new StringBuilder();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private PasswordFullListener passwordFullListener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // typed only from the app's own keyboard
        setFocusable(false);
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        boxPaint.setColor(0xffd8d8d8);
        dotPaint.setColor(0xff333333);
    }

    public void addPassword(String number) {
        // Input past the limit is dropped, so the listener fires once per fill. Deleting a digit
        // and adding another fires it again.
        if (password.length() >= PayPsdInputView.LENGTH) {
            return;
        }
        // Length counts characters, so each call is expected to add a single digit, as the
        // keyboard's click does.
        password.append(number);
        setText(password);
        if (password.length() == PayPsdInputView.LENGTH && passwordFullListener != null) {
            passwordFullListener.passwordFull(password.toString());
        }
    }

    public void deleteLastPassword() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            setText(password);
        }
    }

    public void setOnPasswordFullListener(PasswordFullListener listener) {
        passwordFullListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super is not called, so the EditText's own text, hint and cursor are never painted, only
        // the boxes and dots.
        PayPsdInputView.drawBoxes(canvas, this, password.length(), boxPaint, dotPaint, rect);
    }

    public interface PasswordFullListener {
        void passwordFull(String password);
    }
}
