/*
 * Shows a centred summary dialog at once on construction, with the money and gold strings passed
 * in and an image turning without end. Key events are all consumed and touches outside are
 * ignored, so the dialog stays until closeDialog is called; callers hook the success and paiming
 * views through the two listener setters. Dismissing by any route cancels the rotation.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;

/**
 * 红包雨结束dialog
 */

public class RedRainOverDialog {

    private Dialog dialog;

    private Context mContext;
    private TextView money_number;
    private TextView gold_number;

    private View success;
    private View paiming;
    private ImageView night_img;

    public RedRainOverDialog(Context context, String money, String gold) {
        mContext = context;
        initView(money, gold);
    }

    private void initView(String money, String gold) {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for every key, Back included, keeps the keys from closing the dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                return true;
            }
        });
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.red_rain_over_dialog, null);
        success = inflate.findViewById(R.id.success);
        money_number = (TextView) inflate.findViewById(R.id.money_number);
        gold_number = (TextView) inflate.findViewById(R.id.gold_number);
        paiming = inflate.findViewById(R.id.paiming);
        night_img = (ImageView) inflate.findViewById(R.id.night_img);

        // Spins the image a full turn every 5 seconds, at a steady rate and without end, until
        // the dialog is dismissed.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(night_img, "rotation", 0.0F, 360.0F);
        // Any dismissal cancels the animator; with an infinite repeat count nothing else would end
        // it.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                objectAnimator.cancel();
            }
        });
        objectAnimator.setDuration(5000);                         //设置动画运行的时长
        objectAnimator.setInterpolator(new LinearInterpolator());     //设置变化速率
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);         //设置循环次数
        objectAnimator.start();                                       //开始执行动画


        money_number.setText(money);
        gold_number.setText(gold);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Wrap-content on both sides sizes the window to the layout rather than the dialog style's
        // default.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);

        // mContext must be an AppCompatActivity for this cast; when isUseable rejects it the
        // dialog is built, animator included, but never shown.
        if (JudgeActivtiy.isUseable((AppCompatActivity) mContext)) {
            dialog.show();
        }
    }


    /**
     * The dialog is always made in the constructor, so this needs no guard; dismissing also stops
     * the spin through the listener above.
     */
    public void closeDialog() {
        dialog.dismiss();
    }

    /**
     * Both setters may be called while the dialog is already showing, since the views exist from
     * construction; a later call replaces the earlier listener.
     */
    public void successListener(View.OnClickListener successListener) {
        success.setOnClickListener(successListener);
    }
    public void PaimingListener(View.OnClickListener paiming) {
        this.paiming.setOnClickListener(paiming);
    }
}
