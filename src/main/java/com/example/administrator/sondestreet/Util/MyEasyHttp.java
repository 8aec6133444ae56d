/*
 * Wraps the EasyHttp client so the app's GET, form POST, JSON POST, download and upload calls all
 * go through one place. Each call adds headers from the shared static HttpHeaders object, builds
 * the path as HttpUrl.versionUrl plus the caller's url plus a trailing slash (except uploads), and
 * starts the request asynchronously, returning a Disposable for cancelHttp. String responses are
 * passed to MyLoge.addLoge in 2000-character pieces, then handed to parse, which turns them into
 * the caller's class with Gson and reports through OnResult. The overloads that take a Context
 * drop both callbacks once JudgeActivtiy.isUseable(context) returns false.
 */
package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.MyLoge;
import android.content.Context;

import com.netease.nim.uikit.HttpUrl;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.netease.nim.uikit.User;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MyEasyHttp {
    /**
     * A single instance shared by every request. getHttpHeaders and getHttpHeader write into it
     * and return this same object rather than a new one, so entries put by one call are still
     * present for the next.
     */
    private static HttpHeaders headers = new HttpHeaders();

    //取消
    public static void cancelHttp(Disposable disposable) {
        // A null Disposable is ignored, so callers may pass the value from a request that was
        // never started.
        if (disposable != null) {
            EasyHttp.cancelSubscription(disposable);
        }
    }


    //Get
    public static <T> Disposable get(final String url, final Class<T> clazz, final OnResult<T> onResult) {
        // Variant without a Context: both callbacks run whenever the response arrives, whatever
        // the state of the screen that made the call.
        MyLoge.addLoge(url, User.getInstance().getHeaderKey());
        MyLoge.addLoge("TANJIEMAC", User.getInstance().getMac());
        // For url "user/info" the request path is HttpUrl.versionUrl + "user/info/". The headers
        // are read from User when the request is built, so a token changed later does not affect a
        // request already sent.
        return EasyHttp.get(HttpUrl.versionUrl + url + "/").headers(getHttpHeaders()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (onResult != null) {
                    onResult.onError(e.toString());
                }
            }

            @Override
            public void onSuccess(String data) {
                // Bodies longer than 2000 characters are passed on in slices. For a 4500-character
                // body, a takes 0, 2000 and 4000, giving slices 0–2000, 2000–4000 and 4000–4500
                // labelled 第1段, 第2段 and 第3段. A body of exactly 2000 characters takes the else
                // branch as a single 第1段.
                if (data.length() > 2000) {
                    // The else branch inside the loop cuts the last slice at data.length(),
                    // because a + 2000 would run past the end. For 2001 characters the second
                    // slice is the single character at index 2000.
                    for (int a = 0; a < data.length(); a += 2000) {//判断进行输出的次数
                        if (a + 2000 < data.length()) {//当  a+2000 小于 字符串长度时
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, a + 2000));
                        } else {
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, data.length()));//截取数据过大时  应该以原字符串长度为标准
                        }
                    }
                } else {
                    MyLoge.addLoge(url + ">>>第1段", data);
                }
                // Parsing runs after the slices are passed on, so the raw body is recorded even
                // when Gson then rejects it.
                parse(data, clazz, onResult);

            }
        });
    }

    /**
     * Same request as the overload above, but tied to a Context so that results are not delivered
     * to a screen that can no longer use them.
     */
    public static <T> Disposable get(Context context, final String url, final Class<T> clazz, final OnResult<T> onResult) {
        MyLoge.addLoge(url, User.getInstance().getHeaderKey());
        MyLoge.addLoge("TANJIEMAC", User.getInstance().getMac());
        MyLoge.addLoge("url地址：---", HttpUrl.url + "/" + HttpUrl.versionUrl + url + "/");

        return EasyHttp.get(HttpUrl.versionUrl + url + "/").headers(getHttpHeaders()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // An error is reported only when a listener exists and the Context still passes
                // JudgeActivtiy.isUseable. Otherwise it is dropped without any record.
                if (onResult != null && JudgeActivtiy.isUseable(context)) {
                    onResult.onError(e.toString());

                }
            }

            @Override
            public void onSuccess(String data) {
                // This check comes first, so a response for an unusable Context is neither sliced
                // for MyLoge nor parsed.
                if (!JudgeActivtiy.isUseable(context)) {
                    return;
                }
                if (data.length() > 2000) {
                    for (int a = 0; a < data.length(); a += 2000) {//判断进行输出的次数
                        if (a + 2000 < data.length()) {//当  a+2000 小于 字符串长度时
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, a + 2000));
                        } else {
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, data.length()));//截取数据过大时  应该以原字符串长度为标准
                        }
                    }
                } else {
                    MyLoge.addLoge(url + ">>>第1段", data);
                }
                parse(data, clazz, onResult);

            }
        });
    }

    /**
     * Differs from get(Context, …) only in its headers. It uses getHttpHeader, which sets just the
     * token entry on the shared headers object.
     */
    public static <T> Disposable getOnToken(Context context, final String url, final Class<T> clazz, final OnResult<T> onResult) {
        MyLoge.addLoge(url, User.getInstance().getHeaderKey());
        MyLoge.addLoge("TANJIEMAC", User.getInstance().getMac());
        MyLoge.addLoge("url地址：---", HttpUrl.url + HttpUrl.versionUrl + url + "/");

        // getHttpHeader writes only "token". Other entries remain if an earlier getHttpHeaders
        // call put them into the shared object, so the headers sent depend on which requests ran
        // before.
        return EasyHttp.get(HttpUrl.versionUrl + url + "/").headers(getHttpHeader()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (onResult != null && JudgeActivtiy.isUseable(context)) {
                    onResult.onError(e.toString());

                }
            }

            @Override
            public void onSuccess(String data) {
                if (!JudgeActivtiy.isUseable(context)) {
                    return;
                }
                if (data.length() > 2000) {
                    for (int a = 0; a < data.length(); a += 2000) {//判断进行输出的次数
                        if (a + 2000 < data.length()) {//当  a+2000 小于 字符串长度时
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, a + 2000));
                        } else {
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, data.length()));//截取数据过大时  应该以原字符串长度为标准
                        }
                    }
                } else {
                    MyLoge.addLoge(url + ">>>第1段", data);
                }
                parse(data, clazz, onResult);

            }
        });
    }


    //Post
    public static <T> Disposable post(final String url, final HashMap<String, Object> hashMap, final Class<T> clazz, final OnResult<T> onResult) {
        MyLoge.addLoge(url, User.getInstance().getHeaderKey());
        MyLoge.addLoge("TANJIEMAC", User.getInstance().getMac());
        // hashMap must not be null. Its toString is called here, and hashSend iterates it, before
        // any request exists.
        MyLoge.addLoge("@@@@", "url=" + url + "   请求参数：" + hashMap.toString());

        // The map is sent as form parameters built by hashSend, so every value reaches the server
        // as a string.
        return EasyHttp.post(HttpUrl.versionUrl + url + "/").headers(getHttpHeaders()).params(hashSend(hashMap)).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (onResult != null) {
                    onResult.onError(e.toString());

                }

            }

            @Override
            public void onSuccess(String data) {
                if (data.length() > 2000) {
                    for (int a = 0; a < data.length(); a += 2000) {//判断进行输出的次数
                        if (a + 2000 < data.length()) {//当  a+2000 小于 字符串长度时
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, a + 2000));
                        } else {
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, data.length()));//截取数据过大时  应该以原字符串长度为标准
                        }
                    }
                } else {
                    MyLoge.addLoge(url + ">>>第1段", data);
                }
                parse(data, clazz, onResult);

            }
        });
    }

    /**
     * Context-aware form POST. The same rules for a usable Context apply as in get(Context, …).
     */
    public static <T> Disposable post(Context context, final String url, final HashMap<String, Object> hashMap, final Class<T> clazz, final OnResult<T> onResult) {
        MyLoge.addLoge(url, User.getInstance().getHeaderKey());
        MyLoge.addLoge("TANJIEMAC", User.getInstance().getMac());
        MyLoge.addLoge("@@@@", "url=" + url + "   请求参数：" + hashMap.toString());
        return EasyHttp.post(HttpUrl.versionUrl + url + "/").headers(getHttpHeaders()).params(hashSend(hashMap)).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (onResult != null && JudgeActivtiy.isUseable(context)) {
                    onResult.onError(e.toString());

                }

            }

            @Override
            public void onSuccess(String data) {

                // Unlike the other Context overloads, this one still passes the whole body to
                // MyLoge, labelled with "context不可用", before dropping the result.
                if (!JudgeActivtiy.isUseable(context)) {
                    MyLoge.addLoge(url + "context不可用", data);
                    return;
                }
                if (data.length() > 2000) {
                    for (int a = 0; a < data.length(); a += 2000) {//判断进行输出的次数
                        if (a + 2000 < data.length()) {//当  a+2000 小于 字符串长度时
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, a + 2000));
                        } else {
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, data.length()));//截取数据过大时  应该以原字符串长度为标准
                        }
                    }
                } else {
                    MyLoge.addLoge(url + ">>>第1段", data);
                }
                parse(data, clazz, onResult);

            }
        });
    }

    /**
     * @param i        超时时间
     * @param url      请求地址
     * @param hashMap  传参
     * @param clazz    解析类对象
     * @param onResult 回调
     * @param <T>      解析类对象
     * @return 返回Disposable
     */
    public static <T> Disposable postTimeOut(int i, final String url, final HashMap<String, Object> hashMap, final Class<T> clazz, final OnResult<T> onResult) {
        // Same as post without a Context, except for the connect timeout set on the request.
        MyLoge.addLoge(url, User.getInstance().getHeaderKey());
        MyLoge.addLoge("TANJIEMAC", User.getInstance().getMac());
        MyLoge.addLoge("@@@@", "url=" + url + "   请求参数：" + hashMap.toString());

        // The connect timeout passed to the request is the i argument.
        return EasyHttp.post(HttpUrl.versionUrl + url + "/").headers(getHttpHeaders()).params(hashSend(hashMap)).connectTimeout(i).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (onResult != null) {
                    onResult.onError(e.toString());

                }

            }

            @Override
            public void onSuccess(String data) {
                if (data.length() > 2000) {
                    for (int a = 0; a < data.length(); a += 2000) {//判断进行输出的次数
                        if (a + 2000 < data.length()) {//当  a+2000 小于 字符串长度时
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, a + 2000));
                        } else {
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, data.length()));//截取数据过大时  应该以原字符串长度为标准
                        }
                    }
                } else {
                    MyLoge.addLoge(url + ">>>第1段", data);
                }
                parse(data, clazz, onResult);

            }
        });
    }

    /**
     * Combines the custom connect timeout with the Context gating used by the other Context
     * overloads.
     */
    public static <T> Disposable postTimeOut(Context context, int timeout, final String url, final HashMap<String, Object> hashMap, final Class<T> clazz, final OnResult<T> onResult) {
        MyLoge.addLoge(url, User.getInstance().getHeaderKey());
        MyLoge.addLoge("TANJIEMAC", User.getInstance().getMac());
        MyLoge.addLoge("@@@@", "url=" + url + "   请求参数：" + hashMap.toString());
        // As in the other timeout overload, the request uses the timeout argument for the connect
        // timeout.
        return EasyHttp.post(HttpUrl.versionUrl + url + "/").headers(getHttpHeaders()).params(hashSend(hashMap)).connectTimeout(timeout).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (onResult != null && JudgeActivtiy.isUseable(context)) {
                    onResult.onError(e.toString());

                }

            }

            @Override
            public void onSuccess(String data) {

                if (!JudgeActivtiy.isUseable(context)) {
                    return;
                }
                if (data.length() > 2000) {
                    for (int a = 0; a < data.length(); a += 2000) {//判断进行输出的次数
                        if (a + 2000 < data.length()) {//当  a+2000 小于 字符串长度时
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, a + 2000));
                        } else {
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, data.length()));//截取数据过大时  应该以原字符串长度为标准
                        }
                    }
                } else {
                    MyLoge.addLoge(url + ">>>第1段", data);
                }
                parse(data, clazz, onResult);

            }
        });
    }

    //Json

    /**
     * @param <T>      解析类对象
     * @param <K>      传参类对象
     * @param url      请求地址
     * @param o        传参
     * @param clazz    解析对象
     * @param onResult 回调
     * @return 返回 Disposable
     */
    public static <T, K> Disposable json(final String url, K o, final Class<T> clazz, final OnResult<T> onResult) {
        // jsonSend is called twice, once here for MyLoge and once for the body, so the object is
        // serialized by two separate Gson instances.
        MyLoge.addLoge(url, jsonSend(o));
        MyLoge.addLoge(url, User.getInstance().getHeaderKey());
        MyLoge.addLoge("TANJIEMAC", User.getInstance().getMac());
        // upJson sends the Gson output of o as the request body instead of form parameters. Fields
        // therefore keep Gson's names and types rather than being converted to strings as hashSend
        // does.
        return EasyHttp.post(HttpUrl.versionUrl + url + "/").headers(getHttpHeaders()).upJson(jsonSend(o)).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (onResult != null) {
                    onResult.onError(e.toString());
                }
            }

            @Override
            public void onSuccess(String data) {
                if (data.length() > 2000) {
                    for (int a = 0; a < data.length(); a += 2000) {//判断进行输出的次数
                        if (a + 2000 < data.length()) {//当  a+2000 小于 字符串长度时
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, a + 2000));
                        } else {
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, data.length()));//截取数据过大时  应该以原字符串长度为标准
                        }
                    }
                } else {
                    MyLoge.addLoge(url + ">>>第1段", data);
                }
                parse(data, clazz, onResult);

            }
        });
    }

    /**
     * JSON POST with Context gating. When the Context is no longer usable, neither callback runs.
     */
    public static <T, K> Disposable json(Context context, final String url, K o, final Class<T> clazz, final OnResult<T> onResult) {
        MyLoge.addLoge(url, jsonSend(o));
        MyLoge.addLoge(url, User.getInstance().getHeaderKey());
        MyLoge.addLoge("TANJIEMAC", User.getInstance().getMac());
        return EasyHttp.post(HttpUrl.versionUrl + url + "/").headers(getHttpHeaders()).upJson(jsonSend(o)).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (onResult != null && JudgeActivtiy.isUseable(context)) {
                    onResult.onError(e.toString());
                }
            }

            @Override
            public void onSuccess(String data) {
                if (!JudgeActivtiy.isUseable(context)) {
                    return;
                }
                if (data.length() > 2000) {
                    for (int a = 0; a < data.length(); a += 2000) {//判断进行输出的次数
                        if (a + 2000 < data.length()) {//当  a+2000 小于 字符串长度时
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, a + 2000));
                        } else {
                            MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, data.length()));//截取数据过大时  应该以原字符串长度为标准
                        }
                    }
                } else {
                    MyLoge.addLoge(url + ">>>第1段", data);
                }
                parse(data, clazz, onResult);

            }
        });
    }


    //download

    public static Disposable downLoad(String url, DownloadProgressCallBack<String> callback) {
        // The response goes through the caller's DownloadProgressCallBack rather than through
        // parse, and the file is written under the fixed savePath directory. Headers come from the
        // same shared object as the other requests.
        return EasyHttp.downLoad(HttpUrl.versionUrl + url + "/")
                .headers(getHttpHeaders()).savePath("/sdcard/tanjie/")
                .execute(callback);
    }

    //上传图片
    public static <T> Disposable onUploadFile(final String url, final String name, String path, final Class<T> clazz, final OnResult<T> onResult) {
        // The file at path becomes the raw request body, sent without multipart wrapping.
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("imgs/image"), file);
        // Unlike the other methods, url is used exactly as given, with no versionUrl prefix and no
        // trailing slash, so callers pass a complete address.
        return EasyHttp.post(url)
                .headers(getHttpHeaders())
                .requestBody(requestBody)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (onResult != null) {
                            onResult.onError(e.toString());
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (data.length() > 2000) {
                            for (int a = 0; a < data.length(); a += 2000) {//判断进行输出的次数
                                if (a + 2000 < data.length()) {//当  a+2000 小于 字符串长度时
                                    MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, a + 2000));
                                } else {
                                    MyLoge.addLoge(url + ">>>第" + (a / 2000 + 1) + "段", data.substring(a, data.length()));//截取数据过大时  应该以原字符串长度为标准
                                }
                            }
                        } else {
                            MyLoge.addLoge(url + ">>>第1段", data);
                        }
                        parse(data, clazz, onResult);
                    }
                });
    }

    /**
     * Hands the body to onResult.onSuccess as clazz. A new Gson is created for each response. Gson
     * fails with an exception when the body is not valid JSON for clazz, and that failure is routed
     * to onResult.onError. Unlike onError, onSuccess has no null check, so onResult must be non-null
     * for a successful response.
     */
    private static <T> void parse(String data, Class<T> clazz, OnResult<T> onResult) {
        T t;
        try {
            t = new Gson().fromJson(data, clazz);
        } catch (JsonParseException e) {
            if (onResult != null) {
                onResult.onError(e.toString());
            }
            // Returning here means a caller gets exactly one of onError or onSuccess for each
            // parsed response.
            return;
        }
        onResult.onSuccess(t);
    }

    /**
     * 获取一个含有token值的请求头
     *
     * @return HttpHeaders
     */
    private static HttpHeaders getHttpHeaders() {
        // The token is stored twice: under the key User supplies from getHeaderKey and under the
        // literal "token". Each call overwrites these four values on the shared object, so every
        // request picks up the current User token and Mac.
        headers.put(User.getInstance().getHeaderKey(), User.getInstance().getToken());
        headers.put("TANJIEAPPTAG", "android");
        headers.put("TANJIEMAC", User.getInstance().getMac());
        headers.put("token", User.getInstance().getToken());

        return headers;
    }

    /**
     * 获取一个只有token的请求头
     *
     * @return HttpHeaders
     */
    private static HttpHeaders getHttpHeader() {
        // Only the token value is refreshed here. Any other entries already in the shared headers
        // object are returned along with it.
        headers.put("token", User.getInstance().getToken());
        return headers;
    }

    /**
     * Json To String
     *
     * @param a HashMap<String, Object>
     * @return String
     */
    private static String encryption(HashMap<String, Object> a) {
        JSONObject jsonObject = new JSONObject(a);
        Gson gson = new Gson();
        gson.toJson(jsonObject);
        return jsonObject.toString();
    }

    /**
     * 获取带有参数的直接传值
     *
     * @param hashMap HashMap<String, Object>
     * @return HttpParams
     */
    private static HttpParams hashSend(HashMap<String, Object> hashMap) {
        // Each entry becomes one form parameter whose value is String.valueOf of the map value.
        // For example 5 becomes "5", true becomes "true", and a null value becomes the text
        // "null". Nested maps or lists are sent as their toString form.
        HttpParams httpParams = new HttpParams();
        Set<String> keySet = hashMap.keySet();// 获取keys
        for (String key : keySet) {
            httpParams.put(key, String.valueOf(hashMap.get(key)));
        }
        return httpParams;
    }

    /**
     * 转成json字符串     直接post
     *
     * @param a K
     * @param <K>  传参类对象
     * @return String
     */
    private static <K> String jsonSend(K a) {
        // A new Gson with default settings is created on each call, so null fields of the object
        // are left out of the JSON.
        Gson gson = new Gson();
        return gson.toJson(a);
    }

    /**
     * 数据加密
     */
    private static String dataEncryption(String data) {
        try {
            byte[] encryptedData = RsaUtils.encryptByPublicKey(data.getBytes());
            String base64Data = Base64.encode(encryptedData);//byte[]转成base64数据
            return base64Data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * 数据签名
     */
    private static String signEncryption(String data) {
        String sign = Objects.requireNonNull(EncoderByMd5Util.stringToMD5("V2.0" + System.currentTimeMillis() + User.getInstance().getMac()
                + "android" + data + EncoderByMd5Util.stringToMD5("SIGN_SALT_PLACEHOLDER"))).toUpperCase();
        return sign;
    }

    /**
     * The callback contract shared by every request and parse method. onSuccess receives the
     * Gson-parsed object. onError receives the toString of either the EasyHttp ApiException or the
     * Gson JsonParseException, so callers get text only and cannot tell the two kinds of failure
     * apart by type.
     */
    public interface OnResult<T> {
        void onSuccess(T t);

        void onError(String e);
    }


}
