package com.example.administrator.sondestreet.event;

/**外卖购买失败*/
public class TakeoutBuyFailureEvent {
}
