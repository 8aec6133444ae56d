package com.example.administrator.sondestreet.Util;

/**
 * Null and blank checks for strings from the server and from input fields.
 */
public class JudgeNullUtil {

    /** True for null, "" and the text "null". */
    public static boolean isNull(String str) {
        // "null" matches only in lower case and untrimmed: "NULL" and " null " count as not null.
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    /** Null or blank becomes "". */
    public static String deleteNull(String str) {
        // Whitespace-only text also becomes "".
        return isNull(str) ? "" : str;
    }

    /** True when an input field's hint is empty. */
    public static boolean isHintNull(CharSequence hint) {
        return hint == null || isNull(hint.toString());
    }
}
