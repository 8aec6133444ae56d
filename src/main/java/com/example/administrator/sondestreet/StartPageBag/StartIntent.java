/*
 * Gates navigation on login. startNewActivity sends a user who is not logged in, has no phone
 * number or has not finished their profile to PhoneLogin. Otherwise it logs into the IM SDK with
 * the stored account id, token and app key, and opens the target screen only from the success
 * callback. startMcActivity checks login alone and hands the target to MLinkIntentBuilder. Both
 * methods cast the context to Activity on their login paths, so callers must pass an Activity.
 */
package com.example.administrator.sondestreet.StartPageBag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.magicwindow.mlink.MLinkIntentBuilder;

import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.IM.IMMessage.IMTopSessionUtil;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.netease.nim.uikit.MyLoge;
import com.netease.nim.uikit.User;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class StartIntent {

    public static void  startNewActivity(final Context context, final Class<?> cls){
        MyLoge.addLoge("sdfawefwaef33wagerg"," 444444444444444  ");
        // Any one of the three checks failing is enough to send the user to login, and no IM login
        // is attempted then.
        if (!User.getInstance().isLogin() || TextUtils.isEmpty(User.getInstance().getPhone()) || !User.getInstance().isFinishInformation()) {
            MyLoge.addLoge("sdfawefwaef33wagerg"," 88888888  ");
            IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);


        } else {
            // The login info is taken from the User singleton at call time, so it must already
            // hold the account id and IM token.
            LoginInfo info = new LoginInfo(User.getInstance().getAccid(), User.getInstance().getImToken(), GlobalVariable.YUNXIN_APPKEY);
            NimUIKit.login(info, new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo param) {
                    MyLoge.addLoge("sdfawefwaef33wagerg"," 555555555555  ");
                    MyLoge.addLoge("IMLoginUtil", "登录成功");
                    NimUIKit.setAccount(param.getAccount());
                    Intent intent=new Intent("pushMessage");
                    intent.putExtra("isPush","pushMessage");
                    // A local broadcast with action "pushMessage" reaches only receivers
                    // registered in this app's process.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    //聊天页面置顶
                    IMTopSessionUtil.addStickTopSession("tanjie_user_1.0_2017", SessionTypeEnum.P2P,"");
                    IMTopSessionUtil.addStickTopSession("tanjie_user_1.0_2019",SessionTypeEnum.P2P,"");
                    // This is the only path that opens cls; on failure or exception the user lands
                    // on PhoneLogin instead.
                    context.startActivity(new Intent(context, cls));

                }

                @Override
                public void onFailed(int code) {
                    MyLoge.addLoge("sdfawefwaef33wagerg"," 6666666666  ");
                    MyLoge.addLoge("IMLoginUtil", "链接云信服务器失败" + code);
                    // Uses showIntent2 rather than the showIntent used for the not-logged-in case.
                    IntentUtil.showIntent2((Activity) context, PhoneLogin.class, false, 2);
                }

                @Override
                public void onException(Throwable exception) {
                    MyLoge.addLoge("sdfawefwaef33wagerg"," 777777777  ");
                    MyLoge.addLoge("IMLoginUtil", "链接云信服务器异常：" + exception.getMessage());
                    IntentUtil.showIntent2((Activity) context, PhoneLogin.class, false, 2);
                }
            });
        }
    }

   public static void startMcActivity(Context context, Class<?> activity) {
        if (User.getInstance().isLogin()) {
            // Only login is checked here; phone number and profile completion are not, unlike
            // startNewActivity.
            MLinkIntentBuilder.buildIntent(context, activity);
        } else {
            IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
        }
    }

}
