/*
 * Base class for the wheel pickers: a bottom sheet with a bar (取消, title, 确定) over one non-looping
 * MyPickerView. Subclasses build their list of values and call showWheel, which sets the data,
 * picks the start position and shows the sheet. The picker's select callback keeps the current
 * index in selected. 确定 dismisses the sheet and hands data.get(selected) to the subclass's picked.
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

import com.example.administrator.sondestreet.MyView.MyPickerView;
import com.example.administrator.sondestreet.R;

import java.util.List;

/**
 * Bottom sheet with one MyPickerView wheel between 取消 and 确定, shared by the height, year and
 * people-number pickers; 确定 hands the chosen text to picked().
 */
abstract class SelectWheelDialog {

    private final Dialog dialog;
    private final MyPickerView picker;
    /**
     * The list from the latest showWheel; picked values are read from it by index.
     */
    private List<String> data;
    /**
     * The index shown on the wheel. showWheel resets it and each wheel movement updates it, so it
     * always refers to the current data.
     */
    private int selected;

    SelectWheelDialog(Context context, String title) {
        float d = context.getResources().getDisplayMetrics().density;
        dialog = new Dialog(context, R.style.BottomDialog);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (15 * d);
        TextView cancel = text(context, "取消", 0xff999999);
        cancel.setPadding(pad, pad, pad, pad);
        TextView titleView = text(context, title, 0xff333333);
        titleView.setGravity(Gravity.CENTER);
        TextView sure = text(context, "确定", 0xfff55050);
        sure.setPadding(pad, pad, pad, pad);
        bar.addView(cancel);
        // The title takes the space between the two buttons, with weight 1 and width 0.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);
        picker = new MyPickerView(context);
        // Non-looping, so the wheel stops at both ends of the list.
        picker.setIsLoop(false);
        root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * d)));
        picker.setOnSelectListener(new MyPickerView.onSelectListener() {
            @Override
            public void onSelect(String text, int position) {
                // Only the index is kept; the text is read back from data on confirm.
                selected = position;
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before picked runs, so a subclass callback can open other
                // UI.
                dialog.dismiss();
                // Confirming with no list or an empty list just closes the sheet without calling
                // picked.
                if (data != null && !data.isEmpty()) {
                    picked(data.get(selected));
                }
            }
        });
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shared helper for the three bar labels: 16 sp text in the given colour.
     */
    private static TextView text(Context context, String s, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(16);
        tv.setTextColor(color);
        return tv;
    }

    /** Opens on {@code current} when it is one of the values, else on {@code defaultIndex}. */
    void showWheel(List<String> data, String current, int defaultIndex) {
        this.data = data;
        // indexOf uses equals, so current must match the text exactly, e.g. "175" in the 140-220
        // list gives index 35; null or a non-matching value gives -1.
        int index = data.indexOf(current);
        // On no match the default is clamped to the list, e.g. heights 140-220 with default 30
        // start on "170". An empty list gives min(30, -1) = -1, then max(0, -1) = 0.
        selected = index >= 0 ? index : Math.max(0, Math.min(defaultIndex, data.size() - 1));
        // The data is set before the position, so setSelected works on the new list.
        picker.setData(data);
        picker.setSelected(selected);
        dialog.show();
    }

    /**
     * Called with the text at the confirmed position; subclasses pass it to their own listener.
     */
    abstract void picked(String value);
}
