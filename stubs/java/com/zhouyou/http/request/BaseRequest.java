// Stand-in for RxEasyHttp (com.zhouyou:rxeasyhttp): common part of a request. Runs the okhttp call on
// an io thread (retrying network errors as set in EasyHttp) and delivers on the main thread.
package com.zhouyou.http.request;

import android.os.Looper;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();
    private long connectTimeout = -1;

    public BaseRequest(String url) {
        this.url = url;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R connectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return (R) this;
    }

    /** The full URL: url itself when absolute, otherwise url resolved against the base URL. */
    protected HttpUrl httpUrl() {
        String base = EasyHttp.getInstance().getBaseUrl();
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed != null || base == null) {
            return parsed != null ? parsed : HttpUrl.get(url);
        }
        HttpUrl resolved = HttpUrl.get(base).resolve(url);
        if (resolved == null) {
            throw new IllegalArgumentException("bad url: " + base + " + " + url);
        }
        return resolved;
    }

    protected Request.Builder requestBuilder(HttpUrl httpUrl) {
        Request.Builder builder = new Request.Builder().url(httpUrl);
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        return builder;
    }

    protected abstract Request buildRequest();

    /** Emits the successful response (the caller closes it); failures are ApiExceptions. */
    protected Observable<Response> responses() {
        return Observable.create(new ObservableOnSubscribe<Response>() {
            @Override
            public void subscribe(ObservableEmitter<Response> emitter) throws Exception {
                EasyHttp config = EasyHttp.getInstance();
                OkHttpClient client = config.getOkHttpClient();
                if (connectTimeout > 0) {
                    client = client.newBuilder().connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).build();
                }
                Request request;
                try {
                    request = buildRequest();
                } catch (IllegalArgumentException e) {
                    emitter.tryOnError(new ApiException(e, -1));
                    return;
                }
                int attempt = 0;
                while (true) {
                    final Call call = client.newCall(request);
                    emitter.setCancellable(new Cancellable() {
                        @Override
                        public void cancel() {
                            call.cancel();
                        }
                    });
                    try {
                        Response response = call.execute();
                        if (!response.isSuccessful()) {
                            response.close();
                            emitter.tryOnError(new ApiException(response.code() + " " + response.message(), response.code()));
                            return;
                        }
                        emitter.onNext(response);
                        emitter.onComplete();
                        return;
                    } catch (IOException e) {
                        if (emitter.isDisposed()) {
                            return;
                        }
                        if (attempt >= config.getRetryCount()) {
                            emitter.tryOnError(new ApiException(e, -1));
                            return;
                        }
                        try {
                            Thread.sleep(config.getRetryDelay() + (long) attempt * config.getRetryIncreaseDelay());
                        } catch (InterruptedException interrupted) {
                            return;
                        }
                        attempt++;
                    }
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /** The response body as text to onSuccess, failures to onError, both on the main thread. */
    public Disposable execute(final SimpleCallBack<String> callBack) {
        return responses().map(new io.reactivex.functions.Function<Response, String>() {
            @Override
            public String apply(Response response) throws Exception {
                try {
                    return response.body().string();
                } catch (IOException e) {
                    throw new ApiException(e, response.code());
                } finally {
                    response.close();
                }
            }
        }).observeOn(AndroidSchedulers.from(Looper.getMainLooper())).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) {
                callBack.onSuccess(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                callBack.onError(e instanceof ApiException ? (ApiException) e : new ApiException(e, -1));
            }
        });
    }
}
