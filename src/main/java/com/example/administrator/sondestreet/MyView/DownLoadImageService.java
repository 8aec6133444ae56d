/*
 * Fetches the image at url through Glide at its original size, blocking until it arrives, then
 * writes it as a JPEG into a TanJieImg folder on external storage and asks the media scanner to
 * index it. run drives the whole sequence and always ends with one callback: success with the
 * drawable only when a drawable was obtained and the saved file exists, failure otherwise.
 * currentFile is the state shared between the two methods: saveImageToPhotos sets it and run's
 * finally block checks it. Because future.get() blocks, calling run on the main thread stalls that
 * thread until loading ends.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享的时候需要下载图片，通过glide加载url，
 * 然后再将资源转化为bitmap，保存至外部存储
 */

public class DownLoadImageService implements Runnable{
    private String url;
    private ImageDownLoadCallBack callBack;
    /**
     * Stays null when loading throws before the save, which sends run to onDownLoadFailed.
     */
    private File currentFile;
    private Context context;
    public DownLoadImageService(Context context ,String url ,ImageDownLoadCallBack callBack){
        this.url = url;
        this.callBack = callBack;
        this.context = context;
    }

    @Override
    public void run() {
        Drawable result = null;
        try {
            //同步等待下载图片
            FutureTarget<Drawable> future = null;
            // into with two SIZE_ORIGINAL values asks for the unscaled image and returns a future
            // instead of loading into a view.
            future = Glide.with(context)
                    .load(url)
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            result = future.get();
            if (result != null) {
                // If the drawable is not a BitmapDrawable, this cast throws ClassCastException.
                // The catch below absorbs it, nothing is saved, and the finally block reports
                // failure.
                BitmapDrawable bd = (BitmapDrawable) result;
                Bitmap bitmap = bd.getBitmap();
                //下载成功
                saveImageToPhotos(context, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Success needs both the drawable and a file on disk. If the save creates currentFile
            // but no file ends up on disk, the result still counts as a failure.
            if (result != null && currentFile != null && currentFile.exists()) {
                callBack.onDownLoadSuccess(result);
            }else {
                callBack.onDownLoadFailed();
            }
        }

    }
    /**
     * 将bitmap保存在外部存储根目录下名称为TanJieImg的文件夹下
     * @param mContext
     * @param bitmap
     */
    private void saveImageToPhotos(Context mContext, Bitmap bitmap) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "TanJieImg");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The millisecond prefix gives each run a new file name ending in _tanjieImage.jpg.
        String fileName = System.currentTimeMillis() + "_tanjieImage.jpg";
        currentFile = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(currentFile);
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //通知系统相册刷新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(currentFile);
        intent.setData(uri);
        mContext.sendBroadcast(intent);
    }
}
