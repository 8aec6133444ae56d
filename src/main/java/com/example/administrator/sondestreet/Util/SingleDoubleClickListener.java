/*
 * Tells single from double taps on a view by counting ACTION_DOWN events and deciding after a 400
 * ms delay. Counts are kept per listener instance, and the callback runs on the thread whose
 * Looper the Handler was created with.
 */
package com.example.administrator.sondestreet.Util;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class SingleDoubleClickListener implements View.OnTouchListener {

    /**
     * Static, so every instance waits the same 400 ms.
     */
    private static int timeout = 400;
    private int clickCount = 0;
    private MyClickCallBack myClickCallBack;
    private Handler handler;

    public SingleDoubleClickListener(MyClickCallBack myClickCallBack) {
        this.myClickCallBack = myClickCallBack;
        handler = new Handler();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only DOWN adds to the count, but every event, including MOVE and UP, posts another
        // delayed check.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 每次Touch DOWN时，计数器+1
            clickCount++;
        }
        // 延迟发送消息
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The first check that fires reads the count, then removes all pending checks and
                // resets it. Three or more downs in the window fire neither callback.
                if (clickCount == 1) {
                    // 单击事件
                    myClickCallBack.oneClick();

                } else if (clickCount == 2) {
                    // 双击事件
                    myClickCallBack.doubleClick();
                }
                // 清空handler延时，并防内存泄漏
                handler.removeCallbacksAndMessages(null);
                // 计数器清零
                clickCount = 0;
            }
        }, timeout);
        // Returning true consumes every touch event, so the view's own click handling does not
        // run.
        return true;
    }

    // 单击和双击的回调接口
    public interface MyClickCallBack {
        void oneClick();
        void doubleClick();
    }
}
