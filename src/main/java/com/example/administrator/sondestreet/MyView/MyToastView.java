/*
 * Shows a toast with a custom layout that holds a text and a clickable background. makeText builds
 * the Toast with that view, the given duration and a centred position. setGravity can move it
 * afterwards, and show displays it. A click on the background logs a line and calls the OnClick
 * passed to makeText.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;

public class MyToastView {
    private Toast mToast;
    public OnClick onClick;

    /**
     * Private, so instances come only from makeText.
     */
    private MyToastView(Context context, CharSequence toastText, int toastShowTime, final OnClick onClick) {
        this.onClick=onClick;
        View v = LayoutInflater.from(context).inflate(R.layout.my_toast, null);
        TextView text = (TextView) v.findViewById(R.id.toast_content);
        LinearLayout bg=(LinearLayout)v.findViewById(R.id.toast_bg);
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLoge.addLoge("MTV","go");
                // Reads the constructor argument, not the public field, so assigning onClick later
                // does not change what a click calls.
                if(onClick!=null){
                    onClick.click();
                }
            }
        });

        text.setText(toastText);
        mToast = new Toast(context);
        // Toast takes Toast.LENGTH_SHORT or Toast.LENGTH_LONG here.
        mToast.setDuration(toastShowTime);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setView(v);
    }

    //自定义显示时间
    public static MyToastView makeText(Context context, CharSequence toastText, int toastShowTime, OnClick onClick) {
        return new MyToastView(context, toastText, toastShowTime, onClick);
    }

    /**
     * 显示
     */
    public void show() {
        if (mToast != null) {
            mToast.show();
        }
    }

    /**
     * 设置吐司的显示位置
     *
     * @param gravity
     * @param xOffset
     * @param yOffset
     */
    public void setGravity(int gravity, int xOffset, int yOffset) {
        // Replaces the centred position set at construction; call it before show.
        if (mToast != null) {
            mToast.setGravity(gravity, xOffset, yOffset);
        }

    }

    public interface OnClick{
        void click();
    }




}
