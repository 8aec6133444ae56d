/*
 * Normalizes strings that may be null, empty or the literal text "null". isString maps these to
 * "0", isStringTwo and isEmpty map them to "", and stringToInt maps them to 0 and otherwise parses
 * the text.
 */
package com.example.administrator.sondestreet.Util;

public class StringIsNull {
    public static String isString(String str) {
        String s = "0";
        if (null == str || str.equals("null") || str.length() == 0) {
            return s;
        } else {
            return str;
        }
    }
    public static String isStringTwo(String str) {

        if (null == str || str.equals("null")|| str.length() == 0) {
            return "";
        } else {
            return str;
        }
    }


    public static String isEmpty(String str) {
        String s = "";
        if (str == null || str.equals("null") || str.length() <= 0) {
            return s;
        } else {
            return str;
        }
    }

    public static int stringToInt(String str) {
        int i = 0;
        if (str == null || str.equals("null") || str.length() == 0) {
            return i;
        } else {
            // Any other text goes to Integer.parseInt, which throws NumberFormatException for
            // non-digits or surrounding spaces.
            return Integer.parseInt(str);
        }

    }

}
