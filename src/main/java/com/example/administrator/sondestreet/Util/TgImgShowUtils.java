/*
 * Shows one of several icons on an ImageView for a numeric status code, and hides the view for
 * status 0. isGoAdWeb is true for statuses 1, 5 and 7 and false for every other value.
 */
package com.example.administrator.sondestreet.Util;

import android.view.View;
import android.widget.ImageView;

import com.example.administrator.sondestreet.R;

public class TgImgShowUtils {
    public static void showTgImg(int status, ImageView img){
        // Visibility is restored first so that a view hidden by an earlier status 0 shows again. A
        // status outside 0 to 7 leaves the view visible with whatever image it already had.
        img.setVisibility(View.VISIBLE);
        switch (status){
            case 0:
                img.setVisibility(View.GONE);

                break;
            case 1:
                img.setImageResource(R.drawable.homepage_icon_extension);

                break;

            case 2:
                img.setImageResource(R.drawable.homepage_icon_examine);

                break;
            case 3:
                img.setImageResource(R.drawable.homepage_icon_extension_ing);

                break;
            case 4:
                img.setImageResource(R.drawable.homepage_icon_not_extension);

                break;
            case 5:
                img.setImageResource(R.drawable.homepage_icon_top_up);


                break;
            case 6:
                img.setImageResource(R.drawable.homepage_icon_budget);


                break;
            case 7:
                img.setImageResource(R.drawable.homepage_icon_failure);


                break;
        }
    }
    /**
     * Same mapping as the two-argument version, except that statuses 1, 5 and 7 use the larger
     * icon variants.
     */
    public static void showTgImg(int status, ImageView img,int type){
        img.setVisibility(View.VISIBLE);

        switch (status){
            case 0:
                img.setVisibility(View.GONE);
                break;

            case 1:
                img.setImageResource(R.drawable.homepage_icon_extension_big);
                break;

            case 2:
                img.setImageResource(R.drawable.homepage_icon_examine);
                break;
            case 3:
                img.setImageResource(R.drawable.homepage_icon_extension_ing);
                break;
            case 4:
                img.setImageResource(R.drawable.homepage_icon_not_extension);
                break;
            case 5:
                img.setImageResource(R.drawable.homepage_icon_top_up_big);
                break;
            case 6:
                img.setImageResource(R.drawable.homepage_icon_budget);
                break;
            case 7:
                img.setImageResource(R.drawable.homepage_icon_failure_big);
                break;
        }
    }
    public static boolean isGoAdWeb(int status){
        // These are the same three statuses that get the large icons in the three-argument
        // overload.
        if (status==1||status==5||status==7){
            return true;
        }
        return false;
    }
}
