package com.example.administrator.sondestreet.wxapi;

public class WxBean {

}
