package com.example.administrator.sondestreet.Util;

import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into a folder of the external storage, reporting progress in percent. The
 * callbacks come on the download thread.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    /**
     * One client is shared by all downloads.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /** saveDir is relative to the external storage root, e.g. "DCIM/Camera". */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // The callbacks run on OkHttp's threads, so a listener must post to the main thread before
        // touching views.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // The folder is relative to the external storage root, not the app's own folder.
                File dir = new File(Environment.getExternalStorageDirectory(), saveDir);
                // && binds tighter than ||, so this fails when the folder is missing and cannot be
                // made, when the status is not a success, or when there is no body.
                if (!dir.exists() && !dir.mkdirs() || !response.isSuccessful() || response.body() == null) {
                    listener.onDownloadFailed();
                    return;
                }
                // The name is everything after the last "/", including any query string. An
                // existing file with that name is overwritten.
                File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
                byte[] buf = new byte[2048];
                // contentLength is -1 when the length is unknown; then no progress is reported,
                // only success or failure.
                long total = response.body().contentLength();
                long sum = 0;
                try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Computed in long so large files do not overflow: 1024 of 2048 bytes
                            // gives 50.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    listener.onDownloadFailed();
                    return;
                }
                // Reached only after try-with-resources has closed both streams.
                listener.onDownloadSuccess(file);
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
