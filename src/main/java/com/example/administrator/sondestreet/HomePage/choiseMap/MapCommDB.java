/*
 * Stores map search history in a local SQLite table of place names with latitude and longitude. A
 * shared instance from getInstance wraps a DBHelper that creates the table. saveDatas first calls
 * readSingle, so a name already present is not inserted again. readDatas returns every row, and
 * cleanDatas and delete remove all rows or the rows matching one name. Most methods open the
 * database for one operation and close it afterwards.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.administrator.sondestreet.HomePage.choiseMap.bean.MapSeachHistoryBean;
import com.netease.nim.uikit.MyLoge;

import java.util.ArrayList;
import java.util.List;

/**
 * 存取地图上搜索历史的数据库
 */
public class MapCommDB {

    private DBHelper dbHelper;
    /**
     * One shared instance. getInstance is synchronized, so two threads cannot both see null and
     * create two instances.
     */
    private static MapCommDB mapCommDB;

    /**
     * The constructor is public as well, so instances made directly do not share this one.
     */
    public synchronized static MapCommDB getInstance(Context context)
    {
        if(mapCommDB==null)
        {
            mapCommDB=new MapCommDB(context);
        }
        return mapCommDB;
    }


    private List<String> mlist;

    /**
     * DBHelper does not open or create the database file until the first getReadableDatabase or
     * getWritableDatabase call.
     */
    public MapCommDB(Context context) {
        this.dbHelper = new DBHelper(context);

        mlist = new ArrayList<>();
    }

    /**
     * str1 is the place name and the duplicate key; val1 is stored as lat and val2 as lon. Saving
     * "Park" twice works like this: the first call finds a count of 0 and inserts, and the second
     * finds 1 and does nothing, so the first coordinates are kept.
     */
    public void saveDatas(String str1, double val1, double val2) {
        int i= readSingle(str1);
        MyLoge.addLoge("saveDatas","i" +i);
        if(i==0){
            SQLiteDatabase database = this.dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("str", str1);
            contentValues.put("lat", val1);
            contentValues.put("lon", val2);

            database.insert("mapStr", null, contentValues);

            database.close();
        }

    }


    /**
     * When the table has no rows, moveToFirst returns false, the loop is skipped, and an empty
     * list is returned.
     */
    public List<MapSeachHistoryBean> readDatas() {
        List<MapSeachHistoryBean> mails = new ArrayList<MapSeachHistoryBean>();
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        Cursor cursor = database.query("mapStr",
                null, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Column indexes are looked up by name, so the order of columns in the table does
                // not matter here.
                String st = cursor.getString(cursor.getColumnIndex("str"));
                double val1 = cursor.getDouble(cursor.getColumnIndex("lat"));
                double val2 = cursor.getDouble(cursor.getColumnIndex("lon"));

                mails.add(new MapSeachHistoryBean(st,val1,val2));
            } while (cursor.moveToNext());
        }
        cursor.close();

        database.close();

        return mails;

    }

    /**
     * Every row is removed but the table is kept, so later saves work without recreating it.
     */
    public void cleanDatas() {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();

        database.execSQL("delete from mapStr");

        database.close();
    }

    /**
     * Removes every row whose name equals str1 exactly. The value is bound as a parameter, so
     * quotes in the name need no escaping.
     */
    public void delete(String str1){
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        database.execSQL("delete from mapStr where str=?",
                new Object[]{str1});

        database.close();
    }

    /**
     * Returns how many rows have exactly this name; saveDatas treats 0 as not yet saved.
     */
    public int readSingle(String str1) {
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        Cursor cursor=database.rawQuery("select str from mapStr where str=?",
                new String[]{str1});
        return cursor.getCount();
    }


    public static class DBHelper extends SQLiteOpenHelper {

        /**
         * The file name and version identify the database, and raising VERSION triggers onUpgrade
         * on the next open.
         */
        public static final String SQL_NAME = "mapSearchHistory.db";
        public static final String TABLE_NAME = "mapStr";
        public static final int VERSION = 1;

        private final String VALUE_NAME = "str";
        private final String VALUE_LAT = "lat";
        private final String VALUE_LON = "lon";
        private final String VALUE_ID = "_id";


        public DBHelper(Context context) {
            super(context, SQL_NAME, null, VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            MyLoge.addLoge("MapCommDB","66666666");
            // An integer primary key lets SQLite assign _id itself, which saveDatas relies on
            // because it never supplies one.
            db.execSQL("create table mapStr(" +
                    "_id integer primary key," +
                    "str varchar," +
                    "lat double," +
                    "lon double)");

        }

        @Override
        public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
            // Any upgrade to a higher version drops the table and recreates it empty, so the
            // stored history is lost.
            if (arg2 > arg1) {
                arg0.execSQL("drop table if exists " + TABLE_NAME);
                onCreate(arg0);
            }
        }
    }




}
