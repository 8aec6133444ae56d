/*
 * Keeps one Calendar, selected, as the picker's value between two bounds parsed once in the
 * constructor. show parses the opening time, clamps it, builds the dialog on the first call only
 * and refreshes the wheels. Each wheel change rebuilds selected from every wheel, clamps it and
 * refreshes again, so the later wheels' ranges always follow the earlier ones. showSpecificTime
 * must be called before the first show, because the hour and minute visibility is set only while
 * the dialog is built; setIsLoop takes effect at the next refresh.
 */
package com.example.administrator.sondestreet.FoPage.MyData.DatePicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择器: a bottom dialog with year / month / day (and hour / minute when showSpecificTime(true))
 * wheels kept between a start and an end time ("yyyy-MM-dd HH:mm"); 确定 hands the chosen time in
 * the same format to ResultHandler.
 */
public class CustomDatePicker {

    /**
     * Used both to parse and to format, with Locale.CHINA, so the result always carries hours and
     * minutes.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private final String title;
    private boolean showTime = true;
    private boolean loop = true;
    private Dialog dialog;
    private NumberPicker year, month, day, hour, minute;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this(context, handler, startDate, endDate, null);
    }

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate, String title) {
        this.context = context;
        this.handler = handler;
        this.title = title;
        // A null or unreadable start falls back to new Date(0), an unreadable end to the current
        // time.
        start.setTime(parse(startDate, new Date(0)));
        end.setTime(parse(endDate, new Date()));
    }

    /** true: the hour and minute wheels are shown too. */
    public void showSpecificTime(boolean show) {
        showTime = show;
    }

    /** false: the wheels stop at their ends. */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    /** Opens the picker at {@code time} ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm"; kept in range). */
    public void show(String time) {
        // Falls back to end, so a null or unreadable time opens at the end bound.
        selected.setTime(parse(time, end.getTime()));
        clamp();
        // The dialog is built once and reused; later calls only refresh the wheels.
        if (dialog == null) {
            initDialog();
        }
        refresh();
        dialog.show();
    }

    /** Same as show(time); the second argument is the callers' picker type. */
    public void show(String time, int type) {
        show(time);
    }

    private static Date parse(String time, Date fallback) {
        if (time == null) {
            return fallback;
        }
        // Tries the full pattern first: "2021-03-05 08:30" matches it, while "2021-03-05" fails it
        // and is read by the date-only pattern as midnight. SimpleDateFormat is lenient by
        // default, so an out-of-range part such as month 13 rolls over instead of failing.
        String[] formats = {FORMAT, "yyyy-MM-dd"};
        for (String f : formats) {
            try {
                return new SimpleDateFormat(f, Locale.CHINA).parse(time.trim());
            } catch (ParseException ignored) {
            }
        }
        return fallback;
    }

    private void clamp() {
        if (selected.before(start)) {
            selected.setTime(start.getTime());
        } else if (selected.after(end)) {
            selected.setTime(end.getTime());
        }
    }

    private void initDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(15);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", 0xff999999);
        TextView titleView = text(title == null ? "" : title, 0xff333333);
        titleView.setGravity(Gravity.CENTER);
        TextView sure = text("确定", 0xfff55050);
        cancel.setPadding(pad, pad, pad, pad);
        sure.setPadding(pad, pad, pad, pad);
        bar.addView(cancel);
        // Zero width with weight 1 lets the title fill the space between the two buttons.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        year = wheel(wheels);
        month = wheel(wheels);
        day = wheel(wheels);
        hour = wheel(wheels);
        minute = wheel(wheels);
        // Hidden wheels are still built and refreshed, so their values still feed selected and the
        // result.
        hour.setVisibility(showTime ? View.VISIBLE : View.GONE);
        minute.setVisibility(showTime ? View.VISIBLE : View.GONE);
        root.addView(wheels);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always formats with the full pattern, so with the time wheels hidden a day
                // opened as "2021-03-05" comes back as "2021-03-05 00:00".
                handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(selected.getTime()));
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        // Keeps the wheel's inner text field from taking focus, so values cannot be typed in.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                // The day goes to 1 before the year and month change, so the lenient Calendar
                // cannot roll into the next month; the day wheel's value is then cut to the
                // month's length. Example: at 2023-01-31 the month wheel moves to 2, the month
                // becomes February with day 1, February has 28 days, so the day becomes min(31,
                // 28) = 28.
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(Calendar.YEAR, year.getValue());
                selected.set(Calendar.MONTH, month.getValue() - 1);
                selected.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                selected.set(Calendar.HOUR_OF_DAY, hour.getValue());
                selected.set(Calendar.MINUTE, minute.getValue());
                // Clamping before refresh keeps the wheels inside the bounds and narrows the later
                // wheels' ranges to match.
                clamp();
                refresh();
            }
        });
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Sets each wheel's range from start / end and the wheels before it, then its value. */
    private void refresh() {
        // atStart and atEnd stay true only while every earlier wheel equals the start or end
        // field; while true, this wheel's range starts or ends at that bound, otherwise at the
        // calendar's own limits. Example: start 2020-03-15, end 2024-06-10, selected 2020-05-20:
        // the year wheel runs 2020–2024 at 2020 and keeps atStart; the month wheel runs 3–12 at 5
        // and clears it; the day wheel runs 1–31.
        boolean atStart = true;
        boolean atEnd = true;
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        NumberPicker[] pickers = {year, month, day, hour, minute};
        for (int i = 0; i < fields.length; i++) {
            int f = fields[i];
            // Calendar months run 0–11; the wheel shows 1–12.
            int offset = f == Calendar.MONTH ? 1 : 0;
            int min = atStart ? start.get(f) + offset : selected.getActualMinimum(f) + offset;
            int max = atEnd ? end.get(f) + offset : selected.getActualMaximum(f) + offset;
            int value = selected.get(f) + offset;
            NumberPicker p = pickers[i];
            // The range is widened to cover both the old and new ranges first, then narrowed to
            // the new one, so the minimum never exceeds the maximum at any step.
            p.setMinValue(Math.min(p.getMinValue(), min));
            p.setMaxValue(Math.max(p.getMaxValue(), max));
            p.setMinValue(min);
            p.setMaxValue(max);
            p.setValue(value);
            p.setWrapSelectorWheel(loop);
            atStart = atStart && value == start.get(f) + offset;
            atEnd = atEnd && value == end.get(f) + offset;
        }
    }

    private TextView text(String s, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return tv;
    }

    private int dp(int dp) {
        // Truncates: 15 dp at density 2.75 is 41.25, giving 41 pixels.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
