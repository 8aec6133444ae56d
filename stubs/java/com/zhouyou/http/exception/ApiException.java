// Stand-in for RxEasyHttp (com.zhouyou:rxeasyhttp): the error every failed request hands to onError.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    /** HTTP status of the response, or -1 when no response arrived (network error, bad URL). */
    private final int code;

    public ApiException(Throwable cause, int code) {
        super(cause.getMessage(), cause);
        this.code = code;
    }

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
