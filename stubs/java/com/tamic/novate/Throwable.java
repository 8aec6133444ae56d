// Stand-in for Novate (com.tamic.novate:novate): the error handed to BaseSubscriber/ResponseCallback.onError.
package com.tamic.novate;

public class Throwable extends Exception {
    /** HTTP status of the response, or -1 when no response arrived. */
    private final int code;

    public Throwable(java.lang.Throwable cause, int code) {
        super(cause.getMessage(), cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
