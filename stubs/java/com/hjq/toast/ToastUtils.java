// Stand-in for ToastUtils (com.hjq:toast 8.x): keeps the application and the style that toasts are
// drawn with (android.widget.Toast). The app only sets these up.
package com.hjq.toast;

import android.app.Application;

import com.hjq.toast.style.BaseToastStyle;

public final class ToastUtils {
    private static Application sApplication;
    private static BaseToastStyle sStyle;

    /**
     * Nothing in this stub shows a toast, unlike ToastUtils, whose show methods draw with the
     * stored style.
     */
    public static void init(Application application) {
        sApplication = application;
        if (sStyle == null) {
            sStyle = new BaseToastStyle(application);
        }
    }

    public static void initStyle(BaseToastStyle style) {
        sStyle = style;
    }
}
