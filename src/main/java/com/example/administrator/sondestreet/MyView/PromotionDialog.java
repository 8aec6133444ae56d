/*
 * Shows a bottom-anchored share sheet with two buttons, each forwarding its click to an optional
 * callback. Every showPop call builds a new Dialog, inflates the layout, wires the buttons,
 * stretches the content to the screen width and shows it. close dismisses the most recently built
 * dialog, so showPop must have run first.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

/**
 * 分享给好友
 *
 * */

public class PromotionDialog {

    private Context context;
    private Dialog bottomDialog;

    public PromotionDialog(Context context){
        this.context = context;
    }

    public interface OnWxQuan{
        void mWxquan();
    }

    public interface OnWx{
        void mWx();
    }

    public OnWxQuan onWxQuan;
    public OnWx onWx;

    public void setOnWx(OnWx onWx){
        this.onWx = onWx;
    }

    public void setOnWxQuan(OnWxQuan onWxQuan){
        this.onWxQuan = onWxQuan;
    }

    public void showPop(){
        bottomDialog = new Dialog(context, R.style.BottomDialog);
        // Inflated without a parent, so the view has no layout params until it is attached.
        View contentView = LayoutInflater.from(context).inflate(R.layout.mv_promotiondialog, null);
        dialogListener(contentView);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
        // Read after setContentView, because attaching the view to the dialog window is what gives
        // it layout params.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    private TextView share_quan;
    private TextView share_wx;

    private void dialogListener(View view){

        share_wx = view.findViewById(R.id.share_wx);
        share_quan = view.findViewById(R.id.share_quan);


        share_quan.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The callback is looked up at click time, so setOnWxQuan may be called before or
                // after showPop.
                if(onWxQuan != null)
                    onWxQuan.mWxquan();
            }
        });

        share_wx.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(onWx != null)
                    onWx.mWx();
            }
        });

    }

    /**
     * Throws if showPop has never been called, because bottomDialog is still null.
     */
    public void close(){
        bottomDialog.dismiss();
    }

}
