// Stand-in for the NetEase IM SDK: the result of an in-memory IM request, handed to the callback
// as soon as one is set.
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {
    private final T result;
    private final int code;

    public InvocationFuture(T result) {
        this(result, ResponseCode.RES_SUCCESS);
    }

    public InvocationFuture(T result, int code) {
        this.result = result;
        this.code = code;
    }

    /**
     * Calls back at once, before returning; the SDK calls back later, once the request completes.
     */
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (code == ResponseCode.RES_SUCCESS) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }
}
