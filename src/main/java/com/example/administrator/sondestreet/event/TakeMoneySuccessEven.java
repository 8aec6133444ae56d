package com.example.administrator.sondestreet.event;

/**提现成功后刷新前一个列表*/
public class TakeMoneySuccessEven {
}
