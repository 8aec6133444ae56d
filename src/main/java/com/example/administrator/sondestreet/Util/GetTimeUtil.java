package com.example.administrator.sondestreet.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day labels of a timeline from Unix timestamps in seconds.
 */
public class GetTimeUtil {

    private static final String[] MONTHS = {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};

    /** The day: "yyyy-MM-dd". */
    public static String getTime(long timeStamp) {
        // Seconds become milliseconds in long arithmetic, so current timestamps do not overflow.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(timeStamp * 1000));
    }

    /** Day of month then month, e.g. "12三月"; "今天" for today. */
    public static String getTimeShow(long timeStamp) throws ParseException {
        // Compares calendar dates in the device zone, so any time earlier today still shows 今天.
        if (getTime(timeStamp).equals(getTime(System.currentTimeMillis() / 1000))) {
            return "今天";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp * 1000);
        // MONTH is 0-based like the array: March is index 2, so the 5th gives "05三月".
        return String.format(Locale.CHINA, "%02d", calendar.get(Calendar.DAY_OF_MONTH)) + MONTHS[calendar.get(Calendar.MONTH)];
    }
}
