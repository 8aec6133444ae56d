/*
 * Holds one key and value pair as two String fields with getters and setters. The fields are
 * public, so callers can also read and write them directly.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.MessageBean;

public class MsgBean {

    public String pushKey;
    public String pushValue;
    public String getPushKey() {
        return pushKey;
    }

    public void setPushKey(String pushKey) {
        this.pushKey = pushKey;
    }

    public String getPushValue() {
        return pushValue;
    }

    public void setPushValue(String pushValue) {
        this.pushValue = pushValue;
    }
}
