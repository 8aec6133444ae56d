/*
 * Shows a picture code check. Each show() draws a fresh code image from CodeUtils and clears the
 * input. Tapping the image draws a new one. Confirming compares the trimmed input, ignoring case,
 * against codeUtils.getCode(). A match calls the optional onInputOk callback, shows a toast and
 * dismisses the dialog. A mismatch shows a toast and draws a new image, so every retry faces a new
 * code.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.CodeUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;

public class SafeCodeDialog {
    private Context context;
    private Dialog dialog;
    private ImageView iv_code;
    private CodeUtils codeUtils;
    private EditText et_code;
    private String codeStr;

    public SafeCodeDialog(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        dialog = new Dialog(context, R.style.mydialog);
        // Unlike the other dialogs, a tap outside closes this one without calling onInputOk.
        dialog.setCanceledOnTouchOutside(true);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_safecode, null);
        iv_code = contentView.findViewById(R.id.iv_code);
        et_code = contentView.findViewById(R.id.et_code);
        TextView tv_sureCode = contentView.findViewById(R.id.tv_sureCode);

        iv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });

        tv_sureCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeStr = et_code.getText().toString().trim();
                MyLoge.addLoge("codeStr", codeStr);
                // Trimming turns whitespace-only input into an empty string, which is rejected
                // here before any comparison.
                if (codeStr == null || TextUtils.isEmpty(codeStr)) {
                    MyToast.addToast(context, "请输入图形码");
                    return;
                }
                // codeUtils is assigned in getCode, which show() runs before the user can reach
                // this button.
                String code = codeUtils.getCode();
                MyLoge.addLoge("codeStr", code);
                // Case is ignored, so a drawn code of "aB3x" accepts "AB3X" or "ab3x".
                if (code.equalsIgnoreCase(codeStr)) {
                    if (onInputOk != null) {
                        onInputOk.ok();
                    }
                    MyToast.addToast(context, "图形码正确");
                    dialog.dismiss();
                } else {
                    MyToast.addToast(context, "图形码错误");
                    // The wrong entry stays in the field, but it is now checked against a freshly
                    // drawn image.
                    getCode();
                }
            }
        });

        dialog.setContentView(contentView);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // The window wraps its content and uses the rightDialog animation instead of filling the
        // screen.
        dialogWindow.setWindowAnimations(R.style.rightDialog);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * 显示弹窗
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
            // The image is drawn after show(), and the previous entry is cleared so each opening
            // starts empty.
            getCode();
            et_code.setText("");
        }
    }

    private void getCode() {
        codeUtils = CodeUtils.getInstance();
        Bitmap bitmap = codeUtils.createBitmap();
        iv_code.setImageBitmap(bitmap);
    }


    /**
     * Public as well as settable through setOnInputOk. Null means a correct code just closes the
     * dialog.
     */
    public OnInputOk onInputOk;

    public void setOnInputOk(OnInputOk onInputOk) {
        this.onInputOk = onInputOk;
    }

    public interface OnInputOk {
        void ok();
    }
}
