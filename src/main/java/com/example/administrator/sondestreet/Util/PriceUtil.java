package com.example.administrator.sondestreet.Util;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Money texts. Amounts from the server are in fen (1/100 yuan); the texts are in yuan.
 */
public class PriceUtil {

    /** Fen to yuan without trailing zeros: 3050 gives "30.5", 100 gives "1". */
    public static String showMoney100(double fen) {
        return showMoney(String.valueOf(fen / 100));
    }

    /** Yuan text rounded to two decimals without trailing zeros: "15.0" gives "15". */
    public static String showMoney(String yuan) {
        BigDecimal value = new BigDecimal(yuan).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        return value.toPlainString();
    }

    /** Two decimals: 1.5 gives "1.50". */
    public static String getTwoPoint(double value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }
}
