package com.example.administrator.sondestreet.event;

/**聊天输入框动态弹出相册弹出框时要求收缩状态栏*/
public class RongExtensionEvent {

}
