/*
 * Shows a bottom sheet built from the mi_allshare_dialoglayout layout and passes taps on its seven
 * TextViews to optional callbacks. Callers set any of the seven listener fields through setters
 * and then call showPop, which builds a fresh Dialog on each call and wires the clicks through
 * dialogListener. The listeners are read when a click happens, not when the dialog is built, so a
 * setter called after showPop still takes effect.
 */
package com.example.administrator.sondestreet.Util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

public class SettingDialog {

    private Context context;

    public SettingDialog(Context context) {
        this.context = context;
    }

    public interface OnJB{
        void jb();
    }

    public interface OnQQ{
        void mqq();
    }

    public interface OnWx{
        void mWx();
    }

    public interface OnWb{
        void mwb();
    }

    public interface OnWxQuan{
        void mWxquan();
    }

    public interface OnQQKJ{
        void qqkj();
    }

    public interface OnFZ{
        void fz();
    }

    /**
     * Any listener may stay null; a tap on its item then does nothing.
     */
    public OnJB onJB;

    public OnQQ onQQ;

    public OnWx onWx;

    public OnWb onWb;

    public OnWxQuan onWxQuan;

    public OnFZ onFZ;

    public OnQQKJ onQQKJ;

    public void setOnJB(OnJB onJB) {
        this.onJB = onJB;
    }

    public void setOnQQ(OnQQ onQQ) {
        this.onQQ = onQQ;
    }

    public void setOnWx(OnWx onWx) {
        this.onWx = onWx;
    }

    public void setOnWb(OnWb onWb) {
        this.onWb = onWb;
    }

    public void setOnWxQuan(OnWxQuan onWxQuan) {
        this.onWxQuan = onWxQuan;
    }

    public void setOnFZ(OnFZ onFZ) {
        this.onFZ = onFZ;
    }

    public void setOnQQKJ(OnQQKJ onQQKJ) {
        this.onQQKJ = onQQKJ;
    }

    /**
     * The dialog uses the BottomDialog style, closes on a touch outside it, and stretches its
     * content to the full screen width in pixels.
     */
    public void showPop(){

        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.mi_allshare_dialoglayout, null);
        dialogListener(contentView);

        //  设置布局
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        // The layout params are read after setContentView because the view was inflated with a
        // null parent and has no params until the dialog attaches it.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        // Gravity and the window animation are set before show so they apply the first time the
        // sheet is displayed.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        dialog.show();
    }

    /**
     * Looks up the seven items by id and gives each one its own click handler; the layout must
     * contain all seven ids, or setOnClickListener is called on null.
     */
    private void dialogListener(View view){

        TextView share_qq = (TextView) view.findViewById(R.id.share_qq);
        TextView share_wx = (TextView) view.findViewById(R.id.share_wx);
        TextView share_wb = (TextView) view.findViewById(R.id.share_wb);
        TextView share_quan = (TextView) view.findViewById(R.id.share_quan);
        TextView share_kj = (TextView) view.findViewById(R.id.share_kj);
        TextView share_jb = (TextView) view.findViewById(R.id.share_jb);
        TextView share_fz = (TextView) view.findViewById(R.id.share_fz);

        // The handlers do not dismiss the dialog, so it stays open after a tap.
        share_jb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onJB!=null) {
                    onJB.jb();
                }
            }
        });

        share_fz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onFZ!=null) {
                    onFZ.fz();
                }
            }
        });

        share_kj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onQQKJ!=null) {
                    onQQKJ.qqkj();
                }
            }
        });

        share_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onWxQuan!=null) {
                    onWxQuan.mWxquan();
                }
            }
        });

        share_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onWx!=null) {
                    onWx.mWx();
                }
            }
        });

        share_wb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onWb!=null) {
                    onWb.mwb();
                }
            }
        });

        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onQQ!=null) {
                    onQQ.mqq();
                }
            }
        });
    }

}
