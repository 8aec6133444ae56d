/*
 * Pops up a centered, wrap-content image dialog that loads a picture from a URL and offers a
 * clickable success area. The constructor builds and shows it immediately; callers then attach the
 * success handler and close it with closeDialog.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.R;

public class ChoiseCityDialog {
    private Context mContext;
    private Dialog dialog;

    private ImageView friend_img;
    private View success;

    public ChoiseCityDialog(Context mContext, String pictureUrl) {
        this.mContext = mContext;
        initView(pictureUrl);
    }

    private void initView(String pictureUrl) {
        dialog = new Dialog(mContext, R.style.mydialog);
        // A touch outside the dialog closes it.
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.choise_city_dialog,
                null);
        friend_img = (ImageView) view.findViewById(R.id.friend_img);
        success = view.findViewById(R.id.success);
        // Glide loads pictureUrl asynchronously into the image and shows the error drawable if
        // loading fails.
        Glide.with(mContext).load(pictureUrl).error(R.drawable.rc_image_error).into(friend_img);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }


    public void closeDialog() {
        dialog.dismiss();
    }

    /**
     * Replaces any earlier handler, since a View holds only one click listener.
     */
    public void successListener(View.OnClickListener onClickListener) {
        success.setOnClickListener(onClickListener);
    }
}
