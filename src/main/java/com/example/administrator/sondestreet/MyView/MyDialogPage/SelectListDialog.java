/*
 * Builds a bottom sheet with one row per choice plus 取消 and shows it straight from the
 * constructor, with no separate show call. The array constructor wraps the array with
 * Arrays.asList and delegates to the list constructor. Choosing a row dismisses the sheet and
 * passes that row's index to the listener; 取消 and an outside touch only dismiss it.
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

import java.util.Arrays;
import java.util.List;

/**
 * Bottom list of choices shown at construction, with 取消; a choice closes it and is reported by
 * its index to OnSelectListener.
 */
public class SelectListDialog {

    private final Dialog dialog;

    public SelectListDialog(Context context, String[] items, OnSelectListener listener) {
        // Arrays.asList wraps the array without copying.
        this(context, Arrays.asList(items), listener);
    }

    public SelectListDialog(Context context, List<String> items, final OnSelectListener listener) {
        float d = context.getResources().getDisplayMetrics().density;
        // Every row, 取消 included, is 50 dp high, e.g. 150 px at density 3.0.
        int height = (int) (50 * d);
        dialog = new Dialog(context, R.style.BottomDialog);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The grey background shows through the row margins and acts as the divider colour.
        root.setBackgroundColor(0xfff5f5f5);
        for (int i = 0; i < items.size(); i++) {
            // Each row's listener captures its own final copy of the index, so tapping the third
            // row reports 2.
            final int which = i;
            TextView item = item(context, items.get(i));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            // The first row has no top gap; every later row has a 1-pixel gap that shows as a thin
            // grey line.
            lp.topMargin = i == 0 ? 0 : 1;
            root.addView(item, lp);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is dismissed before the listener runs, so the listener can open
                    // another dialog without this one still on screen.
                    dialog.dismiss();
                    listener.onSelected(which);
                }
            });
        }
        TextView cancel = item(context, "取消");
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // 取消 sits 8 dp below the last choice, or directly under the top edge when the list is
        // empty.
        lp.topMargin = (int) (8 * d);
        root.addView(cancel, lp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // setLayout after setContentView makes the sheet full-width at the bottom, with a
        // transparent window behind the rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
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

    public interface OnSelectListener {
        void onSelected(int which);
    }
}
