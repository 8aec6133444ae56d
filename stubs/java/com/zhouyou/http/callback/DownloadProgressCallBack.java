// Stand-in for RxEasyHttp (com.zhouyou:rxeasyhttp): download callback, called on the main thread.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class DownloadProgressCallBack<T> {
    public abstract void update(long bytesRead, long contentLength, boolean done);

    /** path: the saved file. */
    public abstract void onComplete(String path);

    public abstract void onError(ApiException e);
}
