// Stand-in for the NetEase IM SDK: online status of the IM account.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, LOGINED, PWD_ERROR
}
