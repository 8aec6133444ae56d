/*
 * Collects the fields of a transfer request through setters and builds from them the text that
 * gets signed; sign is set separately and is left out of that text.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.bean;

public class SendtransferMoneyApplyBean {

    private String tel;
    private String code;
    private String user_no;
    private String real_name;
    private String sum;
    private String cover_charge;
    private String money;
    private String address;
    /**
     * sign has a setter but no getter here and is never part of toSignString.
     */
    private String sign;

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setCover_charge(String cover_charge) {
        this.cover_charge = cover_charge;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    // The text that is signed: every field except sign, as key=value pairs joined by &.
    public String toSignString() {
        // Fields go in a fixed order with no escaping, and one never set prints as null; with only
        // tel set to 1, the text starts tel=1&code=null&user_no=null.
        return "tel=" + tel + "&code=" + code + "&user_no=" + user_no + "&real_name=" + real_name
                + "&sum=" + sum + "&cover_charge=" + cover_charge + "&money=" + money + "&address=" + address;
    }
}
