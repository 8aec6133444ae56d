/*
 * Empty signal object whose only information is its class type.
 */
package com.example.administrator.sondestreet.event;

/**
 * 购物车数量左右上下轮播业务切换
 *
 */

public class MallPositionEvent {
    public MallPositionEvent(){

    }
}
