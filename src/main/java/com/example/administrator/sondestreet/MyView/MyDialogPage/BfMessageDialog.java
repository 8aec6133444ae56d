/*
 * Builds a themed message dialog whose title, message, button texts, sizes, colors, background and
 * divider color are gathered in a Builder and copied in by a private constructor. No view is
 * touched until the platform calls onCreate, which runs initView to inflate the layout and apply
 * each setting, so build() returns an unshown dialog that callers show themselves. A zero int, or
 * a string that JudgeNullUtil.isNull flags, keeps the layout's own value. Button taps go to one
 * onClickListener, which receives the dialog and must dismiss it itself.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;

/**
 * 可以进行颜色设置
 * 大小设置
 */
public class BfMessageDialog extends Dialog implements View.OnClickListener {
    private TextView title, content, left_btn, right_btn;
    private LinearLayout backgroundLayout;
    private String titleText, message, leftBtnText, rightBtnText;
    private View divider1, divider2, divider3;
    private boolean isHaveTitle = false;
    /**
     * isCancel feeds setCancelable in initView; isOneBtn true leaves only the left button and
     * hides divider2.
     */
    private boolean isCancel, isOneBtn = false;//是否是一个按钮
    /**
     * Sizes go to TextView.setTextSize(float), which treats them as sp; colors are ARGB ints, and
     * 0 for either means unset.
     */
    private int titleSzie, titleColor;
    private int messageColor, messageSize;//内容相关
    private int LeftButtonContentSize, LeftButtonContentColor;
    private int RightButtonContentSize, RightButtonContentColor;
    private int BackGroundRes;
    private int lineColor;
    private LinearLayout title_layout;
    private onClickListener listener;

    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        // Removing the dim behind the window on every start leaves the screen under the dialog at
        // full brightness.
        window.setDimAmount(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View setup waits for onCreate, which the platform calls on first show, so Builder values
        // are applied after build().
        initView();
    }

    /**
     * Collects every option through chained setters that return this; unset fields keep Java
     * defaults (null, 0, false), which initView turns into a hidden title, two buttons, no
     * back-key cancel and layout defaults.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String LeftButtonContent;
        private String RightButtonContent;
        private int BackGroundRes;
        private int LeftButtonContentSize;
        private int LeftButtonContentColor;
        private int RightButtonContentSize;
        private int RightButtonContentColor;
        private int titleSize, titleColor;
        private int messageColor, messageSize;
        private int lineColor;
        private boolean isHaveTitle;
        private boolean isOneBtn;
        private boolean isCancel;
        private onClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHaveTitle(boolean isHaveTitle) {
            this.isHaveTitle = isHaveTitle;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Color and size are set together; passing 0 for one keeps the layout value for that one
         * only.
         */
        public Builder setTitleColorAndroidSize(int color, int size) {
            this.titleColor = color;
            this.titleSize = size;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageColorAndroidSize(int color, int size) {
            this.messageColor = color;
            this.messageSize = size;
            return this;
        }

        /**
         * Defaults to false, which leaves the dialog non-cancelable by the back key.
         */
        public Builder setIsCancle(boolean isCancel) {
            this.isCancel = isCancel;
            return this;
        }

        /**
         * @param isOne true是一个按钮
         * @return Builder
         */
        public Builder setIsOneBtn(boolean isOne) {
            this.isOneBtn = isOne;
            return this;
        }

        public Builder setLeftButton(String LeftButton) {
            this.LeftButtonContent = LeftButton;
            return this;
        }

        public Builder setLeftButtonColorAndSize(int color, int size) {
            this.LeftButtonContentColor = color;
            this.LeftButtonContentSize = size;
            return this;
        }

        public Builder setRightButton(String RightButton) {
            this.RightButtonContent = RightButton;
            return this;
        }

        public Builder setRightButtonColorAndSize(int color, int size) {
            this.RightButtonContentColor = color;
            this.RightButtonContentSize = size;
            return this;
        }

        public Builder setBackGroundRes(int Res) {
            this.BackGroundRes = Res;
            return this;
        }

        public Builder setLineColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        public Builder setOnClickLisener(onClickListener listener) {
            this.listener = listener;
            return this;
        }

        public BfMessageDialog build() {
            return new BfMessageDialog(this);
        }

    }

    /**
     * Only copies values; the views do not exist yet, so nothing is applied until onCreate.
     */
    private BfMessageDialog(Builder builder) {
        super(builder.context, R.style.mydialog);
        titleText = builder.title;
        titleSzie = builder.titleSize;
        titleColor = builder.titleColor;
        message = builder.message;
        listener = builder.listener;
        isCancel = builder.isCancel;
        leftBtnText = builder.LeftButtonContent;
        rightBtnText = builder.RightButtonContent;
        messageColor = builder.messageColor;
        messageSize = builder.messageSize;
        isHaveTitle = builder.isHaveTitle;
        isOneBtn = builder.isOneBtn;
        LeftButtonContentSize = builder.LeftButtonContentSize;
        LeftButtonContentColor = builder.LeftButtonContentColor;
        RightButtonContentSize = builder.RightButtonContentSize;
        RightButtonContentColor = builder.RightButtonContentColor;
        BackGroundRes = builder.BackGroundRes;
        lineColor = builder.lineColor;
    }

    private void initView() {
        Window window = this.getWindow();
        // Must come before setContentView, since a window feature cannot be requested after
        // content is added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.chat_room_all_dialog);
        // setCanceledOnTouchOutside(true) also marks the dialog cancelable, so the following
        // setCancelable(isCancel) decides the final cancelable state.
        this.setCanceledOnTouchOutside(true); //点击加载框以外的区域
        setCancelable(isCancel);//BACK键是否能取消弹出框
        title_layout = findViewById(R.id.title_layout);
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
        left_btn = findViewById(R.id.left_btn);
        right_btn = findViewById(R.id.right_btn);
        divider1 = findViewById(R.id.divider1);
        divider2 = findViewById(R.id.divider2);
        divider3 = findViewById(R.id.divider3);
        backgroundLayout = findViewById(R.id.backgroundLayout);
        // The title row shows only when isHaveTitle is true and isNull(titleText) is false; color
        // and size still apply whenever isHaveTitle is set, even to a hidden row.
        if (isHaveTitle) {
            if (!JudgeNullUtil.isNull(titleText)) {
                title_layout.setVisibility(View.VISIBLE);
                title.setText(titleText);
            } else {
                title_layout.setVisibility(View.GONE);
            }
            if (titleColor != 0) {
                title.setTextColor(titleColor);
            }
            if (titleSzie != 0) {
                title.setTextSize(titleSzie);
            }
        } else {
            title_layout.setVisibility(View.GONE);
        }
        // The message view is hidden with GONE when isNull flags the text, and its color and size
        // apply only when text is present.
        if (!JudgeNullUtil.isNull(message)) {
            content.setText(message);
            content.setVisibility(View.VISIBLE);
            if (messageColor != 0) {
                content.setTextColor(messageColor);
            }
            if (messageSize != 0) {
                content.setTextSize(messageSize);
            }
        } else {
            content.setVisibility(View.GONE);
        }
        // One-button mode hides the right button and divider2; e.g. setIsOneBtn(true) with
        // setLeftButton("OK") shows a single OK button.
        if (isOneBtn) {
            divider2.setVisibility(View.GONE);
            left_btn.setVisibility(View.VISIBLE);
            right_btn.setVisibility(View.GONE);
        } else {
            divider2.setVisibility(View.VISIBLE);
            left_btn.setVisibility(View.VISIBLE);
            right_btn.setVisibility(View.VISIBLE);
        }
        // Button text, size and color are applied only when the text is set, so a size or color
        // given without text is ignored and the layout's label stays.
        if (!JudgeNullUtil.isNull(leftBtnText)) {
            left_btn.setText(leftBtnText);
            if (LeftButtonContentSize != 0) {
                left_btn.setTextSize(LeftButtonContentSize);
            }
            if (LeftButtonContentColor != 0) {
                left_btn.setTextColor(LeftButtonContentColor);
            }
        }
        if (!JudgeNullUtil.isNull(rightBtnText)) {
            right_btn.setText(rightBtnText);
            if (RightButtonContentSize != 0) {
                right_btn.setTextSize(RightButtonContentSize);
            }
            if (RightButtonContentColor != 0) {
                right_btn.setTextColor(RightButtonContentColor);
            }
        }
        if (BackGroundRes != 0) {
            backgroundLayout.setBackgroundResource(BackGroundRes);
        }
        // One color is written to all three dividers; 0 leaves each divider's layout color.
        if (lineColor != 0) {
            divider1.setBackgroundColor(lineColor);
            divider2.setBackgroundColor(lineColor);
            divider3.setBackgroundColor(lineColor);
        }
        // Both buttons share this dialog's onClick, which tells them apart by view id.
        left_btn.setOnClickListener(this);
        right_btn.setOnClickListener(this);

        WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p); //设置生效
        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * 回调事件
     */
    public interface onClickListener {
        /**
         * Each callback gets this dialog so the receiver can dismiss it; onClick never dismisses
         * on its own.
         */
        void onLeftClick(Dialog dialog);

        void onRightClick(Dialog dialog);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored when no listener was given, and the dialog then stays open.
        switch (v.getId()) {
            case R.id.left_btn:
                if (listener != null) {
                    listener.onLeftClick(this);
                }
                break;
            case R.id.right_btn:
                if (listener != null) {
                    listener.onRightClick(this);
                }
                break;
        }
    }
}
