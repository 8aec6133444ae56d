// Stand-in for the NetEase IM SDK: another device logged in to the same account (none here).
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class OnlineClient implements Serializable {
}
