/*
 * Loads one of three bundled font files from assets by a style code: 1 and 2 pick specific files,
 * and any other value picks the default.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

public class TextStyleChangeUntils {

    /**
     * 设置文字字体style
     *
     * @param context
     * @param style   1 fonts/fzcy.TTF
     *                2 fonts/fzdh.TTF
     *                其他 fonts/fzzy.TTF
     */
    public static Typeface settextType(Context context, int style) {
        // Creates a new Typeface from the asset on every call, with nothing cached.
        // createFromAsset throws if the file is absent.
        AssetManager mgr = context.getAssets();
        Typeface tf;
        if (style == 1) {
            tf = Typeface.createFromAsset(mgr, "fonts/fzcy.TTF");
        } else if (style == 2) {
            tf = Typeface.createFromAsset(mgr, "fonts/fzdh.TTF");
        } else {
            tf = Typeface.createFromAsset(mgr, "fonts/fzzy.TTF");
        }
        return tf;
    }
}
