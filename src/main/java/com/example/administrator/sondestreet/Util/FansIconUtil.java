package com.example.administrator.sondestreet.Util;

import com.example.administrator.sondestreet.R;

/**
 * Relation mark of a user: "1" followed, "2" fan, "3" friend; 0 when there is none.
 */
public class FansIconUtil {

    public static int fanIcon(String relation) {
        if ("1".equals(relation)) {
            return R.drawable.home_page_icon_focus;
        } else if ("2".equals(relation)) {
            return R.drawable.home_page_pic_fans;
        } else if ("3".equals(relation)) {
            return R.drawable.home_page_pic_friend;
        }
        // Any other value, null included, gives 0, which is not a drawable id.
        return 0;
    }
}
