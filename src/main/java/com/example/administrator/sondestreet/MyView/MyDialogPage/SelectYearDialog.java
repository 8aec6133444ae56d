package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 选择入学年份: a wheel of years from this year back to 1950; itemClick gets the year as text.
 */
public class SelectYearDialog extends SelectWheelDialog {

    private OnItemClick onItemClick;

    public SelectYearDialog(Context context) {
        super(context, "入学年份");
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /** Opens on the given year (this year when it is not one of them). */
    public void show(String year) {
        List<String> list = new ArrayList<>();
        // The years run downwards, so index 0 is always the current year. The list is rebuilt on
        // every show, so it follows the device clock.
        for (int i = Calendar.getInstance().get(Calendar.YEAR); i >= 1950; i--) {
            list.add(String.valueOf(i));
        }
        // A year that is null or not in the list, such as one before 1950, opens on this year.
        showWheel(list, year, 0);
    }

    @Override
    void picked(String value) {
        if (onItemClick != null) {
            onItemClick.itemClick(value);
        }
    }

    public interface OnItemClick {
        void itemClick(String year);
    }
}
