/*
 * Shortens starStr to at most subEnd chars, adding "..." when it was cut, then appends endStr. A
 * null or empty starStr yields "".
 */
package com.example.administrator.sondestreet.Util;

import android.text.TextUtils;

public class StringSbUtil {
    public static String strAddStr(String starStr,String endStr,int subEnd){
        //内容不为空时截取
        if (!TextUtils.isEmpty(starStr)) {
            if (!TextUtils.isEmpty(starStr)) {
                // 当内容长度大于设定值
                if (starStr.length() > (subEnd)) {
                    // For example, ("abcdef", "!", 3) gives "abc...!". A string of exactly subEnd
                    // chars is kept whole.
                    return starStr.substring(0, subEnd) + "..." + endStr;
                } else {
                    return starStr + endStr;
                }
            }
        }
        return "";
    }
}
