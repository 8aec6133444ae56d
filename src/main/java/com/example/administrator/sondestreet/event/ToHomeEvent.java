package com.example.administrator.sondestreet.event;

/**跳转首页*/
public class ToHomeEvent {
}
