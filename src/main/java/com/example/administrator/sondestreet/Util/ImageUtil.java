/*
 * Image file helpers: reading a local image's pixel size, and saving a remote image into a
 * TanJieImg folder on external storage, then reporting its file Uri. getGifUrl2Uri returns an
 * existing saved copy directly. Otherwise an AsyncTask downloads the image into Glide's cache
 * through getImagePath and copies it with copyFile. Back on the main thread, it calls
 * OnSaveStatus.success only if the target file exists.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Size;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public class ImageUtil {

    /**
     * 把本地图片转bitmap 并且得到image 的宽高
     * @param localPath
     * @return
     */
    public static Size getImageSize(String localPath){
       // Decodes the whole bitmap just to read its size. decodeFile returns null for a missing or
       // undecodable file, so the path must point to a readable image.
       Bitmap bitmap = BitmapFactory.decodeFile(localPath);
       int imageWidth = bitmap.getWidth();
       int imageHeight = bitmap.getHeight();

       return new Size(imageWidth,imageHeight);
    }

    public static void getGifUrl2Uri(Context mContext, String mUrl,OnSaveStatus onSaveStatus) {

        String fileName = mUrl.replaceAll("[/]", "").replaceAll("[:]", "");
        File file = new File(Environment.getExternalStorageDirectory() + "/TanJieImg/TanJieImage_" + fileName);

        // An existing copy short-circuits, and success is called synchronously on the caller's
        // thread.
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            onSaveStatus.success(uri);
            return;
        }

        File appDir = new File(Environment.getExternalStorageDirectory(), "TanJieImg");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName1 = "TanJieImage_" + fileName;
        File desFile = new File(appDir, fileName1);
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // Runs on the background thread because getImagePath blocks until the Glide
                // download completes.
                String path = getImagePath(mUrl, mContext);
                copyFile(path, desFile);

                return null;
            }
            // Success is reported only after the copy has finished and the file exists.
            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                if (desFile.exists()) {
                    Uri uri = Uri.fromFile(desFile);
                    onSaveStatus.success(uri);
                }
            }



        }.execute();

    }

    private static  String getImagePath(String imgUrl, Context context ) {
        String path = null;
        // downloadOnly at original size fetches the file into Glide's disk cache, and future.get
        // blocks until it is done, so this must not run on the main thread. Returns null when the
        // download is interrupted or fails.
        FutureTarget<File> future = Glide
                .with(context)
                .load(imgUrl)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        try {
            File cacheFile = future.get();
            path = cacheFile.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return path;
    }



    private static void copyFile(String fromPath, File desFile){
        try {
            File fromFile = new File(fromPath);
            // A missing source file copies nothing. A null fromPath makes new File throw, which
            // lands in the catch.
            if (fromFile.exists()) {// 文件存在时

                InputStream inStream =new FileInputStream(fromPath); // 读入原文件
                FileOutputStream outStream = new FileOutputStream(desFile);
                // Copies in 1444-byte chunks and prints the running byte count after each chunk.
                byte[] buffer = new byte[1024 + 420];
                int length;
                int sum = 0;
                while ((length=inStream.read(buffer)) != -1) {
                    sum += length;
                    System.out.println(sum);
                    outStream.write(buffer, 0, length);

                }
                inStream.close();
                outStream.close();
            }
        } catch (Exception e) {

            e.printStackTrace();
            // Removes a partly written target so onPostExecute will not report it as saved.
            desFile.delete();

        }

    }
    //接口化

    public interface OnSaveStatus {
        /**
         * Receives the saved file's Uri; it is not called when no file could be produced.
         */
        void success(Uri uri);
    }
}
