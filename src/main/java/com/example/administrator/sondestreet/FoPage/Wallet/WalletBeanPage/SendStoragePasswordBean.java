/*
 * Wraps one pay_pwd string, fixed at construction, with no accessor to read it back.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.WalletBeanPage;

/**
 * 发送密码实体类
 */

public class SendStoragePasswordBean {

    private String pay_pwd;

    public SendStoragePasswordBean(String pay_pwd) {
        this.pay_pwd = pay_pwd;
    }
}
