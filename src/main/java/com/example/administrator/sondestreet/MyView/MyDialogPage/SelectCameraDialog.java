/*
 * Shows a full-window dialog anchored to the bottom, with "take picture" and "photo album" rows.
 * An extra description line appears when AllImageData.cameraDialogText is set. Callers attach the
 * two row handlers through setOnCameraClick and setOnPhotoalbumClick, and those handlers do not
 * dismiss the dialog themselves. showDialog, closeDialog and the close button act only while
 * JudgeActivtiy.isUseable holds for the context. That check casts the context to
 * AppCompatActivity, so the context must be one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.mainModel.AllImageData;

public class SelectCameraDialog {
    private Context mContext;
    private Dialog dialog;
    private TextView task_text;
    private ImageView close;
    private LinearLayout taking_pictures;
    private LinearLayout photo_album;

    public SelectCameraDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.fullwindows);
        dialog.setCanceledOnTouchOutside(false);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.select_camera_layout, null);
        close = contentView.findViewById(R.id.close);
        taking_pictures = contentView.findViewById(R.id.taking_pictures);
        photo_album = contentView.findViewById(R.id.photo_album);
        task_text= contentView.findViewById(R.id.task_text);

        //判断是否使用额外描述
        if (!JudgeNullUtil.isNull(AllImageData.cameraDialogText)){
            task_text.setVisibility(View.VISIBLE);
            task_text.setText(AllImageData.cameraDialogText);
        } else {
            task_text.setVisibility(View.GONE);
        }


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException if the dialog was built with a context that
                // is not an AppCompatActivity.
                if (JudgeActivtiy.isUseable((AppCompatActivity) mContext)) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
        });

        dialog.setContentView(contentView);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.Select_Camera);
        // Combined with the Select_Camera animation, bottom gravity makes the dialog rise from the
        // lower edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    public void closeDialog() {
        if (JudgeActivtiy.isUseable((AppCompatActivity) mContext)) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public void showDialog() {
        if (JudgeActivtiy.isUseable((AppCompatActivity) mContext)) {
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    /**
     * The handler replaces any earlier one. The caller should call closeDialog when the choice is
     * made.
     */
    public void setOnCameraClick(View.OnClickListener listener) {
        taking_pictures.setOnClickListener(listener);
    }

    public void setOnPhotoalbumClick(View.OnClickListener listener) {
        photo_album.setOnClickListener(listener);
    }
}
