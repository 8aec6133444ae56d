/*
 * Marker with no fields; receivers react to its class type alone.
 */
package com.example.administrator.sondestreet.event;

/**
 * 关闭动态登录,广播接收器再展示fragment页面。
 */

public class CloseEvent {
    public CloseEvent() {
    }
}
