/*
 * Carries type, user_no, real_name, sum and pwd, all set once in the constructor, with no setters
 * or getters; toString prints all five.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.WalletBeanPage;

public class SendTransferMoney {

    @Override
    public String toString() {
        return "SendTransferMoney{" +
                "type='" + type + '\'' +
                ", user_no='" + user_no + '\'' +
                ", real_name='" + real_name + '\'' +
                ", sum=" + sum +
                ", pwd='" + pwd + '\'' +
                '}';
    }

    private  String type;
    private String user_no;
    private String real_name;
    /**
     * A double, so amounts such as 0.1 are held in binary floating point and may not be exact.
     */
    private double sum;
    private String pwd;

    public SendTransferMoney(String type, String user_no, String real_name, double sum, String pwd) {
        this.type = type;
        this.user_no = user_no;
        this.real_name = real_name;
        this.sum = sum;
        this.pwd = pwd;
    }
}
