package com.example.administrator.sondestreet.mvp;

/**
 * Keeps the attached view in mView; it is null once the screen is gone.
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {
    /**
     * Null before attachView and after detachView; check it in late callbacks.
     */
    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
