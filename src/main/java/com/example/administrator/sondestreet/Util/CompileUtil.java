/*
 * Checks a string against one fixed pattern, allowing null.
 */
package com.example.administrator.sondestreet.Util;

import java.util.regex.Pattern;

/**
 * Mainland mobile numbers: 11 digits starting with 1 and 3–9.
 */
public class CompileUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNO(String mobile) {
        // matches needs the whole string to fit, so spaces or a +86 prefix fail; null gives false.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
