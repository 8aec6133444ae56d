/*
 * Empty marker; an instance means something only through its class type.
 */
package com.example.administrator.sondestreet.event;

/**
 * 悬浮页面点击取消关闭页面，toast 恢复展示
 *
 */

public class FloatViewLayoutEvent {
    public FloatViewLayoutEvent(){

    }
}
