/*
 * Shows a modal notice as soon as it is constructed; its confirm button logs the user out and
 * returns to the phone login screen. Confirming posts a "finish" MainEvent on the default EventBus
 * and clears stored user data. It then tells MobclickAgent the process is ending, starts
 * PhoneLogin and finishes the hosting activity.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.ClearUserDataUtil;
import com.example.administrator.sondestreet.event.MainEvent;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class OffLineDialog {

    private Dialog dialog;
    private Context context;
    private Activity activity;

    public OffLineDialog(Context context){
        this.context=context;
        // The context must be an Activity, because confirm finishes it.
        activity=(Activity)context;
        initView();
    }
    public void initView(){
        dialog = new Dialog(context, R.style.mydialog);
        // The Back key can dismiss it, but a touch outside cannot.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        View v = LayoutInflater.from(context).inflate(R.layout.offlinedialog, null);
        TextView content = v.findViewById(R.id.content);
        TextView sure = v.findViewById(R.id.sure);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭主页面

                EventBus.getDefault().post(new MainEvent("finish"));

                // Subscribers to MainEvent receive "finish" before the user data is cleared.
                clearData();
                MobclickAgent.onKillProcess(context);
                Intent intent = new Intent(context, PhoneLogin.class);
                context.startActivity(intent);
                activity.finish();

            }
        });


        dialog.setContentView(v);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window wraps the inflated layout in both directions and is centred.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;    //  宽度自适应
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;   //  高度自适应
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    public void clearData(){
        ClearUserDataUtil.clearAll();
    }
}
