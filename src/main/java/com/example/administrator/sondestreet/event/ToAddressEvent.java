package com.example.administrator.sondestreet.event;

/**跳转地址*/
public class ToAddressEvent {
}
