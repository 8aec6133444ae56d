/*
 * Saves an image to a NovaImg folder under external storage and announces the new file with a
 * media-scanner broadcast. Each public entry point checks the activity, asks PermissionPlusUtil
 * for write permission, then calls saveBegin. URL and path sources are loaded with Glide: a
 * GifDrawable result is copied byte for byte on an AsyncTask, while a BitmapDrawable, like a
 * ViewGroup's drawing cache, is written as a JPEG by saveImageToPhotos. A save ends in saveSuccess
 * with the absolute path from getImgSavePath, or in saveFail. Context is cast to Activity
 * throughout, so callers must pass an Activity.
 */
package com.example.administrator.sondestreet.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public class SaveImageUtil {

    /**
     * Loads imgUrl through Glide and picks the save route from the decoded drawable type; a denied
     * permission calls saveFail instead. When JudgeActivtiy.isUseable returns false at entry, no
     * callback fires at all.
     */
    public static void saveImageUrl(final Context context, final String imgUrl, final OnSaveStatus onSaveStatus){

        if (!JudgeActivtiy.isUseable((Activity) context)){
            return;
        }

        PermissionPlusUtil.openPermissionWrite(context, new PermissionPlusUtil.OnPermissionResult() {
            @Override
            public void success() {

                // The permission result can arrive after the screen has changed, so the check is
                // repeated before saveBegin.
                if (!JudgeActivtiy.isUseable((Activity) context)){
                    return;
                }

                onSaveStatus.saveBegin();

                MyToast.addToast("开始保存图片...");

                // CustomTarget callbacks run on the main thread, and since the target is not bound
                // to a view, Glide delivers the drawable without fitting it to a view size.
                Glide.with(context).load(imgUrl).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        onSaveStatus.saveFail();
                        MyToast.addToast("图片保存失败,请稍后再试...");
                    }
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                        // An animated result is saved from its source bytes rather than as a
                        // bitmap, because JPEG compression would keep a single frame; a drawable
                        // of neither type ends the save with no success or failure callback.
                        if (resource instanceof GifDrawable){
                            saveGifUrl(context,imgUrl,onSaveStatus);
                        }
                        else if (resource instanceof BitmapDrawable){
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            saveImageToPhotos(context,bitmap,onSaveStatus);
                        }

                    }
                    // The bitmap is written synchronously inside onResourceReady and not kept
                    // afterwards, so there is nothing to release here.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
            }

            @Override
            public void fail() {

                if (!JudgeActivtiy.isUseable((Activity) context)){
                    return;
                }

                onSaveStatus.saveFail();
                MyToast.addToast("请先开启储存权限");
            }
        });
    }

    /**
     * Same flow as saveImageUrl, but a GIF goes to saveGifPath, which copies imgPath directly
     * instead of downloading it.
     */
    public static void saveImagePath(final Context context, final String imgPath, final OnSaveStatus onSaveStatus){

        if (!JudgeActivtiy.isUseable((Activity) context)){
            return;
        }

        PermissionPlusUtil.openPermissionWrite(context, new PermissionPlusUtil.OnPermissionResult() {
            @Override
            public void success() {

                if (!JudgeActivtiy.isUseable((Activity) context)){
                    return;
                }

                onSaveStatus.saveBegin();

                MyToast.addToast("开始保存图片...");

                Glide.with(context).load(imgPath).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        onSaveStatus.saveFail();
                        MyToast.addToast("图片保存失败,请稍后再试...");
                    }
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                        if (resource instanceof GifDrawable){
                            saveGifPath(context,imgPath,onSaveStatus);
                        }
                        else if (resource instanceof BitmapDrawable){
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            saveImageToPhotos(context,bitmap,onSaveStatus);
                        }

                    }
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
            }

            @Override
            public void fail() {

                if (!JudgeActivtiy.isUseable((Activity) context)){
                    return;
                }

                onSaveStatus.saveFail();
                MyToast.addToast("请先开启储存权限");
            }
        });
    }

    /**
     * Captures what the view currently draws as a bitmap; no Glide load is involved, so the save
     * finishes inside the permission callback.
     */
    public static void saveViewGroup(final Context context, final ViewGroup viewGroup, final OnSaveStatus onSaveStatus){

        if (!JudgeActivtiy.isUseable((Activity) context)){
            return;
        }

        PermissionPlusUtil.openPermissionWrite(context, new PermissionPlusUtil.OnPermissionResult() {
            @Override
            public void success() {

                if (!JudgeActivtiy.isUseable((Activity) context)){
                    return;
                }

                onSaveStatus.saveBegin();

                MyToast.addToast("开始保存图片...");

                // The cache must be built before getDrawingCache, and the bitmap must be written
                // before destroyDrawingCache releases it.
                viewGroup.setDrawingCacheEnabled(true);
                viewGroup.buildDrawingCache();
                Bitmap bitmap = viewGroup.getDrawingCache();
                saveImageToPhotos(context,bitmap,onSaveStatus);
                viewGroup.destroyDrawingCache();
            }

            @Override
            public void fail() {

                if (!JudgeActivtiy.isUseable((Activity) context)){
                    return;
                }

                onSaveStatus.saveFail();
                MyToast.addToast("请先开启储存权限");
            }
        });
    }

    /**
     * Writes bmp as a JPEG at quality 100; a FileNotFoundException or IOException reports saveFail
     * and returns before the scan broadcast is sent.
     */
    private static void saveImageToPhotos(final Context context, Bitmap bmp, OnSaveStatus status) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "NovaImg");
        // mkdir creates only this last folder level; the external storage root must already exist.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The millisecond timestamp keeps names apart, e.g. 12345 gives NovaImage_12345.jpg; two
        // saves in the same millisecond target the same file.
        String fileName = "NovaImage_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {

            status.saveFail();
            MyToast.addToast("图片保存失败,请稍后再试...");

            e.printStackTrace();
            return;
        } catch (IOException e) {

            status.saveFail();
            MyToast.addToast("图片保存失败,请稍后再试...");

            e.printStackTrace();
            return;
        }

        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);

        // Success is reported before the activity check, so the caller learns of the saved file
        // even when the broadcast below is skipped.
        status.saveSuccess(getImgSavePath(fileName));
        MyToast.addToast("图片保存成功,请到相册查找");

        if (!JudgeActivtiy.isUseable((Activity) context)){
            return;
        }

        context.sendBroadcast(intent);
    }

    /**
     * Fetches imgUrl's original bytes through Glide's cache and copies them into a new .gif file;
     * the fetch blocks, so both steps run in doInBackground.
     */
    private static void saveGifUrl(final Context context, final String imgUrl, final OnSaveStatus onSaveStatus){
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "NovaImg");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        final String fileName = "NovaImage_" + System.currentTimeMillis() + ".gif";
        final File file = new File(appDir, fileName);

        new AsyncTask<Void, Void, Void>(){

            @Override
            protected Void doInBackground(Void... voids) {

                String imagePath = getImagePath(imgUrl,context);

                copyFile(imagePath,file);

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // onPostExecute runs on the main thread, which is where the callback and toast are
                // delivered.
                super.onPostExecute(result);

                // 最后通知图库更新
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);

                onSaveStatus.saveSuccess(getImgSavePath(fileName));
                MyToast.addToast("图片保存成功,请到相册查找");

                if (!JudgeActivtiy.isUseable((Activity) context)){
                    return;
                }

                context.sendBroadcast(intent);

            }
        }.execute();

    }

    /**
     * imgPath is already a file path, so the background step copies it without a Glide download.
     */
    private static void saveGifPath(final Context context, final String imgPath, final OnSaveStatus onSaveStatus){
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "NovaImg");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        final String fileName = "NovaImage_" + System.currentTimeMillis() + ".gif";
        final File file = new File(appDir, fileName);

        new AsyncTask<Void, Void, Void>(){

            @Override
            protected Void doInBackground(Void... voids) {

                copyFile(imgPath,file);

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);

                // 最后通知图库更新
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);

                onSaveStatus.saveSuccess(getImgSavePath(fileName));
                MyToast.addToast("图片保存成功,请到相册查找");

                if (!JudgeActivtiy.isUseable((Activity) context)){
                    return;
                }

                context.sendBroadcast(intent);

            }
        }.execute();

    }

    /**
     * downloadOnly at SIZE_ORIGINAL yields the cached source file rather than a resized decode,
     * and future.get blocks until it is ready. Returns null if the wait is interrupted or the load
     * fails.
     */
    private static String getImagePath(String imgPath, Context context) {
        String path = null;
        FutureTarget<File> future = Glide.with(context).load(imgPath).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        try {
            File file = future.get();
            path =  file.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Copies path to file1 in 1444-byte chunks; if path does not exist nothing is written, and any
     * exception is printed and absorbed, so the caller gets no signal.
     */
    private static void copyFile(String path,File file1){
        try
        {
            if (new File(path).exists())
            {
                int bytesum = 0;
                int byteread = 0;
                InputStream inStream = new FileInputStream(path);// 读入原文件
                FileOutputStream fs = new FileOutputStream(file1);
                byte[] buffer = new byte[1444];
                // read returns how many bytes it filled, up to 1444, and -1 at the end; with full
                // reads a 3000-byte file copies as 1444, 1444 and 112, printing running totals
                // 1444, 2888 and 3000.
                while ((byteread = inStream.read(buffer)) != -1)
                {
                    bytesum += byteread; // 已复制的字节数
                    System.out.println(bytesum);
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.close();
            }
        } catch (Exception e)
        {
            e.printStackTrace();

        }

    }

    /**
     * Rebuilds the absolute path of a file written by the save methods, so the folder literal must
     * match theirs; NovaImage_12345.jpg becomes <external root>/NovaImg/NovaImage_12345.jpg.
     */
    private static String getImgSavePath(String name){
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator +"NovaImg"+File.separator+name;
        return path;
    }

    /**
     * Callbacks for one save: saveBegin once permission is granted and the activity check passes,
     * followed by either saveSuccess with the absolute file path or saveFail.
     */
    public interface OnSaveStatus{
        void saveBegin();

        void saveSuccess(String file_true);

        void saveFail();
    }
}
