/*
 * Empty signal object whose class type is its entire content.
 */
package com.example.administrator.sondestreet.event;

/**
 * 用于商家版app允许提现酒皇是否开通，判断用户是否再在、webviem加载页面
 */

public class CrownWebEvent {
    public CrownWebEvent(){}
}
