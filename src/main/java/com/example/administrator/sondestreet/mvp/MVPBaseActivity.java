package com.example.administrator.sondestreet.mvp;

import android.content.Context;
import android.os.Bundle;

import com.example.administrator.sondestreet.base.BaseActivityNewest;

import java.lang.reflect.ParameterizedType;

/**
 * MVP screen: creates the presenter named by the second type argument and attaches this screen as
 * its view before the base class runs initView, initData and initListener.
 */
public abstract class MVPBaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends BaseActivityNewest implements BaseView {
    public T mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // Index 1 is T, the presenter type; index 0 would be the view type V.
        mPresenter = getInstance(this, 1);
        // Casting this to V is unchecked; it holds only when the screen itself implements V.
        mPresenter.attachView((V) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached only after super.onDestroy, so the view stays attached while
        // the base class tears down.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @SuppressWarnings("unchecked")
    private <P> P getInstance(Object o, int i) {
        try {
            // The class needs a public no-argument constructor. The concrete screen must extend
            // this class directly with both type arguments written out. Otherwise
            // getGenericSuperclass is not a ParameterizedType and the cast throws
            // ClassCastException.
            return ((Class<P>) ((ParameterizedType) (o.getClass().getGenericSuperclass())).getActualTypeArguments()[i]).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
