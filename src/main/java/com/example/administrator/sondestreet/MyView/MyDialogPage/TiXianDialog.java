/*
 * Shows a centred certification prompt as soon as it is constructed, with the image chosen by
 * type. The success view dismisses the dialog and opens MyInfoActivity. The close view has no
 * listener until the caller supplies one through setOnCloseListener.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.R;

public class TiXianDialog {
    private Context mContext;
    private View success;
    private View close;
    private ImageView img;
    private Dialog dialog;
    private int type;
    public TiXianDialog(Context mContext,int type) {
        this.mContext = mContext;
        this.type = type;
        initView(type);
    }
    private void initView(final int type) {
        dialog = new Dialog(mContext,R.style.mydialog);
        // Outside taps never dismiss, so the dialog ends through success, back press or
        // closeDialog.
        dialog.setCanceledOnTouchOutside(false);
        View view=LayoutInflater.from(mContext).inflate(R.layout.dialog_tixian,null);
        success = view.findViewById(R.id.success);
        close = view.findViewById(R.id.close);
        img = view.findViewById(R.id.img);
        // type 1 and type 2 both get the nearby-certification image; any other value, such as 0,
        // gets the wallet-withdrawal image.
        if (type == 1){
            img.setImageResource(R.drawable.homepage_nearby_certification_popup);
        }else if (type == 2){
            img.setImageResource(R.drawable.homepage_nearby_certification_popup);
        }else{
            img.setImageResource(R.drawable.my_wallet_withdrawal_certification_popup);
        }

        success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Dismissal is requested before MyInfoActivity is started from mContext.
                Intent intent = new Intent(mContext,MyInfoActivity.class);
                mContext.startActivity(intent);
            }
        });


        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);  // 添加动画
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();

    }

    /**
     * The close view's own path relies on the caller's listener calling this method.
     */
    public void closeDialog(){
         if (dialog != null){
             dialog.dismiss();
         }
    }

    /**
     * The supplied listener replaces any behaviour on close and is not wrapped with a dismiss, so
     * it must call closeDialog itself if tapping close should end the dialog.
     */
    public void setOnCloseListener(View.OnClickListener onCloseListener){
         close.setOnClickListener(onCloseListener);
    }

}
