/*
 * Shows a small popup menu with three text items below an anchor view and reports the chosen item
 * as a number to a listener. Each show call inflates a fresh layout, wires the three clicks and
 * opens a focusable 144dp-wide window. A click first dismisses the popup and then calls the
 * listener. The listener is read at click time, so it may be set before or after show.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.poputil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

public class SettingPop {

    private Context context;
    private PopupWindow popupWindow;
    private TextView delete_chat, report, add_black;
    private OnSelectedListener onSelectedListener;

    public SettingPop(Context context) {
        this.context = context;
    }

    /**
     * Builds new views and a new window on every call, replacing the stored fields.
     */
    public void show(View anchor) {
        View popView = LayoutInflater.from(context).inflate(
                R.layout.pop_setting, null, false);
        delete_chat = (TextView) popView.findViewById(R.id.delete_chat);
        report = (TextView) popView.findViewById(R.id.report);
        add_black = (TextView) popView.findViewById(R.id.add_black);
        // Must run after the three lookups above, since it sets listeners on those views.
        initListener();

        // Width is 144dp converted to pixels and height wraps content. The last argument makes the
        // window focusable, so a touch outside or the back key can dismiss it.
        popupWindow = new PopupWindow(popView, PxtoDpUntils.dp2pxInt(context, 144),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // The 30 vertical offset is in raw pixels, unlike the dp-converted width.
        popupWindow.showAsDropDown(anchor, 0, 30);
    }

    private void initListener() {
        delete_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // With no listener set, a click only closes the popup.
                if (onSelectedListener != null)
                    onSelectedListener.onSelected(1);
            }
        });
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                if (onSelectedListener != null)
                    onSelectedListener.onSelected(2);
            }
        });
        add_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                if (onSelectedListener != null)
                    onSelectedListener.onSelected(3);
            }
        });

    }

    /**
     * Receives 1 for delete_chat, 2 for report and 3 for add_black.
     */
    public interface OnSelectedListener {
        void onSelected(int type);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }
}
