package com.example.administrator.sondestreet.event;

/** 购买成功后刷新页面*/
public class TakeOutBuySuccess {
}
