/*
 * Wraps one private SharedPreferences file under typed put and get methods. put picks the editor
 * method from the value's runtime type and commits at once. getSharedPreference picks the getter
 * from the type of the default. remove and clear also commit immediately.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * sp帮助类
 */
public class SharedPreferencesHelper {
    private SharedPreferences sharedPreferences;
    /**
     * One editor is created in the constructor and shared by every write, so puts, removes and
     * clears all pass through the same instance.
     */
    private SharedPreferences.Editor editor;

    public SharedPreferencesHelper(Context context, String filename) {
        sharedPreferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    //存储方法
    public void put(String key, Object value) {

        // The runtime type of value picks the typed setter. An Integer 5 is stored with putInt, so
        // it must later be read with an Integer default.
        if (value instanceof String) {
            editor.putString(key, (String) value);

        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);

        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);

        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);

        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);

        } else {
            // Any other type is stored as its toString() text; a null value reaches this branch
            // and throws NullPointerException.
            editor.putString(key, value.toString());
        }

        // commit writes synchronously before returning.
        editor.commit();

    }

    //获取保存数据方法
    public Object getSharedPreference(String key, Object defValue) {

        // The type of defValue decides which getter runs. Asking with a Long default for a key
        // written as an Integer makes SharedPreferences throw ClassCastException.
        if (defValue instanceof String) {
            return sharedPreferences.getString(key, (String) defValue);

        } else if (defValue instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defValue);

        } else if (defValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defValue);

        } else if (defValue instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defValue);

        } else if (defValue instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defValue);

        } else {
            // For a null or unsupported default, this reads the key as a String and returns null
            // when it is absent, ignoring defValue.
            return sharedPreferences.getString(key, null);
        }
    }


    /**
     * 移除某一条偏好
     *
     * @param key
     */
    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }

    /**
     * 清除所有偏好
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }


    /**
     * 查询某个key是否已经存在
     *
     * @param key
     * @return
     */
    public Boolean contain(String key) {

        return sharedPreferences.contains(key);

    }

    /**
     * 返回所有的键值对
     *
     * @return
     */
    public Map<String, ?> getAll() {

        return sharedPreferences.getAll();

    }
}
