package com.example.administrator.sondestreet.Util;

import android.content.Context;

import com.example.administrator.sondestreet.MyView.MyDialogPage.BindPhoneDialog;
import com.netease.nim.uikit.User;

/**
 * Chatting needs a bound phone: true when the user has one, else the bind-phone dialog opens.
 */
public class NeedBindPhoneUtil {

    public static boolean haveBindPhone(Context context) {
        if (!JudgeNullUtil.isNull(User.getInstance().getPhone())) {
            return true;
        }
        new BindPhoneDialog(context);
        return false;
    }
}
