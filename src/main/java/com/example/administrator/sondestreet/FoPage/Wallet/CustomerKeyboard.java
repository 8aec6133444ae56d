/*
 * Keypad built entirely in code instead of from a layout. Each row is a horizontal LinearLayout of
 * equally weighted TextViews labelled from KEYS in row-major order. Keys with text forward taps to
 * the registered listener. A one-character label calls click and the longer label calls delete;
 * the blank cell gets no listener. Taps before a listener is set are ignored, and the listener can
 * be replaced at any time.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数字键盘 for the payment password: keys 1-9, 0 and delete in four rows of three.
 */
public class CustomerKeyboard extends LinearLayout {

    /**
     * Index row*3+col picks the label, so the tenth entry is the blank bottom-left cell and the
     * last is delete. Keys are told apart by label length, not by their text.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
    private CustomerKeyboardClickListener listener;

    public CustomerKeyboard(Context context) {
        this(context, null);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // This grey shows through the margins around the keys and forms the grid lines between
        // them.
        setBackgroundColor(0xffd8d8d8);
        // Sizes are in pixels from density. On a 3.0 density screen each key is 150 px tall and
        // the gap is 3 px, that is 1 dp.
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        int gap = (int) getResources().getDisplayMetrics().density;
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                final String key = KEYS[row * 3 + col];
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                // Digits get 22sp. The two-character delete label and the empty blank label both
                // get 15sp.
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, key.length() == 1 ? 22 : 15);
                keyView.setTextColor(0xff333333);
                keyView.setBackgroundColor(key.isEmpty() ? 0xffd8d8d8 : 0xffffffff);
                // Width 0 with weight 1 splits each row into three equal keys.
                LayoutParams lp = new LayoutParams(0, height, 1);
                // There is no bottom margin, so the gap between rows comes from the top margin of
                // the row below.
                lp.setMargins(gap, gap, gap, 0);
                line.addView(keyView, lp);
                if (key.isEmpty()) {
                    continue;
                }
                keyView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener == null) {
                            return;
                        }
                        if (key.length() == 1) {
                            listener.click(key);
                        } else {
                            listener.delete();
                        }
                    }
                });
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnCustomerKeyboardClickListener(CustomerKeyboardClickListener listener) {
        this.listener = listener;
    }

    public interface CustomerKeyboardClickListener {
        void click(String number);

        void delete();
    }
}
