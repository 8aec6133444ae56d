package com.example.administrator.sondestreet.mvp;

/**
 * Presenter side of an MVP screen: holds its view while the screen lives.
 */
public interface BasePresenter<V extends BaseView> {
    /**
     * Replaces any view held before; call it before the presenter's first use of the view.
     */
    void attachView(V view);

    /**
     * After this the view is null, so callbacks arriving later must not use it.
     */
    void detachView();
}
