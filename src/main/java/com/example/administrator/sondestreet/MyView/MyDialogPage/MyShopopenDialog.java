/*
 * Shows one of four centered pop-up dialogs, picked by the type string given to the constructor.
 * The constructor inflates that type's layout, binds only its views, sizes and positions the
 * window, and shows it at once if the activity is usable. Callers then attach listeners, text or
 * an image through the setters, each of which uses views bound for a single type, and call close()
 * to dismiss it.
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

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.mainModel.AllImageData;

//我的摊位第一次开启摊位的dialog和商贸页面第一次的dialog
//店铺详情第一次点击弹出的活动dialog
public class MyShopopenDialog {
    private Dialog dialog;
    private String type;
    private Context mContext;

    private View open_close;
    private View open_success;
    private TextView open_shop;
    private TextView sure_btn;
    private ImageView open_img;
    private ImageView shop_img = null;
    private ImageView shop_close;
    private TextView three_sure_btn;
    private TextView go_to_btn;

    //开启店铺的dialog
    private ImageView homepage_popup_close;

    /**
     * type must be non-null, since it is compared with equals. context must be an
     * AppCompatActivity for the usability check.
     */
    public MyShopopenDialog(Context context, String type){
        this.mContext = context;
        this.type = type;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext,R.style.mydialog);
        View view = null;
        // Only the first two types let a touch outside dismiss the dialog. The other two leave
        // dismissal to their buttons.
        if(type.equals("open_shop_success")){

            dialog.setCanceledOnTouchOutside(true);
            //设置开启店铺页面的view
            view = LayoutInflater.from(mContext).inflate(R.layout.open_shop_success_my, null);

            open_close = view.findViewById(R.id.open_close);
            open_success = view.findViewById(R.id.open_success);

        }else if(type.equals("publis_shop_first")){
            dialog.setCanceledOnTouchOutside(true);
            //动态加载view
            view = LayoutInflater.from(mContext).inflate(R.layout.publis_shop_first_layout, null);

            shop_close = (ImageView) view.findViewById(R.id.shop_close);
            shop_img = (ImageView) view.findViewById(R.id.shop_img);
            //请求图片
            Glide.with(mContext).load(AllImageData.push_trends_url).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(shop_img);

        }else if(type.equals("main_openshop_first")){
            dialog.setCanceledOnTouchOutside(false);
            //动态加载view
            view = LayoutInflater.from(mContext).inflate(R.layout.main_openshop_first_layout, null);

            sure_btn = (TextView) view.findViewById(R.id.sure_btn);
            open_shop = (TextView) view.findViewById(R.id.open_shop);
            open_img = (ImageView) view.findViewById(R.id.open_img);
            go_to_btn = (TextView) view.findViewById(R.id.go_to_btn);

            homepage_popup_close = (ImageView) view.findViewById(R.id.homepage_popup_close);
        }else if(type.equals("shop_detail_three")) {
            dialog.setCanceledOnTouchOutside(false);
            //动态加载view
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_detail_three_diolag, null);
            three_sure_btn = (TextView) view.findViewById(R.id.three_sure_btn);
        }

        dialog.setContentView(view);
        //获得window窗口的属性
        Window window = dialog.getWindow();
        //设置窗口宽高为包裹内容

        WindowManager.LayoutParams lp = window.getAttributes();
        // Wrap-content width and height size the window to the inflated layout, and the gravity
        // below centers it.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);


        //设置窗口动画
        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        //设置窗口位置
        window.setGravity(Gravity.CENTER);
        //Activity可用时才显示dialog
        if (dialog!=null&&mContext!=null){
            // If the activity is reported unusable, the dialog is built but not shown. The setters
            // still update its views.
            if (JudgeActivtiy.isUseable((AppCompatActivity)mContext)){
                dialog.show();
            }
        }
    }

    public void close() {
        this.dialog.dismiss();
    }

    /**
     * Only works after constructing with "open_shop_success", because open_close and open_success
     * are bound only for that type.
     */
    public void setCloseImage(View.OnClickListener listener){
        open_close.setOnClickListener(listener);
    }

    public void setOpenSuccessListener(View.OnClickListener listener){
        open_success.setOnClickListener(listener);
    }

    /**
     * Only works for "publis_shop_first", the only type that binds shop_close.
     */
    public void setCloseShopImage(View.OnClickListener listener){
        shop_close.setOnClickListener(listener);
    }

    /**
     * This setter and the text, button, image and go-to setters below only work for
     * "main_openshop_first", the only type that binds those views.
     */
    public void setPopupCloseImage(View.OnClickListener listener){
        homepage_popup_close.setOnClickListener(listener);
    }

    public void setDialogText(String message) {
        open_shop.setText(message);
    }

    public void setBtnText(String message) {
        sure_btn.setText(message);
    }


    /**
     * Loads the URL into open_img with both caches bypassed, and skips the load when the activity
     * is not usable.
     */
    public void setImageUrl(String url) {
        if (mContext!=null){
            if (JudgeActivtiy.isUseable((AppCompatActivity)mContext)){
                Glide.with(mContext).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(open_img);
            }
        }

    }

    /**
     * Only works for "shop_detail_three", the only type that binds three_sure_btn.
     */
    public void setOnThreeBtnListener(View.OnClickListener listener) {
        three_sure_btn.setOnClickListener(listener);
    }

    public void setOnGoToNote(View.OnClickListener listener) {
        go_to_btn.setOnClickListener(listener);
    }
}
