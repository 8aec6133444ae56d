/*
 * Builds a centred dialog from dialog_premission_location, which the caller displays with open.
 * Its sure button notifies an optional OnSureListener and opens the system location settings
 * screen when some activity can handle that intent. It then dismisses the dialog.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

/**
 * 弹框，提示去系统设置中打开定位
 */
public class PremissionLocationDialog {
    private Context context;
    private Dialog dialog;
    private TextView sure;
    public PremissionLocationDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        // The back key closes it, but outside taps do not.
        dialog.setCancelable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_premission_location, null);
        sure = view.findViewById(R.id.order_sure);
        sure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The listener is read at click time, so setOnSureListener may be called after
                // construction. It runs before the settings screen is launched.
                if (onSureListener != null) {
                    onSureListener.onSureClick();
                }

                Intent gpsIntent =  new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // resolveActivity returns null when no app handles the action, and starting the
                // intent then would throw ActivityNotFoundException. The dialog still closes in
                // that case.
                if (gpsIntent.resolveActivity(context.getPackageManager()) != null){
                    context.startActivity(gpsIntent);
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);//设置view
        Window dialogWindow = dialog.getWindow();
        //宽高
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.CENTER);//设置显示位置
    }


    public void open() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public OnSureListener onSureListener;

    public interface OnSureListener{
        void onSureClick();
    }

    public void setOnSureListener(OnSureListener listener){
        this.onSureListener = listener;
    }
}
