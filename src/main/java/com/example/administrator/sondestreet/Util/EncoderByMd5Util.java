package com.example.administrator.sondestreet.Util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 hex digests: plain, and salted and repeated for the payment password.
 */
public class EncoderByMd5Util {

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String stringToMD5(String text) {
        try {
            return md5(text.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this should not be reached.
            throw new IllegalStateException(e);
        }
    }

    /** MD5 of salt1 + text + salt2, hashed again the same way times times in all. */
    public static String md5jm(String text, int times, int salt1, int salt2) throws UnsupportedEncodingException {
        String result = text;
        // With times 0 the text comes back unhashed.
        for (int i = 0; i < times; i++) {
            // The salts are ints joined as decimal text. For "abc" with salts 1 and 2, the first
            // round hashes "1abc2" and the next hashes "1" + hex + "2".
            result = md5((salt1 + result + salt2).getBytes("UTF-8"));
        }
        return result;
    }

    private static String md5(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // & 0xff gives 0–255 and %02x pads to two digits, so the result is always 32
                // lower-case hex characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
