package com.example.administrator.sondestreet.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Current time and date texts of the play lists and the date picker.
 */
public class DateUtils {

    /**
     * A long, so days * DAY is computed in long and does not overflow int.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Now, in milliseconds. */
    public static long getData() {
        return System.currentTimeMillis();
    }

    /** Time of day of a moment: "HH:mm". */
    public static String milliTohms(long time) {
        // A new SimpleDateFormat on every call, because one shared instance is not thread-safe.
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time));
    }

    /** Date and time of a moment: "MM月dd日 HH:mm". */
    public static String milliToMDhms(long time) {
        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(new Date(time));
    }

    /** The day n days from today: "yyyy-MM-dd". */
    public static String getFetureDateYYYYMMDD(int days) {
        return format("yyyy-MM-dd", days);
    }

    /** Now plus n days, in milliseconds. */
    public static long getFetureDateToLong(int days) {
        // Adds fixed 24-hour steps, while format() moves by calendar days.
        return getData() + days * DAY;
    }

    /** Month ("MM") of the day n days from today. */
    public static String getNextDateToMonth(int days) {
        return format("MM", days);
    }

    /** Day of month ("dd") of the day n days from today. */
    public static String getNextDateToDay(int days) {
        return format("dd", days);
    }

    /** Weekday ("星期一") of the day n days from today. */
    public static String getNextDateToEEEE(int days) {
        // Locale.CHINA gives Chinese weekday names, such as 星期一.
        return format("EEEE", days);
    }

    private static String format(String pattern, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // Uses the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }
}
