/*
 * Sends HTTP requests through Novate to the base address HttpUrl.url + HttpUrl.versionUrl and
 * turns each JSON response into an object of a caller-given class with Gson. Every request method
 * builds a new Novate client with the headers from getHttpHeaders and with cookies and cache
 * turned off. It then reads the response body into a string, hands that string to MyLoge.addLoge
 * in fixed-size numbered segments, parses it, and posts the success callback to the main thread
 * through handler. Failures go either to the OnError stored by setOnError or to an OnError passed
 * to the call, depending on the overload. The head map belongs to the instance and is refilled
 * before each request.
 */
package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.MyLoge;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nim.uikit.HttpUrl;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;
import com.tamic.novate.BaseSubscriber;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.ResponseCallback;
import com.tamic.novate.download.UpLoadCallback;
import com.tamic.novate.request.NovateRequestBody;
import com.tamic.novate.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Subscriber;

/**
 * One instance can serve many requests, and they all share the header map and the callback fields
 * below.
 */
public class YYHttp {

    /**
     * Bound to the main looper in the constructor, so every success callback posted through it
     * runs on the Android main thread, whichever thread delivered the response.
     */
    private Handler handler;
    /**
     * Parameter map sent by both get overloads; the post overloads take their own map argument,
     * which hides this field inside those methods.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Header map that getHttpHeaders writes into by key; entries are put and never removed, and
     * the same map object is handed to every client.
     */
    private HashMap<String, Object> head = new HashMap<>();
    private Context context;
    /**
     * Error callback used by the get, post, josn and json overloads that take no OnError argument;
     * while it is null, their failures are dropped.
     */
    private OnError onError;
    private OnSuccess onSuccess;

    public YYHttp(Context context) {
        this.handler = new Handler(Looper.getMainLooper());
        this.context = context;
    }
    /**
     * The field is read when a failure arrives rather than when the request starts, so replacing
     * it also changes where failures of requests already sent are reported.
     */
    public void setOnError(OnError onError) {
        this.onError = onError;
    }

    /**
     * Sends a request to url with the maps field and parses the body into cla. success receives
     * the parsed object on the main thread, and failures go to the OnError from setOnError.
     */
    public <T> void get(final String url, final Class<T> cla, final OnSuccess<T> success) {
        MyLoge.addLoge("@@@@", "url=" + url + "   请求参数：" + maps.toString());
        this.onSuccess = success;
        // A new client is built per call, so the header values from getHttpHeaders are read at
        // request time.
        new Novate.Builder(context)
                .baseUrl(HttpUrl.url + HttpUrl.versionUrl)
                .addHeader(getHttpHeaders())
                .addCookie(false)
                .addCache(false)
                .addLog(false)
                .build().get(url, maps, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                if (onError != null) {
                    onError.onError(e.toString());
                }
            }

            @Override
            public void onNext(ResponseBody body) {
                String json = null;
                try {
                    // body.bytes() reads the whole response into memory, and new String decodes it
                    // with the platform default charset.
                    json = new String(body.bytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Long bodies are passed to MyLoge.addLoge in 3000-character segments, numbered
                // from 1 in the tag. For a 7000-character body, start takes the values 0, 3000 and
                // 6000, giving [0,3000), [3000,6000) and [6000,7000). The else branch takes the
                // last segment because end 9000 is past the length.
                if (json.length() > 3000) {
                    int start = 0;
                    int end;
                    while (start < json.length()) {
                        end = start + 3000;
                        if (end < json.length()) {
                            MyLoge.addLoge(url + "@@@" + "第" + (start / 3000 + 1) + "段", json.substring(start, end));
                        } else {
                            MyLoge.addLoge(url + "@@@" + "第" + (start / 3000 + 1) + "段", json.substring(start, json.length()));
                        }
                        // start moves to end even after the last segment, which puts it past the
                        // length and ends the loop.
                        start = end;
                    }
                } else {
                    MyLoge.addLoge(url + "@@@" + "第" + 1 + "段", json);
                }
                // Parsing runs on the thread that delivered onNext; only the success callback is
                // moved to the main thread.
                T t = new Gson().fromJson(json, cla);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        success.onSuccess(t);
                    }
                });
            }
        });
    }

    /**
     * Same flow as the four-argument get, except that failures go straight to the error argument
     * instead of the field, and the body is split every 2000 characters.
     */
    public <T> void get(final String url, final Class<T> cla, final OnSuccess<T> success, final OnError error) {
        MyLoge.addLoge("@@@@", "url=" + url + "   请求参数：" + maps.toString());
        this.onSuccess = success;
        new Novate.Builder(context)
                .baseUrl(HttpUrl.url + HttpUrl.versionUrl)
                .addHeader(getHttpHeaders())
                .addCookie(false)
                .addCache(false)
                .addLog(false)
                .build().get(url, maps, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                // The error argument is called directly; the field set by setOnError is not
                // consulted here.
                error.onError(e.toString());
            }

            @Override
            public void onNext(ResponseBody body) {
                String json = null;
                try {
                    json = new String(body.bytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The segment tag is start / 2000 + 1, so a 4500-character body yields segments 1,
                // 2 and 3, covering [0,2000), [2000,4000) and [4000,4500).
                if (json.length() > 2000) {
                    int start = 0;
                    int end;
                    while (start < json.length()) {
                        end = start + 2000;
                        if (end < json.length()) {
                            MyLoge.addLoge(url + "@@@" + "第" + (start / 2000 + 1) + "段", json.substring(start, end));
                        } else {
                            MyLoge.addLoge(url + "@@@" + "第" + (start / 2000 + 1) + "段", json.substring(start, json.length()));
                        }
                        start = end;
                    }
                } else {
                    MyLoge.addLoge(url + "@@@" + "第" + 1 + "段", json);
                }
                T t = new Gson().fromJson(json, cla);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        success.onSuccess(t);
                    }
                });
            }
        });
    }

    /**
     * Posts the given maps to url. The maps parameter hides the field of the same name, so the
     * field is neither sent nor changed. Failures go to the OnError from setOnError, and the body
     * is split every 3000 characters.
     */
    public <T> void post(String url, HashMap<String, Object> maps, final Class<T> cla, final OnSuccess<T> success) {
        // The logged map is the parameter, which matches what is sent.
        MyLoge.addLoge("@@@@", "url=" + url + "   请求参数：" + maps.toString());
        this.onSuccess = success;
        new Novate.Builder(context)
                .baseUrl(HttpUrl.url + HttpUrl.versionUrl)
                .addHeader(getHttpHeaders())
                .addCookie(false)
                .addCache(false)
                .addLog(false)
                .build().post(url, maps, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                if (onError != null) {
                    onError.onError(e.toString());
                }
            }

            @Override
            public void onNext(ResponseBody body) {
                String json = null;
                try {
                    json = new String(body.bytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (json.length() > 3000) {
                    int start = 0;
                    int end;
                    while (start < json.length()) {
                        end = start + 3000;
                        if (end < json.length()) {
                            MyLoge.addLoge(url + "@@@" + "第" + (start / 3000 + 1) + "段", json.substring(start, end));
                        } else {
                            MyLoge.addLoge(url + "@@@" + "第" + (start / 3000 + 1) + "段", json.substring(start, json.length()));
                        }
                        start = end;
                    }
                } else {
                    MyLoge.addLoge(url + "@@@" + "第" + 1 + "段", json);
                }
                T t = new Gson().fromJson(json, cla);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        success.onSuccess(t);
                    }
                });
            }
        });
    }

    /**
     * Post variant that reports failures to its own error argument, with no fallback to the field,
     * and splits the body every 2000 characters.
     */
    public <T> void post(String url, HashMap<String, Object> maps, final Class<T> cla, final OnSuccess<T> success, final OnError error) {
        MyLoge.addLoge("@@@@", "url=" + url + "   请求参数：" + maps.toString());
        this.onSuccess = success;
        new Novate.Builder(context)
                .baseUrl(HttpUrl.url + HttpUrl.versionUrl)
                .addHeader(getHttpHeaders())
                .addCookie(false)
                .addCache(false)
                .addLog(false)
                .build().post(url, maps, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                error.onError(e.toString());
            }

            @Override
            public void onNext(ResponseBody body) {
                String json = null;
                try {
                    json = new String(body.bytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (json.length() > 2000) {
                    int start = 0;
                    int end;
                    while (start < json.length()) {
                        end = start + 2000;
                        if (end < json.length()) {
                            MyLoge.addLoge(url + "@@@" + "第" + (start / 2000 + 1) + "段", json.substring(start, end));
                        } else {
                            MyLoge.addLoge(url + "@@@" + "第" + (start / 2000 + 1) + "段", json.substring(start, json.length()));
                        }
                        start = end;
                    }
                } else {
                    MyLoge.addLoge(url + "@@@" + "第" + 1 + "段", json);
                }
                T t = new Gson().fromJson(json, cla);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        success.onSuccess(t);
                    }
                });
            }
        });
    }

    //请求josn方式
    public <T> void josn(String url, String str, final Class<T> cla, final OnSuccess<T> success) {
        // Sends str as the request body through Novate's json call. Failures go to the OnError
        // field, and the body is split every 3000 characters. The subscriber here is a plain
        // RxJava Subscriber, so onError receives a java.lang.Throwable rather than Novate's own
        // Throwable type.
        MyLoge.addLoge("@@@@","url="+url+"   请求参数："+str);
        this.onSuccess = success;
        new Novate.Builder(context)
                .baseUrl(HttpUrl.url+HttpUrl.versionUrl)
                .addHeader(getHttpHeaders())
                .addCookie(false)
                .addCache(false)
                .addLog(false)
                .build().json(url, str, new Subscriber<ResponseBody>() {
            // Nothing happens on completion; the callback is driven by onNext alone.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if(onError!=null){
                    onError.onError(e.toString());
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                String json = null;
                try {
                    json = new String(responseBody.bytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (json.length() > 3000) {
                    int start = 0;
                    int end;
                    while (start < json.length()) {
                        end = start + 3000;
                        if (end < json.length()) {
                            MyLoge.addLoge(url+"@@@" + "第" + (start / 3000 + 1) + "段", json.substring(start, end));
                        } else {
                            MyLoge.addLoge(url+"@@@"  + "第" + (start / 3000 + 1) + "段", json.substring(start, json.length()));
                        }
                        start = end;
                    }
                } else {
                    MyLoge.addLoge(url+"@@@"  + "第" + 1 + "段", json);
                }
                // Gson throws here if the text cannot be mapped to cla, and in that case nothing
                // is posted to the main thread.
                T t = new Gson().fromJson(json, cla);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        success.onSuccess(t);
                    }
                });
            }
        });
    }
    //请求josn方式
    public <T> void josn(String url, String str, final Class<T> cla, final OnSuccess<T> success, final OnError onErrors) {
        // Same as the four-argument josn, but with its own error argument, which is checked for
        // null before use, and with 2000-character segments.
        MyLoge.addLoge("@@@@","url="+url+"   请求参数："+str);
        this.onSuccess = success;
        new Novate.Builder(context)
                .baseUrl(HttpUrl.url+HttpUrl.versionUrl)
                .addHeader(getHttpHeaders())
                .addCookie(false)
                .addCache(false)
                .addLog(false)
                .build().json(url, str, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if(onErrors!=null){
                    onErrors.onError(e.toString());
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                String json = null;
                try {
                    json = new String(responseBody.bytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (json.length() > 2000) {
                    int start = 0;
                    int end;
                    while (start < json.length()) {
                        end = start + 2000;
                        if (end < json.length()) {
                            MyLoge.addLoge(url+"@@@" + "第" + (start / 2000 + 1) + "段", json.substring(start, end));
                        } else {
                            MyLoge.addLoge(url+"@@@" + "第" + (start / 2000 + 1) + "段", json.substring(start, json.length()));
                        }
                        start = end;
                    }
                } else {
                    MyLoge.addLoge(url+"@@@"  + "第" + 1 + "段", json);
                }
                T t = new Gson().fromJson(json, cla);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        success.onSuccess(t);
                    }
                });
            }
        });
    }


    //请求josn方式
    public <T> void json(String url, String str, final Class<T> cla, final OnSuccess<T> success) {
        // Same flow as the four-argument josn, except that the body is split every 2000 characters
        // instead of 3000.
        MyLoge.addLoge("@@@@","url="+url+"   请求参数："+str);
        this.onSuccess = success;
        new Novate.Builder(context)
                .baseUrl(HttpUrl.url+HttpUrl.versionUrl)
                .addHeader(getHttpHeaders())
                .addCookie(false)
                .addCache(false)
                .addLog(false)
                .build().json(url, str, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if(onError!=null){
                    onError.onError(e.toString());
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                String json = null;
                try {
                    json = new String(responseBody.bytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (json.length() > 2000) {
                    int start = 0;
                    int end;
                    while (start < json.length()) {
                        end = start + 2000;
                        if (end < json.length()) {
                            MyLoge.addLoge(url+"@@@" + "第" + (start / 2000 + 1) + "段", json.substring(start, end));
                        } else {
                            MyLoge.addLoge(url+"@@@" + "第" + (start / 2000 + 1) + "段", json.substring(start, json.length()));
                        }
                        start = end;
                    }
                } else {
                    MyLoge.addLoge(url+"@@@"  + "第" + 1 + "段", json);
                }
                T t = new Gson().fromJson(json, cla);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        success.onSuccess(t);
                    }
                });
            }
        });
    }
    //请求josn方式
    public <T> void json(String url, String str, final Class<T> cla, final OnSuccess<T> success, final OnError onErrors) {
        // Matches the five-argument josn: str is the body, onErrors receives failures when it is
        // non-null, and segments are 2000 characters.
        MyLoge.addLoge("@@@@","url="+url+"   请求参数："+str);
        this.onSuccess = success;
        new Novate.Builder(context)
                .baseUrl(HttpUrl.url+HttpUrl.versionUrl)
                .addHeader(getHttpHeaders())
                .addCookie(false)
                .addCache(false)
                .addLog(false)
                .build().json(url, str, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if(onErrors!=null){
                    onErrors.onError(e.toString());
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                String json = null;
                try {
                    json = new String(responseBody.bytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (json.length() > 2000) {
                    int start = 0;
                    int end;
                    while (start < json.length()) {
                        end = start + 2000;
                        if (end < json.length()) {
                            MyLoge.addLoge(url+"@@@" + "第" + (start / 2000 + 1) + "段", json.substring(start, end));
                        } else {
                            MyLoge.addLoge(url+"@@@" + "第" + (start / 2000 + 1) + "段", json.substring(start, json.length()));
                        }
                        start = end;
                    }
                } else {
                    MyLoge.addLoge(url+"@@@"  + "第" + 1 + "段", json);
                }
                T t = new Gson().fromJson(json, cla);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        success.onSuccess(t);
                    }
                });
            }
        });
    }

    //文件
    @SuppressWarnings("unchecked")
    public <T> void onUploadFile(final String url,String str, final String name, final Class<T> cla, final OnSuccess<T> success, final OnError onErrors){
        // Uploads the file at path str as one multipart part under the form field name, then
        // parses the response into cla. Failures go to onErrors when it is non-null; the stored
        // onError field is not used.
        MyLoge.addLoge("@@@@","url="+url+"   请求参数："+str);
        // str is taken as a file path, and the name from getName() becomes the part's filename
        // below.
        File file = new File(str);
        this.onSuccess = success;
        // Unlike the other methods, this client also sets read, write and connect timeouts, each
        // with the value 2000.
        Novate novate = new Novate.Builder(context)
                .baseUrl(HttpUrl.url+HttpUrl.versionUrl)
                .addHeader(getHttpHeaders())
                .addCookie(false)
                .addCache(false)
                .addLog(false)
                .readTimeout(2000)
                .writeTimeout(2000)
                .connectTimeout(2000)
                .build();
        // The whole file becomes the body with the media type multipart/form-data; createFormData
        // below wraps it as a named part.
        RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), file);

        // Wrapping the body lets Novate report upload progress through UpLoadCallback; each
        // progress value is only passed to MyLoge.addLoge.
        NovateRequestBody novateRequestBody =    Utils.createNovateRequestBody(requestBody, new UpLoadCallback() {
            @Override
            public void onProgress(Object tag, int progress, long total, boolean done) {
                MyLoge.addLoge("progressbar:",progress+"");
            }
        });
        MultipartBody.Part parts = MultipartBody.Part.createFormData(name, file.getName(), novateRequestBody);

        // onHandleResponse first turns the raw body into a String; that string then arrives as the
        // response argument of onNext, where it is parsed.
        novate.rxUploadWithPart(url, parts, new ResponseCallback<String, ResponseBody>() {
            @Override
            public String onHandleResponse(ResponseBody responseBody) throws Exception {
                String json = null;
                try {
                    json = new String(responseBody.bytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (json.length() > 2000) {
                    int start = 0;
                    int end;
                    while (start < json.length()) {
                        end = start + 2000;
                        if (end < json.length()) {
                            MyLoge.addLoge(url+"@@@" + "第" + (start / 2000 + 1) + "段", json.substring(start, end));
                        } else {
                            MyLoge.addLoge(url+"@@@" + "第" + (start / 2000 + 1) + "段", json.substring(start, json.length()));
                        }
                        start = end;
                    }
                } else {
                    MyLoge.addLoge(url+"@@@"  + "第" + 1 + "段", json);
                }
                // The returned string is the one onNext receives below.
                return json;
            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                if(onErrors!=null){
                    onErrors.onError(e.toString());
                }
            }

            // Cancellation is ignored: neither success nor onErrors is called.
            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {

            }

            @Override
            public void onNext(Object tag, Call call, String response) {
                // Parsed on the delivering thread; only the success callback is posted to the main
                // thread.
                final T t = new Gson().fromJson(response, cla);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        success.onSuccess(t);
                    }
                });
            }
        });

    }
    /**
     * Puts three entries into the shared head map: the token under the key from
     * User.getHeaderKey(), a fixed platform tag, and the MAC value from User. It returns that same
     * map. Each request calls this while building its client, so the values reflect User at that
     * moment.
     */
    private HashMap<String, Object> getHttpHeaders() {
        head.put(User.getInstance().getHeaderKey(), User.getInstance().getToken());
        head.put("TANJIEAPPTAG", "android");
        head.put("TANJIEMAC", User.getInstance().getMac());
        MyLoge.addLoge("getHttpHeaders", User.getInstance().getMac());
        return head;
    }
    /**
     * Receives the failure as text, built from the exception's toString().
     */
    public interface OnError {
        void onError(String str);
    }

    /**
     * Receives the object Gson parsed from the response; every request posts it through handler,
     * so it runs on the main thread.
     */
    public interface OnSuccess<T> {
        void onSuccess(T t);
    }
}
