package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动人数: 不限制 or a number from the people already signed up (at least 2) to 100;
 * itemClick gets the choice as text.
 */
public class SelectPeopleNumDialog extends SelectWheelDialog {

    private OnItemClick onItemClick;

    public SelectPeopleNumDialog(Context context) {
        super(context, "活动人数");
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /** Opens on the current choice; minPeople is the lowest number offered. */
    public void show(String current, int minPeople) {
        List<String> list = new ArrayList<>();
        list.add("不限制");
        // The range never starts below 2. A minPeople above 100 leaves only 不限制. For example,
        // minPeople 5 gives 不限制, 5, 6, … 100.
        for (int i = Math.max(minPeople, 2); i <= 100; i++) {
            list.add(String.valueOf(i));
        }
        // Index 0 is 不限制, so a current value that is not in the list opens on 不限制.
        showWheel(list, current, 0);
    }

    @Override
    void picked(String value) {
        if (onItemClick != null) {
            onItemClick.itemClick(value);
        }
    }

    public interface OnItemClick {
        void itemClick(String num);
    }
}
