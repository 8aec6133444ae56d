package com.example.administrator.sondestreet.Util;

import android.content.Context;

/**
 * Share button of a note: asks for the note's paid-share info and opens the share dialog.
 */
public class PopShareUtil {

    public static void getShareAdvBtrendsInfo(Context context, String btid) {
        new ShareMoneyUtil(context).goShare(btid);
    }
}
