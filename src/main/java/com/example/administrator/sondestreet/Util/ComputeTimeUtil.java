package com.example.administrator.sondestreet.Util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The 60-second wait after an SMS code is sent: the button shows the seconds left and is not
 * clickable until the time is up.
 */
public class ComputeTimeUtil {

    public static void setTextTime(final TextView textView) {
        // The view is unclickable while the timer runs, so a second timer cannot be started
        // meanwhile.
        textView.setClickable(false);
        // The timer is not tied to the view's life and keeps ticking after its screen closes.
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: 5500 ms left shows "5s".
                textView.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                textView.setText("重新获取");
                textView.setClickable(true);
            }
        }.start();
    }
}
