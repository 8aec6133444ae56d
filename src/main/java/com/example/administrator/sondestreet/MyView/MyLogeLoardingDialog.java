/*
 * A full-screen loading overlay that plays an animated image through ApngUtil. A chat variant uses
 * a different animation and background. show displays the dialog and starts the animation only
 * when the Activity is usable, then checks separately for a connected network and shows a
 * slow-network toast if there is none. close waits delay milliseconds on a Handler before it stops
 * the animation and dismisses, while destroy dismisses at once without stopping the animation.
 * Every constructor casts the context to Activity, so passing anything else throws
 * ClassCastException.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.ApngUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyToast;

public class MyLogeLoardingDialog {
    private Dialog dialog;
    /**
     * Milliseconds that close waits before dismissing. Only the int constructor changes it from
     * 30.
     */
    private int delay = 30;
    private Activity activity;
    private Context context;
    private RelativeLayout root;
    private ImageView img;
    private ApngUtil apngUtil;
    /**
     * Set only by the boolean constructor, before initView reads it to choose chat_load and the
     * chat background instead of the normal ones.
     */
    private boolean isChat;

    public MyLogeLoardingDialog(Context context){
        this.context = context;
        activity = ((Activity) context);
        initView();
    }
    public MyLogeLoardingDialog(Context context,int delay){
        this.context = context;
        this.delay = delay;
        activity = ((Activity) context);
        initView();
    }

    public MyLogeLoardingDialog(Context context,boolean isChat){
        this.context = context;
        this.isChat = isChat;
        activity = ((Activity) context);
        initView();
    }
    private void initView() {
        dialog = new Dialog(context, R.style.loadingFullDialog);
        dialog.setCanceledOnTouchOutside(false);

        View inflate = LayoutInflater.from(context).inflate(R.layout.loadinglogedialog, null);

        root = (RelativeLayout) inflate.findViewById(R.id.root);
        img = (ImageView) inflate.findViewById(R.id.img);
        // The animation and background are fixed here. Changing isChat later has no effect on
        // them.
        apngUtil = new ApngUtil(context, img, isChat?R.drawable.chat_load:R.drawable.normal_load);
        if (isChat){
            root.setBackgroundResource(R.drawable.news_room_create_bg);
        }else {
            root.setBackgroundResource(R.drawable.public_pic_page_bg);
        }

        Window window = dialog.getWindow();
        // requestFeature has to come before setContentView. Calling it after content is added
        // throws AndroidRuntimeException.
        window.requestFeature(Window.FEATURE_NO_TITLE);


        dialog.setContentView(inflate);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The window fills the screen with no dimming behind it. Translucent status and navigation
        // flags let its background draw under both system bars.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.dialogFullLoge);
        window.setGravity(Gravity.BOTTOM);

        // Consumes every key event (down and up, any key) by closing the dialog and finishing the
        // Activity together.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                dialog.dismiss();
                activity.finish();
                return true;
            }
        });

    }
    public void show(){
       if (dialog!=null){
           if (JudgeActivtiy.isUseable((Activity) context)) {
               dialog.show();
               apngUtil.apngStart();
           }
       }
        // Runs whether or not the dialog was shown, so the toast can still appear when the
        // Activity is not usable.
        if (!isNetworkAvailable((Activity) context)) {

            MyToast.addToast(context,"当前网速有点慢哟");
        }
    }
    /**
     * Dismisses immediately. Unlike close, it leaves the animation running and has no delay.
     */
    public void destroy(){
        if (dialog != null){
            if (JudgeActivtiy.isUseable((Activity) context)){
                dialog.dismiss();
            }
        }
    }
    public void close(){
        if (dialog!=null){

                // new Handler() binds to the calling thread's Looper, so close must be called on a
                // thread that has one, normally the main thread. The null and isUseable checks are
                // repeated inside run because the Activity can finish during the delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null){
                            if (JudgeActivtiy.isUseable((Activity) context)){
                                apngUtil.apngStop();
                                dialog.dismiss();
                            }
                        }
                    }
                },delay);

        }

    }
    /**
     * Returns the Dialog built in the constructor. It is not null once construction has finished.
     */
    public Dialog getDialog(){
        return dialog;
    }

    /**
     * Walks the array from getAllNetworkInfo, prints each entry's state and type, and returns true
     * at the first entry that is CONNECTED. A null manager, a null or empty array, or no connected
     * entry gives false. For example, with [wifi DISCONNECTED, mobile CONNECTED] it prints both
     * entries and returns true at the second.
     */
    private boolean isNetworkAvailable(Activity activity) {
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取网络连接管理的对象
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null && info.length > 0) {
                for (int i = 0; i < info.length; i++) {
                    System.out.println(i + "===状态===" + info[i].getState());
                    System.out.println(i + "===类型===" + info[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
