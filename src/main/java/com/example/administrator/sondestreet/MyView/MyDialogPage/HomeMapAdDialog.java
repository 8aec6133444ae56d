/*
 * Builds and configures a bottom-sheet dialog whose rows are plain TextViews rather than an
 * inflated layout. The constructor does all building and window setup, and show and close wrap the
 * Dialog. The two action rows have no click handler until NoInterestClick or ComplaintsClick sets
 * one.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

/**
 * Bottom sheet of a post in the map list: 不感兴趣, 投诉 (their actions are given with
 * NoInterestClick / ComplaintsClick) and 取消.
 */
public class HomeMapAdDialog {

    private final Dialog dialog;
    private final TextView noInterest;
    private final TextView complaints;

    public HomeMapAdDialog(Context context) {
        // BottomDialog is an app style; its look comes from that style, not from this class.
        dialog = new Dialog(context, R.style.BottomDialog);
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The grey root shows through the gaps between the white rows, so the margins below act as
        // the dividers.
        root.setBackgroundColor(0xfff5f5f5);
        noInterest = item(context, "不感兴趣");
        complaints = item(context, "投诉");
        TextView cancel = item(context, "取消");
        // Row height is given in dp and converted to pixels, e.g. 50 dp at density 3.0 gives 150
        // px.
        int height = (int) (50 * d);
        root.addView(noInterest, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // This is 1 raw pixel, not dp, so the divider stays a hairline at every density.
        lp.topMargin = 1;
        root.addView(complaints, lp);
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // The larger 8 dp gap sets 取消 apart from the action rows.
        cancelLp.topMargin = (int) (8 * d);
        root.addView(cancel, cancelLp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        dialog.setContentView(root);
        // setLayout comes after setContentView so the window fills the screen width and sits at
        // the bottom, with a transparent background behind the rows.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView item(Context context, String text) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextSize(16);
        item.setTextColor(0xff333333);
        item.setGravity(Gravity.CENTER);
        item.setBackgroundColor(Color.WHITE);
        return item;
    }

    public void show() {
        dialog.show();
    }

    public void close() {
        dialog.dismiss();
    }

    /**
     * The listener replaces any earlier one and does not dismiss the sheet, so the caller calls
     * close() itself.
     */
    public void NoInterestClick(View.OnClickListener listener) {
        noInterest.setOnClickListener(listener);
    }

    public void ComplaintsClick(View.OnClickListener listener) {
        complaints.setOnClickListener(listener);
    }
}
