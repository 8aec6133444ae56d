/*
 * Builds and shows a non-cancelable platform AlertDialog with a message and two labeled buttons,
 * and forwards taps to optional callbacks. The right label becomes the positive button and the
 * left label the negative one.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class BaseMsgDialog {
    private Context context;
    private OnLeftClick onLeftClick;
    private OnRightClick onRightClick;

    public void addDialog(final Context context, String title, String message, String left, String right) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(message);
        // Listeners are read when a button is tapped, not when the dialog is built, so
        // setOnRightClick or setOnLeftClick may be called after addDialog as long as it comes
        // before the tap; AlertDialog dismisses itself after either button.
        builder.setPositiveButton(right, new DialogInterface.OnClickListener() {//添加确定按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                if (onRightClick != null)
                    onRightClick.right();
            }

        });
        builder.setNegativeButton(left, new DialogInterface.OnClickListener() {//添加返回按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {//响应事件

                if (onLeftClick != null)
                    onLeftClick.left();
            }

        });
        builder.show();

    }

    public void setOnLeftClick(OnLeftClick onLeftClick) {
        this.onLeftClick = onLeftClick;
    }

    public void setOnRightClick(OnRightClick onRightClick) {
        this.onRightClick = onRightClick;
    }

    public interface OnRightClick {
        void right();
    }

    public interface OnLeftClick {
        void left();
    }
}
