/*
 * Write-only request body: setters fill fifteen fields, and with no getter the values can be read
 * back only through serialization or reflection. The amounts gold, money, totalFee and buySum are
 * Strings and are not parsed or checked here. sexRole and changeRole are ints that stay 0 if never
 * set.
 */
package com.example.administrator.sondestreet.mall.model;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so the JVM derives one from the class shape, and
 * changing the fields breaks reading of older serialized copies.
 */
public class MiShiCreateBean implements Serializable {

    private String productId;
    private String gold;
    private String money;
    private String totalFee;
    private String buySum;
    private String buyType;
    private String orderId;
    private String payType;
    private String userid;
    private String openid;
    private int sexRole;
    private String sign;
    private String byuserid;
    private String over_time;
    private int changeRole;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setBuySum(String buySum) {
        this.buySum = buySum;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setSexRole(int sexRole) {
        this.sexRole = sexRole;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setByuserid(String byuserid) {
        this.byuserid = byuserid;
    }

    public void setOver_time(String over_time) {
        this.over_time = over_time;
    }

    public void setChangeRole(int changeRole) {
        this.changeRole = changeRole;
    }
}
