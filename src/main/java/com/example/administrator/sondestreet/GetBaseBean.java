/*
 * Mutable holder for a status code, a message, a time string and an untyped obj, with a setter for
 * each field and a toString that prints all four.
 */
package com.example.administrator.sondestreet;

/**
 * Envelope of the backend's plain answers {"status":200,"message":"…","obj":…,"time":…}, read for status and message.
 */
public class GetBaseBean {

    private int status;
    private String message;
    /**
     * Typed as Object, so any value fits, and callers must cast it before use.
     */
    private Object obj;
    private String time;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Example output: GetBaseBean{status=200, message='ok', obj=null, time=null}.
        return "GetBaseBean{status=" + status + ", message='" + message + "', obj=" + obj + ", time=" + time + "}";
    }
}
