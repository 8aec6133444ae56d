// Stand-in for the NetEase IM SDK: in-memory login. An account with a token logs in; without
// one the login fails with RES_EUIDPASS. While logged in, the account's messages are received.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;

public class AuthService {
    private LoginInfo loginInfo;

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            return new InvocationFuture<>(null, ResponseCode.RES_EUIDPASS);
        }
        loginInfo = info;
        NIMClient.getService(MsgService.class).receiving(info.getAccount());
        setStatus(StatusCode.LOGINED);
        return new InvocationFuture<>(info);
    }

    public void logout() {
        loginInfo = null;
        NIMClient.getService(MsgService.class).receiving(null);
        setStatus(StatusCode.UNLOGIN);
    }

    /**
     * Kicks no device in this stub and just succeeds; the SDK's call logs the given device out.
     */
    public InvocationFuture<Void> kickOtherClient(OnlineClient client) {
        return new InvocationFuture<>(null);
    }

    public String getAccount() {
        return loginInfo == null ? null : loginInfo.getAccount();
    }

    private void setStatus(StatusCode status) {
        NIMClient.getService(AuthServiceObserver.class).onlineStatus.notify(status);
    }
}
