/*
 * Callback for an image download: onDownLoadSuccess is overloaded to deliver the result as a
 * Bitmap, Drawable or File, and onDownLoadFailed reports a failure.
 */
package com.example.administrator.sondestreet.MyView;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * 类名: ImageDownLoadCallBack
 * 描述: 图片下载回调
 */

public interface ImageDownLoadCallBack {
    /**
     * 下载成功
     */
    void onDownLoadSuccess(Bitmap bitmap);

    /**
     * 下载成功
     */
    void onDownLoadSuccess(Drawable drawable);

    void onDownLoadSuccess(File file);

    void onDownLoadFailed();
}
