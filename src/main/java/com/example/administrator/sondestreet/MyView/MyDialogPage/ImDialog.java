/*
 * Shows a centered, animated dialog with a product image, a description, a price, and confirm and
 * cancel buttons. The constructor builds and shows it at once. Callers then fill in the content
 * with setTextListenner and attach button handlers with setOnSureListener and setOnCancleListener.
 * Neither button dismisses the dialog by itself, so a handler must call close to remove it, though
 * tapping outside also closes it.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.R;

/**
 * IM窗口
 */

public class ImDialog {

    private Context mContext;
    private Dialog dialog;
    private View inflate = null;
    private ImageView img = null;
    private TextView info;
    private TextView price;
    private TextView sure;
    private TextView cancle = null;


    public ImDialog(Context context) {
        this.mContext = context;
        initView();
    }


    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        //设置点击屏幕Dialog消失
        dialog.setCanceledOnTouchOutside(true);
        //获取填充的View
        inflate = LayoutInflater.from(mContext).inflate(R.layout.imdialog_layout, null);
        //初始化View
        img = (ImageView) inflate.findViewById(R.id.shop_img);
        info = (TextView) inflate.findViewById(R.id.info);
        price = (TextView) inflate.findViewById(R.id.price);
        //确认、取消
        sure = (TextView) inflate.findViewById(R.id.sure);
        cancle = (TextView) inflate.findViewById(R.id.cancle);

        //为Diaog设置View
        dialog.setContentView(inflate);
        //获取Diaog窗口对象
        Window dialog_window = dialog.getWindow();
        //获取窗口属性
        WindowManager.LayoutParams params = dialog_window.getAttributes();
        //设置窗口大小
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //为窗口属性所赋值
        dialog_window.setAttributes(params);

        dialog_window.setWindowAnimations(R.style.DialogOutAndInStyle);
        //设置显示位置
        dialog_window.setGravity(Gravity.CENTER);

        dialog.show();

    }


    /**
     * 关闭
     */

    public void close() {
        dialog.dismiss();
    }


    /**
     * 赋值设置
     */

    public void setTextListenner(String img, String info, String price) {

        // Glide loads the image into this.img, the ImageView field, which the img parameter hides;
        // info and price work the same way.
        Glide.with(mContext).load(img).into(this.img);
        this.info.setText(info);
        // The price gets a yuan sign in front, so "12.5" shows as "¥12.5".
        this.price.setText("¥" + price);

    }


    /**
     * 确认
     */
    public void setOnSureListener(View.OnClickListener l) {
        // A new handler replaces any earlier one, because a view holds only one click listener.
        sure.setOnClickListener(l);
    }


    /**
     * 取消
     */

    public void setOnCancleListener(View.OnClickListener l) {
        cancle.setOnClickListener(l);
    }

}
