// Stand-in for the NetEase UIKit's MD5 helper: hex MD5 of a string.
package com.netease.nim.uikit.common.util.string;

import java.security.MessageDigest;

public class MD5 {
    public static String getStringMD5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String MD5_Cap(String value) {
        String md5 = getStringMD5(value);
        return md5 == null ? null : md5.toUpperCase();
    }
}
