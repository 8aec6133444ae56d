package com.example.administrator.sondestreet.Util;

import java.math.BigDecimal;

/**
 * Distance texts from a distance in meters: under 1 km in meters, else in km.
 */
public class DistanceUtil {

    private static String format(String meters, int kmDecimals, String prefix) {
        // Throws NumberFormatException for text that is not a number and NullPointerException for
        // null.
        double m = Double.parseDouble(meters);
        if (m < 1000) {
            // Meters are truncated: 999.9 gives "999m".
            return prefix + (int) m + "m";
        }
        // Half-up rounding on the km value: 1250 m gives "1.3km" with one decimal, and 1500 m
        // gives "2km" with none.
        return prefix + new BigDecimal(m / 1000).setScale(kmDecimals, BigDecimal.ROUND_HALF_UP).toPlainString() + "km";
    }

    /** "520m", "1.2km". */
    public static String getDistance(String meters) {
        return format(meters, 1, "");
    }

    /** "520m", "1.25km". */
    public static String getDistance2(String meters) {
        return format(meters, 2, "");
    }

    /** "距离520m", "距离1.2km". */
    public static String getDistanceYY(String meters) {
        return format(meters, 1, "距离");
    }

    /** Under 100 m shows "<100m"; else like getDistance. */
    public static String getDistance5(String meters) {
        // Values under 100 m show "<100m"; anything else is formatted like getDistance.
        return Double.parseDouble(meters) < 100 ? "<100m" : getDistance(meters);
    }

    /** "520m", "1.25km". */
    public static String getDistance6(String meters) {
        return format(meters, 2, "");
    }

    /** "520m", "1km" (whole km). */
    public static String getDistance7(String meters) {
        return format(meters, 0, "");
    }
}
