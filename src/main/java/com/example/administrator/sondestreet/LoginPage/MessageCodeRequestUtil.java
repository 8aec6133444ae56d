/*
 * Builds the JSON body for a message-code request. Phone, type, app version and the current millis
 * are joined with "|" followed by a fixed salt, MD5-hashed and upper-cased. The hash and the plain
 * fields are then serialized together from a GetMsgBean with Gson.
 */
package com.example.administrator.sondestreet.LoginPage;

import android.content.Context;

import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.GetMsgBean;
import com.example.administrator.sondestreet.Util.EncoderByMd5Util;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.VersionUtil;
import com.google.gson.Gson;

public class MessageCodeRequestUtil {
    public static String getMsgJson(Context context, String phone, String type) {
        String time = System.currentTimeMillis() + "";
        String version = VersionUtil.getAppVersionName(context);
        String codeString = phone + "|" + type + "|" + version + "|" + time + "|" + "YOUR_SIGN_SALT";
        String md5 = EncoderByMd5Util.stringToMD5(codeString);
        // If stringToMD5 returns null, the bean is built with a null signature instead of
        // throwing.
        if (md5 != null) {
            md5 = md5.toUpperCase();
        }
        GetMsgBean bean = new GetMsgBean(phone, type, time, md5, version);
        MyLoge.addLoge("getMsgJson=", bean.toString() + "===" + VersionUtil.getAppVersionName(context));
        return new Gson().toJson(bean);
    }
}
