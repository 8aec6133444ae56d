/*
 * A lazily created single instance that turns JPush's tag, tag-check, alias and mobile-number
 * operation results into one log line each. Each handler passes an operation name and the value
 * concerned to log, which adds the result's sequence number and either success or the error code.
 */
package com.example.administrator.sondestreet.MyView.JgPage;

import android.content.Context;

import com.netease.nim.uikit.MyLoge;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives JPush's answers to tag / alias / mobile-number operations and logs whether each
 * succeeded (error code 0).
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "TagAliasOperatorHelper";
    private static TagAliasOperatorHelper instance;

    /**
     * synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    private void log(String operation, JPushMessage message, Object value) {
        // For example, an alias result with sequence 5 and error code 0 logs "alias sequence 5
        // <alias> success". A nonzero code such as 1 logs " failed, errorCode 1" instead.
        MyLoge.addLoge(TAG, operation + " sequence " + message.getSequence() + " " + value
                + (message.getErrorCode() == 0 ? " success" : " failed, errorCode " + message.getErrorCode()));
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("tags", jPushMessage, jPushMessage.getTags());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("check tag", jPushMessage, jPushMessage.getTags());
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        log("alias", jPushMessage, jPushMessage.getAlias());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        // Only the sequence and status appear here; no value is logged.
        log("mobile number", jPushMessage, "");
    }
}
