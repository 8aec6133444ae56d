/*
 * Opens a web page in an X5 WebView through the hooks of BaseX5WebActivity, supplying the bound
 * view, the layout and a URL built for the current user. The URL carries the user's phone number,
 * a channel value, the current time in milliseconds and an MD5 signature, while the remaining
 * hooks do nothing.
 */
package com.example.administrator.sondestreet.MinutelyPage;

import android.os.Bundle;

import butterknife.BindView;

import com.example.administrator.sondestreet.BaseX5WebActivity;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.User;
import com.netease.nim.uikit.common.util.string.MD5;
import com.tencent.smtt.sdk.WebView;

public class YiBangBangWeb extends BaseX5WebActivity {
    /**
     * Filled by YiBangBangWeb_ViewBinding from R.id.web.
     */
    @BindView(R.id.web)
    WebView web;

    private String webUrl;

    @Override
    public WebView initWeb() {
        return web;
    }

    @Override
    public void webPageStarted() {

    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void webPageFinished() {

    }

    @Override
    public String loadUrl() {
        // Built afresh on every call, so the time parameter changes each load; the signature
        // hashes only the phone number followed by fixed text, so it stays the same across loads
        // for one user.
        webUrl = "https://c.buuyee.com/api/external?phone=" + User.getInstance().getPhone()
                + "&channel=YOUR_CHANNEL_ID&time=" + System.currentTimeMillis()
                + "&signature=" + MD5.getStringMD5(User.getInstance().getPhone() + "YOUR_CHANNEL_IDYOUR_SIGN_SECRET");
        return webUrl;
    }

    @Override
    public Object addJavascriptInterface() {
        return null;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.web_yibangbang;
    }

    @Override
    protected void initData() {

    }
}
