// Stand-in for the Tencent X5 (TBS) SDK's QbSdk: the served jar contacts Tencent's servers
// (cfg.imtt.qq.com) when initialised and its X5 core can't load here, so the X5 core is never
// available and the app uses the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onViewInitFinished(boolean isX5Core);

        void onCoreInitFinished();
    }

    /** Nothing is downloaded here: the X5 core is never fetched. */
    public static void setDownloadWithoutWifi(boolean downloadWithoutWifi) {
    }

    /** Reports the core init as done and the X5 view as not loaded (system WebView is used). */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        // Both are called at once here; the TBS SDK reports them later, asynchronously.
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
