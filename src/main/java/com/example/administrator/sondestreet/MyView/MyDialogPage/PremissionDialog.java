/*
 * Checks whether the app may install packages and, if it may, reports hasPermission to the caller
 * right away without showing anything. Otherwise it shows a non-cancelable dialog whose single
 * button closes it and asks PermissionXXUtil for the install permission, forwarding the outcome to
 * the same OnPermission callback. All of this starts in the constructor.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.PermissionXXUtil;
import com.hjq.permissions.XXPermissions;

/**
 * 弹框，没有安装权限时，去获取权限
 */
public class PremissionDialog {
    private Context context;
    private Dialog dialog;
    private TextView sure;
    private OnPermission onPermission;
    private TextView tvTitle;

    /**
     * onPermission must be non-null and ready before construction, because hasPermission may be
     * called before the constructor returns.
     */
    public PremissionDialog(Context context, OnPermission onPermission) {
        this.context = context;
        this.onPermission = onPermission;
        initView();
    }

    public void initView() {
        dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        // Neither the back key nor outside taps close it, so the sure button is the only way out.
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_premission, null);
        tvTitle = view.findViewById(R.id.title);
        tvTitle.setText("探街有新版本更新，需要获取您手机的安装权限");
        sure = view.findViewById(R.id.order_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the permission request starts, whatever the
                // request's result.
                close();
                PermissionXXUtil permissionXXUtil = new PermissionXXUtil(context);
                permissionXXUtil.openPermissonInstall(new PermissionXXUtil.OnPermissionInstall() {
                    @Override
                    public void permissionNo() {
                        onPermission.noHasPermission();
                    }

                    @Override
                    public void permissionYes() {
                        onPermission.hasPermission();
                    }
                });
            }
        });
        dialog.setContentView(view);//设置view
        Window dialogWindow = dialog.getWindow();
        //宽高
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.CENTER);//设置显示位置
        // The check runs after the view is built, so when the permission is already held the
        // dialog object exists but is never shown.
        boolean b = XXPermissions.hasPermission(context, Manifest.permission.REQUEST_INSTALL_PACKAGES);
        if (b) {//判断 有权限不弹窗
            onPermission.hasPermission();
        } else {
            open();
        }
    }

    public interface OnPermission {
        void hasPermission();

        void noHasPermission();
    }


    public void open() {
        // context must be an Activity or the cast throws. show and dismiss are skipped when
        // JudgeActivtiy.isUseable rejects it.
        if (dialog != null && JudgeActivtiy.isUseable((Activity) context)) {
            dialog.show();
        }
    }

    public void close() {
        if (dialog != null && JudgeActivtiy.isUseable((Activity) context)) {
            dialog.dismiss();
        }
    }
}
