/*
 * Shows a centered, wrap-sized dialog with one action; tapping it calls the listener and closes
 * the dialog. The constructor builds and shows it immediately, and tapping outside also dismisses
 * it without calling the listener.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

public class ReplaceCoverDialog {

    private Context context;
    private Dialog dialog;
    private setOnPicListener onPicListener;
    private TextView tvReplace;

    public ReplaceCoverDialog(Context context, setOnPicListener onPicListener){
        this.context = context;
        this.onPicListener = onPicListener;
        initView();
    }

    /**
     * Public, so calling it again creates and shows a second Dialog and replaces the dialog field.
     */
    public void initView(){
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.replace_cover_dialog, null);
        tvReplace = view.findViewById(R.id.dialog_repalce);
        tvReplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it still sees the dialog on screen.
                onPicListener.mListen();
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Called only from the replace action, not on outside-tap dismissal.
     */
    public interface setOnPicListener{
        void mListen();
    }
}
