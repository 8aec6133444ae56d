/*
 * Shows a centered, animated reward dialog with an amount, a close view and a sure button that
 * calls back to the caller. The constructor stores its arguments, builds and shows the dialog, and
 * then wires the clicks in initListener. The click handlers read onSureListener and
 * onCloseListener only when tapped, so setting them after construction still takes effect.
 * Touching outside does not close the dialog; close does, and so does the close view.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

public class InviteFriendsRadPageDialog {
    private Context mContext;
    private Dialog dialog;
    private int type;
    private int aginaNum;
    private String gzmoney;
    private View close;
    private TextView sure;
    private TextView money;
    private TextView text2;
    private TextView text3;

    public InviteFriendsRadPageDialog(Context mContext, int type, int aginaNum, String gzmoney) {
        this.mContext = mContext;
        this.type = type;
        this.aginaNum = aginaNum;
        this.gzmoney = gzmoney;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog );
        //设置点击屏幕Dialog不消失
        dialog.setCanceledOnTouchOutside(false);
        //获取填充的View
        View view = LayoutInflater.from( mContext ).inflate( R.layout.mv_invitefriend_dialog, null);
        //初始化View
        sure = (TextView) view.findViewById( R.id.sure );
        close = view.findViewById( R.id.close );
        text2 = (TextView) view.findViewById( R.id.text2 );
        text3 = (TextView) view.findViewById( R.id.text3 );
        money = (TextView) view.findViewById( R.id.money );

        money.setText( gzmoney );
        // Only type 1 rewrites the texts; any other value keeps the layout's own texts. For
        // aginaNum 3, text2 reads "分享给 3 位闺蜜，现金即可到账", and text3 is emptied but made visible.
        if (type == 1) {
            text2.setText( "分享给 " + aginaNum + " 位闺蜜，现金即可到账" );
            text3.setText("");
            text3.setVisibility( View.VISIBLE );
            sure.setText("马上邀请");
        }
        dialog.setContentView( view );

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes( wl );

        window.setWindowAnimations( R.style.DialogOutAndInStyle );
        //设置显示位置
        window.setGravity( Gravity.CENTER );

        dialog.show();
        initListener();
    }

    private void initListener() {
        close.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close callback is optional and runs before the dialog is dismissed.
                if (onCloseListener != null){
                    onCloseListener.close();
                }
                dialog.dismiss();

            }
        } );
        sure.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This tap leaves the dialog open, and the sure listener decides whether to call
                // close. Set onSureListener before the user can tap.
                onSureListener.sure();
            }
        } );
    }

    /**
     * Dismisses the same dialog that the close view uses, but does not call onCloseListener.
     */
    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public OnSureListener onSureListener;

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public interface OnSureListener {
        void sure();
    }

    public OnCloseListener onCloseListener;

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public interface OnCloseListener {
        void close();
    }
}
