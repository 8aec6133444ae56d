package com.example.administrator.sondestreet.Util;

import android.content.Context;

import com.example.administrator.sondestreet.MyApplicition;

/**
 * Reads a value of a named SharedPreferences file of the app.
 */
public class PreferenceHelper {

    public static boolean readBoolean(String fileName, String key, boolean defValue) {
        return MyApplicition.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }
}
