// Stand-in for Novate (com.tamic.novate:novate): an RxJava 1 subscriber whose errors arrive as com.tamic.novate.Throwable.
package com.tamic.novate;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {
    public abstract void onError(Throwable e);

    @Override
    public void onError(java.lang.Throwable e) {
        onError(e instanceof Throwable ? (Throwable) e : new Throwable(e, -1));
    }

    @Override
    public void onCompleted() {
    }
}
