/*
 * Puts one drawable resource on a single side of a TextView, or clears all four compound drawables
 * when the resource id is 0.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class TextViewDrawableUtil {

    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    /**
     * gravity should be one of the four constants above; any other value loads the drawable but
     * leaves the view's drawables as they were, since the switch has no default.
     */
    public static void changeTextDrawable(Context context,TextView view, int id, int gravity) {
        if(id==0){
            view.setCompoundDrawables(null, null,null, null);
        }else{
            Drawable drawable = context.getDrawable(id);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum width and height before it is attached.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            switch (gravity) {
                case LEFT:
                    view.setCompoundDrawables(drawable, null, null,null);
                    break;
                case TOP:
                    view.setCompoundDrawables(null, drawable, null, null);
                    break;
                case RIGHT:
                    view.setCompoundDrawables(null, null, drawable, null);
                    break;
                case BOTTOM:
                    view.setCompoundDrawables(null, null, null, drawable);
                    break;
            }
        }

    }
}
