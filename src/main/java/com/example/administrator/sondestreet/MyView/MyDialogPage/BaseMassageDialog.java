/*
 * Shows a centered message dialog as soon as it is constructed, with a title row, content text and
 * left and right buttons. Because the window is already visible, the setters for text, visibility
 * and listeners change what is on screen directly. close dismisses the dialog, and touches outside
 * also cancel it.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

public class BaseMassageDialog {
    private Dialog dialog;
    private LinearLayout title_layout;
    private View inflate = null;
    private TextView right_btn = null, left_btn, title, content;
    private Context mContext;

    public BaseMassageDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        // Outside touches cancel the dialog without running either button listener.
        dialog.setCanceledOnTouchOutside(true); //点击加载框以外的区域
        inflate = LayoutInflater.from(mContext).inflate(R.layout.mybase_message_dialog, null);
        right_btn = inflate.findViewById(R.id.right_btn);
        left_btn = inflate.findViewById(R.id.left_btn);
        title_layout = inflate.findViewById(R.id.title_layout);
        content = inflate.findViewById(R.id.content);
        title = inflate.findViewById(R.id.title);


        dialog.setContentView(inflate); //自定义布局应该在这里添加，要在dialog.show()的前面

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        // Wrap-content width and height let the inflated layout decide the dialog size.
        p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p); //设置生效
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);

        // Shown here in the constructor, so callers need no show call and configure the dialog
        // after it is visible.
        dialog.show();
    }

    /**
     * 关闭
     */
    public void close() {
        dialog.dismiss();
    }

    /**
     * 左边点击事件
     *
     * @param onClickListener
     */
    public void setOnLeftListener(View.OnClickListener onClickListener) {
        left_btn.setOnClickListener(onClickListener);
    }

    public void setLeftBtnText(String text) {
        left_btn.setText(text);
    }

    /**
     * 右边点击事件
     *
     * @param onClickListener
     */
    public void setOnRightListener(View.OnClickListener onClickListener) {
        right_btn.setOnClickListener(onClickListener);
    }

    public void setRightBtnText(String text) {
        right_btn.setText(text);
    }

    /**
     * true shows title_layout; false hides it with GONE, so it takes no space.
     */
    public void isHaveTitle(boolean isOne) {//是否有头部内容
        if (isOne) {
            title_layout.setVisibility(View.VISIBLE);
        } else {
            title_layout.setVisibility(View.GONE);
        }
    }

    /**
     * The left button stays visible in both cases; true hides only the right button, so a
     * single-button dialog uses the left button's text and listener.
     */
    public void isOneBtn(boolean isOne) {//是否只要一个按钮
        if (isOne) {
            left_btn.setVisibility(View.VISIBLE);
            right_btn.setVisibility(View.GONE);
        } else {
            left_btn.setVisibility(View.VISIBLE);
            right_btn.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setContentText(String text) {
        content.setText(text);
    }
}
