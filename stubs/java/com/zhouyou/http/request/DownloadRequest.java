// Stand-in for RxEasyHttp (com.zhouyou:rxeasyhttp): GET whose body is saved to a file in savePath.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadRequest extends BaseRequest<DownloadRequest> {
    private String savePath;

    public DownloadRequest(String url) {
        super(url);
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    @Override
    protected Request buildRequest() {
        return requestBuilder(httpUrl()).get().build();
    }

    public Disposable execute(final DownloadProgressCallBack<String> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        return responses().map(new Function<Response, String>() {
            @Override
            public String apply(Response response) throws Exception {
                HttpUrl httpUrl = response.request().url();
                List<String> segments = httpUrl.pathSegments();
                String name = segments.get(segments.size() - 1);
                if (name.isEmpty() && segments.size() > 1) {
                    name = segments.get(segments.size() - 2);
                }
                File dir = new File(savePath);
                dir.mkdirs();
                File file = new File(dir, name.isEmpty() ? "download" : name);
                final long total = response.body().contentLength();
                long read = 0;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        read += n;
                        final long soFar = read;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.update(soFar, total, false);
                            }
                        });
                    }
                } catch (java.io.IOException e) {
                    throw new ApiException(e, response.code());
                } finally {
                    response.close();
                }
                return file.getPath();
            }
        }).observeOn(AndroidSchedulers.from(Looper.getMainLooper())).subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) {
                callBack.update(new File(path).length(), new File(path).length(), true);
                callBack.onComplete(path);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                callBack.onError(e instanceof ApiException ? (ApiException) e : new ApiException(e, -1));
            }
        });
    }
}
