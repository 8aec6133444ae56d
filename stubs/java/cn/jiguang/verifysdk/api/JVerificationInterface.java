// Stand-in for the JVerification (one-key login) SDK: there is no carrier here to confirm the
// phone number, so init reports a failure and loginAuth answers that one-key login is not
// available; the app then falls back to its SMS login.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static final int CODE_INIT_FAILED = 8004;
    public static final int CODE_NOT_AVAILABLE = 6001;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(CODE_INIT_FAILED, "one-key login not available");
        }
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener eventListener) {
        if (listener != null) {
            listener.onResult(CODE_NOT_AVAILABLE, "one-key login not available", null);
        }
    }

    public static void dismissLoginAuthActivity() {
    }
}
