/*
 * Wraps the private "config" preferences file, and every write uses apply, which updates memory at
 * once and disk later. putObject stores an object as its class name, a newline and its Gson JSON,
 * and putList stores a JSON array of such entries. getObject and getList split each entry at its
 * first newline, load the class by that name and let Gson rebuild the object.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * App settings in one SharedPreferences file. Objects and lists are kept as JSON together with
 * their class names, so they come back as the classes they were saved as.
 */
public class SpUtil {

    private static final String NAME = "config";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /** "" when nothing is saved. */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putObject(Context context, String key, Object object) {
        // A null object writes a null string, which SharedPreferences treats as removing the key,
        // so getObject then returns null.
        putString(context, key, object == null ? null : toEntry(object));
    }

    /** The saved object, or null. */
    public static Object getObject(Context context, String key) {
        return fromEntry(sp(context).getString(key, null));
    }

    public static <T> void putList(Context context, String key, List<T> list) {
        if (list == null) {
            putString(context, key, null);
            return;
        }
        List<String> entries = new ArrayList<>();
        for (T t : list) {
            // Each element records its own class, so a list may mix subclasses, and fromEntry
            // turns a null entry back into null.
            entries.add(t == null ? null : toEntry(t));
        }
        putString(context, key, GSON.toJson(entries));
    }

    /** The saved list, or null. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(Context context, String key) {
        String json = sp(context).getString(key, null);
        if (json == null) {
            return null;
        }
        // The cast to T is unchecked, so an element of an unexpected class only fails where the
        // caller uses it.
        List<String> entries = GSON.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        List<T> list = new ArrayList<>();
        for (String entry : entries) {
            list.add((T) fromEntry(entry));
        }
        return list;
    }

    private static String toEntry(Object object) {
        return object.getClass().getName() + "\n" + GSON.toJson(object);
    }

    private static Object fromEntry(String entry) {
        if (entry == null) {
            return null;
        }
        // A class name holds no newline, so the first newline separates the name from the JSON.
        // The value must have been written by toEntry: without a newline, i is -1 and substring(0,
        // -1) throws.
        int i = entry.indexOf('\n');
        try {
            return GSON.fromJson(entry.substring(i + 1), Class.forName(entry.substring(0, i)));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
