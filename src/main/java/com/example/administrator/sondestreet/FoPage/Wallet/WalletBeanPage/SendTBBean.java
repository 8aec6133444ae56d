/*
 * Wraps one int minPage set by the constructor, with no accessors.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.WalletBeanPage;

/**
 * 通兵Bean
 */

public class SendTBBean {

    private int minPage;

    public SendTBBean(int minPage) {
        this.minPage = minPage;
    }
}
