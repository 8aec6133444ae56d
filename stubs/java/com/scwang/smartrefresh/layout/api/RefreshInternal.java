// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the 1.x header/footer callbacks, on top
// of the served 2.x RefreshComponent. The 2.x layout calls the 2.x methods; the defaults here hand them
// on to the 1.x ones, wrapping the 2.x layout and kernel in their 1.x interfaces.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public interface RefreshInternal extends com.scwang.smart.refresh.layout.api.RefreshComponent {
    @Override
    SpinnerStyle getSpinnerStyle();

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    void onPulling(float percent, int offset, int height, int maxDragHeight);

    void onReleasing(float percent, int offset, int height, int maxDragHeight);

    default void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** 1.x components have no auto-open of their own. */
    @Override
    default boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    default void onInitialized(com.scwang.smart.refresh.layout.api.RefreshKernel kernel, int height, int maxDragHeight) {
        onInitialized(Wrap.as(RefreshKernel.class, kernel), height, maxDragHeight);
    }

    @Override
    default void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging) {
            onPulling(percent, offset, height, maxDragHeight);
        } else {
            onReleasing(percent, offset, height, maxDragHeight);
        }
    }

    @Override
    default void onReleased(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int height, int maxDragHeight) {
        onReleased(Wrap.as(RefreshLayout.class, refreshLayout), height, maxDragHeight);
    }

    @Override
    default void onStartAnimator(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int height, int maxDragHeight) {
        onStartAnimator(Wrap.as(RefreshLayout.class, refreshLayout), height, maxDragHeight);
    }

    @Override
    default int onFinish(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, boolean success) {
        return onFinish(Wrap.as(RefreshLayout.class, refreshLayout), success);
    }

    @Override
    default void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout,
                                com.scwang.smart.refresh.layout.constant.RefreshState oldState,
                                com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        onStateChanged(Wrap.as(RefreshLayout.class, refreshLayout), RefreshState.from(oldState), RefreshState.from(newState));
    }

    /** Presents a 2.x object as the 1.x interface that extends its 2.x one (every call goes to the object). */
    final class Wrap {
        @SuppressWarnings("unchecked")
        static <T> T as(Class<T> type, final Object target) {
            if (target == null || type.isInstance(target)) {
                return (T) target;
            }
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    try {
                        return method.invoke(target, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            });
        }
    }
}
