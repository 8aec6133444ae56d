/*
 * Tells whether an ImageView currently shows a given drawable resource by comparing the
 * ConstantState reference of its current drawable with that of a freshly loaded resource drawable.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 判断imageview 显示的图片是不是pic
 */

public class ImageConstantStateUtil {


    public static boolean constantState(Context context,ImageView imageView,int pic){
        // getCurrent resolves container drawables such as state lists to the one being drawn. The
        // view must already hold a drawable.
        Drawable imageDrawable = imageView.getDrawable().getCurrent();
        Drawable picDrawable = context.getResources().getDrawable(pic);
        Drawable.ConstantState imageState = imageDrawable.getConstantState();
        Drawable.ConstantState picState = picDrawable.getConstantState();
        boolean isTrue = false;
        // This is a reference comparison, so it also returns true when both states are null.
        if (imageState==picState){
            isTrue = true;
        }
        return isTrue;
    }
}
