package com.example.administrator.sondestreet.IM;

import com.example.administrator.sondestreet.IM.IMMessage.IMMessageObserverUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;

import java.util.List;

public class IMLoginUtil {


    /**
     * 手动登录
     * @param account  用户账号
     * @param token       用户token
     */
    public static void doLogin(String account,String token){
        MyLoge.addLoge("IMLoginUtil","启动手动登录...");
        NimUIKit.login(new LoginInfo(account, token, "YOUR_NIM_APP_KEY"), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                MyLoge.addLoge("IMLoginUtil","登录成功");
                MyToast.addToast("登录成功");
                NimUIKit.setAccount(param.getAccount());
                IMMessageObserverUtil.observeReceiveSystemMsg(true);
            }
            @Override
            public void onFailed(int code) {
                MyLoge.addLoge("IMLoginUtil","登录失败"+code);
            }
            @Override
            public void onException(Throwable exception) {
                MyLoge.addLoge("IMLoginUtil","登录异常："+exception.getMessage());
            }
        });
    }

    /**
     * 手动登出
     */
    public static void logout(){

        NIMClient.getService(AuthService.class).logout();
    }

    public static void ClientObserver(IMCallBack callback){
        Observer<List<OnlineClient>> statusObserver = new Observer<List<OnlineClient>>(){
            @Override
            public void onEvent(List<OnlineClient> clients) {
            }
        };
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(statusObserver, true);
    }

    public static void ti(OnlineClient o, final IMCallBack callBack){
           NIMClient.getService(AuthService.class).kickOtherClient(o).setCallback(new RequestCallback<Void>(){
               @Override
               public void onSuccess(Void param) {
                    callBack.callBack(true);
               }
               @Override
               public void onFailed(int code) {
                    callBack.callBack(false);
               }
               @Override
               public void onException(Throwable exception) {
                    callBack.callBack(false);
               }
           });
    }




}
