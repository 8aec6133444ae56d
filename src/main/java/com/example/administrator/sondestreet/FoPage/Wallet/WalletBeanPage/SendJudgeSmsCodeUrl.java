/*
 * Holds tel and code, set only through the constructor; no getters or setters read them back.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.WalletBeanPage;

/**
 *验证验证码实体
 */

public class SendJudgeSmsCodeUrl {

    private String tel;
    private String code;

    public SendJudgeSmsCodeUrl(String tel, String code) {
        this.tel = tel;
        this.code = code;
    }
}
