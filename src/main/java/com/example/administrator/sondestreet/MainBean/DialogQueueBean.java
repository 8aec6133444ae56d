/*
 * Holds one Dialog with a ready flag and an index and has no logic of its own; nothing here shows,
 * orders or compares dialogs, so any queue rule lives in the code that reads these fields.
 */
package com.example.administrator.sondestreet.MainBean;

import android.app.Dialog;

public class DialogQueueBean {
    //看是否能弹出dialog
    private boolean isReady;
    //独立弹出的索引
    private int queueIndex;
    //被加入的dialog
    private Dialog dialog;

    public boolean isReady() {
        return isReady;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public int getQueueIndex() {
        return queueIndex;
    }

    public void setQueueIndex(int queueIndex) {
        this.queueIndex = queueIndex;
    }
}
