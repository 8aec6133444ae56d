/*
 * Turns a numeric count string into short text. Both public methods go through shorten and differ
 * only in the unit suffix.
 */
package com.example.administrator.sondestreet.Util;

import java.math.BigDecimal;

/**
 * Short count texts: below 10000 the number itself, from 10000 on in units of ten thousand with
 * one decimal (getCharm "1.2w", getCharm2 "1.2万").
 */
public class CharmUtil {

    public static String getCharm(String count) {
        return shorten(count, "w");
    }

    public static String getCharm2(String count) {
        return shorten(count, "万");
    }

    private static String shorten(String count, String unit) {
        if (JudgeNullUtil.isNull(count)) {
            return "0";
        }
        // The fraction is cut off before the check, so 9999.9 gives 9999; text that is not a
        // number throws NumberFormatException.
        long n = (long) Double.parseDouble(count);
        if (n < 10000) {
            return String.valueOf(n);
        }
        // Truncates instead of rounding: 12345 becomes 1.2345 and then 1.2. 20000 becomes 2 once
        // trailing zeros are stripped, so the result is 2w.
        return BigDecimal.valueOf(n).movePointLeft(4).setScale(1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + unit;
    }
}
