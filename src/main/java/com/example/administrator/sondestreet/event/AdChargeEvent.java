/*
 * Holds no state; an instance carries meaning only through its class type.
 */
package com.example.administrator.sondestreet.event;

/**
 * 详情页返回刷新
 */

public class AdChargeEvent {

    public AdChargeEvent(){

    }

}
