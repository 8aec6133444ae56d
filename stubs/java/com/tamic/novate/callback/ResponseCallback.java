// Stand-in for Novate (com.tamic.novate:novate): callback of rxUploadWithPart. onHandleResponse runs on
// the network thread and turns the body E into T; onNext/onError/onCancel run on the main thread.
package com.tamic.novate.callback;

import com.tamic.novate.Throwable;

import okhttp3.Call;

public abstract class ResponseCallback<T, E> {
    public abstract T onHandleResponse(E response) throws Exception;

    public abstract void onError(Object tag, Throwable e);

    public abstract void onCancel(Object tag, Throwable e);

    public abstract void onNext(Object tag, Call call, T response);
}
