/*
 * Opens QRWebActivity from the given context with a plain startActivity and expects no result
 * back.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.content.Intent;

import com.example.administrator.sondestreet.MinutelyPage.QRWebActivity;

/**
 *@Description 扫码页面跳转
 * */
public class QrIntenUtil {
    public static  void GoToQr(Context context){
        Intent intents = new Intent(context, QRWebActivity.class);
        context.startActivity(intents);
    }
}
