/*
 * Empty signal object; receivers tell it apart from other signals by class alone.
 */
package com.example.administrator.sondestreet.event;

/**
 * 全部商品页面
 */

public class AdmirePayJPageEvent {
    public AdmirePayJPageEvent(){}
}
