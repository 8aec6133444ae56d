package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择身高: a wheel of heights 140-220 (cm); itemClick gets the chosen number as text.
 */
public class SelectHeighDialog extends SelectWheelDialog {

    private OnItemClick onItemClick;

    public SelectHeighDialog(Context context) {
        super(context, "身高(cm)");
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /** Opens on the current height (170 when it is not set). */
    public void show(String height) {
        List<String> list = new ArrayList<>();
        // Both ends are inclusive, giving 81 entries from 140 to 220.
        for (int i = 140; i <= 220; i++) {
            list.add(String.valueOf(i));
        }
        showWheel(list, height, 30);
    }

    @Override
    void picked(String value) {
        if (onItemClick != null) {
            onItemClick.itemClick(value);
        }
    }

    public interface OnItemClick {
        void itemClick(String height);
    }
}
