/*
 * Downloads a video into DCIM/Camera through DownloadUtil once write permission is granted, and
 * shows a DownloadDialog with its progress. saveVideo checks the activity, the permission and the
 * URL, then hands off to saveBeginVideo. That method's download listener posts each event to the
 * UI thread, which updates the dialog and the caller's OnSaveStatus. On success the file is
 * registered through AlbumNotifyHelper and a media-scanner broadcast.
 */
package com.example.administrator.sondestreet.Util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.example.administrator.sondestreet.MyView.MyDialogPage.DownloadDialog;

import java.io.File;

public class SaveVideoUtil {

    public static void saveVideo(final Activity context, final String video_url, final OnSaveStatus onSaveStatus){

        if (!JudgeActivtiy.isUseable(context)){
            return;
        }

        PermissionPlusUtil.openPermissionWrite(context, new PermissionPlusUtil.OnPermissionResult() {
            @Override
            public void success() {

                if (!JudgeActivtiy.isUseable(context)){
                    return;
                }

                // A URL flagged by JudgeNullUtil.isNull fails before saveBegin, so the caller sees
                // saveFail with no saveBegin first.
                if (JudgeNullUtil.isNull(video_url)){
                    onSaveStatus.saveFail();
                    MyToast.addToast(context,"视频保存失败,请稍后再试...");
                    return;
                }

                onSaveStatus.saveBegin();

                MyToast.addToast("开始保存视频...");

                saveBeginVideo(context,video_url,onSaveStatus);
            }

            @Override
            public void fail() {

                if (!JudgeActivtiy.isUseable(context)){
                    return;
                }

                onSaveStatus.saveFail();

                MyToast.addToast("请先开启储存权限");
            }
        });
    }

    private static void saveBeginVideo(final Activity context, final String video_url, final OnSaveStatus onSaveStatus){
        // A new dialog is made for each save, and the UI-thread runnables close it on success or
        // failure.
        final DownloadDialog downloadDialog = new DownloadDialog(context);
        downloadDialog.show();

        DownloadUtil.get().download(video_url, "DCIM/Camera", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final File file) {

                // If the activity is no longer usable, the event is dropped and no callback is
                // sent.
                if (!JudgeActivtiy.isUseable(context)){
                    return;
                }

                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Builds a relative path from the URL's last segment, slash included:
                        // a/b/clip.LRV gives DCIM/Camera/clip.LRV, which the .LRV check turns into
                        // DCIM/Camera/clip.MP4 for the video insert. Other names go to the image
                        // insert unchanged, and the match is case-sensitive.
                        String url_path = "DCIM/Camera"+video_url.substring(video_url.lastIndexOf("/"));

                        if (url_path.contains(".LRV")){
                            url_path = url_path.replace(".LRV",".MP4");

                            AlbumNotifyHelper.insertVideoToMediaStore(context, url_path, 0, 5 * 1000);

                        }else{

                            AlbumNotifyHelper.insertImageToMediaStore(context, url_path, 0);

                        }

                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

                        onSaveStatus.saveSuccess();
                        MyToast.addToast(context,"视频保存成功,请到相册查找");
                        downloadDialog.close();
                    }
                });
            }

            @Override
            public void onDownloading(final int progress) {

                if (!JudgeActivtiy.isUseable(context)){
                    return;
                }

                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Each progress value goes to both the dialog and the caller.
                        downloadDialog.setProgress(progress);
                        onSaveStatus.saveProgress(progress);
                    }
                });
            }

            @Override
            public void onDownloadFailed() {

                if (!JudgeActivtiy.isUseable(context)){
                    return;
                }

                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        downloadDialog.close();

                        onSaveStatus.saveFail();
                        MyToast.addToast("视频保存失败,请稍后再试...");
                    }
                });
            }
        });
    }

    /**
     * Unlike the image variant, saveSuccess carries no path, and saveProgress is called once for
     * each download progress event.
     */
    public interface OnSaveStatus{
        void saveBegin();

        void saveProgress(int progress);

        void saveSuccess();

        void saveFail();
    }
}
