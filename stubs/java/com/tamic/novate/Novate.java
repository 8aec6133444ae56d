// Stand-in for Novate (com.tamic.novate:novate): GET/POST/JSON/multipart requests over okhttp 3 against a
// base URL. Subscribers get the (buffered) body and errors on the main thread through RxJava 1.
package com.tamic.novate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tamic.novate.callback.ResponseCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs requests straight on one okhttp client instead of through Retrofit as the library does. The
 * client's builder headers go on each request, and a relative path is resolved against the base
 * URL. get, post and json run on the io scheduler and hand a buffered copy of the body to the
 * subscriber on the main thread. rxUploadWithPart uses okhttp's own queue and posts its results
 * through a main-looper Handler.
 */
public final class Novate {
    private final OkHttpClient client;
    private final String baseUrl;
    private final Map<String, Object> headers;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Novate(Builder builder) {
        this.client = builder.clientBuilder.build();
        this.baseUrl = builder.baseUrl;
        this.headers = builder.headers;
    }

    public Subscription get(final String url, final Map<String, Object> maps, Subscriber<ResponseBody> subscriber) {
        return execute(new Callable<Request>() {
            @Override
            public Request call() {
                HttpUrl.Builder urlBuilder = resolve(url).newBuilder();
                for (Map.Entry<String, Object> e : maps.entrySet()) {
                    urlBuilder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                }
                return request(urlBuilder.build()).get().build();
            }
        }, subscriber);
    }

    public Subscription post(final String url, final Map<String, Object> maps, Subscriber<ResponseBody> subscriber) {
        return execute(new Callable<Request>() {
            @Override
            public Request call() {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> e : maps.entrySet()) {
                    form.add(e.getKey(), String.valueOf(e.getValue()));
                }
                return request(resolve(url)).post(form.build()).build();
            }
        }, subscriber);
    }

    public Subscription json(final String url, final String json, Subscriber<ResponseBody> subscriber) {
        return execute(new Callable<Request>() {
            @Override
            public Request call() {
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                return request(resolve(url)).post(body).build();
            }
        }, subscriber);
    }

    /** Posts part as a multipart form; the callback's tag is the url. */
    public <T> void rxUploadWithPart(final String url, MultipartBody.Part part, final ResponseCallback<T, ResponseBody> callback) {
        Request request;
        try {
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addPart(part).build();
            request = request(resolve(url)).post(body).build();
        } catch (IllegalArgumentException e) {
            callback.onError(url, new Throwable(e, -1));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (call.isCanceled()) {
                            callback.onCancel(url, new Throwable(e, -1));
                        } else {
                            callback.onError(url, new Throwable(e, -1));
                        }
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new Throwable(new IOException(response.code() + " " + response.message()), response.code());
                    }
                    final T result = callback.onHandleResponse(response.body());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onNext(url, call, result);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(url, e instanceof Throwable ? (Throwable) e : new Throwable(e, -1));
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    private HttpUrl resolve(String url) {
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) {
            return absolute;
        }
        HttpUrl resolved = HttpUrl.get(baseUrl).resolve(url);
        if (resolved == null) {
            throw new IllegalArgumentException("bad url: " + baseUrl + " + " + url);
        }
        return resolved;
    }

    private Request.Builder request(HttpUrl url) {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, Object> e : headers.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) {
                builder.header(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return builder;
    }

    private Subscription execute(final Callable<Request> requestFactory, Subscriber<ResponseBody> subscriber) {
        return Observable.fromCallable(new Callable<ResponseBody>() {
            @Override
            public ResponseBody call() throws Exception {
                Request request;
                try {
                    request = requestFactory.call();
                } catch (IllegalArgumentException e) {
                    throw new Throwable(e, -1);
                }
                Response response = client.newCall(request).execute();
                try {
                    if (!response.isSuccessful()) {
                        throw new Throwable(new IOException(response.code() + " " + response.message()), response.code());
                    }
                    ResponseBody body = response.body();
                    return ResponseBody.create(body.contentType(), body.bytes());
                } finally {
                    response.close();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.from(Looper.getMainLooper())).subscribe(subscriber);
    }

    public static final class Builder {
        private final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        private final Map<String, Object> headers = new HashMap<>();
        private String baseUrl;

        /**
         * The context is not kept in this stub, whereas the library's builder holds on to it.
         */
        public Builder(Context context) {
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder addHeader(Map<String, Object> headers) {
            this.headers.putAll(headers);
            return this;
        }

        /** The callers only ever turn cookies, cache and logging off, which is how this client runs. */
        public Builder addCookie(boolean isCookie) {
            // A true value is ignored here too, whereas the library then turns cookie handling on.
            return this;
        }

        public Builder addCache(boolean isCache) {
            return this;
        }

        public Builder addLog(boolean isLog) {
            return this;
        }

        /** Timeouts in milliseconds. */
        public Builder readTimeout(int timeout) {
            clientBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS);
            return this;
        }

        public Builder writeTimeout(int timeout) {
            clientBuilder.writeTimeout(timeout, TimeUnit.MILLISECONDS);
            return this;
        }

        public Builder connectTimeout(int timeout) {
            clientBuilder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
            return this;
        }

        public Novate build() {
            return new Novate(this);
        }
    }
}
