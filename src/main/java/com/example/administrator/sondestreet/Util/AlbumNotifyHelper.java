/*
 * Puts a row for a file into the system media store. The shared values step reads name, path, size
 * and time from the file. The image or video method then adds its MIME type, and the video one its
 * duration, before inserting into the matching external table.
 */
package com.example.administrator.sondestreet.Util;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;

import java.io.File;

/**
 * Adds a saved photo or video to the system gallery.
 */
public class AlbumNotifyHelper {

    /** createTime 0 means the file's own time. */
    public static void insertImageToMediaStore(Context context, String filePath, long createTime) {
        ContentValues values = values(filePath, createTime);
        // The MIME type is fixed, whatever the file's real format.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** createTime 0 means the file's own time; duration in milliseconds. */
    public static void insertVideoToMediaStore(Context context, String filePath, long createTime, long duration) {
        ContentValues values = values(filePath, createTime);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DURATION, duration);
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    private static ContentValues values(String filePath, long createTime) {
        File file = new File(filePath);
        if (createTime == 0) {
            // File.lastModified gives 0 if the file does not exist, so the time stays 0.
            createTime = file.lastModified();
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.DATA, filePath);
        // The column holds seconds, so the milliseconds are divided; for example 5,000 ms becomes
        // 5.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, createTime / 1000);
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        return values;
    }
}
