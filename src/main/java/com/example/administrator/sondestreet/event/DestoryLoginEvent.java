/*
 * Stateless marker; receivers distinguish it from other signals by class.
 */
package com.example.administrator.sondestreet.event;

/**
 * 销毁登陆注册页面
 */

public class DestoryLoginEvent {
    public DestoryLoginEvent(){

    }
}
