/*
 * Builds and immediately shows one of several centered dialogs chosen by a type string, each with
 * its own layout and views. The constructor inflates the layout for that type and stores only that
 * type's views in fields. The public setters then attach listeners or text to those views. Each
 * setter works only for the type that assigned its view, because the fields of the other types
 * stay null.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.mainModel.AllImageData;

public class FreeDialog {
    /**
     * Assigned only for the GoShopMain type.
     */
    private View colse_main = null;
    private ImageView img;
    private TextView textView;
    private View yaoqing;


    /**
     * Assigned only for sendNote; NoteCloseOnClick checks it for null before use.
     */
    private ImageView note_close = null;
    /**
     * Assigned only for Gzpop, together with img, yaoqing and textView.
     */
    private TextView msg_tv = null;

    /**
     * close, money and linqv are assigned only for the success type.
     */
    private ImageView close;
    private TextView money;
    private View linqv;

    private Context mContext;

    private String type;

    private Dialog dialog;

    /**
     * Type must be non-null, because initView calls equals on it. Matching is case-sensitive, so
     * for example gzpop falls through to the default branch.
     */
    public FreeDialog(Context context, String Type) {
        this.mContext = context;
        this.type = Type;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        View view = null;

        // sendNote and sendShop are the only types that close on an outside touch.
        if (type.equals("sendNote")) {
            //发帖子的提示层
            dialog.setCanceledOnTouchOutside(true);

            view = LayoutInflater.from(mContext).inflate(R.layout.mv_freedialog_sendnote, null);

            // This local img shadows the field, so for sendNote the field stays null and
            // setImgCloseClick cannot be used.
            ImageView img = (ImageView) view.findViewById(R.id.img);
            // Glide skips both the disk and the memory cache, so the image is fetched again each
            // time this dialog opens.
            Glide.with(mContext).load(AllImageData.push_btrends_url).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(img);

            note_close = (ImageView) view.findViewById(R.id.note_close);
        } else if (type.equals("sendShop")) {
            //发送商品提醒
            dialog.setCanceledOnTouchOutside(true);

            view = LayoutInflater.from(mContext).inflate(R.layout.mv_freedialog_sendshop, null);

            ImageView img = (ImageView) view.findViewById(R.id.shopimg);
            Glide.with(mContext).load(AllImageData.push_trends_url).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(img);
        } else if (type.equals("GoShopMain")) {
            //去商城弹窗
            dialog.setCanceledOnTouchOutside(false);

            view = LayoutInflater.from(mContext).inflate(R.layout.mv_freedialog_goshopmain, null);

            colse_main = view.findViewById(R.id.colse_main);

        } else if (type.equals("Gzpop")) {
            //关注弹窗
            dialog.setCanceledOnTouchOutside(false);

            view = LayoutInflater.from(mContext).inflate(R.layout.mv_freedialog_gzpop, null);

            img = (ImageView) view.findViewById(R.id.img_close);
            yaoqing = view.findViewById(R.id.yaoqing);
            textView = (TextView) view.findViewById(R.id.money);
            msg_tv = (TextView) view.findViewById(R.id.msg_tv);

        } else if (type.equals("success")) {
            dialog.setCanceledOnTouchOutside(false);

            view = LayoutInflater.from(mContext).inflate(R.layout.mv_freedialog_success, null);

            close = (ImageView) view.findViewById(R.id.close);
            money = (TextView) view.findViewById(R.id.money);
            linqv= view.findViewById(R.id.linqv);

        } else {
            // Any unrecognized type reuses the sendNote layout, but it loads no image, binds no
            // views and does not close on an outside touch.
            dialog.setCanceledOnTouchOutside(false);

            view = LayoutInflater.from(mContext).inflate(R.layout.mv_freedialog_sendnote, null);
        }
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);

        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);

        // The dialog is visible as soon as the constructor returns, before any setter runs.
        dialog.show();
    }


    //==================================================点击

    public void close() {
        dialog.dismiss();
    }

    /**
     * 去商城逛一逛
     *
     * @param l
     */
    public void setGoshopingOnClick(View.OnClickListener l) {
        // Valid only for GoShopMain; other types leave colse_main null.
        colse_main.setOnClickListener(l);
    }

    /**
     * 邀请关注
     *
     * @param l
     */
    public void setYqOnClick(View.OnClickListener l) {
        yaoqing.setOnClickListener(l);
    }


    /**
     * 关闭
     *
     * @param l
     */
    public void setImgCloseClick(View.OnClickListener l) {
        // img is assigned only for Gzpop.
        img.setOnClickListener(l);
    }


    public void setText(String text) {
        textView.setText(text);
    }

    public void setMsg(String msg) {
        msg_tv.setText(msg);
    }

    /**
     * SuccessCloseClick, SuccessLqCloseClick and setSuccessMoney apply only to the success type,
     * whose views are the only ones they touch.
     */
    public void SuccessCloseClick(View.OnClickListener l){
        close.setOnClickListener(l);
    }

    public void SuccessLqCloseClick(View.OnClickListener l){
        linqv.setOnClickListener(l);
    }

    public void setSuccessMoney(String text){
        money.setText(text);
    }

    public void NoteCloseOnClick(View.OnClickListener l) {

        // Does nothing for types other than sendNote, or when l is null.
        if (note_close!=null&&l!=null) {
            note_close.setOnClickListener(l);
        }

    }
}
