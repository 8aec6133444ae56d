/*
 * Wraps two RxJava patterns whose callbacks run on the Android main thread: sendMessageOb emits
 * each given value in order and then completes, and sendDelayMessageOb fires once after a delay.
 * Both subscribe at once and pass onNext and onComplete on to the caller's callback. They hand any
 * error's text to MyToast.addToast instead of the callback.
 */
package com.example.administrator.sondestreet.Util;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class YYObservableSimpleUtils {
    //发送消息
    public static <T> Observable<T> sendMessageOb(final OnObserverCallBack<T> onObserverCallBack ,final T... type) {
        // Each subscription runs this block again, so subscribing to the returned Observable a
        // second time emits all the values again; with no values, only onComplete fires.
        Observable<T> mOb = Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> mOnSubscribe) throws Exception {
                for (T t : type){
                    mOnSubscribe.onNext(t);
                }
                mOnSubscribe.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread());
        // Subscribes here, so emission starts before the method returns; observeOn moves delivery
        // to the main thread.
        mOb.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(T type) {
                onObserverCallBack.onNext(type);
            }

            @Override
            public void onError(Throwable e) {
                MyToast.addToast(e.toString());
            }

            @Override
            public void onComplete() {
                onObserverCallBack.onComplete();
            }
        });

        return mOb;
    }
    public interface OnObserverCallBack<T> {
        void onNext(T type);
        void onComplete();
    }

    //延时，单位毫秒
    public static void sendDelayMessageOb(int millis, final OnObserverDelayCallBack onObserverDelayCallBack) {
        // timer emits a single 0L after millis milliseconds and then completes, so the callback
        // gets onNext(0) and then onComplete.
        Observable.timer((long) millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Long l) {
                        onObserverDelayCallBack.onNext(l);
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyToast.addToast(e.toString());
                    }

                    @Override
                    public void onComplete() {
                        onObserverDelayCallBack.onComplete();
                    }
                });
    }
    public interface OnObserverDelayCallBack {
        void onNext(Long l);
        void onComplete();
    }
}
