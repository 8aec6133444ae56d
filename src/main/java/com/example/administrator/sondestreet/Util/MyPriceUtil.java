package com.example.administrator.sondestreet.Util;

import java.math.BigDecimal;

/**
 * Yuan texts for prices and red-packet sums.
 */
public class MyPriceUtil {

    /** At most two decimals, without trailing zeros: "12.50" gives "12.5". */
    public static String changePrice(String price) {
        // HALF_UP: "12.345" gives "12.35", and "10.00" gives "10" rather than "1E+1". Null or
        // non-numeric text throws.
        return new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** Always two decimals: "12.5" gives "12.50". */
    public static String changePrice2(String price) {
        // Keeps trailing zeros: "3" gives "3.00".
        return new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
