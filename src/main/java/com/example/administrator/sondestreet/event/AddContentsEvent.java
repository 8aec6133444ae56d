/*
 * Stateless marker object whose only information is its own class type.
 */
package com.example.administrator.sondestreet.event;

/**
 * 添加内容
 * 添加完内容我的空间刷新界面
 */

public class AddContentsEvent {

    public AddContentsEvent() {

    }
}
