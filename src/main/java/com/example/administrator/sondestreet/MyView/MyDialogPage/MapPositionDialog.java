/*
 * Shows an address in a centred popup with a success view that dismisses it and a gotoMap view
 * whose click handler comes from the caller. The constructor builds the dialog and shows it
 * immediately when the activity is usable. successListener must be called after construction to
 * wire gotoMap. That handler does not dismiss the dialog, so a caller that wants it closed calls
 * closeDialog.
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

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;

public class MapPositionDialog {
    private Dialog dialog;
    private Context mContext;
    private View gotoMap,success;
    private ImageView friend_img;
    private TextView adress_text;

    /**
     * The context must be an AppCompatActivity, because initView casts it for the usability check.
     */
    public MapPositionDialog(Context mContext, String adress) {
        this.mContext = mContext;
        initView(adress);
    }

    private void initView(String adress) {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.map_position_dialog, null);
        //关闭
        success = view.findViewById(R.id.success);
        gotoMap = view.findViewById(R.id.gotoMap);
        friend_img = view.findViewById(R.id.friend_img);
        adress_text = view.findViewById(R.id.adress_text);
        adress_text.setText(adress);
        success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // requestFeature must come before setContentView, or Android throws; the order here keeps
        // that rule.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // wl was read before setContentView and is changed now. setAttributes then applies the
        // WRAP_CONTENT size to the window.
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        window.setGravity(Gravity.CENTER_HORIZONTAL
                | Gravity.CENTER_VERTICAL);
        // The dialog is shown only when JudgeActivtiy.isUseable accepts the activity; otherwise it
        // is built but stays hidden.
        if (JudgeActivtiy.isUseable((AppCompatActivity) mContext)) {
            dialog.show();
        }
    }

    public void closeDialog() {
        dialog.dismiss();
    }

    /**
     * Replaces any earlier listener on gotoMap, because a view holds a single click listener.
     */
    public void successListener(View.OnClickListener onClickListener) {
        gotoMap.setOnClickListener(onClickListener);
    }
}
