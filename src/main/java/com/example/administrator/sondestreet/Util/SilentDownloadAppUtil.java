/*
 * Keeps a downloaded install package in step with the server's version and installs it on request.
 * silentDownload posts a version query. Depending on VersionUtil's comparison, it either wipes the
 * stored download state and files, or starts a background download named "tanjie" plus the
 * shortened version. fileIsExists and installAPK work on the saved ".apk" by name, and
 * clearDownAppData resets the three SpUtil keys that track progress and success.
 */
package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.MyLoge;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.example.administrator.sondestreet.FoPage.Fo_Setting.VersionBean;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.Util.downLoadPage.AppDownloadUtils;

import java.io.File;
import java.util.HashMap;

/**
 * 静默下载新版本安装包
 */
public class SilentDownloadAppUtil {
    private static final String DOWN_SIZE = "downSize";
    private static final String TOTALSIZE = "totalSize";
    private static final String DOWN_IS_SUCCESS = "downIsSuccess";

    /**
     * Static and shared, so every call to getVersion empties it first and always sends an empty
     * body.
     */
    private static HashMap<String, Object> maps = new HashMap<>();

    public static void silentDownload(Context context) {
        getVersion(context);
    }

    private static void getVersion(final Context context) {
        maps.clear();
        MyEasyHttp.post("other/getVersion", maps, VersionBean.class, new MyEasyHttp.OnResult<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean bean) {
                        if (bean.getStatus() == 200) {
                            VersionBean.ObjBean objBean = bean.getObj();
                            String version = objBean.getVersion();
                            String url = objBean.getUrl();
                            if (!JudgeNullUtil.isNull(version)) {
                                // A true result wipes stored progress and deletes the saved files
                                // instead of downloading. Only a false result starts the download
                                // of url.
                                boolean isMour = VersionUtil.judgeIsMoreNewVersion(context, version);
                                if (isMour) {
                                    clearDownAppData();
                                } else {
                                    // The file name is "tanjie" followed by
                                    // VersionUtil.GetDeleteShort(version); fileIsExists and
                                    // installAPK add ".apk" when they look for it.
                                    downLoadFile(context, url, "tanjie" + VersionUtil.GetDeleteShort(version));
                                }

                            }

                        }

                    }

                    @Override
                    public void onError(String error) {

                    }
                }
        );
    }

    /**
     * Same download as the silent path, but the caller supplies the file name and the progress and
     * success listener.
     */
    public static void downLoadApk(Context context, String url, String name, AppDownloadUtils.OnDownListener onDownListener) {
        AppDownloadUtils instance = AppDownloadUtils.getInstance(context);
        instance.setDownUrl(url).setFileName(name).setOnDownListener(onDownListener).start();
    }

    /**
     * 后台下载应用（静默下载）
     *
     * @param context
     * @param url
     */
    private static void downLoadFile(Context context, String url, String fileName) {
        AppDownloadUtils instance = AppDownloadUtils.getInstance(context);
        instance.setDownUrl(url).setFileName(fileName).setOnDownListener(new AppDownloadUtils.OnDownListener() {
            @Override
            public void success(File file) {
                MyLoge.addLoge("downLoadFile", file.getName() + "    " + file.getPath());
            }

            @Override
            public void progress(int progress) {

            }
        }).start();
    }

    /**
     *
     * @param path        路径
     * @param fileName    文件名称
     * @return
     */
    public static boolean fileIsExists(String path, String fileName) {
        try {
            File f = new File(path);
            if (!f.exists()) {
                return false;
            }
            File[] files = f.listFiles();
            boolean isBack = false;
            // If path is not a directory, listFiles returns null and the loop throws; the catch
            // below turns that into false.
            for (File f1 : files) {
                MyLoge.addLoge("fileIsExists", f1.getName() + "   ..00" + (fileName + ".apk"));
                if (!f1.isDirectory()) {
                    if (f1.getName().equals(fileName + ".apk")) {
                        boolean isSuccess = SpUtil.getBoolean(MyApplicition.getContext(), DOWN_IS_SUCCESS, false);
                        if (isSuccess) {
                            isBack = true;
                        }
                    } else {
                        // Every plain file whose name is not fileName + ".apk" is deleted during
                        // the check, so calling it also prunes older packages.
                        f1.delete();
                    }
                }
            }
            // True only when the matching file exists and the stored DOWN_IS_SUCCESS flag is true;
            // a present file with the flag false gives false.
            return isBack;

        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 安装应用
     *
     * @param context
     * @param filePath
     * @param fileName
     */
    public static void installAPK(Activity context, String filePath, String fileName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(filePath, fileName + ".apk");
            if (!file.exists()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkUri = FileProvider.getUriForFile(context, "com.example.administrator.sondestreet.FileProvider", file);
                // Granting Temporary Permissions to a URI
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // setFlags above replaces all flags, so the read grant must be added after it, not
                // before.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Before N, a raw file URI built from the absolute path is accepted by the
                // installer.
                intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
            }

            context.startActivity(intent);

        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();

        }
    }

    /**
     * 清除应用相关的数据，下载的包
     */
    public static void clearDownAppData() {
        // Progress, total size and the success flag are reset before the files go, so a later
        // fileIsExists returns false.
        SpUtil.putLong(MyApplicition.getContext(), DOWN_SIZE, 0);
        SpUtil.putLong(MyApplicition.getContext(), TOTALSIZE, 0);
        SpUtil.putBoolean(MyApplicition.getContext(), DOWN_IS_SUCCESS, false);
        deleteFiles();
    }

    private static void deleteFiles() {
        try {
            // Only plain files directly under the Tanjie folder on external storage are deleted;
            // subfolders and their contents stay.
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Tanjie/";
            File file = new File(filePath);
            if (!file.exists()) {
                return;
            }
            File[] mF = file.listFiles();
            for (File f : mF) {
                if (!f.isDirectory()) {
                    f.delete();
                }
            }
        } catch (Exception e) {

        }
    }
}
