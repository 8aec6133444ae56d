/*
 * Shows a dialog as soon as it is constructed: an image loaded from a URL, 300dp wide with a
 * height that follows the picture, plus a white × over its top-right corner. Tapping the image,
 * the × or the area outside closes it. No field keeps the dialog, so callers cannot reach it after
 * construction.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.R;

/**
 * 热度规则: shows (at construction) the rule picture of the hot ranking; a tap closes it.
 */
public class HotRoleDialog {

    public HotRoleDialog(Context context, String imgUrl) {
        final Dialog dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(true);
        float d = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        ImageView img = new ImageView(context);
        // adjustViewBounds with a wrap-content height lets the image keep its aspect ratio within
        // the fixed 300dp width.
        img.setAdjustViewBounds(true);
        root.addView(img, new FrameLayout.LayoutParams((int) (300 * d), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(24);
        close.setTextColor(Color.WHITE);
        close.setPadding((int) (10 * d), 0, (int) (10 * d), 0);
        // FrameLayout stacks its children, so the × sits on top of the image's top-right corner.
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        img.setOnClickListener(dismiss);
        close.setOnClickListener(dismiss);
        // Glide loads asynchronously, so the dialog can appear before the picture arrives, with an
        // empty image area until then.
        Glide.with(context).load(imgUrl).into(img);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // With a transparent window background, only the picture and the × show, centred on
        // screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }
}
