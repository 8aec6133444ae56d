/*
 * Puts a drawable before or after a text by writing an HTML img tag whose src is the drawable's
 * resource id, then rendering it with Html.fromHtml. fromHtml calls the ImageGetter for the tag,
 * which parses the id back from src and loads the drawable. The drawable is sized either at its
 * intrinsic size or as a square of the given width. textStr is parsed as HTML too, so any markup
 * or entities in it are interpreted rather than shown as typed.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * TextView文字加图片util类
 */

public class TextViewAddImgUtils {

    private static String addTextEndImgStr(String textStr, int imgRes) {
        // Writes the id in decimal so the ImageGetter can read it back with Integer.parseInt.
        return textStr + "<img src='" + imgRes + "'/>";
    }

    private static String addTextStartImgStr(String textStr, int imgRes) {
        return "<img src='" + imgRes + "'/>" + textStr;
    }

    /**
     * 在文字尾部加Img
     *
     * @param context
     * @param textStr
     * @param imgRes
     * @return
     */
    public static CharSequence addTextEndImg(final Context context, String textStr, int imgRes) {
        return Html.fromHtml(addTextEndImgStr(textStr, imgRes),
                getImageGetter(context), null);
    }

    /**
     * 在文字头部加Img
     *
     * @param context
     * @param textStr
     * @param imgRes
     * @return
     */
    public static CharSequence addTextStartImg(final Context context, String textStr, int imgRes) {
        return Html.fromHtml(addTextStartImgStr(textStr, imgRes),
                getImageGetter(context), null);
    }

    /**
     * 在文字尾部加Img,带宽
     *
     * @param context
     * @param textStr
     * @param imgRes
     * @return
     */
    public static CharSequence addTextEndImg(final Context context, String textStr, int imgRes, int imgWidth) {
        return Html.fromHtml(addTextEndImgStr(textStr, imgRes),
                getImageGetter(context, imgWidth), null);
    }

    /**
     * 在文字头部加Img,带宽
     *
     * @param context
     * @param textStr
     * @param imgRes
     * @return
     */
    public static CharSequence addTextStartImg(final Context context, String textStr, int imgRes, int imgWidth) {
        return Html.fromHtml(addTextStartImgStr(textStr, imgRes),
                getImageGetter(context, imgWidth), null);
    }

    /**
     * 带宽
     *
     * @param context
     * @return
     */
    private static Html.ImageGetter getImageGetter(final Context context, final int imgWidth) {
        //1) implement ImageGetter
        Html.ImageGetter getter = new Html.ImageGetter() {
            public Drawable getDrawable(String source) {
                // source is the resource id taken from the img tag.
                int id = Integer.parseInt(source);
                //2) get drawable
                Drawable d = context.getResources().getDrawable(id);
                // 3) set boundary to Drawable
                d.setBounds(0, 0, imgWidth, imgWidth);
                return d;
            }
        };
        return getter;
    }


    private static Html.ImageGetter getImageGetter(final Context context) {
        //1) implement ImageGetter
        Html.ImageGetter getter = new Html.ImageGetter() {
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);
                //2) get drawable
                Drawable d = context.getResources().getDrawable(id);
                //3) get Drawable's Width and Height，传入参数是left, top, right, bottom
                d.setBounds(0, -d.getIntrinsicHeight(), d.getIntrinsicWidth(), 0);
                return d;
            }
        };
        return getter;
    }

}
