/*
 * Stateless marker object; only its class type is meaningful.
 */
package com.example.administrator.sondestreet.event;

/**
 * 跳转拆包分享判断是否跳转首页
 */

public class GoToHomeEven {
    public GoToHomeEven(){

    }
}
