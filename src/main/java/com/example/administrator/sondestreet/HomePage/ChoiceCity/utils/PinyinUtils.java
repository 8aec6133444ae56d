/*
 * Turns a string's first character into an index label: a Latin letter becomes its capital, and
 * anything else becomes one of two fixed labels.
 */
package com.example.administrator.sondestreet.HomePage.ChoiceCity.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {

    public static String getFirstLetter(String str) {
        if (TextUtils.isEmpty(str)) {
            return "定位";
        }
        String c = str.substring(0, 1);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(c).matches()) {
            return c.toUpperCase();
        } else {
            // "1abc" yields "热门", while "0abc", "#abc", null or "" yield "定位".
            if ("0".equals(c)) {
                return "定位";
            } else if ("1".equals(c)) {
                return "热门";
            } else {
                return "定位";
            }
        }
    }


}
