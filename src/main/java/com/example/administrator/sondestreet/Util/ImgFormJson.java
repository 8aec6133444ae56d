/*
 * Turns a bitmap into a Base64 string of its JPEG encoding.
 */
package com.example.administrator.sondestreet.Util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片转字符串
 */

public class ImgFormJson {

    /**
     * base64 编码
     * @param bitmap bitmap 类型图片
     * @return  val 字符串
     */
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        String val = "";
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // JPEG at quality 40 drops any alpha channel and trades detail for a smaller size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bitmapByte = bos.toByteArray();
        // Base64.DEFAULT inserts line breaks into long output, so whoever reads the string must
        // accept them.
        val = Base64.encodeToString(bitmapByte, Base64.DEFAULT);

        return val;
    }
}
