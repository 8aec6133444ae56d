/*
 * Carries the five values of an SMS-code request, all set once by the sole constructor; no getter
 * or setter exists.
 */
package com.example.administrator.sondestreet.LoginPage.LoginBeanPage;

/**
 * 功能: 获取短信验证码的 bean类
 */
public class GetMsgBean {
    private String tel, type, timestamp,sign,version;

    public GetMsgBean(String tel, String type, String timestamp, String sign, String version) {
        this.tel = tel;
        this.type = type;
        this.timestamp = timestamp;
        this.sign = sign;
        this.version = version;
    }
}
