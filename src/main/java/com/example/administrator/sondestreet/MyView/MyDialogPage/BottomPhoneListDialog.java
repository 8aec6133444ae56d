/*
 * A full-width dialog anchored to the bottom of the screen that shows a name and a confirm button.
 * showDialog stores a uid and position, and the confirm button hands the name, uid and position
 * back through OnSureClick. Each showDialog call also queues a message that dismisses the dialog
 * after 5 seconds, and any dismissal removes that pending message.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;

/**
 * IOS底部弹出dialog
 */
public class BottomPhoneListDialog extends Dialog {
    private TextView name, sure;
    private OnSureClick onSureClick;
    private String uid;
    private int position;
    /**
     * The Handler is bound to the Looper of the thread that builds the dialog; message 1 is the
     * auto-dismiss timer.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
               dismiss();
            }
        }
    };

    public BottomPhoneListDialog(Context context) {
        super(context, R.style.ios_bottom_dialog);
        setContentView(R.layout.dialog_bottomphonelist);
        initView();
    }

    private void initView() {
        name = findViewById(R.id.name);
        sure = findViewById(R.id.sure);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ios_bottom_dialog_anim);
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        window.setDimAmount(0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; without one, confirm does nothing and the dialog stays
                // open until the timer or an outside tap closes it.
                if (onSureClick != null) {
                    onSureClick.sureClick(name.getText().toString(), uid, position);
                }
            }
        });

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                MyLoge.addLoge("BottomPhoneListDialog", "dismiss");
                // Removing the queued message keeps an old timer from closing the dialog if it is
                // shown again within 5 seconds.
                handler.removeMessages(1);
            }
        });

    }

    public void showDialog(String str, String uid, int position) {
        name.setText(str);
        this.uid = uid;
        this.position = position;
        show();
        if (handler != null) {
            // Each call queues its own 5000 ms message; calling showDialog at t=0 s and again at
            // t=3 s while the dialog is open closes it at t=5 s.
            handler.sendEmptyMessageDelayed(1,5000);
        }
    }

    public void setOnSureClick(OnSureClick listener) {
        this.onSureClick = listener;
    }

    public interface OnSureClick {
        void sureClick(String name, String uid, int position);
    }
}
