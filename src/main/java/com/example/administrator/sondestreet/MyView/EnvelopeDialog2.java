/*
 * A full-screen dialog for opening a red envelope, built and shown as soon as it is constructed.
 * Tapping the open image starts the frame animation taken from that image's background and
 * notifies the listener, and the cancel area dismisses the dialog directly. close stops the
 * animation before dismissing, while the cancel area dismisses without stopping it.
 */
package com.example.administrator.sondestreet.MyView;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

/*
 * 红包弹框    领取红包
 */
public class EnvelopeDialog2 {

    Dialog dialog;
    ObjectAnimator oa;
    private Context mContext;
    private LinearLayout llCancle;
    private ImageView ivOpen;
    private AnimationDrawable animationDrawable;
    private setOnListener mListener;
    public EnvelopeDialog2(Context mContext,setOnListener listener) {
        this.mContext = mContext;
        this.mListener = listener;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.envelope_dialog2, null);
        llCancle = (LinearLayout) view.findViewById(R.id.envelope2_cancle);
        ivOpen = (ImageView) view.findViewById(R.id.envelope2_open);
        // The layout has to give the open image an AnimationDrawable background; any other
        // drawable type makes this cast throw during construction.
        animationDrawable = (AnimationDrawable) ivOpen.getBackground();

        llCancle.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // This dismisses without calling the listener or stopping the animation.
                dialog.dismiss();
            }
        });
        ivOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The animation starts before the listener runs and keeps playing while the caller
                // handles open, until the caller calls stop or close.
                animationDrawable.start();
                mListener.open();
                ivOpen.setFocusable(false);
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    public void close() {
        //关闭弹窗之前 先关闭动画
        stop();
        dialog.dismiss();
    }

    /*
     * 关闭动画
     */
    public void stop() {
        // A null background casts to null without error, and this check keeps stop from failing in
        // that case.
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }

    /**
     * The single callback, fired on every tap of the open image.
     */
    public interface setOnListener {
        void open();
    }
}
