/*
 * Keeps search-history strings in a local SQLite table created by the nested helper. saveDatas
 * calls readSingle first, so a term that is already stored is not added again. readDatas returns
 * every stored string, and cleanDatas empties the table. saveDatas, readDatas and cleanDatas each
 * open the database from the same helper and close it before returning.
 */
package com.example.administrator.sondestreet.HomePage.Search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class CommDB {
    private DBHelper dbHelper;
    private List<String> mlist;

    public CommDB(Context context){
        dbHelper = new DBHelper(context);
        mlist = new ArrayList<>();
    }

    // 保存历史搜索记录
    public void saveDatas(String str){
        // Inserts only when no row has exactly this text, so saving "shoes" twice leaves a single
        // row.
        if(readSingle(str)==0){
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("str", str);
            db.insert(DBHelper.TABLE_NAME, null, values);
            db.close();
        }
    }

    // 读取历史搜索记录
    public List<String> readDatas(){
        List<String> list = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The null selection, grouping and order arguments select every row and request no sort,
        // so the list follows the order SQLite returns the rows in.
        Cursor cursor = db.query(DBHelper.TABLE_NAME, null, null, null, null, null, null);
        if(cursor!=null){
            while (cursor.moveToNext()){
                String str = cursor.getString(cursor.getColumnIndex("str"));
                list.add(str);
            }
        }
        cursor.close();
        db.close();
        return list;
    }

    // 清空历史搜索记录
    public void cleanDatas(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deletes every row but keeps the table, so later saves still work.
        db.execSQL("delete from "+DBHelper.TABLE_NAME);
        db.close();
    }

    // 是否存在该条历史搜索记录
    public int readSingle(String str){
        SQLiteDatabase db =  dbHelper.getReadableDatabase();
        // The ? placeholder binds str as a parameter, and the row count is used as "exists" (0
        // means absent).
        Cursor cursor = db.rawQuery("select str from "+DBHelper.TABLE_NAME+" where str=?",new String[]{str});
        return cursor.getCount();
    }

    // 创建表
    public static class DBHelper extends SQLiteOpenHelper {

        public static final String SQL_NAME = "test.db";
        public static final String TABLE_NAME = "testStr";
        /**
         * Raising this above 1 makes the helper run onUpgrade on existing installs.
         */
        public static final int VERSION = 1;

        public DBHelper(Context context) {
            super(context, SQL_NAME, null, VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // An integer primary key is filled in automatically, so inserts supply only str.
            db.execSQL("create table "+TABLE_NAME+"(_id integer primary key,str varchar)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // A version increase drops and recreates the table, which erases all saved history.
            if(newVersion>oldVersion){
                db.execSQL("drop table if exists "+TABLE_NAME);
                onCreate(db);
            }
        }
    }
}
