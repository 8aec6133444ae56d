/*
 * Set up through chained setters; start() then runs one OkHttp request in the background and
 * writes the body into the apk file through a RandomAccessFile. The resume point comes from
 * preferences via SpUtil. A Range request is sent only when the file's length equals the saved
 * byte count and that count is not the saved total. Progress and completion are posted through a
 * Handler bound to the main looper.
 */
package com.example.administrator.sondestreet.Util.downLoadPage;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.example.administrator.sondestreet.Util.SpUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new apk into <external storage>/Tanjie/<fileName>.apk. Bytes done and total are
 * kept in SpUtil ("downSize", "totalSize"), so a broken download goes on from where it stopped;
 * "downIsSuccess" turns true when the file is complete. Listener calls come on the main thread.
 */
public class AppDownloadUtils {

    private static final String DOWN_SIZE = "downSize";
    private static final String TOTALSIZE = "totalSize";
    private static final String DOWN_IS_SUCCESS = "downIsSuccess";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String downUrl;
    private String fileName;
    private OnDownListener onDownListener;

    private AppDownloadUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Returns a new object on every call; the resume state lives in preferences, not in the
     * instance.
     */
    public static AppDownloadUtils getInstance(Context context) {
        return new AppDownloadUtils(context);
    }

    public AppDownloadUtils setDownUrl(String downUrl) {
        this.downUrl = downUrl;
        return this;
    }

    public AppDownloadUtils setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public AppDownloadUtils setOnDownListener(OnDownListener onDownListener) {
        this.onDownListener = onDownListener;
        return this;
    }

    /**
     * downUrl, fileName and the listener must all be set before start, because the callbacks use
     * them directly.
     */
    public void start() {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Tanjie/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File file = new File(dir, fileName + ".apk");
        long done = SpUtil.getLong(context, DOWN_SIZE, 0);
        // Example: 3 MB on disk, downSize 3 MB and totalSize 10 MB give from = 3 MB. A file of any
        // other length, or one already complete (done equals total), restarts from 0.
        final long from = file.exists() && file.length() == done && done != SpUtil.getLong(context, TOTALSIZE, -1) ? done : 0;
        // Cleared before the request, so the flag cannot show a stale true while this download is
        // running.
        SpUtil.putBoolean(context, DOWN_IS_SUCCESS, false);
        Request.Builder builder = new Request.Builder().url(downUrl);
        if (from > 0) {
            builder.header("Range", "bytes=" + from + "-");
        }
        new OkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                // Only a 206 reply means the server honoured the Range header. A 200 reply carries
                // the whole file, so writing restarts at 0.
                long start = response.code() == HttpURLConnection.HTTP_PARTIAL ? from : 0;
                // contentLength covers only this response, so the part already on disk is added.
                // For example, 3 MB resumed plus 7 MB sent gives 10 MB.
                long total = start + response.body().contentLength();
                SpUtil.putLong(context, TOTALSIZE, total);
                try (InputStream is = response.body().byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                    // On a full download this empties the old file. On a resume it keeps exactly
                    // the first start bytes and continues writing after them.
                    out.setLength(start);
                    out.seek(start);
                    byte[] buf = new byte[8192];
                    long sum = start;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum += len;
                        // Saved after every chunk, so an interruption resumes from the last byte
                        // written.
                        SpUtil.putLong(context, DOWN_SIZE, sum);
                        // For example, 5 MB of 10 MB gives 50. The value is computed in long
                        // before the cast, and it stays 0 when the total is not positive.
                        final int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onDownListener.progress(progress);
                            }
                        });
                    }
                }
                // Reached only when the loop ends without an IOException. A broken stream throws
                // out of onResponse and leaves the flag false.
                SpUtil.putBoolean(context, DOWN_IS_SUCCESS, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onDownListener.success(file);
                    }
                });
            }
        });
    }

    public interface OnDownListener {
        void progress(int progress);

        void success(File file);
    }
}
