/*
 * Stateless marker; receivers react to its class type alone.
 */
package com.example.administrator.sondestreet.event;

/**
 * 重新登录我的空间
 *
 */

public class MallUpevent {
    public MallUpevent(){

    }
}
