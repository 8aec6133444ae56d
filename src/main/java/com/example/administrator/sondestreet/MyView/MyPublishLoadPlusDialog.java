/*
 * An upload progress dialog that turns byte counts into a percentage label. A caller first uses
 * one setTotalSize overload, which sums the sizes of the files being sent, resets the label to 0%
 * and shows the dialog. The caller then calls setProgress with each uploaded chunk's byte count,
 * and the running total and totalSize go through PublishPressUtil.getProgress. close clears both
 * counters, but only when it actually dismisses, so the counts carry over if it is skipped.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.PublishPressUtil;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.github.ybq.android.spinkit.SpinKitView;

import java.io.File;
import java.util.List;

public class MyPublishLoadPlusDialog {
    private Dialog dialog;
    private SpinKitView progress;
    private boolean isBack;
    private Context context;
    private TextView progressText;
    private Activity activity;
    /**
     * Sum of file lengths in bytes, set by setTotalSize. currentSize below adds up setProgress
     * deltas. close is the only place that resets either one.
     */
    private long totalSize;
    private long currentSize;

    public MyPublishLoadPlusDialog(Context context, boolean isBack) {
        this.isBack = isBack;
        this.context = context;
        this.activity = ((Activity) context);
        initView();
    }

    private void initView() {
        dialog = new Dialog(context, R.style.loadingDialog);
        dialog.setCanceledOnTouchOutside(false);
        // isBack decides whether the back key may cancel the dialog. Touching outside never does.
        dialog.setCancelable(isBack);
        View inflate = LayoutInflater.from(context).inflate(R.layout.loadingpublishdialog, null);
        progress = (SpinKitView) inflate.findViewById(R.id.progress);
        progressText = (TextView) inflate.findViewById(R.id.progressText);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acts only on the up event of a first back press (repeat count 0), so the down
                // event and a held key do nothing here. Returning false lets the dialog handle the
                // key as well, and a cancelable dialog also cancels itself on back.
                if (event.getAction() == KeyEvent.ACTION_UP) { // 按键抬起才执行
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        dialog.dismiss();
                        if (JudgeActivtiy.isUseable(activity)) {
                            activity.finish();
                        }
                    }
                }

                return false; // 默认返回 false
            }
        });

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtil.getScreenHeight(context) - ScreenUtil.getStatusHeight(context);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

    }

    /**
     * The argument is a delta, not a total: each call adds it to currentSize. For example, with
     * totalSize 1000, two calls of 250 make currentSize 500, and the label shows getProgress(500,
     * 1000) followed by %.
     */
    public void setProgress(long progress) {
        if (progressText != null) {
            currentSize += progress;
            String progress1 = PublishPressUtil.getProgress(currentSize, totalSize);
            progressText.setText(progress1 + "%");
        }
    }

    /**
     * Resets only the label, not currentSize, so later setProgress calls continue from the earlier
     * count.
     */
    public void show() {

        if (progressText != null) {
            progressText.setText("0%");
        }
        if (dialog != null) {
            if (!dialog.isShowing()) {

                if (JudgeActivtiy.isUseable((Activity) context)) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * Adds File.length for each path. A path with no file counts as 0 bytes, because File.length
     * returns 0 in that case. For example, files of 300 and 700 bytes give totalSize 1000. When
     * progressText is null the sum is skipped, but the dialog is still shown.
     */
    public void setTotalSize(List<String> lubans) {
        if (progressText != null) {
            long totalSize = 0;
            for (String path : lubans) {
                File file = new File(path);
                totalSize += file.length();
            }
            this.totalSize = totalSize;
            progressText.setText("0%");

        }
        if (dialog != null) {
            if (!dialog.isShowing()) {
                if (JudgeActivtiy.isUseable((Activity) context)) {
                    dialog.show();
                }
            }
        }

    }

    /**
     * Single-file form of the list overload: totalSize becomes that one file's length.
     */
    public void setTotalSize(String path) {


        if (progressText != null) {
            long totalSize = 0;
            File file = new File(path);
            totalSize += file.length();
            this.totalSize = totalSize;
            progressText.setText("0%");

        }
        if (dialog != null) {
            if (!dialog.isShowing()) {
                if (JudgeActivtiy.isUseable((Activity) context)) {
                    dialog.show();
                }
            }
        }
    }

    public void close() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                if (JudgeActivtiy.isUseable((Activity) context)) {
                    // The counters are cleared here, so a later upload starts from zero only if
                    // this dismiss branch runs.
                    totalSize = 0;
                    currentSize = 0;
                    dialog.dismiss();
                }
            }
        }
    }
}
