/*
 * Shortens a place name by dropping its last character, so "杭州市" becomes "杭州".
 */
package com.example.administrator.sondestreet.HomePage.ChoiceCity.utils;

public class StringUtils {
    /**
     * 提取定位地址
     *
     * @param city     市
     * @param district 区县
     */
    public static String extractLocation(String city, String district) {
        // A district containing 县 is used instead of the city, and the chosen string must be
        // non-empty.
        if (district.contains("县")) {
            return district.substring(0, district.length() - 1);
        }
        return city.substring(0, city.length() - 1);
    }

}
